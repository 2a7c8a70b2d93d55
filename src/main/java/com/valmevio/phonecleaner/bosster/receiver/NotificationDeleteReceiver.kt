package com.valmevio.phonecleaner.bosster.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

/**
 * Delete intent of the scheduled-clean notifications: NOTI_DELETE is the notification id, which is
 * also the id of its entry in the stored notification list.
 */
class NotificationDeleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == "ACTION_CANCEL_NOTIFICATION" && intent.hasExtra("NOTI_DELETE")) {
            val notiId = intent.getIntExtra("NOTI_DELETE", 0)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notiId)
            // Same clean-up as MainActivity does for a tapped notification.
            MethodUtils.deleteNotify(notiId)
        }
    }
}
