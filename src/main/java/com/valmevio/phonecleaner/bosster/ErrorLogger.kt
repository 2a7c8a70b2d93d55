package com.valmevio.phonecleaner.bosster

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Error handler for RxJavaPlugins that logs each error as a warning.
 */
class ErrorLogger : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // Logs only and does not rethrow, so the error ends here.
        Timber.w(throwable)
    }

    companion object {
        val instance: ErrorLogger = ErrorLogger()
    }
}
