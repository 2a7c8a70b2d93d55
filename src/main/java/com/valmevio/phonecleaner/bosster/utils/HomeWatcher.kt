/*
 * Notices when the user leaves the app with the home key, gesture navigation, recent apps or
 * global actions. It listens for the system broadcast that closes system dialogs and reads that
 * broadcast's reason extra. Calls must come in order: setOnHomePressedListener creates the
 * receiver, startWatch registers it, and stopWatch unregisters it. Until a listener has been set,
 * startWatch registers nothing.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

class HomeWatcher(private val mContext: Context) {
    private val mFilter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    private var mListener: OnHomePressedListener? = null
    private var mReceiver: InnerReceiver? = null

    interface OnHomePressedListener {
        fun onHomePressed()
    }

    /**
     * Each call builds a fresh receiver, so set the listener before startWatch. That way the
     * receiver that stopWatch later unregisters is the same one that was registered.
     */
    fun setOnHomePressedListener(listener: OnHomePressedListener?) {
        mListener = listener
        mReceiver = InnerReceiver()
    }

    fun startWatch() {
        mReceiver?.let {
            // Flags come from MethodUtils.getFlagReceiver. ContextCompat applies the exported or
            // not-exported choice on platform versions that require it.
            ContextCompat.registerReceiver(
                mContext, it, mFilter, MethodUtils.getFlagReceiver()
            )
        }

    }

    fun stopWatch() {
        mReceiver?.let { mContext.unregisterReceiver(it) }
    }

    inner class InnerReceiver : BroadcastReceiver() {
        val SYSTEM_DIALOG_REASON_KEY = "reason"
        val SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions"
        val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        val SYSTEM_DIALOG_REASON_FS_GESTURE = "fs_gesture"

        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason: String? = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                // A missing reason extra, or any value other than these four, is ignored, as is
                // any broadcast that arrives while no listener is set.
                if (reason != null && mListener != null && (
                            reason == SYSTEM_DIALOG_REASON_HOME_KEY ||
                                    reason == SYSTEM_DIALOG_REASON_FS_GESTURE ||
                                    reason == SYSTEM_DIALOG_REASON_RECENT_APPS ||
                                    reason == SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS)
                ) {
                    mListener!!.onHomePressed()
                }
            }
        }
    }

    companion object {
        const val TAG = "hg"
    }
}
