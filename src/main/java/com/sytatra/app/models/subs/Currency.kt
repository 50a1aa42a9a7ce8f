/*
 * Describes a currency by name, code and symbol, defaulting to the US dollar, with a flag for
 * user-defined currencies. toString renders it as JSON.
 */
package com.sytatra.app.models.subs

import com.sytatra.app.utils.gson

data class Currency(
    var name: String = USD_NAME,
    var code: String = USD_CODE,
    var symbol: String = USD_SYMBOL,
    var custom: Boolean = false,
) {
    override fun toString(): String = gson().toJson(this, this::class.java)

    companion object {
        // US Dollar
        const val USD_NAME = "US Dollar"
        const val USD_CODE = "USD"
        const val USD_SYMBOL = "$"

        // Placeholder
        const val PLACEHOLDER_CODE = USD_CODE
        const val PLACEHOLDER_SYMBOL = USD_SYMBOL

        // Custom currency
        const val CUSTOM_CODE = "custom"
    }
}
