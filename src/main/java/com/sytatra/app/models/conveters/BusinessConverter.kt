/*
 * Room type converter that stores a Business as JSON text and parses it back, using a new Gson per
 * call that keeps null fields in the output.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.Business
import com.google.gson.GsonBuilder

class BusinessConverter {
    @TypeConverter
    fun fromBusiness(business: Business): String{
        return GsonBuilder().serializeNulls().create().toJson(business, Business::class.java)
    }

    @TypeConverter
    fun toBusiness(business: String): Business {
        return GsonBuilder().serializeNulls().create().fromJson(business, Business::class.java)
    }
}
