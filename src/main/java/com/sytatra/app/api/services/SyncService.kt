/*
 * Declares the Retrofit calls for syncing. Push sends a body of histories and gets a list of
 * histories back. Pull and clone each return a paged result, and pluck returns Long values.
 * latestHistory reads a single history that may be null. Media is downloaded as raw bytes by id or
 * by uuid, and uploaded as a multipart file.
 */
package com.sytatra.app.api.services

import com.sytatra.app.api.bodys.HistoryBody
import com.sytatra.app.api.responses.PaginationResponse
import com.sytatra.app.api.responses.ResourceResponse
import com.sytatra.app.models.Media
import com.sytatra.app.syncs.models.Clone
import com.sytatra.app.syncs.models.History
import com.sytatra.app.syncs.models.Pull
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SyncService {
    @POST("syncs/push")
    suspend fun push(@Body histories: HistoryBody): MutableList<History>

    @POST("syncs/pull")
    suspend fun pull(@Body pull: Pull): PaginationResponse<History>

    @POST("syncs/clone")
    suspend fun clone(@Body clone: Clone): PaginationResponse<JsonObject>

    @POST("syncs/pluck")
    suspend fun pluck(@Body clone: Clone): List<Long>

    @GET("syncs/latest-history")
    suspend fun latestHistory():ResourceResponse<History?>

    @GET("syncs/media/stream-by-id/{id}")
    suspend fun downloadMedia(@Path("id") id: Long): ResponseBody

    /**
     * Overload of the id variant: Kotlin picks it by the argument type, Long or String, and each
     * one calls its own path.
     */
    @GET("syncs/media/stream-by-uuid/{uuid}")
    suspend fun downloadMedia(@Path("uuid") uuid: String): ResponseBody

    @Multipart
    @POST("syncs/media/{id}")
    suspend fun uploadMedia(
        @Path("id") id: Long,
        @Part file: MultipartBody.Part
    ): Media
}
