/*
 * Declares Retrofit calls for assets: clone posts an asset and gets a paged list of JSON objects,
 * pluck posts one and gets a list of Long values, and download streams an asset by name as raw
 * bytes.
 */
package com.sytatra.app.api.services

import com.sytatra.app.api.responses.PaginationResponse
import com.sytatra.app.assets.models.Asset
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AssetService {
    @POST("assets/clone")
    suspend fun clone(@Body asset: Asset): PaginationResponse<JsonObject>

    @POST("assets/pluck")
    suspend fun pluck(@Body asset: Asset): List<Long>

    @GET("assets/stream-by-name/{name}")
    suspend fun download(@Path("name") name: String): ResponseBody
}
