/*
 * Handles refresh load states for the client popup; the shared flag means the first state only
 * arms later updates.
 */
package com.sytatra.app.views.popups

import androidx.paging.LoadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClientPopupLoadStateLambda(
    private val loadStateInitiated: Ref.BooleanRef,
    private val popup: ClientPopup
) {

    suspend fun invoke(state: LoadState) {
        // Later states update the no-content view on Dispatchers.Main, because that update sets
        // view visibility.
        if (loadStateInitiated.element) {
            withContext(Dispatchers.Main) {
                ClientPopupUpdateNoContentLambda(popup, state).update()
            }
        } else {
            loadStateInitiated.element = true
        }
    }

}
