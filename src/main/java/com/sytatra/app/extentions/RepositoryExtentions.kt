/*
 * Runs suspend calls on the IO dispatcher and returns their outcome as a Result instead of letting
 * a Throwable escape. makeRequest catches every Throwable and prints its stack trace. An
 * HttpException goes to httpException, which reads the error body and picks an exception type from
 * the status code. Any other Throwable becomes a NetworkException with no message.
 */
package com.sytatra.app.extentions

import com.sytatra.app.api.utils.Response
import com.sytatra.app.exceptions.ForbiddenException
import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.exceptions.NetworkException
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.exceptions.RequestTimeoutException
import com.sytatra.app.exceptions.ServiceUnavailableException
import com.sytatra.app.exceptions.TooManyRequestException
import com.sytatra.app.exceptions.UnauthorizedException
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.exceptions.VersionNotSupportedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

suspend fun <T> makeRequest(callable: suspend () -> T): Result<T> {
    return withContext(Dispatchers.IO) {
        try {
            Result.success(callable())
        } catch (e: Throwable) {
            e.printStackTrace()
            // Only HttpException keeps its details, so any other failure, such as an IO or parsing
            // error, reaches the caller without its original cause.
            when (e) {
                is HttpException -> httpException(e)
                else -> Result.failure(NetworkException())
            }
        }
    }
}

// Maps an HTTP error to a typed exception, taking message and validation errors from the JSON error body.
private fun <T> httpException(e: HttpException): Result<T> {
    // The HTTP status message is the fallback, and a "message" field in the JSON body replaces it
    // when present.
    var message: String? = e.message()
    var errors: JSONObject? = null
    try {
        // A body that is not JSON, or has a non-object "errors", throws into the catch below. That
        // leaves message and errors at their values so far, and the status code still picks the
        // exception.
        val responseBody: String? = e.response()?.errorBody()?.string()
        if (responseBody != null) {
            JSONObject(responseBody).apply {
                if (has("message")) message = getString("message")
                if (has("errors")) errors = getJSONObject("errors")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return Result.failure(
        when (e.code()) {
            Response.HTTP_UNAUTHORIZED -> UnauthorizedException(message)
            Response.HTTP_FORBIDDEN -> ForbiddenException(message)
            Response.HTTP_NOT_FOUND -> NotfoundException(message)
            Response.HTTP_REQUEST_TIMEOUT -> RequestTimeoutException(message)
            Response.HTTP_GONE -> NetworkException(message)
            Response.HTTP_UNPROCESSABLE_ENTITY -> ValidationException(message, errors)
            Response.HTTP_TOO_MANY_REQUESTS -> TooManyRequestException(message)
            Response.HTTP_SERVICE_UNAVAILABLE -> ServiceUnavailableException(message)
            Response.HTTP_VERSION_NOT_SUPPORTED -> VersionNotSupportedException(message)
            else -> InternalServerException(message, e.code())
        }
    )
}
