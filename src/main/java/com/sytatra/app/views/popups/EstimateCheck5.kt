/*
 * Zero-argument predicate returning true only when the stored model string is exactly "Estimate".
 */
package com.sytatra.app.views.popups

internal class EstimateCheck5 : Function0<Boolean> {
    constructor(
        model: String
    ) : super() {
        this.model = model
    }

    override fun invoke(): Boolean {
        return this.model == "Estimate"
    }

    private val model: String
}
