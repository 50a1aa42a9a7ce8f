package com.sytatra.app.views.popups

/**
 * The status_approved field is required only for estimates, the one model that shows it.
 */
internal class ModelCondition31(private val model: String) : () -> Boolean {
    /**
     * Exact, case-sensitive match; any other model string returns false.
     */
    override fun invoke() = model == "Estimate"
}
