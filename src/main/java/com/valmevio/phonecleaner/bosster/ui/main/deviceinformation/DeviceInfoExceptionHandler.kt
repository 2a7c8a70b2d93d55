/*
 * Logs any uncaught exception from the coroutine it is attached to through Timber at error level.
 * DeviceInformationViewModel adds it to its device-info launch, so a failure there is logged
 * instead of reaching the thread's default uncaught-exception handler.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deviceinformation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class DeviceInfoExceptionHandler(private val viewModel: DeviceInformationViewModel) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    /**
     * Only logs: no value is posted and nothing is rethrown, so any observer of that load gets no
     * update after the failure.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
