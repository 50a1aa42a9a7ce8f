/*
 * Ends a delete by hiding the preloader and navigating back; the result is not read.
 */
package com.sytatra.app.views.fragments.items

class DeleteCompletedCallback(private val fragment: ItemEditFragment) : Function1<Result<String>, Unit> {

    override fun invoke(result: Result<String>) {
        fragment.preloader(false)
        fragment.requireActivity().onBackPressed()
    }
}
