/*
 * Broadcast receiver that first builds a localized context from the "NOTI_LANGUAGE" preference and
 * then reacts to two system actions. After boot completes it starts AppService. When the screen
 * turns off it starts AppService with the ACTION_SCREEN_OFF extra, but only if the "LOCK_MODE"
 * preference is "ACTION_SCREEN_OFF". Any other action does nothing beyond building the context.
 */
package com.valmevio.phonecleaner.bosster.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.ServiceUtils
import timber.log.Timber

class MyReceiver : BroadcastReceiver() {

    override fun onReceive(receivedContext: Context?, receivedIntent: Intent?) {
        // The language is read before the action is checked, so a null from getString throws on
        // every broadcast, including ones that would be ignored.
        val lang = App.instance.mPreferenceHelper.getString("NOTI_LANGUAGE")!!
        val context = LocaleUtils.setLocal(lang, App.instance.applicationContext)
        // A null intent or a null action skips both branches.
        if (receivedIntent?.action != null) {
            if (receivedIntent.action == Intent.ACTION_BOOT_COMPLETED) {
                val intent = Intent(context, AppService::class.java)
                ServiceUtils.startService(context, intent)
            }
            if (receivedIntent.action == Intent.ACTION_SCREEN_OFF) {
            val actionScreenOff =
                App.instance.mPreferenceHelper.getStringWithDefault("LOCK_MODE", "ACTION_EXITING")!!
            if (actionScreenOff == "ACTION_SCREEN_OFF") {
                Timber.e("tester: receiver ACTION_SCREEN_OFF")
                actionScreenOff(context)
            }
        }
        }
    }

    private fun actionScreenOff(context: Context) {
        val intent = Intent(context, AppService::class.java)
        // This extra separates the screen-off start from the boot start, which sends no extras.
        intent.putExtra("ACTION_SCREEN_OFF", true)
        ServiceUtils.startService(context, intent)
    }
}
