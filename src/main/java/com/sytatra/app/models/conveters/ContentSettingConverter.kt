/*
 * Room type converter for SettingContent that writes any of five concrete setting classes as JSON
 * and, when reading, picks the class from the setting_name member of that JSON. Each branch builds
 * its own null-serializing Gson. A round trip works only if the stored JSON carries a setting_name
 * that maps back to the object's own class.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.settings.LocalizeSetting
import com.sytatra.app.models.settings.SettingContent
import com.sytatra.app.models.settings.TaxSetting
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ContentSettingConverter {
    @TypeConverter
    fun fromSettingContent(settingContent: SettingContent): String{
        // Passing the runtime subclass rather than SettingContent as the type makes Gson write
        // that subclass's own fields.
        return when(settingContent){
            is DiscountSetting -> {
                GsonBuilder().serializeNulls().create().toJson(settingContent, DiscountSetting::class.java)
            }
            is TaxSetting -> {
                GsonBuilder().serializeNulls().create().toJson(settingContent, TaxSetting::class.java)
            }
            is InvoiceSetting -> {
                GsonBuilder().serializeNulls().create().toJson(settingContent, InvoiceSetting::class.java)
            }
            is EstimateSetting -> {
                GsonBuilder().serializeNulls().create().toJson(settingContent, EstimateSetting::class.java)
            }
            is LocalizeSetting -> {
                GsonBuilder().serializeNulls().create().toJson(settingContent, LocalizeSetting::class.java)
            }
            else -> {
                // Any other SettingContent subtype throws here and is never stored.
                throw Exception("Unsupported field name!")
            }
        }
    }

    @TypeConverter
    fun toSettingContent(fields: String): SettingContent {
        // Only setting_name is read as the discriminator; if the key is missing, get returns null
        // and asString throws, and input that is not a JSON object fails at asJsonObject.
        val settingName = JsonParser().parse(fields).asJsonObject.get("setting_name").asString

        // Matching is exact and case-sensitive: "Tax" selects TaxSetting, while "tax" falls to the
        // else branch and throws.
        when(settingName){
            "Discount" -> {
                return GsonBuilder().serializeNulls().create().fromJson(fields, DiscountSetting::class.java)
            }
            "Tax" -> {
                return GsonBuilder().serializeNulls().create().fromJson(fields, TaxSetting::class.java)
            }
            "Invoice" -> {
                return GsonBuilder().serializeNulls().create().fromJson(fields, InvoiceSetting::class.java)
            }
            "Estimate" -> {
                return GsonBuilder().serializeNulls().create().fromJson(fields, EstimateSetting::class.java)
            }
            "Localize" -> {
                return GsonBuilder().serializeNulls().create().fromJson(fields, LocalizeSetting::class.java)
            }
            else -> {
                throw Exception("Unsupported field name!")
            }
        }
    }
}
