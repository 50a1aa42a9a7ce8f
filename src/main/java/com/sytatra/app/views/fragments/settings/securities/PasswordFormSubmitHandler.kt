/*
 * On a valid submit, shows the preloader, hides the keyboard and the notification, and sends the
 * trimmed current, new and confirmation passwords to the view model, with
 * PasswordUpdateResultHandler taking the reply.
 */
package com.sytatra.app.views.fragments.settings.securities

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard

internal class PasswordFormSubmitHandler(
    private val fragment: SecuritySettingPasswordFragment,
) : Function1<FormResult, Unit> {
    override fun invoke(result: FormResult) {
        fragment.preloader(true)
        fragment.hideKeyboard()
        fragment.mBinding.form.notification.root.hide()

        // Each !! throws if that key is missing from the form result.
        fragment.mViewModel.update(
            result.get("current_password")!!.value.toString().trim(),
            result.get("password")!!.value.toString().trim(),
            result.get("password_confirmation")!!.value.toString().trim(),
            PasswordUpdateResultHandler(fragment)
        )
    }
}
