package com.sytatra.app.views.popups

import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.sytatra.app.viewmodels.popups.ClientPopupViewModel

class ClientPopupUpdateNoContentLambda(private val popup: ClientPopup, private val state: LoadState) {

    /**
     * Other view-model states keep the empty view hidden even when the adapter holds zero items.
     */
    fun update() {
        // Show the empty view once loading has finished without any clients
        popup.mBinding.layoutNoContent.isVisible =
            state is LoadState.NotLoading
                && popup.mAdapter.itemCount <= 0
                && popup.mViewModel.state is ClientPopupViewModel.State.Index
    }

}
