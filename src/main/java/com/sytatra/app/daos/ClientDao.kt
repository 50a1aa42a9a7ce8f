/*
 * Room access to clients, adding a uuid lookup, a per-business list of live clients sorted by
 * name, and raw-query methods for lists, paging and a computed summary. The SQL passed in by the
 * caller decides what the raw-query methods filter and how they sort.
 */
package com.sytatra.app.daos

import androidx.paging.PagingSource
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.sytatra.app.models.Client
import com.sytatra.app.models.relationships.Computed
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@androidx.room.Dao
interface ClientDao : SyncableDao<Client> {
    /**
     * This matches the uuid. If several rows share it, ORDER BY decides which
     * one comes first.
     */
    @Query("SELECT * FROM clients WHERE uuid = :uuid ORDER BY name")
    fun flowByUuid(uuid: String): Flow<Client?>

    /**
     * observedEntities lets Room re-run this raw query and emit a fresh list whenever the clients
     * table changes.
     */
    @RawQuery(observedEntities = [Client::class])
    fun flowMultiple(query: SupportSQLiteQuery): Flow<List<Client>>

    @RawQuery(observedEntities = [Client::class])
    fun pagingSource(query: SupportSQLiteQuery): PagingSource<Int, ClientIndex>

    @Query("SELECT * FROM clients c WHERE c.business_id = :businessId AND c.deleted_at IS NULL ORDER BY c.name")
    fun flowMultiple(businessId: Long): Flow<List<Client>>

    /**
     * This is a one-shot read with no observedEntities, so the SQL must yield a row shaped like
     * Computed.
     */
    @RawQuery
    suspend fun getComputed(query: SupportSQLiteQuery): Computed
}
