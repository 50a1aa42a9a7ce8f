/*
 * Converts SettingContent to and from JSON, choosing the concrete settings class on read from the
 * object's setting_name field. Both directions build a fresh gson() instead of using the given
 * context.
 */
package com.sytatra.app.utils

import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.settings.LocalizeSetting
import com.sytatra.app.models.settings.SettingContent
import com.sytatra.app.models.settings.TaxSetting
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class SettingContentTypeAdapter : JsonSerializer<SettingContent>, JsonDeserializer<SettingContent> {
    override fun serialize(src: SettingContent?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) {
            return null
        }

        val gson = gson()

        // toJsonTree serializes by the runtime class of src, so an InvoiceSetting writes all of
        // its own fields.
        return gson.toJsonTree(src)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SettingContent? {
        if (json == null) {
            return null
        }

        var model: SettingContent? = null
        // Requires json to be an object with a setting_name string; e.g. "Tax" is read as
        // TaxSetting, and an unknown name returns null.
        val settingName = json.asJsonObject.get("setting_name").asString
        val gson = gson()

        if (settingName != null) {
            model = when(settingName) {
                "Invoice" -> gson.fromJson(json, InvoiceSetting::class.java)
                "Estimate" -> gson.fromJson(json, EstimateSetting::class.java)
                "Tax" -> gson.fromJson(json, TaxSetting::class.java)
                "Discount" -> gson.fromJson(json, DiscountSetting::class.java)
                "Localize" -> gson.fromJson(json, LocalizeSetting::class.java)
                else -> null
            }
        }

        return model
    }
}
