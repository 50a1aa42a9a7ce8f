/*
 * Holds a user's localization preferences as a data class whose properties all default to
 * constants in its companion object, so a no-argument Localize() is already a complete setting.
 * The companion also groups the accepted values for amount, currency and date patterns into lists.
 * toString serializes the whole object, including the nested Currency, to JSON through the app's
 * gson() helper.
 */
package com.sytatra.app.models.subs

import com.sytatra.app.utils.gson

/**
 * Every property is a mutable var, so a single instance can be edited in place; confirmed starts
 * false and is only a stored flag here.
 */
data class Localize(
    var language: String = LANGUAGE_CODE_ENGLISH,
    var currency: Currency = Currency(),
    var amount_format: String = AMOUNT_FORMAT_USD_STANDARD,
    var currency_format: String = CURRENCY_FORMAT_SYMBOL_BEFORE,
    var date_format: String = DATE_FORMAT_DD_MM_YYYY_SLASH,
    var timezone: String = TIMEZONE_UTC,
    var tax_year_starts_at: String = TAX_YEAR_STARTS_AT_01_01_HYPHEN,
    var week_starts_on: Int = WEEK_STARTS_ON_MONDAY,
    var confirmed: Boolean = false,
) {
    companion object{
        /* LANGUAGE */
        const val LANGUAGE_CODE_ENGLISH = "en"

        /* AMOUNT FORMATS */
        const val AMOUNT_FORMAT_CUSTOM = "custom"
        /**
         * Each pattern marks digit groups with # and shows its grouping and decimal characters
         * literally, e.g. USD groups with ',' and keeps two decimals after '.', ARS swaps the two,
         * and INR groups the last three digits, then pairs.
         */
        const val AMOUNT_FORMAT_USD_STANDARD = "#,###.##"
        const val AMOUNT_FORMAT_ARS_STANDARD = "#.###,##"
        const val AMOUNT_FORMAT_JPY_STANDARD = "#,###"
        const val AMOUNT_FORMAT_BHD_STANDARD = "#,###.###"
        const val AMOUNT_FORMAT_CLP_STANDARD = "#.###"
        const val AMOUNT_FORMAT_CHF_STANDARD = "#'###.##"
        const val AMOUNT_FORMAT_LTL_STANDARD = "# ###,##"
        const val AMOUNT_FORMAT_SZL_STANDARD = "#, ###.##"
        const val AMOUNT_FORMAT_LBP_STANDARD = "# ###"
        const val AMOUNT_FORMAT_AUD_STANDARD = "# ###.##"
        const val AMOUNT_FORMAT_INR_STANDARD = "#,##,###.##"
        /**
         * The list fixes the order these patterns are offered in; its second entry is a literal
         * with the same text as AMOUNT_FORMAT_SZL_STANDARD, and AMOUNT_FORMAT_CUSTOM is not
         * included.
         */
        val amountFormats = listOf(
            AMOUNT_FORMAT_USD_STANDARD,
            "#, ###.##",
            AMOUNT_FORMAT_CHF_STANDARD,
            AMOUNT_FORMAT_AUD_STANDARD,
            AMOUNT_FORMAT_INR_STANDARD,
            AMOUNT_FORMAT_ARS_STANDARD,
            AMOUNT_FORMAT_LTL_STANDARD,
            AMOUNT_FORMAT_BHD_STANDARD,
            AMOUNT_FORMAT_CLP_STANDARD,
            AMOUNT_FORMAT_JPY_STANDARD,
            AMOUNT_FORMAT_LBP_STANDARD,
        )

        /* CURRENCY FORMATS */
        const val CURRENCY_FORMAT_SYMBOL_BEFORE = "$#0.00"
        /**
         * These patterns embed "$" or "USD" literally, either before or after the "#0.00" amount,
         * or leave it out entirely.
         */
        const val CURRENCY_FORMAT_SYMBOL_AFTER = "#0.00$"
        const val CURRENCY_FORMAT_CODE_BEFORE = "USD #0.00"
        const val CURRENCY_FORMAT_CODE_AFTER = "#0.00 USD"
        const val CURRENCY_FORMAT_AMOUNT_ONLY = "#0.00"
        val currencyFormats = listOf(
            CURRENCY_FORMAT_SYMBOL_BEFORE,
            CURRENCY_FORMAT_SYMBOL_AFTER,
            CURRENCY_FORMAT_CODE_BEFORE,
            CURRENCY_FORMAT_CODE_AFTER,
            CURRENCY_FORMAT_AMOUNT_ONLY,
        )

        /* DATE FORMATS */
        const val DATE_FORMAT_DD_MM_YYYY_SLASH = "d/m/Y"
        /**
         * Patterns are stored as token strings such as "d/m/Y" rather than as formatter objects,
         * so any code using date_format must interpret these tokens itself.
         */
        const val DATE_FORMAT_MM_DD_YYYY_SLASH = "m/d/Y"
        const val DATE_FORMAT_YYYY_DD_MM_SLASH = "Y/m/d"
        const val DATE_FORMAT_DD_MM_YYYY_HYPHEN = "d-m-Y"
        const val DATE_FORMAT_MM_DD_YYYY_HYPHEN = "m-d-Y"
        const val DATE_FORMAT_YYYY_DD_MM_HYPHEN = "Y-m-d"
        const val DATE_FORMAT_DD_MMMM_YYYY = "d F Y"
        const val DATE_FORMAT_DD_MMM_YYYY = "d M Y"
        const val DATE_FORMAT_MMMM_DD_YYYY = "F d, Y"
        const val DATE_FORMAT_MMM_DD_YYYY = "M d, Y"
        val dateFormats = listOf(
            DATE_FORMAT_DD_MM_YYYY_SLASH,
            DATE_FORMAT_MM_DD_YYYY_SLASH,
            DATE_FORMAT_YYYY_DD_MM_SLASH,
            DATE_FORMAT_DD_MM_YYYY_HYPHEN,
            DATE_FORMAT_MM_DD_YYYY_HYPHEN,
            DATE_FORMAT_YYYY_DD_MM_HYPHEN,
            DATE_FORMAT_DD_MMMM_YYYY,
            DATE_FORMAT_DD_MMM_YYYY,
            DATE_FORMAT_MMMM_DD_YYYY,
            DATE_FORMAT_MMM_DD_YYYY,
        )

        /* TIMEZONES */
        const val TIMEZONE_UTC = "UTC"

        /* TAX YEAR STARTS AT */
        const val TAX_YEAR_STARTS_AT_01_01_HYPHEN = "01-01"

        /* WEEK STARTS ON */
        const val WEEK_STARTS_ON_MONDAY = 0
    }

    /**
     * Passing javaClass explicitly serializes the runtime class with all nine properties.
     */
    override fun toString(): String {
        val gson = gson()
        return gson.toJson(this, this.javaClass)
    }
}
