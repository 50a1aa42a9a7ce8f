/*
 * Sends a purchase update to the billing service and mirrors the reply into local product and
 * purchase rows. A per-owner list of blocked purchase tokens can stop the call early. A 406 reply
 * adds the token to that list, and a success removes it. On success, the owner's other valid
 * subscriptions for the package are invalidated before the returned product and purchase are
 * stored.
 */
package com.sytatra.app.repositories.billings

import android.content.Context

import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.billings.PurchaseResponse
import com.sytatra.app.api.utils.Response
import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.billings.subs.BlackListedPurchaseToken
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.repositories.BaseRepository

import retrofit2.HttpException

class BillingRepository(private val context: Context): BaseRepository(context) {
    /**
     * Built once per repository from the context; every patch call goes through it.
     */
    private val mBillingService = Api.billingService(context)

    /**
     * The last three flags reach the service as 1 or 0, so autoRenew true is sent as 1;
     * ignoreTokenBlackList only controls the local check below and is never sent.
     */
    suspend fun patch(
        container: SessionContainer,
        packageName: String,
        productSku: String,
        purchaseToken: String,
        latestOrderId: String,
        autoRenew: Boolean,
        isAcknowledged: Boolean,
        ignoreTokenBlackList: Boolean,
        ignoreLocalValidation: Boolean,
    ): Result<PurchaseResponse> {

        // Fails before any network call when this owner and token pair is in the blocked list,
        // unless the caller skips the check.
        if(
            !ignoreTokenBlackList &&
            appbook.backListedPurchaseTokens.contains(BlackListedPurchaseToken(container.business.owner_id, purchaseToken))
        )return Result.failure(Exception("The purchase is already consumed by another account."))

        val result = makeRequest {
            mBillingService.patch(
                packageName,
                productSku,
                purchaseToken,
                latestOrderId,
                if (autoRenew) 1 else 0,
                if (isAcknowledged) 1 else 0,
                if (ignoreLocalValidation) 1 else 0
            )
        }

        if(result.isFailure){
            val exception = result.exceptionOrNull()
            // A token rejected as not acceptable (makeRequest gives its 406 as an
            // InternalServerException with that code) is remembered so later patches fail early
            if(exception is InternalServerException && exception.code == Response.HTTP_NOT_ACCEPTABLE) {
                if(!appbook.backListedPurchaseTokens.contains(BlackListedPurchaseToken(container.business.owner_id, purchaseToken))) {
                    // The list is reassigned after being changed in place, so the property's
                    // setter runs with the new contents.
                    appbook.backListedPurchaseTokens = appbook.backListedPurchaseTokens.apply {
                        add(BlackListedPurchaseToken(container.business.owner_id, purchaseToken))
                    }
                }
            }
            return Result.failure(result.exceptionOrNull() ?: Exception("Unknown error!"))
        }

        val data = result.getOrNull() ?: return Result.failure(Exception("Unknown error!"))

        val purchaseRepository = PurchaseRepository(context)
        val productRepository = ProductRepository(context)

        // Only when the server marks the purchase valid are the owner's other valid subscriptions
        // for this package, under any other token, flagged invalid and saved.
        if(data.purchase.valid){
            purchaseRepository.getMultipleValidSubscriptionsExceptPurchaseToken(
                data.purchase.owner_id,
                data.purchase.package_name,
                data.purchase.purchase_token
            ).forEach {
                it.valid = false
                purchaseRepository.update(it, record = false)
            }
        }

        // Both rows are written from the server's copies whether or not the purchase is valid.
        productRepository.updateOrCreate(data.product)
        purchaseRepository.updateOrCreate(data.purchase, record = false)

        appbook.backListedPurchaseTokens = appbook.backListedPurchaseTokens.apply {
            remove(BlackListedPurchaseToken(container.business.owner_id, purchaseToken))
        }

        // Returns the server reply itself, not the stored rows.
        return result
    }
}
