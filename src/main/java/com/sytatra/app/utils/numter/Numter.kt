/*
 * Formats numbers as currency, decimal or integer strings, using a locale, an amount layout and a
 * currency layout. A constructor or the chained setters turn layout names into AmountFormat and
 * CurrencyFormat values. setFormatter builds one DecimalFormat that always writes '.' for decimals
 * and ',' for grouping. Each format call builds a DecimalFormat pattern with parsePattern and
 * applies it and the sign affixes to that shared formatter. transformAmount then swaps in the
 * separators the amount layout asks for.
 */
package com.sytatra.app.utils.numter

import android.content.Context
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.models.subs.Currency
import com.sytatra.app.models.subs.Localize
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Suppress("UNUSED")

class Numter {

    /**
     * Shared by every format call, and each call re-applies its own pattern and affixes first, so
     * settings from one call never carry into the next.
     */
    private lateinit var formatter: DecimalFormat

    companion object {
        const val EXAMPLE_DECIMAL_AMOUNT = 199999.9888
        const val EXAMPLE_CURRENCY_AMOUNT = 9.9888
        /**
         * Sentinel for formatDecimal that allows up to 8 optional fraction digits and drops
         * trailing zeros.
         */
        const val DECIMAL_NUMBER_INFINITE = -1
        /**
         * Sentinel for formatDecimal that uses the fraction digit count of the current amount
         * layout.
         */
        const val DECIMAL_NUMBER_AMOUNT = -2

        /**
         * Maps a layout name to a pattern and separator characters. The pattern always uses
         * DecimalFormat's ',' grouping, and transformAmount substitutes the real grouping
         * character later. Example: "#.###,##" gives pattern "#,##0", 2 digits, '.' for grouping
         * and ',' for decimals. A null decimal separator marks an integer-only layout. Unknown
         * names fall back to the custom arguments, and the default custom pattern has no ',', so
         * it prints no grouping.
         */
        private fun parseAmountFormat(
            baseFormat: String,
            customPattern: String = "###########", //virtually no limit
            customDecimalNumber: Int = 2,
            customGroupSeparator: String = ",",
            customDecimalSeparator: String = "."
        ): AmountFormat {
            return when (baseFormat) {
                "#,###" -> AmountFormat("#,##0", 0, ",", null)
                "# ###" -> AmountFormat("#,##0", 0, " ", null)
                "#.###" -> AmountFormat("#,##0", 0, ".", null)
                "#'###.##" -> AmountFormat("#,##0", 2, "'", ".")
                "# ###.##" -> AmountFormat("#,##0", 2, " ", ".")
                "#,###.##" -> AmountFormat("#,##0", 2, ",", ".")
                "#,###.###" -> AmountFormat("#,##0", 3, ",", ".")
                "#.###,##" -> AmountFormat("#,##0", 2, ".", ",")
                "# ###,##" -> AmountFormat("#,##0", 2, " ", ",")
                "#, ###.##" -> AmountFormat("#,##0", 2, ", ", ".")
                "#,##,###.##" -> AmountFormat("#,##,##0", 2, ",", ".")
                else -> AmountFormat(
                    customPattern,
                    customDecimalNumber,
                    customGroupSeparator,
                    customDecimalSeparator
                )
            }
        }

        /**
         * Builds sign affixes from the currency's symbol or code and keeps the layout name in
         * format, so currency() can rebuild it later. Example: "USD #0.00" with code "ABC" gives
         * the prefixes "ABC " and "-ABC ". Unknown names fall back to the symbol-prefix layout.
         */
        private fun parseCurrencyFormat(
            baseFormat: String,
            currency: Currency
        ): CurrencyFormat {
            return when (baseFormat) {
                "#0.00" -> CurrencyFormat(baseFormat, "", "", "", "")
                "#0.00$" -> CurrencyFormat(
                    baseFormat,
                    "",
                    currency.symbol,
                    "-",
                    currency.symbol
                )

                "$#0.00" -> CurrencyFormat(
                    baseFormat,
                    currency.symbol,
                    "",
                    "-${currency.symbol}",
                    ""
                )

                "USD #0.00" -> CurrencyFormat(
                    baseFormat,
                    currency.code + " ",
                    "",
                    "-${currency.code} ",
                    ""
                )

                "#0.00 USD" -> CurrencyFormat(
                    baseFormat,
                    "",
                    " ${currency.code}",
                    "-",
                    " ${currency.code}"
                )

                else -> CurrencyFormat(
                    baseFormat,
                    currency.symbol,
                    "",
                    "-${currency.symbol}",
                    ""
                )
            }
        }

        /**
         * Appends the fraction part to the integer pattern. For example, "#,##0" with 2 and "0"
         * gives "#,##0.00", and with "#" it gives "#,##0.##". Nothing is appended when the count
         * is zero or below or when the layout has no decimal separator, so integer layouts never
         * show fractions.
         */
        private fun parsePattern(
            basePattern: String,
            decimalNumber: Int,
            decimalSeparator: String?,
            decimalChar: String = "0"
        ): String {
            var pattern = basePattern

            if (decimalNumber > 0 && decimalSeparator != null) {
                pattern += "."

                for (i in 1..decimalNumber) {
                    pattern += decimalChar
                }
            }

            return pattern
        }
    }

    private lateinit var local: Locale
    private lateinit var currency: Currency
    private lateinit var amountFormat: AmountFormat
    private lateinit var currencyFormat: CurrencyFormat

