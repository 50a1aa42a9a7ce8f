/*
 * Room DAO for the session table. The table is read as if it holds one row, and writes go through
 * the Session entity.
 */
package com.sytatra.app.daos.statics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.statics.Session
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao {
    /**
     * Runs in one transaction so the container is built from a single consistent read. LIMIT 1 has
     * no ORDER BY, so it picks an arbitrary row if several exist.
     */
    @Transaction
    @Query("SELECT * FROM session LIMIT 1")
    fun flowContainer(): Flow<SessionContainer?>

    /**
     * One-shot form of flowContainer(); it returns null when no session row exists.
     */
    @Transaction
    @Query("SELECT * FROM session LIMIT 1")
    suspend fun getContainer(): SessionContainer?

    @Insert
    suspend fun create(session: Session)

    /**
     * Room matches the row to update by the entity's primary key.
     */
    @Update
    suspend fun update(session: Session)

    @Delete
    suspend fun delete(session: Session)
}
