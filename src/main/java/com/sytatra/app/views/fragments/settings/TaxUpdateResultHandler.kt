/*
 * Hides the preloader and navigates back, whether the update succeeded or failed.
 */
package com.sytatra.app.views.fragments.settings

class TaxUpdateResultHandler(private val fragment: TaxSettingFragment) : (Result<Any?>) -> Unit {
    override fun invoke(it: Result<Any?>) {
        fragment.preloader(false)
        fragment.requireActivity().onBackPressed()
    }
}
