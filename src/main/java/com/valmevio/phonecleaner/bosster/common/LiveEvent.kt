package com.valmevio.phonecleaner.bosster.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: each observer gets each value once. A value set before an observer
 * subscribes is not replayed to it.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableSetOf<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // LiveData removes a destroyed owner's observer by passing the wrapper itself; a caller
        // passes its own observer.
        val wrapper = wrappers.find { it === observer || it.observer === observer }
        if (wrapper != null) {
            wrappers.remove(wrapper)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // postValue also ends here, on the main thread.
        wrappers.forEach { it.newValue() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
