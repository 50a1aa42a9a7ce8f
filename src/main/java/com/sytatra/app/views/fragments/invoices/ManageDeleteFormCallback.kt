/*
 * After form validation, asks the user to confirm deletion in a dialog, and only the positive
 * button starts the delete through the view model.
 */
package com.sytatra.app.views.fragments.invoices

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.R
import com.sytatra.app.extentions.hideKeyboard
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ManageDeleteFormCallback(
    private val fragment: InvoiceAlterFragment,
) : (FormResult) -> Unit {
    
    override fun invoke(it: FormResult) {
        fragment.hideKeyboard()

        // Cancelling just dismisses the dialog, so nothing is deleted and no preloader is shown.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.conf_delete_title))
            .setMessage(fragment.getString(R.string.conf_delete_description))
            .setNeutralButton(fragment.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(fragment.getString(R.string.action_yes_delete_it)) { dialog, _ ->
                dialog.dismiss()
                // The preloader appears only after confirmation, and ManageDeleteCallback hides it
                // again when the delete finishes.
                fragment.preloader(true)

                fragment.mViewModel.delete(
                    ManageDeleteCallback(fragment)
                )
            }
            .show()

    }
}
