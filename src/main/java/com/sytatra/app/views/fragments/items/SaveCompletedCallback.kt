/*
 * Ends a save by hiding the preloader and navigating back; the result is not read.
 */
package com.sytatra.app.views.fragments.items

class SaveCompletedCallback(private val fragment: ItemEditFragment) : Function1<Result<Unit>, Unit> {
    override fun invoke(result: Result<Unit>) {
        fragment.preloader(false)
        fragment.requireActivity().onBackPressed()
    }
}
