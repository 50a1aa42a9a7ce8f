/*
 * Room DAO for the purchases table, built on SyncableDao. It adds reads that are always scoped to
 * one owner_id. One group filters by product_type and validity, either as a live Flow or as a
 * one-shot suspend call; the others match an exact token or return the owner's whole history.
 */
package com.sytatra.app.daos.billings

import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.syncs.daos.SyncableDao
import kotlinx.coroutines.flow.Flow

@Dao
interface PurchaseDao : SyncableDao<Purchase> {
    /**
     * Emits the matching purchase or null, and emits again whenever Room sees the purchases table
     * change. If several rows match, only the first row of the result is mapped.
     */
    @Query("SELECT * FROM purchases WHERE owner_id = :owner_id AND product_type = :product_type AND valid = :valid")
    fun flow(
        owner_id: Long,
        product_type: Int,
        valid: Boolean,
    ): Flow<Purchase?>

    /**
     * One-shot suspend form of flow() with the same filter. It reads once, so later changes to the
     * row are not seen.
     */
    @Query("SELECT * FROM purchases WHERE owner_id = :owner_id AND product_type = :product_type AND valid = :valid")
    suspend fun get(
        owner_id: Long,
        product_type: Int,
        valid: Boolean,
    ): Purchase?

    @Query("SELECT * FROM purchases WHERE owner_id = :owner_id AND package_name = :package_name AND product_sku = :product_sku AND purchase_token = :purchase_token")
    suspend fun get(
        owner_id: Long,
        package_name: String,
        product_sku: String,
        purchase_token: String,
    ): Purchase?

    @Query("SELECT * FROM purchases WHERE owner_id = :owner_id AND package_name = :package_name AND product_type = :product_type AND valid = :valid AND purchase_token != :purchase_token")
    suspend fun getMultipleExcept(
        owner_id: Long,
        package_name: String,
        product_type: Int,
        valid: Boolean,
        purchase_token: String,
    ): List<Purchase>

    /**
     * Returns every purchase of the owner whatever its type, validity or package, and an empty
     * list when none exist.
     */
    @Query("SELECT * FROM purchases WHERE owner_id = :owner_id")
    suspend fun getMultipleByOwnerId(owner_id: Long): List<Purchase>
}
