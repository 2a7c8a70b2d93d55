/*
 * Runnable that, when run, passes the fragment to UnlockFragment.runScheduledTask for mode 0, or
 * to the static task on UnlockFragment$authenticateFinger$1 for any other mode.
 */
package com.valmevio.phonecleaner.bosster.ui.main.unlock;

public final class UnlockRunDispatcher implements Runnable {
    // Selects which task this runnable invokes.
    public final int mode;
    public final UnlockFragment fragment;
    public UnlockRunDispatcher(UnlockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> UnlockFragment.runScheduledTask(fragment);
            default -> UnlockFragment$authenticateFinger$1.runScheduledTask(fragment);
        }
    }
}
