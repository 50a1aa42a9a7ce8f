/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each changed value to it. Equality
 * and hashing follow the wrapped function, so two adapters of one function compare equal.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> kotlin.Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Any observer that is also a FunctionAdapter with the same delegate counts as equal, so a new
     * wrapper of the same function matches an existing one in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> &&
        other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
