/*
 * Data class holding one nullable number prefix string, without an initialized flag.
 */
package com.sytatra.app.views.forms

data class DesignForm(
    var number_prefix: String? = null
)
