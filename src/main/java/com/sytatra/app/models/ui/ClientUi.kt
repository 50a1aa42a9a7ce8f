/*
 * Row kinds for a client list: a header holding tabs, separators with an optional title and
 * subtitle, and entries wrapping a ClientIndex. Because the type is sealed, a list can switch over
 * every kind.
 */
package com.sytatra.app.models.ui

import com.sytatra.app.models.relationships.clients.ClientIndex

sealed class ClientUi {

    class Header(
        var tabs: List<Tab>,
        var selected: Int
    ) : ClientUi()

    class Separator(
        val title: String? = null,
        val subtitle: String? = null
    ): ClientUi()

    /**
     * Tab is not a row itself; it pairs an id constant below with three counts.
     */
    class Tab(
        var id: Int,
        var count: Long,
        var inv_count: Long,
        var est_count: Long
    ) {
        companion object {
            const val ID_ALL = 1
            const val ID_FAVORITE = 2
            const val ID_NON_FAVORITE = 3
        }
    }

    class Entity(
        val value: ClientIndex
    ) : ClientUi()
}
