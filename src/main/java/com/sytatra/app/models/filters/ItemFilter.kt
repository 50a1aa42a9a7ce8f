/*
 * Holds item filter, grouping and sort choices as a mutable Parcelable value, defaulting to all
 * categories and tax states, grouped by category ascending and sorted by name ascending.
 */
package com.sytatra.app.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemFilter (

    var category    : String?       =   CATEGORY_ALL,

    var tax         : Int           =   TAX_ALL,

    var group_by    : Int           =   GROUP_BY_CATEGORY_ASCENDING,

    var sort_by     : Int           =   SORT_BY_ITEM_NAME_ASCENDING

    ) : Parcelable {

    companion object {
        /**
         * Compared by value as the all-categories choice and the default for category, which may
         * also be null.
         */
        const val CATEGORY_ALL      = "f5a18285-5c3a-4d50-adc9-7b43efd78e76"

        const val TAX_ALL           = 0
        const val TAX_TAXABLE       = 1
        const val TAX_NON_TAXABLE   = 2

        const val GROUP_BY_NONE     = 0
        const val GROUP_BY_CATEGORY_ASCENDING   = 1
        const val GROUP_BY_CATEGORY_DESCENDING  = 2
        const val GROUP_BY_TAX      = 3

        const val SORT_BY_ITEM_NAME_ASCENDING   = 1
        const val SORT_BY_ITEM_NAME_DESCENDING  = 2
        const val SORT_BY_ITEM_PRICE_ASCENDING  = 3
        const val SORT_BY_ITEM_PRICE_DESCENDING = 4
    }

    /**
     * Every field is an Int or String, so the copy can be edited on its own.
     */
    fun clone(): ItemFilter {
        return this.copy()
    }
}
