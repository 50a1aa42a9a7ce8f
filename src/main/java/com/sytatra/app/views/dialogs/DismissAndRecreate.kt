/*
 * Closes the setting dialog, then recreates its activity, whatever the result holds.
 */
package com.sytatra.app.views.dialogs

class DismissAndRecreate(private val dialog: SettingDialog) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        dialog.dismissDialog()
        dialog.requireActivity().recreate()
    }
}
