/*
 * Holds shipping contact fields as nullable strings; initialized, declared in the body, is ignored
 * by equals, hashCode and copy.
 */
package com.sytatra.app.views.forms

data class ShippingAddressForm(
    var name:String? = null,
    var email:String? = null,
    var address:String? = null,
    var mobile:String? = null,
    var phone:String? = null,
    var fax:String? = null
): Form(){
    override var initialized: Boolean = false
}
