/*
 * Medium widget that builds widget_layout_2 for each widget id, with the small junk-file item
 * embedded in its layout_system slot. A tap anywhere on the root opens MainActivity with the
 * default "OPEN_SHORTCUT" action.
 */
package com.valmevio.phonecleaner.bosster.receiver.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmevio.phonecleaner.bosster.R

class CleanMediumWidgetProvider : BaseCleanWidgetProvider() {
    override fun updateEvent(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        updateMedium(context, appWidgetManager, appWidgetIds)
    }


    fun updateMedium(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // A null id array updates nothing. With at least one id, a null context throws on the
        // packageName access.
        appWidgetIds?.forEach { appWidgetId ->
            val views1 = RemoteViews(context!!.packageName, R.layout.item_layout_small)

            setDataSmall(views1, context)

            // Create an instance of RemoteViews
            val views2 = RemoteViews(context.packageName, R.layout.widget_layout_2)
            views2.setOnClickPendingIntent(
                R.id.root_widget_layout_2,
                getPendingIntentMain(context)
            )
            setDataMedium(views2, context)

            // Clearing the slot first keeps exactly one embedded small item.
            views2.removeAllViews(R.id.layout_system)
            views2.addView(R.id.layout_system, views1)

            // Instruct the widget manager to update the widget
            appWidgetManager?.updateAppWidget(appWidgetId, views2)
        }
    }

}
