/*
 * Wraps a function as an Observer whose equality and hash come from the wrapped function, so two
 * wrappers of one function compare equal.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ClientPopupObserver<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
}
