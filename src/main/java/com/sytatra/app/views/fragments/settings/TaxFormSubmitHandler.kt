/*
 * Handles a validated tax form: it shows the preloader and hides the keyboard, copies the on, rate
 * and inclusive fields into the Tax, then passes it to the view model's update along with a result
 * handler.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Tax

class TaxFormSubmitHandler(
    private val fragment: TaxSettingFragment,
    private val tax: Tax
) : (FormResult) -> Unit {
    override fun invoke(formResult: FormResult) {
        fragment.preloader(true)
        fragment.hideKeyboard()
        // Unknown "on" labels fall back to 1
        tax.on = fragment.mOns[formResult["on"]!!.value.toString()] ?: 1
        // When trimOrNull gives null, the rate falls back to 0.0.
        tax.rate = formResult["rate"]!!.value.toString().trimOrNull()?.toDouble() ?: 0.0
        // toBoolean is true only for "true" in any case, so "yes" gives false.
        tax.inclusive = formResult["inclusive"]!!.value.toString().trimOrNull()?.toBoolean() ?: false

        fragment.mViewModel.update(tax, TaxUpdateResultHandler(fragment))
    }
}
