package com.sytatra.app.views.popups

/**
 * The total field is required only for invoices; a null model never matches.
 */
internal class ModelConditionCheck(private val model: String?) : () -> Boolean {
    override fun invoke() = model == "Invoice"
}
