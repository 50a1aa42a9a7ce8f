/*
 * Sends the given histories to the worker's sync service, wrapped in one HistoryBody, and returns
 * whatever that push call returns.
 */
package com.sytatra.app.syncs.workers

import com.sytatra.app.api.bodys.HistoryBody
import com.sytatra.app.syncs.models.History

suspend fun pushRemoteResult(worker: PushWorker, histories: List<History>) =
    worker.mSyncService.push(HistoryBody(histories))
