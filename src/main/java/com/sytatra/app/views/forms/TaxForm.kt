/*
 * Tax settings form: on and rate are nullable strings, inclusive defaults to false.
 */
package com.sytatra.app.views.forms

data class TaxForm(
    var on: String? = null,
    var rate:String? = null,
    var inclusive:Boolean = false
){
    var initialized: Boolean = false
}
