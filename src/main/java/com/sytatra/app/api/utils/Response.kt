/*
 * Holds HTTP status codes as plain integer constants in a singleton, client error codes first,
 * then server error codes.
 */
package com.sytatra.app.api.utils

object Response {

    val HTTP_UNAUTHORIZED = 401
    val HTTP_FORBIDDEN = 403
    val HTTP_NOT_FOUND = 404
    val HTTP_NOT_ACCEPTABLE = 406
    val HTTP_REQUEST_TIMEOUT = 408
    val HTTP_GONE = 410
    val HTTP_UNPROCESSABLE_ENTITY = 422
    val HTTP_TOO_MANY_REQUESTS = 429

    /**
     * HTTP Error Codes
     */

    val HTTP_INTERNAL_SERVER_ERROR = 500
    val HTTP_SERVICE_UNAVAILABLE = 503
    val HTTP_GATEWAY_TIMEOUT = 504
    val HTTP_VERSION_NOT_SUPPORTED = 505

}
