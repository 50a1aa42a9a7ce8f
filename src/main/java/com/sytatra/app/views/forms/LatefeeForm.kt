/*
 * Holds a late fee's type and amount as nullable text.
 */
package com.sytatra.app.views.forms

data class LatefeeForm(
    var type: String? = null,
    var amount: String? = null
) {
    /**
     * Declared in the body, so data-class equals, copy and toString ignore it.
     */
    var initialized: Boolean = false
}
