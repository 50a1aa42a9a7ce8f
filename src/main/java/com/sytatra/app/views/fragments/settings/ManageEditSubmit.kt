/*
 * Turns a validated form result into discount values and saves them through the view model,
 * showing the preloader until ManageEditSubmitDone hides it.
 */
package com.sytatra.app.views.fragments.settings

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Discount

internal class ManageEditSubmit(
    private val fragment: DiscountSettingFragment,
    private val discount: Discount
) : (FormResult) -> Unit {

    override fun invoke(result: FormResult) {
        fragment.preloader(true)
        fragment.hideKeyboard()
        // Labels missing from mOns or mTypes fall back to 1; each `!!` throws if the form has no
        // field by that name.
        discount.on = fragment.mOns[result["on"]!!.value.toString()] ?: 1
        discount.type = fragment.mTypes[result["type"]!!.value.toString()] ?: 1
        discount.amount = result["amount"]!!.value.toString().trimOrNull()?.toDouble() ?: 0.0
        fragment.mViewModel.update(discount, ManageEditSubmitDone(fragment))

    }

}
