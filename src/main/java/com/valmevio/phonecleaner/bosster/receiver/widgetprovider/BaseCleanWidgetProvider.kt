/*
 * Abstract base for the home-screen widgets. onUpdate calls super and then the subclass's
 * updateEvent, and each subclass builds its RemoteViews there. Two fill helpers read
 * App.instance.widgetData for the junk-file size, the used-space percentage and the free space.
 * getPendingIntentMain builds the launch intent for MainActivity, and its action string tells the
 * activity which screen was tapped.
 */
package com.valmevio.phonecleaner.bosster.receiver.widgetprovider

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

abstract class BaseCleanWidgetProvider : AppWidgetProvider() {


    abstract fun updateEvent(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    )

    fun setDataSmall(remoteView: RemoteViews, context: Context) {
        remoteView.setTextViewText(R.id.txt_title, context.getString(R.string.junk_file))
        remoteView.setTextViewText(
            R.id.txt_value_clean,
            StorageUtils.readableFileSize(App.instance.widgetData.cleanFile)
        )
        // The maximum is 100, so usedSpacePercent is drawn as a determinate bar on a 0 to 100
        // scale.
        remoteView.setProgressBar(
            R.id.progressBar,
            100,
            App.instance.widgetData.usedSpacePercent,
            false
        )
    }

    fun setDataMedium(remoteView: RemoteViews, context: Context) {
        remoteView.setTextViewText(R.id.txt_title_progress, context.getString(R.string.system))
        remoteView.setTextViewText(R.id.txt_title_des, context.getString(R.string.used))

        remoteView.setTextViewText(R.id.txt_header, context.getString(R.string.internal_storage))
        // The percentage is shown as its integer followed by a percent sign, for example 63 shows
        // "63%".
        remoteView.setTextViewText(
            R.id.txt_percent,
            "${App.instance.widgetData.usedSpacePercent}%"
        )
        remoteView.setTextViewText(R.id.txt_value_free, App.instance.widgetData.freeSpace)
    }

    /**
     * Every PendingIntent uses request code 0, so intents are told apart only by their action. The
     * same action returns the same PendingIntent, which FLAG_UPDATE_CURRENT refreshes.
     */
    fun getPendingIntentMain(context: Context, type: String = "OPEN_SHORTCUT"): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = type
        intent.addCategory("android.intent.category.LAUNCHER")
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so the
        // existing task is cleared before MainActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @SuppressLint("RemoteViewLayout")
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Runs after the framework's onUpdate, passing the same possibly null arguments through
        // unchanged.
        updateEvent(context, appWidgetManager, appWidgetIds)
    }
}
