/*
 * Room type converter that stores a Client as JSON text and reads it back, building a
 * null-serializing Gson on every call.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.Client
import com.google.gson.GsonBuilder

class ClientConverter {
    @TypeConverter
    fun fromClient(client: Client): String{
        return GsonBuilder().serializeNulls().create().toJson(client, Client::class.java)
    }

    @TypeConverter
    fun toClient(client: String): Client {
        return GsonBuilder().serializeNulls().create().fromJson(client, Client::class.java)
    }
}
