/*
 * Column header entry; being a data class gives it value equality and copy.
 */
package com.sytatra.app.tableView

data class ColumnHeader(
    override val type: Int,
    override val data: Any,
    override val align: Int = ALIGN_CENTER
) : Cell(type, data, align)
