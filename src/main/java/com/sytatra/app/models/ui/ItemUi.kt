/*
 * Row kinds for an item list: a tab header, separators with an optional title and subtitle, and
 * entries wrapping an Item.
 */
package com.sytatra.app.models.ui

import com.sytatra.app.models.Item

sealed class ItemUi {

    class Header(
        var tabs: List<Tab>,
        var selected: Int
    ) : ItemUi()

    class Separator(
        val title: String? = null,
        val subtitle: String? = null
    ): ItemUi()

    /**
     * Each tab pairs an id constant below with a count and a sum.
     */
    class Tab(
        var id: Int,
        var count: Long,
        var sum: Double
    ) {
        companion object {
            const val ID_ALL = 1
            const val ID_TAXABLE = 2
            const val ID_NON_TAXABLE = 3
        }
    }

    class Entity(
        val value: Item
    ) : ItemUi()
}
