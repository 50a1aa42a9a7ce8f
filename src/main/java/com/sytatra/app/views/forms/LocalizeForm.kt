/*
 * Holds locale settings as nullable strings: language, currency details, amount, currency and date
 * formats, timezone, tax year start and week start.
 */
package com.sytatra.app.views.forms

/**
 * Unlike the other forms here, it neither extends Form nor carries an initialized flag.
 */
data class LocalizeForm(
    var language: String? = null,
    var currency: String? = null,
    var currency_name: String? = null,
    var currency_code: String? = null,
    var currency_symbol: String? = null,
    var amount_format: String? = null,
    var currency_format: String? = null,
    var date_format: String? = null,
    var timezone: String? = null,
    var tax_year_starts_at: String? = null,
    var week_starts_on: String? = null,
)
