/*
 * Lets Room keep a Table in one text column as Gson JSON and rebuild it. Both methods accept and
 * return non-null values only.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.designs.Table
import com.google.gson.GsonBuilder

class TableConverter {
    @TypeConverter fun fromTable(table: Table): String {
        return table.let {
            val gson = GsonBuilder().serializeNulls().create()
            // serializeNulls writes the Table's null fields as explicit JSON nulls.
            gson.toJson(it, Table::class.java)
        }
    }

    @TypeConverter fun toTable(table: String): Table {
        return table.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.fromJson(it, Table::class.java)
        }
    }
}
