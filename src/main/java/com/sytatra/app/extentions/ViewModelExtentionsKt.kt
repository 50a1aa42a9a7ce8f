/*
 * Adds one item at the start or end of paged data through insertSeparators.
 */
package com.sytatra.app.extentions

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators

fun <T : Any> PagingData<T>.insertHeaderItem(
    terminalSeparatorType: TerminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
    item: T?
): PagingData<T> {
    // before is null only at the list's start, so item becomes the header; a null item inserts
    // nothing.
    return insertSeparators(terminalSeparatorType = terminalSeparatorType) { before, _ ->
        if (before == null) {
            item
        } else {
            null
        }
    }
}

fun <T : Any> PagingData<T>.insertFooterItem(
    terminalSeparatorType: TerminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
    item: T?
): PagingData<T> {
    // after is null only at the list's end, so item becomes the footer.
    return insertSeparators(terminalSeparatorType = terminalSeparatorType) { _, after ->
        if (after == null) {
            item
        } else {
            null
        }
    }
}
