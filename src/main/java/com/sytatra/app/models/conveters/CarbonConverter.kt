/*
 * Room type converter that stores a Carbon as the text from format() and rebuilds it with
 * Carbon.parse; null passes through unchanged.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.utils.Carbon

class CarbonConverter {
    @TypeConverter
    fun fromCarbon(carbon: Carbon?): String?{
        carbon ?: return null
        return carbon.format()
    }

    @TypeConverter
    fun toCarbon(carbon: String?): Carbon? {
        carbon ?: return null
        return Carbon.parse(carbon)
    }
}
