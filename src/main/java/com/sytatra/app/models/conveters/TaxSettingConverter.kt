/*
 * Lets Room store a TaxSetting as Gson JSON in a single text column and restore it. Both methods
 * take and return non-null values only.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.settings.TaxSetting
import com.google.gson.GsonBuilder

class TaxSettingConverter {
    @TypeConverter
    fun fromTaxSetting(taxSetting: TaxSetting): String {
        return taxSetting.let {
            val gson = GsonBuilder().serializeNulls().create()
            // serializeNulls keeps the setting's null fields as explicit JSON nulls in the stored
            // string.
            gson.toJson(it, TaxSetting::class.java)
        }
    }

    @TypeConverter
    fun toTaxSetting(taxSetting: String): TaxSetting {
        return taxSetting.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, TaxSetting::class.java)
        }
    }
}
