/*
 * Room DAO for token rows; each row is linked to an owner by tokenable_type and tokenable_id.
 */
package com.sytatra.app.daos.statics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.sytatra.app.models.statics.Token

@Dao
interface TokenDao {
    @Insert
    suspend fun create(token: Token)

    @Delete
    suspend fun delete(token: Token)

    /**
     * Both the token value and tokenable_type must match, so the same string stored under another
     * type is not found. Returns null when there is no match.
     */
    @Query("SELECT * FROM token WHERE token = :token AND tokenable_type = :tokenable_type LIMIT 1")
    suspend fun getByToken(token: String, tokenable_type: String): Token?

    @Query("DELETE FROM token WHERE tokenable_type = :tokenable_type AND tokenable_id = :tokenable_id")
    suspend fun deleteMultiple(tokenable_type: String, tokenable_id: Long)
}
