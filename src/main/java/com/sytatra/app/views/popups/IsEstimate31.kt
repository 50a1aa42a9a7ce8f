/*
 * Condition that holds only when model equals exactly "Estimate", case-sensitive.
 */
package com.sytatra.app.views.popups

internal class IsEstimate31(private val model: String) : () -> Boolean {
    override fun invoke() = model == "Estimate"
}
