/*
 * Holds how plain amounts are laid out: the pattern, the number of fraction digits and the
 * separator characters.
 */
package com.sytatra.app.utils.numter

data class AmountFormat(
    val pattern: String,
    val decimal_number: Int,
    val group_separator: String?,
    val decimal_separator: String?
)
