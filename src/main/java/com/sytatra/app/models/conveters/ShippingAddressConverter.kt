/*
 * Converts a ShippingAddress to and from a JSON string so Room can keep it in a single text
 * column. A null address stays null in both directions.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.ShippingAddress
import com.google.gson.GsonBuilder

class ShippingAddressConverter {
    @TypeConverter
    fun fromShippingAddress(shippingAddress: ShippingAddress?): String? {
        return shippingAddress?.let {
            val gson = GsonBuilder().serializeNulls().create()
            // serializeNulls makes every null field of the address appear in the stored JSON as an
            // explicit null.
            gson.toJson(it, ShippingAddress::class.java)
        }
    }

    @TypeConverter
    fun toShippingAddress(shippingAddress: String?): ShippingAddress? {
        return shippingAddress?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, ShippingAddress::class.java)
        }
    }
}
