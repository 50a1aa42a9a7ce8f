/*
 * A named field error with its messages; message() throws NoSuchElementException when the list is
 * empty.
 */
package com.sytatra.app.exceptions.utils

data class Error(
    val name: String,
    val messages: MutableList<String>
){
    fun messages(): String {
        return messages.joinToString(separator = "\n")
    }
    fun message(): String {
        return messages.first()
    }
}
