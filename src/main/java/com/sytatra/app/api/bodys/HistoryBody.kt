/*
 * Request body wrapping History records in a single histories list.
 */
package com.sytatra.app.api.bodys

import com.sytatra.app.syncs.models.History

data class HistoryBody(
    val histories: List<History>
)
