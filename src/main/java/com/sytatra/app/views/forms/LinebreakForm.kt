/*
 * Holds a line break entry's type, title and label as nullable text.
 */
package com.sytatra.app.views.forms

data class LinebreakForm(
    var type: String? = null,
    var title: String? = null,
    var label: String? = null
) : Form() {
    /**
     * Overrides Form's flag; as a body property it is left out of equals and copy.
     */
    override var initialized: Boolean = false
}
