/*
 * Ignores the form result's contents and navigates to the purchase settings screen through the
 * global navigation action.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.navigation.fragment.findNavController

import com.afollestad.vvalidator.form.FormResult

class OpenPurchaseSettings(private val fragment: InvoiceIndexFragment) : (FormResult) -> Unit {

    override fun invoke(formResult: FormResult) {
        fragment.findNavController().navigate(
            InvoiceIndexFragmentDirections.actionGlobalPurchaseSettingFragment()
        )
    }
}
