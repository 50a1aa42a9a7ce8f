/*
 * When invoked with a form result, asks the user to confirm deleting the bound item. Cancel only
 * closes the dialog. Confirm closes it, shows the fragment's preloader and starts the delete
 * through the fragment's view model. A DeleteCompletedCallback then hides the preloader and
 * navigates back.
 */
package com.sytatra.app.views.fragments.items

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.R
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.Item
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDeleteDialog(private val fragment: ItemEditFragment, private val item: Item) : Function1<FormResult, Unit> {
    /**
     * The form result is not read; being invoked is what opens the dialog.
     */
    override fun invoke(it: FormResult) {
        fragment.hideKeyboard()

        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.conf_delete_title))
            .setMessage(fragment.getString(R.string.conf_delete_description))
            .setNeutralButton(fragment.getString(R.string.cancel)) { di, i -> di.dismiss() }
            .setPositiveButton(fragment.getString(R.string.action_yes_delete_it)) { di, i ->
                di.dismiss()
                fragment.preloader(true)
                fragment.mViewModel.delete(item, DeleteCompletedCallback(fragment))
            }
            .show()
    }
}
