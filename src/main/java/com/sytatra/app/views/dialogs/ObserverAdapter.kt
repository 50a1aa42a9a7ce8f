package com.sytatra.app.views.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<in T>(private val functionLiveData: (T) -> Unit) : FunctionAdapter, Observer<T> {
    override val functionDelegate = functionLiveData
    override fun onChanged(value: T) { functionLiveData(value) }
    /**
     * Equality and hash follow the wrapped function, so the same lambda matches when removing this
     * observer.
     */
    override fun equals( other: Any? ): Boolean
            = ( other is Observer<*> && other is FunctionAdapter ) && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
