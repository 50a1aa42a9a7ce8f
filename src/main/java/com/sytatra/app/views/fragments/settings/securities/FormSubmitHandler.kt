/*
 * Handles a submitted form result. It shows the preloader, hides the keyboard and any earlier
 * notification, and then sends the trimmed name and email values to the view model together with a
 * FormUpdateCallback.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard

class FormSubmitHandler(
    private val fragment: SecuritySettingProfileFragment,
) : (FormResult) -> Unit {

    override fun invoke(result: FormResult) {
        fragment.preloader(true)
        fragment.hideKeyboard()
        fragment.mBinding.form.notification.root.hide()
        // Each !! requires the result to hold a field under that exact key. A missing key throws
        // before the update is sent.
        fragment.mViewModel.update(
            first_name = result["first_name"]!!.value.toString().trim(),
            last_name = result["last_name"]!!.value.toString().trim(),
            email = result["email"]!!.value.toString().trim(),
            response = FormUpdateCallback(fragment)
        )
    }
}
