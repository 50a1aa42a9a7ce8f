package com.sytatra.app.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import java.util.Locale

/**
 * Gson deserializer that reads booleans also from numbers and from the strings "0", "false" and "null".
 */
class BooleanTypeAdapter : JsonDeserializer<Boolean> {
  override fun deserialize(
    json: JsonElement, typeOfT: Type, context: JsonDeserializationContext,
  ): Boolean {
    val primitive = json as JsonPrimitive
    // Strings compare case-insensitively, so "FALSE" reads false but "no" reads true. Numbers go
    // through asInt, so 0.5 becomes 0 and reads false.
    return if (primitive.isBoolean) json.asBoolean
    else if (primitive.isJsonNull) false
    else if (primitive.isString) json.asString.lowercase(Locale.ROOT)
      .let { it != "0" && it != "false" && it != "null" }
    else primitive.asInt != 0
  }
}
