/*
 * Runs each estimate action from a BaseFragment only after a permission check, then does the work:
 * navigating to creation, opening a MailDialog, requesting a doclog entry through
 * mDoclogViewModel, or sharing the document URL. Every function builds an Action for its step and
 * calls permission with it, returning silently if it is not granted, so callers get no signal that
 * the action was refused. The three mail launchers differ only in the Action checked and the mail
 * type passed to MailDialog.newInstance. The PDF, print and download actions request a doclog
 * entry before handing control back through the caller's callback.
 */
package com.sytatra.app.extentions.actions

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.extentions.shareLink
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.utils.Helper
import com.sytatra.app.views.dialogs.MailDialog
import com.sytatra.app.views.fragments.BaseFragment

/**
 * Unlike the document actions below, the CreateEstimate check takes no estimate, and the
 * directions are passed to the NavController unchanged.
 */
fun BaseFragment.navigateToEstimateCreate(directions: NavDirections) {
    val permission = permission(Action.CreateEstimate(), true)
    if (!permission.isGranted) return

    findNavController().navigate(directions)
}

/**
 * Opens a MailDialog for the estimate as a child of this fragment. When that dialog is dismissed,
 * the optional dialogFragment that launched it is dismissed too, so the caller's dialog closes
 * with it; a null dialogFragment leaves nothing to close.
 */
fun BaseFragment.launchSendEstimateEmailDialog(
    estimate: Estimate,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.SendEstimateEmail(estimate), true)
    if (!permission.isGranted) return

    // mail type 1: document email
    val mailDialog = MailDialog.newInstance(
        "Estimate",
        estimate.uuid,
        1
    )

    mailDialog.addEventListener(object : MailDialog.EventListener {
        override fun onDismiss() {
            dialogFragment?.dismiss()
        }
    })

    // All three mail launchers show their dialog in childFragmentManager under the same tag,
    // "1301".
    mailDialog.show(childFragmentManager, "1301")
}

fun BaseFragment.launchSendEstimateReceiptDialog(
    estimate: Estimate,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.SendEstimateReceipt(estimate), true)
    if (!permission.isGranted) return

    // mail type 3: receipt
    val mailDialog = MailDialog.newInstance(
        "Estimate",
        estimate.uuid,
        3
    )

    mailDialog.addEventListener(object : MailDialog.EventListener {
        override fun onDismiss() {
            dialogFragment?.dismiss()
        }
    })

    mailDialog.show(childFragmentManager, "1301")
}

fun BaseFragment.launchSendEstimateReminderDialog(
    estimate: Estimate,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.SendEstimateReminder(estimate), true)
    if (!permission.isGranted) return

    // mail type 2: reminder
    val mailDialog = MailDialog.newInstance(
        "Estimate",
        estimate.uuid,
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
 * The doclog entry is requested before callback runs; when permission is refused, neither happens.
 */
fun BaseFragment.actionSendEstimatePdf(estimate: Estimate, callback: () -> Unit) {
    val permission = permission(Action.SendEstimatePdf(estimate), true)
    if (!permission.isGranted) return

    // doclog type 4: pdf sent
    mDoclogViewModel.create("Estimate", estimate.uuid, 4)

    callback()
}

fun BaseFragment.actionPrintEstimate(estimate: Estimate, callback: () -> Unit) {
    val permission = permission(Action.PrintEstimate(estimate), true)
    if (!permission.isGranted) return

    // doclog type 7: printed
    mDoclogViewModel.create("Estimate", estimate.uuid, 7)

    callback()
}

fun BaseFragment.actionDownloadEstimate(estimate: Estimate, callback: () -> Unit) {
    val permission = permission(Action.DownloadEstimate(estimate), true)
    if (!permission.isGranted) return

    // doclog type 8: downloaded
    mDoclogViewModel.create("Estimate", estimate.uuid, 8)

    callback()
}

/**
 * Duplicating is gated by CreateEstimate rather than an estimate-specific action, and records no
 * doclog entry.
 */
fun BaseFragment.actionDuplicateEstimate(estimate: Estimate, callback: () -> Unit) {
    val permission = permission(Action.CreateEstimate(), true)
    if (!permission.isGranted) return

    callback()
}

/**
 * Converting needs CreateInvoice permission and records no doclog entry before callback runs.
 */
fun BaseFragment.actionConvertIntoInvoice(callback: () -> Unit) {
    val permission = permission(Action.CreateInvoice(), true)
    if (!permission.isGranted) return

    callback()
}

/**
 * Requests a doclog entry, dismisses the optional dialogFragment, then shares a URL that
 * Helper.documentUrl builds from "Estimate" and the estimate's link, labelled with the estimate
 * share string.
 */
fun BaseFragment.shareEstimateLink(
    estimate: Estimate,
    dialogFragment: DialogFragment? = null
) {
    val permission = permission(Action.ShareEstimateLink(estimate), true)
    if (!permission.isGranted) return

    // doclog type 3: link shared
    mDoclogViewModel.create("Estimate", estimate.uuid, 3)

    // The dismiss call comes before shareLink, so the caller's dialog is dismissed no matter what
    // the share call does.
    dialogFragment?.dismiss()

    requireContext().shareLink(
        Helper.documentUrl("Estimate", estimate.link),
        requireContext().getString(R.string.est_bs_action_label_share_link)
    )
}
