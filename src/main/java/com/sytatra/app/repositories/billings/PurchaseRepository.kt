/*
 * Stores Purchase rows in the purchases table and adds owner-scoped lookups through the purchase
 * DAO. Each query casts the generic dao field to PurchaseDao to reach them. Lookups taking a
 * nullable owner id return null at once for null, without querying.
 */
package com.sytatra.app.repositories.billings

import android.content.Context

import com.sytatra.app.daos.billings.PurchaseDao
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.syncs.daos.SyncableDao

import kotlinx.coroutines.flow.Flow

class PurchaseRepository(context: Context) : SyncableBaseRepository<Purchase>(context) {
    override val model: String = "Purchase"
    override val table: String = "purchases"
    override val dao: SyncableDao<Purchase> = appdatabase.purchaseDao()

    /**
     * By default this asks for a valid purchase with product type 2, as getSubscription does.
     */
    fun flowSubscription(owner_id: Long, product_type: Int = 2, valid: Boolean = true): Flow<Purchase?> =
        (dao as PurchaseDao).flow(owner_id, product_type, valid)

    suspend fun getSubscription(owner_id: Long?, product_type: Int = 2, valid: Boolean = true): Purchase? {
        if(owner_id == null) return null
        return (dao as PurchaseDao).get(owner_id, product_type, valid)
    }

    suspend fun getPurchase(owner_id:Long?, packageName: String, productSku: String, purchaseToken: String): Purchase? {
        if(owner_id == null) return null
        return (dao as PurchaseDao).get(owner_id, packageName, productSku, purchaseToken)
    }

    /**
     * Fixes product type 2 and valid true and leaves out the given token; BillingRepository.patch
     * uses it to find the subscriptions to invalidate.
     */
    suspend fun getMultipleValidSubscriptionsExceptPurchaseToken(owner_id: Long, packageName: String, purchaseToken: String) =
        (dao as PurchaseDao).getMultipleExcept(owner_id, packageName, 2, true, purchaseToken)

    suspend fun getMultipleByOwnerId(owner_id: Long) =
        (dao as PurchaseDao).getMultipleByOwnerId(owner_id)

}
