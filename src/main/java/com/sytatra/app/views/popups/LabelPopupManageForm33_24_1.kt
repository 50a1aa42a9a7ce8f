package com.sytatra.app.views.popups

internal class LabelPopupManageForm33_24_1(private val model: String) : ()->Boolean {
    /**
     * Same exact, case-sensitive "Invoice" test as LabelPopupManageForm33_23_1.
     */
    override operator fun invoke()   = model == "Invoice"
}
