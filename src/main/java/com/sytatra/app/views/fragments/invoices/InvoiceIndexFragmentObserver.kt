/*
 * Adapts a Kotlin function to a lifecycle Observer, passing every changed value to it; equality
 * and hashing go through the wrapped function, so two adapters around one function compare equal.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InvoiceIndexFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other observer that also exposes a function delegate is compared by delegate, not by
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
