/*
 * Holds the login email and password as nullable strings, both initially null.
 */
package com.sytatra.app.views.forms.auth

import com.sytatra.app.views.forms.Form

data class LoginForm(
    var email:String? = null,
    var password:String? = null
): Form(){
    override var initialized = false
}
