/*
 * Adapts a one-argument function into a LiveData observer that forwards each changed value to that
 * function.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

  private class FunctionObserver constructor(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
      function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
      return function
    }

    /**
     * Two adapters compare equal when their wrapped functions are equal, and hashCode uses the
     * same delegate, so adapters built around one function match each other.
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
  }
