/*
 * Wraps a plain function as a LiveData Observer whose equality follows the wrapped function.
 */
package com.sytatra.app.views.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InvoiceFilterObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals, so a new wrapper around an
     * already registered function matches the existing one.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
