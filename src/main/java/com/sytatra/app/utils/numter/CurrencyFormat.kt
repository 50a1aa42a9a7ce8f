/*
 * Holds a currency layout name and the prefixes and suffixes it puts around positive and negative
 * amounts.
 */
package com.sytatra.app.utils.numter

data class CurrencyFormat(
    val format: String,
    val positive_prefix: String,
    val positive_suffix: String,
    val negative_prefix: String,
    val negative_suffix: String
)
