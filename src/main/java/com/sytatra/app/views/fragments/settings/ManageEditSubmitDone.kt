/*
 * Closes the edit screen after an update: it hides the preloader and navigates back, whatever the
 * result holds.
 */
package com.sytatra.app.views.fragments.settings

import kotlin.Result

internal class ManageEditSubmitDone(private val fragment: DiscountSettingFragment) :
    (Result<Any>) -> Unit {

    override fun invoke(result: Result<Any>) {
        fragment.preloader(false)
        fragment.requireActivity().onBackPressed()
    }

}
