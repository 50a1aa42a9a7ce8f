/*
 * Lets a plain one-argument function serve as an androidx lifecycle Observer, forwarding each
 * changed value to it.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    /**
     * hashCode also uses the wrapped function, so equal adapters always have equal hashes.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
