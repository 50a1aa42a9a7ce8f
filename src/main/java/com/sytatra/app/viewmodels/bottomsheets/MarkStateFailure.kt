/*
 * Moves the view model's state to Failure without recording any error details.
 */
package com.sytatra.app.viewmodels.bottomsheets

internal suspend fun EstimateActionBottomSheetViewModel.markStateFailure() {
    _state.value = EstimateActionBottomSheetViewModel.State.Failure
}
