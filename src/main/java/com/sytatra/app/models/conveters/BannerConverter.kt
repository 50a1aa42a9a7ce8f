/*
 * Room type converter that stores a Banner as JSON text and rebuilds it, using a new Gson on each
 * call that writes null fields explicitly.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Banner
import com.google.gson.GsonBuilder

class BannerConverter {
    @TypeConverter
    fun fromBanner(banner: Banner): String{
        return GsonBuilder().serializeNulls().create().toJson(banner, Banner::class.java)
    }

    @TypeConverter
    fun toBanner(banner: String): Banner {
        return GsonBuilder().serializeNulls().create().fromJson(banner, Banner::class.java)
    }
}
