/*
 * Offers home-screen helpers for three sizes of cleaning widgets and for a launcher shortcut to
 * MainActivity. Adding a widget goes through AppWidgetManager's pin request. Refreshing widgets
 * walks the small, medium and large providers in turn, and each provider redraws its own placed
 * instances. Shortcut creation splits on API level: from API 26 it uses ShortcutManagerCompat
 * pinning, and below that it uses the legacy launcher install broadcast. Every shortcut path uses
 * the same label string and icon drawable, so updateShortcutLabels can later rebuild pinned
 * shortcuts with current text.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.BaseCleanWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanLargeWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanMediumWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanSmallWidgetProvider
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity

import java.util.Locale

object ShortcutWidgetUtils {



    /**
     * Returns false below API 26 or when the device manufacturer matches one excluded name,
     * compared case-insensitively. Otherwise it returns true, even when the launcher does not
     * support pin requests and no request was sent. A true result therefore only means the checks
     * passed.
     */
    fun addWidget(context: Context, widgetProvider: BaseCleanWidgetProvider): Boolean {
        if (Build.VERSION.SDK_INT < 26) return false
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "Vivo".lowercase(Locale.getDefault())) {
            return false
        }
        val appWidgetManager = context.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        val provider = ComponentName(context, widgetProvider.javaClass)
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            // The callback is a broadcast aimed at the same provider class, so the provider
            // receives an intent once the user accepts the pin.
            val pinnedWidgetCallbackIntent = Intent(context, widgetProvider.javaClass)
            pinnedWidgetCallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there. FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent for repeated
            // calls with the same provider.
            val flag = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            val successCallback = PendingIntent.getBroadcast(context, 0, pinnedWidgetCallbackIntent, flag)
            appWidgetManager.requestPinAppWidget(provider, Bundle(), successCallback)
        }
        return true
    }


    /**
     * Refreshes every placed instance of all three widget sizes, in the order small, medium,
     * large.
     */
    fun updateWidget(context: Context) {
        updateWidgetSmall(context)
        updateWidgetMedium(context)
        updateWidgetLarge(context)
    }

    /**
     * Each size helper asks AppWidgetManager for the ids bound to one provider class, then passes
     * them to a new instance of that provider so it can redraw them.
     */
    private fun updateWidgetSmall(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, CleanSmallWidgetProvider::class.java)) ?: return
        CleanSmallWidgetProvider().updateSmall(context, manager, ids)
    }

    private fun updateWidgetMedium(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, CleanMediumWidgetProvider::class.java)) ?: return
        CleanMediumWidgetProvider().updateMedium(context, manager, ids)
    }

    private fun updateWidgetLarge(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, CleanLargeWidgetProvider::class.java)) ?: return
        CleanLargeWidgetProvider().updateLarge(context, manager, ids)
    }


    /**
     * The id joins the app name, "ID_" and the current time in milliseconds, so each call produces
     * a new id and pins a separate shortcut rather than replacing one. No callback is registered
     * for the pin result.
     */
    private fun addShortCut(context: Context, intent: Intent) {
        val pinShortcutInfo = ShortcutInfoCompat.Builder(
            context,
            context.getString(R.string.app_name) + "ID_" + System.currentTimeMillis()
        )
            .setIntent(intent)
            .setShortLabel(context.getString(R.string.moutain_app_name_sc))
            .setIcon(
                IconCompat.createWithResource(
                    context,
                    R.drawable.ic_shortcut_widget
                )
            )
            .build()
        ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null)
    }

    /**
     * Both branches use the action "OPEN_SHORTCUT" with new-task and clear-task flags, so a launch
     * from either kind of shortcut starts MainActivity in a fresh task.
     */
    fun createShortcut(activity: MainActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutIntent = Intent(activity, MainActivity::class.java).apply {
                action = "OPEN_SHORTCUT"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            addShortCut(activity, shortcutIntent)
        } else {
            createShortCutLow26(activity)
        }
    }


    /**
     * When the package has no launch intent, the safe calls skip every setter and the broadcast
     * carries a null shortcut intent. The method always returns true, whether or not a launcher
     * acts on the broadcast.
     */
    private fun createShortCutLow26(context: Context): Boolean {
        val shortcutIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        shortcutIntent?.setAction("OPEN_SHORTCUT")
        shortcutIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shortcutIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        shortcutIntent?.putExtra("package_name", context.packageName)
        shortcutIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
        shortcutIntent?.setPackage(context.packageName)
        // This legacy launcher action receives the target intent, a display name and a decoded
        // bitmap icon as extras. The name has a trailing space added to the shared label string.
        val intent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
        intent.putExtra(
            Intent.EXTRA_SHORTCUT_NAME,
            context.getString(R.string.moutain_app_name_sc) + " "
        )
        intent.putExtra(
            Intent.EXTRA_SHORTCUT_ICON,
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_shortcut_widget)
        )
        context.sendBroadcast(intent)
        return true
    }

    fun showDialogPermissionWidget(context: Context) {
        // The positive button opens a vendor security-center activity by explicit package and
        // class name, and passes this app's package name as an extra. The negative button only
        // dismisses the dialog.
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.turn_on_location_service_bg))
            .setPositiveButton(context.getString(R.string.open_settings)) { _, _ ->
                // Opens the MIUI permission editor for this app
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", context.packageName)
                context.startActivity(intent)
            }
            .setNegativeButton(context.getString(R.string.cancel), null)
            .show()
    }

    /**
     * Pinned shortcuts are looked up through App.instance, not the passed context. Each one is
     * rebuilt with its own id and intent but the current label string and icon, so a pinned
     * shortcut shows freshly resolved text, for example after a locale change. The update is sent
     * once per shortcut.
     */
    fun updateShortcutLabels(context: Context) {
        val shortcuts = ShortcutManagerCompat.getShortcuts(App.instance, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        Log.e("jdoe", "updateShortcutLabels: " + shortcuts.size)
        for (shortcut in shortcuts) {
            val updatedShortcut = ShortcutInfoCompat.Builder(context, shortcut.id)
                .setIntent(shortcut.intent)
                .setShortLabel(context.getString(R.string.moutain_app_name_sc))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_widget))
                .build()
            ShortcutManagerCompat.updateShortcuts(context, listOf(updatedShortcut))
        }
    }

    /**
     * Returns the two strings in a fixed order: the custom animation entry first, then the
     * shortcut hint.
     */
    fun getListCreateMore(context: Context): List<String> {
        val list = ArrayList<String>()
        list.add(context.getString(R.string.custome_anim))
        list.add(context.getString(R.string.shortcut_hint))
        return list
    }

}
