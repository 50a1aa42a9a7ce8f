/*
 * Stores a list of Banner in one text column as a JSON array and rebuilds it. Writing passes the
 * whole list to Gson. Reading parses the array and maps each object entry to a Banner. Null in
 * either direction gives null.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Banner
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListBannerConverter {
    @TypeConverter
    fun fromBannerList(bannerList: List<Banner>?): String? {
        return bannerList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toBannerList(bannerList: String?): List<Banner>? {
        return bannerList?.let {
            val parser = JsonParser()
            val array = parser.parse(bannerList).asJsonArray
            val lst = arrayListOf<Banner>()
            for (item in array) {
                // JSON nulls are dropped, so a stored array of three entries with one null reads
                // back as two banners.
                if (!item.isJsonNull) {
                    val banner: Banner = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Banner::class.java)
                    }
                    lst.add(banner)
                }
            }
            return@let lst
        }
    }
}
