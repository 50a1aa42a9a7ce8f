/*
 * Converts a list of Payment to a JSON array string for Room storage and back. Null input gives
 * null output in both directions. When reading, the array is parsed first and then each object
 * entry becomes one Payment.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Payment
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListPaymentConverter {
    @TypeConverter
    fun fromPaymentList(paymentList: List<Payment>?): String? {
        return paymentList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toPaymentList(paymentList: String?): List<Payment>? {
        return paymentList?.let {
            val parser = JsonParser()
            val array = parser.parse(paymentList).asJsonArray
            val lst = arrayListOf<Payment>()
            for (item in array) {
                // JSON null entries are skipped, so a stored array of four entries with two nulls
                // reads back as two payments.
                if (!item.isJsonNull) {
                    val payment: Payment = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Payment::class.java)
                    }
                    lst.add(payment)
                }
            }
            return@let lst
        }
    }
}
