package com.valmevio.phonecleaner.bosster.manager

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * The app has no analytics backend: events are written to the local log only and sent nowhere.
 */
class AnalyticsManager private constructor() {

    fun logEvent(eventName: String, params: Bundle?) {
        Log.d(TAG, "logEvent: $eventName $params")
    }

    companion object {
        private const val TAG = "AnalyticsManager"
        private var instance: AnalyticsManager? = null

        /**
         * App.onCreate calls this once, before any getInstance.
         */
        @Suppress("UNUSED_PARAMETER")
        fun init(context: Context) {
            if (instance == null) {
                instance = AnalyticsManager()
            }
        }

        /**
         * Throws NullPointerException if init has not run yet.
         */
        fun getInstance(): AnalyticsManager {
            return instance!!
        }
    }
}
