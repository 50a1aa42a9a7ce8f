/*
 * Stateless helpers for random ids, document links, SQL IN-clause placeholders and the runtime
 * permissions to request; notificationPermission is empty below Android 13.
 */
package com.sytatra.app.utils

import android.os.Build
import com.sytatra.app.config.App

import java.util.UUID

object Helper {
    fun uuid(): String = UUID.randomUUID().toString()

    /**
     * A UUID without its four hyphens, leaving 32 hexadecimal characters.
     */
    fun link(): String =  UUID.randomUUID().toString().replace("-", "")

    fun diskLocal(): String {
        return "local"
    }

    /**
     * E.g. "Invoice" with link "abc" gives DOCUMENT_BASE_URL + "inv/abc"; any model other than
     * Invoice or Estimate throws.
     */
    fun documentUrl(model: String, link: String): String = when (model) {
        "Invoice" -> "${App.DOCUMENT_BASE_URL}inv/$link"
        "Estimate" -> "${App.DOCUMENT_BASE_URL}est/$link"
        else -> throw Exception("Model name out of range.")
    }

    /**
     * Appends the values to bindArgs in order and returns one ? per value, e.g. [3, 7] gives "IN
     * (?,?)".
     */
    fun sqlIn(list: List<Any>, bindArgs: MutableList<Any>): String {
        bindArgs.addAll(list)
        return "IN ("+ list.joinToString(",") { "?" } + ")"
    }

    fun sqlNotIn(list: List<Any>, bindArgs: MutableList<Any>): String {
        return "NOT ".plus(sqlIn(list, bindArgs))
    }

    fun notificationPermission(): List<String> {
        val permissions = mutableListOf<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
        }

        return permissions
    }

    fun cameraPermission(): List<String> {
        return mutableListOf(
            android.Manifest.permission.CAMERA
        )
    }
}
