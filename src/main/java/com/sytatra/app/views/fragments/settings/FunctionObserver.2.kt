package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Hashes the wrapped function to stay consistent with equals; keep both in step.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
