/*
 * Room type converter that stores a DiscountSetting as JSON with a null-serializing Gson; unlike
 * ContentSettingConverter it never reads setting_name, so the column's declared type alone decides
 * the class.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.settings.DiscountSetting
import com.google.gson.GsonBuilder

class DiscountSettingConverter {
    @TypeConverter
    fun fromDiscountSetting(discountSetting: DiscountSetting): String{
        return GsonBuilder().serializeNulls().create().toJson(discountSetting, DiscountSetting::class.java)
    }

    @TypeConverter
    fun toDiscountSetting(discountSetting: String): DiscountSetting {
        return GsonBuilder().serializeNulls().create().fromJson(discountSetting, DiscountSetting::class.java)
    }
}
