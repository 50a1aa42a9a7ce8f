package com.sytatra.app.viewmodels.bottomsheets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lookup stays on the caller's dispatcher; only the three state helpers are switched to the
 * main dispatcher.
 */
internal suspend fun initializeEstimate(uuid: String?, vm: EstimateActionBottomSheetViewModel) {
    if (uuid == null) {
        withContext(Dispatchers.Main) {
            vm.markStateFailure()
        }

        return
    }

    val estimate = vm.mEstimateRepository.getByUuid(uuid)
    if (estimate == null) {
        withContext(Dispatchers.Main) {
            vm.markStateFailureOnError()
        }

        return
    }

    withContext(Dispatchers.Main) {
        vm.showInitializedEstimate(estimate)
    }
}
