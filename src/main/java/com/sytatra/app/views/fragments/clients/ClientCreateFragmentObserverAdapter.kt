/*
 * Adapts a Kotlin function into a lifecycle Observer and forwards each changed value to that
 * function. Equality and hash code follow the wrapped function, so two adapters around one
 * function compare equal.
 */
package com.sytatra.app.views.fragments.clients

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClientCreateFragmentObserverAdapter(
  private val function: Function1<in Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<Unit> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(t: Any?) {
    function(t)
  }
}
