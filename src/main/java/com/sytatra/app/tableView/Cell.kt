/*
 * Base table entry: a display value plus type and alignment codes, which the adapter turns into
 * styling.
 */
package com.sytatra.app.tableView

open class Cell(
    open val type: Int,
    open val data: Any,
    open val align: Int = ALIGN_CENTER
) {
    companion object {
        const val ALIGN_START = -1
        const val ALIGN_CENTER = 0
        const val ALIGN_END = 1
        const val TYPE_HEADER = 1
        const val TYPE_BODY = 2
        const val TYPE_FOOTER = 3
    }
}
