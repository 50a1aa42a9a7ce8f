/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each value to it, null included.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InfoPopupObserver<T>(
    private val function: (T?) -> Unit
): Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, so a new wrapper around the same
     * function matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
