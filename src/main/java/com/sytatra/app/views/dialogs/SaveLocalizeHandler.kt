/*
 * Form-submit handler that hides the keyboard and copies the chosen currency and three format
 * choices from the setting dialog into a Localize. It then marks the Localize confirmed and saves
 * it through the dialog's view model, which afterwards dismisses and recreates.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.subs.Localize

class SaveLocalizeHandler(private val dialog: SettingDialog, private val localize: Localize) :
    (FormResult) -> Unit {
    override fun invoke(result: FormResult) {
        dialog.hideKeyboard()
        localize.currency = dialog.getCurrency()
        // Each chosen label is looked up in the dialog's format map, and an unknown label falls
        // back to a fixed default.
        localize.amount_format = dialog.mAmountFormats[result["amount_format"]!!.value.toString().trim()] ?: "#,###.##"
        localize.currency_format =
            dialog.mCurrencyFormats[result["currency_format"]!!.value.toString().trim()] ?: "$#0.00"
        localize.date_format =
            dialog.mDateFormats[result["date_format"]!!.value.toString()] ?: "d/m/Y"
        localize.confirmed = true
        dialog.mViewModel.update(localize, DismissAndRecreate(dialog))
    }
}
