package com.sytatra.app.views.popups

internal class LabelPopupManageForm33_23_1(private val model: String) : ()->Boolean {
    /**
     * Exact, case-sensitive match; any other model string, including "invoice", returns false.
     */
    override operator fun invoke()   = model == "Invoice"
}
