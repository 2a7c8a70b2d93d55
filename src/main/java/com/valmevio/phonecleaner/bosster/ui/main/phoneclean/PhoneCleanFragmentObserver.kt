/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each emitted value to it.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class PhoneCleanFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
