/*
 * Holds nullable first, last, previous and next page link strings.
 */
package com.sytatra.app.api.utils

data class Links(
    var first:String? = null,
    var last:String? = null,
    var prev:String? = null,
    var next:String? = null,
)
