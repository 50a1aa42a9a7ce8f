/*
 * Moves the view model's billing state back to Initializing.
 */
package com.sytatra.app.viewmodels.billings

fun BillingViewModel.setInitializing() {
    _state.value = BillingViewModel.State.Initializing
}
