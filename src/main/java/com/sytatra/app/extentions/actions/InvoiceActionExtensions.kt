/*
 * Runs each invoice action from a BaseFragment only after a permission check, then does the work:
 * navigating to creation, opening a MailDialog, requesting a doclog entry through
 * mDoclogViewModel, or sharing the document URL. Each function calls permission with an Action for
 * its step and returns silently if it is not granted, so a refused action runs neither its side
 * effects nor its callback. Mail launchers pass "Invoice", the invoice uuid and a mail type to
 * MailDialog.newInstance. They tie that dialog's dismissal to an optional parent dialog.
 */
package com.sytatra.app.extentions.actions

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.extentions.shareLink
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.utils.Helper
import com.sytatra.app.views.dialogs.MailDialog
import com.sytatra.app.views.fragments.BaseFragment

/**
 * The CreateInvoice check takes no invoice, and the directions are passed to the NavController
 * unchanged.
 */
fun BaseFragment.navigateToInvoiceCreate(directions: NavDirections) {
    val permission = permission(Action.CreateInvoice(), true)
    if (!permission.isGranted) return

    findNavController().navigate(directions)
}

/**
 * Opens a MailDialog for the invoice as a child of this fragment. Its dismissal also dismisses the
 * optional dialogFragment, and a null dialogFragment leaves nothing to close.
 */
fun BaseFragment.launchSendInvoiceEmailDialog(
    invoice: Invoice,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.SendInvoiceEmail(invoice), true)
    if (!permission.isGranted) return

    // mail type 1: document email
    val mailDialog = MailDialog.newInstance(
        "Invoice",
        invoice.uuid,
        1
    )

    mailDialog.addEventListener(object : MailDialog.EventListener {
        override fun onDismiss() {
            dialogFragment?.dismiss()
        }
    })

    // The three invoice mail launchers share this tag, "1301", in childFragmentManager.
    mailDialog.show(childFragmentManager, "1301")
}

fun BaseFragment.launchSendInvoiceReceiptDialog(
    invoice: Invoice,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.SendInvoiceReceipt(invoice), true)
    if (!permission.isGranted) return

    // mail type 3: receipt
    val mailDialog = MailDialog.newInstance(
        "Invoice",
        invoice.uuid,
        3
    )

    mailDialog.addEventListener(object : MailDialog.EventListener {
        override fun onDismiss() {
            dialogFragment?.dismiss()
        }
    })

    mailDialog.show(childFragmentManager, "1301")
}

fun BaseFragment.launchSendInvoiceReminderDialog(
    invoice: Invoice,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.SendInvoiceReminder(invoice), true)
    if (!permission.isGranted) return

    // mail type 2: reminder
    val mailDialog = MailDialog.newInstance(
        "Invoice",
        invoice.uuid,
        2
    )

    mailDialog.addEventListener(object : MailDialog.EventListener {
        override fun onDismiss() {
            dialogFragment?.dismiss()
        }
    })

    mailDialog.show(childFragmentManager, "1301")
}

/**
 * The doclog entry is requested before callback runs; a refused permission skips both.
 */
fun BaseFragment.actionSendInvoicePdf(invoice: Invoice, callback: () -> Unit) {
    val permission = permission(Action.SendInvoicePdf(invoice), true)
    if (!permission.isGranted) return

    // doclog type 4: pdf sent
    mDoclogViewModel.create("Invoice", invoice.uuid, 4)

    callback()
}

fun BaseFragment.actionPrintInvoice(invoice: Invoice, callback: () -> Unit) {
    val permission = permission(Action.PrintInvoice(invoice), true)
    if (!permission.isGranted) return

    // doclog type 7: printed
    mDoclogViewModel.create("Invoice", invoice.uuid, 7)

    callback()
}

fun BaseFragment.actionDownloadInvoice(invoice: Invoice, callback: () -> Unit) {
    val permission = permission(Action.DownloadInvoice(invoice), true)
    if (!permission.isGranted) return

    // doclog type 8: downloaded
    mDoclogViewModel.create("Invoice", invoice.uuid, 8)

    callback()
}

/**
 * Duplicating is gated by CreateInvoice, the same check used for navigating to creation, and
 * records no doclog entry.
 */
fun BaseFragment.actionDuplicateInvoice(invoice: Invoice, callback: () -> Unit) {
    val permission = permission(Action.CreateInvoice(), true)
    if (!permission.isGranted) return

    callback()
}

/**
 * Requests a doclog entry and dismisses the optional dialogFragment. Then it shares a URL that
 * Helper.documentUrl builds from "Invoice" and the invoice link, labelled with the invoice share
 * string.
 */
fun BaseFragment.shareInvoiceLink(
    invoice: Invoice,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.ShareInvoiceLink(invoice), true)
    if (!permission.isGranted) return

    // doclog type 3: link shared
    mDoclogViewModel.create("Invoice", invoice.uuid, 3)

    dialogFragment?.dismiss()

    requireContext().shareLink(
        Helper.documentUrl("Invoice", invoice.link),
        requireContext().getString(R.string.inv_bs_action_label_share_link)
    )
}
