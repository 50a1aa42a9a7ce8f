/*
 * Pages a business's payment options by title and counts them. count(1) returns 0, not null, when
 * the business has none.
 */
package com.sytatra.app.daos

import androidx.paging.PagingSource
import androidx.room.Query
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.syncs.daos.SyncableDao

@androidx.room.Dao
interface PaymentoptionDao : SyncableDao<Paymentoption> {
    @Query("SELECT * FROM paymentoptions WHERE business_id = :business_id ORDER BY title")
    fun pagingSource(business_id: Long): PagingSource<Int, Paymentoption>

    @Query("SELECT count(1) FROM paymentoptions WHERE business_id = :business_id")
    suspend fun getCount(business_id: Long): Long
}
