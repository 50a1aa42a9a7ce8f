/*
 * Lets Room keep a Currency in one text column as Gson JSON and read it back. Both methods take
 * and return non-null values only.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Currency
import com.google.gson.GsonBuilder

class UtilsCurrencyConverter {
    @TypeConverter
    fun fromCurrencyHelperModel(currency: Currency): String {
        return currency.let {
            val gson = GsonBuilder().serializeNulls().create()
            // serializeNulls writes the Currency's null fields as explicit JSON nulls.
            gson.toJson(it, Currency::class.java)
        }
    }

    @TypeConverter
    fun toCurrencyHelperModel(currency: String): Currency {
        return currency.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Currency::class.java)
        }
    }
}
