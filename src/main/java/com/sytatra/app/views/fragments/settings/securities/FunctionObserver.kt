package com.sytatra.app.views.fragments.settings.securities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function into a LiveData Observer.
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers are equal when the other one is also a [FunctionAdapter]
     * [Observer] and both wrap the same function delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
