/*
 * Small widget that shows only the junk-file item for each widget id, with a tap on layout_3
 * opening MainActivity using "OPEN_SHORTCUT".
 */
package com.valmevio.phonecleaner.bosster.receiver.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmevio.phonecleaner.bosster.R

class CleanSmallWidgetProvider : BaseCleanWidgetProvider() {
    override fun updateEvent(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        updateSmall(context, appWidgetManager, appWidgetIds)
    }


    fun updateSmall(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        appWidgetIds?.forEach { appWidgetId ->
            val views = RemoteViews(context?.packageName, R.layout.item_layout_small)
            // The safe call on the line above lets a null context through, but the !! here throws
            // for any non-empty id array.
            views.setOnClickPendingIntent(R.id.layout_3, getPendingIntentMain(context!!))
            setDataSmall(views, context)
            // Instruct the widget manager to update the widget
            appWidgetManager?.updateAppWidget(appWidgetId, views)
        }
    }
}
