/*
 * String helpers for display and numbering: capitalising words, slugs, truncation, bumping the
 * last number in a string, and null-aware trimming and blank checks.
 */
package com.sytatra.app.extentions

import java.math.BigDecimal

fun String.titlecase(): String {
    return split(" ").map { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    }.joinToString(" ")
}

fun String.slug(replacement: String = "-"): String {
    // Each character that is not a word character is replaced one for one, so "Hello World!" gives
    // "hello-world-".
    return this.replace("[^\\w\\d]".toRegex(), replacement).lowercase()
}

fun String.limit(limit: Int, suffix: String = "..."): String {
    // limit must not exceed the length, or substring throws, and the suffix is added even when
    // nothing is cut.
    return "${this.substring(0, limit)}$suffix"
}

// Increments the last number in the string, keeping leading zeroes and decimal precision.
fun String.nextNumber(): String {
    val match = "[0-9]+(\\.[0-9]+)?".toRegex().findAll(this).lastOrNull()
    val last = match?.value
    // For an integer, "a009" gives 10, which is one digit short of "009", so one zero is restored
    // and the result is "a010".
    val next = (if (!last.isNullOrEmpty() && !last.contains(".")) {
        "${last.toLong().plus(1L)}".let {
            val zeroes = last.length - it.length
            "".plus("0".repeat(if (zeroes > 0) zeroes else 0)).plus(it)
        }
    } else {
        last?.run {
            // For a decimal, one is added in the last place, so "1.25" gets 0.01 added and becomes
            // "1.26". A string with no number is returned unchanged.
            BigDecimal(this).add(BigDecimal("0.${"0".repeat(maxOf(this.substringAfter(".").length - 1, 0))}1"))
                .toString()
        }
    } ?: "1")
    return match?.let { replaceRange(it.range, next) } ?: this
}

// The trimmed text, or null when nothing is left of it.
fun String?.trimOrNull(): String? = this?.trim()?.ifEmpty { null }

fun CharSequence?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()
