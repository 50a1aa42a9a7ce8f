/*
 * Converts a Tax to a JSON string for Room and back with Gson. Both directions take and return
 * only non-null values.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Tax
import com.google.gson.GsonBuilder

class TaxConverter {
    @TypeConverter
    fun fromTax(tax: Tax): String {
        return tax.let {
            val gson = GsonBuilder().serializeNulls().create()
            // Null fields of the Tax are kept as explicit JSON nulls.
            gson.toJson(it, Tax::class.java)
        }
    }

    @TypeConverter
    fun toTax(tax: String): Tax {
        return tax.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Tax::class.java)
        }
    }
}
