/*
 * Runs a named background thread with a looper and, once that looper is ready, attaches a handler
 * to it whose message handling does nothing.
 */
package com.valmevio.phonecleaner.bosster.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class MyHandlerThread(name: String) : HandlerThread(name) {

    private var handler: Handler? = null

    @SuppressLint("HandlerLeak")
    override fun onLooperPrepared() {
        val looper = this.looper
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {

            }
        }
    }
}
