package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate
import com.sytatra.app.models.enums.AlterAction

suspend fun initializeState(model: EstimateAlterViewModel, uuid: String?, estimate: Estimate?) {
    // The view is refreshed before the new state is published.
    model.refreshView()

    // No uuid means a new estimate; a uuid without a stored estimate is a failure.
    model._state.value = when {
        uuid == null -> {
            model._alterAction = AlterAction.CREATE
            EstimateAlterViewModel.State.Create
        }
        estimate != null -> {
            model._alterAction = AlterAction.UPDATE
            EstimateAlterViewModel.State.Edit(estimate)
        }
        else -> {
            // Failure sets NONE, so neither the create nor the update action is recorded.
            model._alterAction = AlterAction.NONE
            EstimateAlterViewModel.State.Failure
        }
    }
}
