/*
 * Holds a count and a sum, both starting at zero.
 */
package com.sytatra.app.models.relationships

data class Computed(
    var count: Long = 0,
    var sum: Double = 0.0,
)
