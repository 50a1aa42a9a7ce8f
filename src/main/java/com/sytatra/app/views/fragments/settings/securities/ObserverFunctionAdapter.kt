/*
 * Wraps a plain one-argument function as a LiveData Observer that forwards each changed value to
 * it.
 */
package com.sytatra.app.views.fragments.settings.securities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Two adapters are equal when they wrap the same function. A new wrapper around that function
     * therefore matches an existing one in equality-based lookups.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
