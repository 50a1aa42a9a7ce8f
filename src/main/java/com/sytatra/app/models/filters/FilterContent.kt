/*
 * Contract for a named filter that can produce a copy of itself.
 */
package com.sytatra.app.models.filters

interface FilterContent {
    val filter_name : String
    fun clone () : FilterContent
}
