/*
 * On a form result, starts an app data sync on the main activity, but only when its container
 * currently holds a value.
 */
package com.sytatra.app.views.fragments.invoices

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.views.MainActivity

class SyncAppDataOnManage(private val fragment: InvoiceIndexFragment) : (FormResult) -> Unit {

    override fun invoke(formResult: FormResult) {
        // A hard cast, so a host activity of another type throws ClassCastException here.
        val activity = fragment.mBaseActivity as MainActivity
        activity.mContainer.value?.let { container ->
            activity.syncAppData(container, true)
        }
    }
}
