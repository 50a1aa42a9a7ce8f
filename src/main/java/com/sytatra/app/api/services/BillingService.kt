/*
 * Declares one Retrofit call that sends a purchase's package name, SKU, token and latest order id
 * as a form-encoded PATCH and gets back the purchase with its product.
 */
package com.sytatra.app.api.services

import com.sytatra.app.api.responses.billings.PurchaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH

interface BillingService {
    @PATCH("billings/purchases")
    @FormUrlEncoded
    suspend fun patch(
        @Field("package_name") package_name: String,
        @Field("product_sku") product_sku: String,
        @Field("purchase_token") purchase_token: String,
        @Field("latest_order_id") latest_order_id: String,
        @Field("auto_renew") auto_renew: Int,
        @Field("acknowledged") acknowledged: Int,
        @Field("ignore_local_validation") ignore_local_validation: Int,
    ): PurchaseResponse
}
