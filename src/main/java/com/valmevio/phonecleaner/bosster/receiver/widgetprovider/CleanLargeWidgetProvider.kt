/*
 * Large widget that nests three layouts for each widget id. The small junk-file item goes inside
 * the medium storage layout, which goes inside widget_layout_3. The outer layout also sets feature
 * titles and four tap targets, each opening MainActivity with its own action.
 */
package com.valmevio.phonecleaner.bosster.receiver.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmevio.phonecleaner.bosster.R

class CleanLargeWidgetProvider : BaseCleanWidgetProvider() {
    override fun updateEvent(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        updateLarge(context, appWidgetManager, appWidgetIds)
    }

    /**
     * A null id array updates nothing. With at least one id, a null context throws on the first
     * packageName access.
     */
    fun updateLarge(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        appWidgetIds?.forEach { appWidgetId ->

            val views1 = RemoteViews(context!!.packageName, R.layout.item_layout_small)
            setDataSmall(views1, context)
            // Create an instance of RemoteViews
            val views2 = RemoteViews(context.packageName, R.layout.widget_layout_2)
            setDataMedium(views2, context)

            // The small item is placed in the medium layout's layout_system slot before the medium
            // layout itself is nested.
            views2.addView(R.id.layout_system, views1)

            val remoteViews = RemoteViews(context.packageName, R.layout.widget_layout_3)
            remoteViews.setTextViewText(R.id.tvFeatureName, context.getString(R.string.clean_now))
            remoteViews.setTextViewText(
                R.id.tvTitleFeature1,
                context.getString(R.string.clean_large_file)
            )
            remoteViews.setTextViewText(
                R.id.tvTitleFeature2,
                context.getString(R.string.delete_duplicate)
            )
            // A tap on the root opens MainActivity with "OPEN_SHORTCUT". The three feature areas
            // each send their own action, so a tap on them opens the matching screen.
            remoteViews.setOnClickPendingIntent(R.id.root_widget_layout_3, getPendingIntentMain(context))
            remoteViews.setOnClickPendingIntent(
                R.id.layout_clean_large_file,
                getPendingIntentMain(context, "OPEN_CLEAN_LARGE_FILE")
            )
            remoteViews.setOnClickPendingIntent(
                R.id.layout_duplicate_file,
                getPendingIntentMain(context, "OPEN_DELETE_DUPLICATE")
            )
            remoteViews.setOnClickPendingIntent(
                R.id.layout_uninstall_app,
                getPendingIntentMain(context, "OPEN_UNINSTALL_APP")
            )
            // The container is emptied before views2 is added, so after this update it holds only
            // the newly built medium layout.
            remoteViews.removeAllViews(R.id.layout_widget_2)
            remoteViews.addView(R.id.layout_widget_2, views2)

            // Instruct the widget manager to update the widget
            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
        }
    }

}
