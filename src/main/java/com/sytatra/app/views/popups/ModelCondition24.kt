package com.sytatra.app.views.popups

/**
 * The paid field is required only for invoices, the one model that shows it.
 */
internal class ModelCondition24(private val model: String) : () -> Boolean {
    /**
     * Exact, case-sensitive match; any other model string returns false.
     */
    override fun invoke() = model == "Invoice"
}
