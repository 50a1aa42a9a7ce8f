/*
 * Mutable holder for a payment option's title and description, both starting null.
 */
package com.sytatra.app.views.forms

data class PaymentoptionForm(
    var title: String? = null,
    var description:String? = null
): Form(){
    override  var initialized: Boolean = false
}
