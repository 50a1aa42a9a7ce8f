package com.sytatra.app.models.ui

/**
 * One choice chip. An option built with enable = false stays visible but cannot be picked.
 */
class OptionUi(
    val label: String,
    val value: Any?,
    enable: Boolean,
    var selected: Boolean
) {
    val selectable: Boolean = enable
}
