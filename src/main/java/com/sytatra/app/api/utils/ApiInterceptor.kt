/*
 * Works as an OkHttp interceptor on each request passing through it. It adds source, schema
 * version, pull-source, business id, token and Accept headers taken from Appbook. It then reads
 * version and interval headers from the response and writes any changes back into Appbook. A new
 * Appbook is built for each call. Any change to a schema or asset version starts a background
 * session reload.
 */
package com.sytatra.app.api.utils

import android.content.Context
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.repositories.statics.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val book = Appbook(context)

        val request = chain.request()

        val requestBuilder = request.newBuilder()
        attachHeaders(request, requestBuilder, book)

        val response = chain.proceed(requestBuilder.build())
        recordHeaders(response, book)

        return response
    }

    private fun attachHeaders(
        request: Request,
        requestBuilder: Request.Builder,
        book: Appbook
    ) {
        requestBuilder.addHeader("x-source", book.source)

        requestBuilder.addHeader("x-schema-version", "1")

        requestBuilder.addHeader(
            "x-pull-from-same-source",
            book.pullFromSameSource.toString()
        )

        // True unless the request carries No-Business: true in any case, so the business id is
        // sent by default.
        val noBusiness = request.header("No-Business")?.lowercase() != "true"
        if (noBusiness) {
            requestBuilder.addHeader("x-business-id", book.businessId.toString())
        }

        // Guest follows the same opt-out rule: requests marked Guest:true go out without the
        // bearer token.
        val guest = request.header("Guest")?.lowercase() != "true"
        if (guest) {
            requestBuilder.addHeader("Authorization", "Bearer " + book.token)
        }

        // A caller's own Accept header is kept; JSON is filled in only when no Accept header is
        // set.
        if (request.header("Accept") == null) {
            requestBuilder.addHeader("Accept", "application/json")
        }
    }

    private fun recordHeaders(response: Response, book: Appbook) {
        val minSchemaVersion = book.minSchemaVersion
        val targetSchemaVersion = book.targetSchemaVersion
        val targetAssetVersion = book.targetAssetVersion
        val cloneInterval = book.cloneInterval

        // Any schema or asset version change sets this. A clone interval change is stored but
        // never triggers a reload.
        var bootSession = false

        // A missing header becomes null and leaves the stored value as it is. For example, stored
        // 3 and header 4 writes 4 and marks a reload.
        val remoteMinSchemaVersion =
            response.header("x-min-schema-version", null)?.toInt()

        val remoteTargetSchemaVersion =
            response.header("x-target-schema-version", null)?.toInt()

        val remoteTargetAssetVersion =
            response.header("x-target-asset-version", null)?.toInt()

        val remoteCloneInterval =
            response.header("x-clone-interval", null)?.toLong()

        if (remoteMinSchemaVersion != null && remoteMinSchemaVersion != minSchemaVersion) {
            book.minSchemaVersion = remoteMinSchemaVersion
            bootSession = true
        }

        if (remoteTargetSchemaVersion != null && remoteTargetSchemaVersion != targetSchemaVersion) {
            book.targetSchemaVersion = remoteTargetSchemaVersion
            bootSession = true
        }

        if (remoteTargetAssetVersion != null && remoteTargetAssetVersion != targetAssetVersion) {
            book.targetAssetVersion = remoteTargetAssetVersion
            bootSession = true
        }

        if (remoteCloneInterval != null && remoteCloneInterval != cloneInterval) {
            book.cloneInterval = remoteCloneInterval
        }

        if (!bootSession) {
            return
        }
        // Reload the session in the background
        CoroutineScope(Dispatchers.IO).launch {
            // intercept returns without waiting for this, so the response can reach its caller
            // before the reload finishes.
            SessionRepository(context).reload()
        }
    }
}
