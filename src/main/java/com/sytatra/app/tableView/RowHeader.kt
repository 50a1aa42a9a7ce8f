/*
 * Row header entry; a plain subclass, so equality stays by reference.
 */
package com.sytatra.app.tableView

class RowHeader(
    override val type: Int,
    override val data: Any,
    override val align: Int = ALIGN_CENTER
) : Cell(type, data, align)
