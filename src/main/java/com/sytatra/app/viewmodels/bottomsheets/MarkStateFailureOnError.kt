/*
 * Sets the view model's state to Failure, exactly like markStateFailure.
 */
package com.sytatra.app.viewmodels.bottomsheets

internal suspend fun EstimateActionBottomSheetViewModel.markStateFailureOnError() {
    _state.value = EstimateActionBottomSheetViewModel.State.Failure
}
