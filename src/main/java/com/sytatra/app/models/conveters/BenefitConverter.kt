/*
 * Room type converter that maps Benefit to and from JSON text; each call builds its own
 * null-serializing Gson, so no Gson instance is shared between calls.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.billings.subs.Benefit
import com.google.gson.GsonBuilder

class BenefitConverter {
    @TypeConverter
    fun fromBenefit(benefit: Benefit): String{
        return GsonBuilder().serializeNulls().create().toJson(benefit, Benefit::class.java)
    }

    @TypeConverter
    fun toBenefit(benefit: String): Benefit {
        return GsonBuilder().serializeNulls().create().fromJson(benefit, Benefit::class.java)
    }
}
