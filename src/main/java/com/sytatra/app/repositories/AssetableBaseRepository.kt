/*
 * Adds default-row lookups to asset repositories: a row flagged as fallback is preferred,
 * otherwise the row with the lowest `order` value.
 */
package com.sytatra.app.repositories

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.assets.repositories.AssetableRepository

abstract class AssetableBaseRepository<T: Assetable>(context: Context) : AssetableRepository<T>(context) {

    suspend fun getFallback(): T? {
        val table = table
        val query = SimpleSQLiteQuery("SELECT * FROM $table WHERE fallback = 1 LIMIT 1")
        return dao.query(query).firstOrNull()
    }

    suspend fun getFirst(): T? {
        val table = table
        // `order` needs backticks because ORDER is an SQL keyword; returns null when the table is
        // empty.
        val query = SimpleSQLiteQuery("SELECT * FROM $table ORDER BY `order` ASC LIMIT 1")
        return dao.query(query).firstOrNull()
    }

    suspend fun getFallbackOrFirst(): T? {
        return this.getFallback() ?: this.getFirst()
    }

}