    constructor(context: Context) {
        val book = Appbook(context)

        local = Locale(book.language)
        currency = Currency(book.currencyName, book.currencyCode, book.currencySymbol)
        amountFormat = parseAmountFormat(book.amountFormat)
        currencyFormat = parseCurrencyFormat(book.currencyFormat, currency)

        // Must run before any format call, because every format call uses the formatter it builds.
        setFormatter()
    }

    constructor(localize: Localize) {
        local = Locale(localize.language)
        currency = localize.currency
        amountFormat = parseAmountFormat(localize.amount_format)
        currencyFormat = parseCurrencyFormat(localize.currency_format, currency)

        setFormatter()
    }

    /**
     * Uses the layout's own fraction digit count plus the currency affixes. Example with
     * "#.###,##" and "$#0.00": 1234.5 first formats as "$1,234.50" and then becomes "$1.234,50".
     */
    fun formatCurrency(amount: Any): String {
        val pattern = parsePattern(
            amountFormat.pattern,
            amountFormat.decimal_number,
            amountFormat.decimal_separator
        )

        applyPattern(pattern, true)

        return transformAmount(amount)
    }

    fun formatDecimal(amount: Any, decimalNumber: Int = 2): String {
        // Example: DECIMAL_NUMBER_INFINITE with 199999.9888 yields the pattern "#,##0.########"
        // and "199,999.9888" before the separators are swapped. A plain 2 rounds HALF_UP to two
        // digits.
        val decimalIndex = when (decimalNumber) {
            DECIMAL_NUMBER_AMOUNT -> amountFormat.decimal_number
            DECIMAL_NUMBER_INFINITE -> 8
            else -> decimalNumber
        }

        val char = if (decimalNumber == DECIMAL_NUMBER_INFINITE) "#" else "0"

        val pattern = parsePattern(
            amountFormat.pattern,
            decimalIndex,
            amountFormat.decimal_separator,
            char
        )

        applyPattern(pattern)

        return transformAmount(amount)
    }

    /**
     * Uses zero fraction digits, so values round HALF_UP, and 2.5 becomes "3".
     */
    fun formatInteger(amount: Any): String {
        val pattern = parsePattern(
            amountFormat.pattern,
            0,
            amountFormat.decimal_separator
        )

        applyPattern(pattern)

        return transformAmount(amount)
    }

    fun language(language: String): Numter {
        // The separators stay forced to '.' and ',' after the rebuild, so the locale only supplies
        // the remaining symbols.
        this.local = Locale(language)

        setFormatter()

        return this
    }

    fun currency(currency: Currency): Numter {
        this.currency = currency
        // Re-parses the stored layout name so the affixes pick up the new symbol or code.
        currencyFormat = parseCurrencyFormat(currencyFormat.format, currency)

        return this
    }

    fun amountFormat(
        format: String, customPattern: String = "###########",
        customDecimalNumber: Int = 2, customGroupSeparator: String = ",",
        customDecimalSeparator: String = "."
    ): Numter {
        // No formatter rebuild is needed here, because patterns are applied on each call.
        amountFormat = parseAmountFormat(
            format,
            customPattern,
            customDecimalNumber,
            customGroupSeparator,
            customDecimalSeparator
        )

        return this
    }

    fun currencyFormat(format: String): Numter {
        // Uses the currency already stored, so when both change, call currency() before this.
        currencyFormat = parseCurrencyFormat(format, currency)

        return this
    }

    private fun setFormatter() {
        // The result is cast to DecimalFormat so that patterns and affixes can be set on it.
        formatter = (NumberFormat.getInstance(local) as DecimalFormat)
        // transformAmount expects '.' for decimals and ',' for grouping in the raw output.
        val symbols = formatter.decimalFormatSymbols
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
        // getDecimalFormatSymbols returns a copy, so the edited symbols must be set back to take
        // effect.
        formatter.decimalFormatSymbols = symbols
        // With HALF_UP, 0.125 at two digits gives 0.13 rather than 0.12.
        formatter.roundingMode = RoundingMode.HALF_UP
    }

    private fun applyPattern(pattern: String, affix: Boolean = false) {
        // Applying a pattern resets the affixes from that pattern, so they are overwritten after
        // it. Without affix, negative amounts get a plain "-" prefix.
        formatter.applyPattern(pattern)

        formatter.positivePrefix = if (affix) currencyFormat.positive_prefix else ""
        formatter.positiveSuffix = if (affix) currencyFormat.positive_suffix else ""
        formatter.negativePrefix = if (affix) currencyFormat.negative_prefix else "-"
        formatter.negativeSuffix = if (affix) currencyFormat.negative_suffix else ""
    }

    /**
     * Splits the raw output at '.' and replaces ',' only in the integer part with the layout's
     * grouping character, removing it when that is null. It then joins the parts with the layout's
     * decimal separator. format accepts Number values, and other types throw
     * IllegalArgumentException.
     */
    private fun transformAmount(amount: Any): String {
        return formatter.format(amount)
            //replace group separator
            .split(".")
            .mapIndexed { index, string ->
                when (index) {
                    // Example: "1,234" with " " as the grouping character becomes "1 234".
                    0 -> string.replace(",", amountFormat.group_separator ?: "")
                    else -> string
                }
            }.joinToString(amountFormat.decimal_separator ?: "") //replace decimal separator
    }
}
