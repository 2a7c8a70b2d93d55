package com.valmevio.phonecleaner.bosster.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job

/**
 * Base of every screen's ViewModel. Work run with parentJob in its context and subscriptions added
 * to compositeDisposable end when the ViewModel is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    val parentJob = Job()

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
        compositeDisposable.clear()
    }
}
