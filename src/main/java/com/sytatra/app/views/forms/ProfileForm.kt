/*
 * Holds first name, last name and email; initialized sits outside data-class equality and copy.
 */
package com.sytatra.app.views.forms

data class ProfileForm(
    var first_name: String? = null,
    var last_name: String? = null,
    var email:String? = null
){
    var initialized: Boolean = false
}
