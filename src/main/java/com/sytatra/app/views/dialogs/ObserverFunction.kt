/*
 * Adapts a plain function into a LiveData Observer, so that two observers compare equal when they
 * wrap the same function.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunction(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function(value)
    }

    /**
     * The function is exposed as the delegate, so other adapters compare against this object by
     * their own wrapped functions.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * The hash comes from the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
