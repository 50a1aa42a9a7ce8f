/*
 * Retrofit PATCH that sends a list of ids and returns a Business.
 */
package com.sytatra.app.api.services

import com.sytatra.app.models.Business
import retrofit2.http.Body
import retrofit2.http.PATCH

interface BusinessService {
    @PATCH("businesses/fallback-or-new")
    suspend fun fallbackOrNew(@Body ids: List<Long>): Business
}
