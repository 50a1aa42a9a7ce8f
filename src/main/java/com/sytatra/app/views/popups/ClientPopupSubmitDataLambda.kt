/*
 * Hands each PagingData of client entities to the popup's adapter as PagingData of ClientUi.
 */
package com.sytatra.app.views.popups

import androidx.paging.PagingData
import com.sytatra.app.models.ui.ClientUi

class ClientPopupSubmitDataLambda(private val popup: ClientPopup) {

    suspend fun invoke(data: PagingData<ClientUi.Entity>) {
        @Suppress("UNCHECKED_CAST")
        popup.mAdapter.submitData(data as PagingData<ClientUi>)
    }

}
