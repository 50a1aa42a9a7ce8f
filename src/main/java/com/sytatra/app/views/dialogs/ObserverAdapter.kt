/*
 * Wraps a lambda as a LiveData Observer; equality and hashing go through the wrapped lambda, so
 * two adapters around the same lambda compare equal.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val functionLiveData: (T) -> Unit) : FunctionAdapter, Observer<T> {
    override fun getFunctionDelegate(): Function<*> = functionLiveData
    override fun onChanged(value: T) { functionLiveData(value) }
    override fun equals( other: Any? ): Boolean
            = ( other is Observer<*> && other is FunctionAdapter ) && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
