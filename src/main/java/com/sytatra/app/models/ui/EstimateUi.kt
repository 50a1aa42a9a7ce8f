/*
 * Row kinds for an estimate list: a tab header, separators with an optional title and subtitle,
 * and entries wrapping an EstimateIndex.
 */
package com.sytatra.app.models.ui

import com.sytatra.app.models.relationships.estimates.EstimateIndex

sealed class EstimateUi {

    class Header(
        var tabs: List<Tab>,
        var selected: Int
    ) : EstimateUi()

    class Separator(
        val title: String? = null,
        val subtitle: String? = null
    ): EstimateUi()

    /**
     * Tab is not a row; each one holds one of the id constants below, a count and a sum.
     */
    class Tab(
        var id: Int,
        var count: Long,
        var sum: Double
    ) {
        companion object {
            const val ID_ALL = 1
            const val ID_PENDING = 2
            const val ID_EXPIRED = 3
            const val ID_APPROVED = 4
            const val ID_DECLINED = 5
        }
    }

    class Entity(
        val value: EstimateIndex
    ) : EstimateUi()
}
