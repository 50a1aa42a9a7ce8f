package com.sytatra.app.views.popups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]. Two observers are
 *  equal when they wrap the same function.
 */
internal class TaxPopupObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) = function(value)

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Any Observer that is also a FunctionAdapter around the same function is equal, whatever its
   * class.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  /**
   * Kept in step with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
