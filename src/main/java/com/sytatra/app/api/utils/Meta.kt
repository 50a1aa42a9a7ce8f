/*
 * Holds paging totals and positions as Longs, each defaulting to zero.
 */
package com.sytatra.app.api.utils

data class Meta(
    var total: Long = 0L,
    var per_page: Long = 0L,
    var from: Long = 0L,
    var to: Long = 0L,
    var current_page: Long = 0L,
    var last_page: Long = 0L
)
