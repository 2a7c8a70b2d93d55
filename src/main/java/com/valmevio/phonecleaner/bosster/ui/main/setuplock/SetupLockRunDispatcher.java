/*
 * Runnable that, when run, calls one of two static tasks with the stored fragment:
 * SetupLockFragment.runScheduledTask for mode 0, or the task on
 * SetupLockFragment$mPatternLockViewListener$1 for any other mode.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setuplock;

public final class SetupLockRunDispatcher implements Runnable {
    // Selects which task this runnable invokes.
    public final int mode;
    public final SetupLockFragment fragment;
    public SetupLockRunDispatcher(SetupLockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> SetupLockFragment.runScheduledTask(fragment);
            default -> SetupLockFragment$mPatternLockViewListener$1.runScheduledTask(fragment);
        }
    }
}
