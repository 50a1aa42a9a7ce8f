/*
 * Stores the estimate, then moves state to Initialized; a null estimate throws before either
 * update.
 */
package com.sytatra.app.viewmodels.bottomsheets

import com.sytatra.app.models.Estimate

internal suspend fun EstimateActionBottomSheetViewModel.showInitializedEstimate(estimate: Estimate?) {
    _estimate.value = estimate!!
    _state.value = EstimateActionBottomSheetViewModel.State.Initialized(estimate)
}
