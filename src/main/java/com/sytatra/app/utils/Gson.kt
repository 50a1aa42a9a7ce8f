/*
 * Builds a new Gson on each call that writes null fields and uses custom Boolean and
 * SettingContent adapters.
 */
package com.sytatra.app.utils

import com.sytatra.app.models.settings.SettingContent
import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun gson(): Gson = GsonBuilder().serializeNulls()
    .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
    .registerTypeAdapter(SettingContent::class.java, SettingContentTypeAdapter())
.create()
