/*
 * Turns a null or empty list into null and returns any other list unchanged.
 */
package com.sytatra.app.extentions

fun <T> List<T>?.toListOrNull(): List<T>? {
    return if (this.isNullOrEmpty()) null else this
}
