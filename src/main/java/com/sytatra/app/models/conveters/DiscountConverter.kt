/*
 * Room type converter between Discount and JSON text that uses the shared gson() helper instead of
 * building its own GsonBuilder.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.utils.gson

class DiscountConverter {
    @TypeConverter
    fun fromDiscount(discount: Discount): String{
        return gson().toJson(discount, Discount::class.java)
    }

    @TypeConverter
    fun toDiscount(discount: String): Discount {
        return gson().fromJson(discount, Discount::class.java)
    }
}
