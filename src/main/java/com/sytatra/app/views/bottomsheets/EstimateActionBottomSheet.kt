/*
 * Shows a bottom sheet of actions for one estimate, chosen by the uuid and launch page stored in
 * its arguments. onCreateView reads those arguments, starts the view model and binds the layout.
 * onViewCreated then watches two streams. When the state becomes Initialized, it wires every
 * button and its permission hint. A Failure state closes the sheet. Each estimate update redraws
 * the approval status label. Output actions (PDF, print, download) run in place only when launched
 * from the preview page; otherwise they open the preview screen with that action. A single
 * listener is told about finished actions and deletions.
 */
package com.sytatra.app.views.bottomsheets

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.databinding.BottomsheetEstimateActionBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.extentions.actions.actionConvertIntoInvoice
import com.sytatra.app.extentions.actions.actionDownloadEstimate
import com.sytatra.app.extentions.actions.actionDuplicateEstimate
import com.sytatra.app.extentions.actions.actionPrintEstimate
import com.sytatra.app.extentions.actions.actionSendEstimatePdf
import com.sytatra.app.extentions.actions.launchSendEstimateEmailDialog
import com.sytatra.app.extentions.actions.launchSendEstimateReminderDialog
import com.sytatra.app.extentions.actions.shareEstimateLink
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.bottomsheets.EstimateActionBottomSheetViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.dialogs.MailDialog
import com.google.android.material.color.MaterialColors
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * Arguments must be set through newInstance before the fragment is shown, since onCreateView reads
 * both keys from them.
 */
class EstimateActionBottomSheet : BaseBottomSheet() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding's !! throws if the view is
     * touched outside that window, for example from a callback that finishes after the view is
     * destroyed.
     */
    private var _binding: BottomsheetEstimateActionBinding? = null
    private val mBinding: BottomsheetEstimateActionBinding
        get() = _binding!!
    private val mViewModel: EstimateActionBottomSheetViewModel by viewModels()

    private var mEvent: EventListener? = null
    /**
     * Assigned in onCreateView; reading it earlier throws IllegalStateException from the notNull
     * delegate.
     */
    private var mLaunchedFrom by Delegates.notNull<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The PAGE_PREVIEW fallback applies only when there are no arguments at all. A bundle
        // without the key gives 0 from getInt, which matches no page constant, so the buttons then
        // take their non-preview branches.
        mLaunchedFrom = arguments?.getInt(KEY_LAUNCHED_FROM) ?: PAGE_PREVIEW

        // Initialize the ViewModel
        mViewModel.initialize(arguments?.getString(KEY_UUID))

        // Bind views
        _binding = BottomsheetEstimateActionBinding.inflate(inflater, container, false).also {
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh and stop
            // with the view's lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = mViewModel
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EstimateActionBottomSheetViewModel.State.Initializing -> {}

                is EstimateActionBottomSheetViewModel.State.Failure -> {
                    // The keyboard is hidden before dismissing so it does not stay open over the
                    // screen beneath the sheet.
                    hideKeyboard()
                    dismiss()
                }

                is EstimateActionBottomSheetViewModel.State.Initialized -> {
                    // Listeners capture the estimate of this particular state. A later Initialized
                    // emission re-registers them with the newer estimate, replacing the old
                    // closures.
                    manageActions(state.estimate)
                    manageProHint(state.estimate)
                }
            }
        }
        // Status values other than 0, 1 and 2 match no branch and leave the label as it was.
        mViewModel.mEstimate.observe(viewLifecycleOwner) { estimate ->
            // 0 = pending, 1 = approved, 2 = declined
            when (estimate.approving_status) {

                0 -> {
                    val viewStatus = mBinding.viewApprovingStatus
                    if (estimate.expiry_date != null) {
                        // The branches below treat zero as today, a positive difference as a
                        // future expiry and a negative one as already expired. For example, -3
                        // gives the red "expired" text built with 3 and the plural suffix.
                        val sinceDays = estimate.expiry_date!!
                            .let { Carbon.parse(it) }
                            .diffInDays(Carbon.today())
                        // year holds the absolute day count used in the message, so both future
                        // and past expiries show a positive number.
                        val year = abs(sinceDays)
                        when {
                            sinceDays == 0L -> {
                                viewStatus.setTextColor(
                                    MaterialColors.getColor(
                                        viewStatus.context,
                                        R.attr.colorOnBackgroundLight,
                                        Color.GRAY
                                    )
                                )
                                viewStatus.text = getString(R.string.est_status_expires_by_today)
                            }

                            sinceDays > 0 -> {
                                viewStatus.setTextColor(
                                    MaterialColors.getColor(
                                        viewStatus.context,
                                        R.attr.colorOnBackgroundLight,
                                        Color.GRAY
                                    )
                                )
                                viewStatus.text = viewStatus.context.getString(
                                    R.string.est_status_expires_in_x_dayx,
                                    year.toString(),
                                    if (year >= 2) getString(R.string.plural_s) else ""
                                )
                            }

                            else -> {
                                viewStatus.setTextColor(
                                    MaterialColors.getColor(
                                        viewStatus.context,
                                        R.attr.colorDanger,
                                        Color.RED
                                    )
                                )
                                viewStatus.text = viewStatus.context.getString(
                                    R.string.est_status_expired_x_dayx_ago,
                                    year.toString(),
                                    if (year >= 2) getString(R.string.plural_s) else ""
                                )
                            }
                        }
                    } else {
                        viewStatus.text = getString(R.string.est_status_pending)
                        // Pending without an expiry date copies the bill-to text colors. This
                        // resets any gray or danger color left from an earlier update of the same
                        // view.
                        viewStatus.setTextColor(mBinding.viewBillTo.textColors)
                    }
                }

                1 -> {
                    mBinding.viewApprovingStatus.also {
                        it.text = getString(R.string.est_status_approved)
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.chateau_green_500
                            )
                        )
                    }
                }

                2 -> {
                    mBinding.viewApprovingStatus.also {
                        it.text = getString(R.string.est_status_declined)
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.carnation_500
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called on each Initialized state and sets every click listener on the sheet. Most actions
     * end by dismissing the sheet, so a second tap after completion is not possible.
     */
    private fun manageActions(estimate: Estimate) {
        mBinding.btnSendEmail.setOnClickListener {
            mBaseFragment.launchSendEstimateEmailDialog(estimate, this)
        }

        mBinding.btnShareLink.setOnClickListener {
            mBaseFragment.shareEstimateLink(estimate, this)
        }

        mBinding.btnSharePdf.setOnClickListener {

            // On the preview page the PDF is sent in place, and the listener learns about SEND_PDF
            // once the callback fires. From the other pages the sheet closes and the preview
            // opens, carrying SEND_PDF as its action.
            if (mLaunchedFrom == PAGE_PREVIEW) {
                mBaseFragment.actionSendEstimatePdf(estimate) {
                    dismissDialog()
                    mEvent?.onActionChange(DocAction.SEND_PDF)
                }
            } else {
                navigateToPreview(estimate.uuid, DocAction.SEND_PDF)
            }

        }

        // Each status change closes the sheet only when the view model invokes the completion
        // callback.
        mBinding.btnMarkPending.setOnClickListener {
            mViewModel.markPending { dismiss() }
        }

        mBinding.btnMarkApproved.setOnClickListener {
            mViewModel.markApproved { dismiss() }
        }

        mBinding.btnMarkDeclined.setOnClickListener {
            mViewModel.markDeclined { dismiss() }
        }

        mBinding.btnCreateInvoice.setOnClickListener {
            // The view-model call runs only inside the callback handed to
            // actionConvertIntoInvoice. Navigation to the new invoice's editor happens on success
            // only.
            mBaseFragment.actionConvertIntoInvoice {
                mViewModel.createInvoice { result ->
                    result.onSuccess {
                        findNavController().navigate(
                            EstimateActionBottomSheetDirections.actionGlobalInvoiceAlterFragment(
                                it.uuid,
                                null,
                                AlterAction.CREATE
                            )
                        )
                    }
                    // Dismissal happens on success and on failure alike, after any navigation has
                    // been issued.
                    dismissDialog()
                }
            }
        }

        mBinding.btnViewInvoice.setOnClickListener {
            // When the estimate has no linked invoice, the tap does nothing and the sheet stays
            // open.
            estimate.invoice_uuid?.let {
                findNavController().navigate(
                    EstimateActionBottomSheetDirections.actionGlobalInvoiceShowFragment(it)
                )
                dismiss()
            }
        }

        mBinding.btnToggleSendingStatus.setOnClickListener {
            mViewModel.toggleSendingStatus { dismiss() }
        }

        mBinding.btnToggleViewingStatus.setOnClickListener {
            mViewModel.toggleViewingStatus { dismiss() }
        }

        mBinding.btnSendReminder.setOnClickListener {
            mBaseFragment.launchSendEstimateReminderDialog(estimate, this)
        }

        mBinding.btnPreview.setOnClickListener {
            navigateToPreview(estimate.uuid, DocAction.PREVIEW)
        }

        mBinding.btnPrint.setOnClickListener {

            if (mLaunchedFrom == PAGE_PREVIEW) {
                mBaseFragment.actionPrintEstimate(estimate) {
                    dismissDialog()
                    mEvent?.onActionChange(DocAction.PRINT)
                }
            } else {
                navigateToPreview(estimate.uuid, DocAction.PRINT)
            }

        }

        mBinding.btnDownload.setOnClickListener {

            if (mLaunchedFrom == PAGE_PREVIEW) {
                mBaseFragment.actionDownloadEstimate(estimate) {
                    dismissDialog()
                    mEvent?.onActionChange(DocAction.DOWNLOAD)
                }
            } else {
                navigateToPreview(estimate.uuid, DocAction.DOWNLOAD)
            }

        }

        mBinding.btnEdit.setOnClickListener {
            findNavController().navigate(
                EstimateActionBottomSheetDirections.actionGlobalEstimateAlterFragment(
                    estimate.uuid
                )
            )
            dismiss()
        }

        mBinding.btnDuplicate.setOnClickListener {
            mBaseFragment.actionDuplicateEstimate(estimate) {
                // The safe cast means the preloader is shown only when the host activity is
                // MainActivity; otherwise the duplicate still runs without it.
                val activity = requireActivity() as? MainActivity
                activity?.preloader(true)
                mViewModel.duplicate { result ->
                    activity?.preloader(false)
                    result.onSuccess {
                        findNavController().navigate(
                            EstimateActionBottomSheetDirections.actionGlobalEstimateAlterFragment(
                                it.uuid
                            )
                        )
                        // Only success closes the sheet; a failed duplicate leaves it open with no
                        // message.
                        dismissDialog()
                    }
                }
            }
        }

        mBinding.btnDelete.setOnClickListener {
            withDeleteConfirmation {
                mViewModel.delete { result ->
                    result.onSuccess {
                        // The listener receives the deleted estimate before the sheet is
                        // dismissed, so the host can update its list first.
                        mEvent?.onDelete(estimate)
                        dismiss()

                        // The sheet navigates to the estimates destination unless that destination
                        // is already current, which avoids stacking a second copy of the list.
                        if (findNavController().currentDestination?.id != R.id.estimates) {
                            findNavController().navigate(
                                EstimateActionBottomSheetDirections.actionGlobalEstimates()
                            )
                        }
                    }
                    result.onFailure {
                        // Failure shows the error's message, or a fallback string when the message
                        // is null, and then closes the sheet.
                        Toast.makeText(
                            requireContext(),
                            it.message ?: getString(R.string.exm_not_found_message),
                            Toast.LENGTH_LONG
                        ).show()
                        dismiss()
                    }
                }
            }
        }
    }

    private fun launchMailDialog(uuid: String, tabPosition: Int) {
        MailDialog.newInstance(
            "Estimate",
            uuid,
            tabPosition
        ).also { dialog ->
            dialog.addEventListener(object : MailDialog.EventListener {
                override fun onDismiss() {
                    dismissDialog()
                }
            })
            dialog.show(childFragmentManager, "1301")
        }
    }

    private fun navigateToPreview(estimateUuid: String, action: DocAction) {
        // The sheet is dismissed before navigating, so the preview does not open beneath it.
        dismiss()
        findNavController().navigate(
            EstimateActionBottomSheetDirections.actionGlobalEstimatePreviewFragment(
                estimateUuid,
                action
            )
        )
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Each hint shows when the matching permission is not granted and displays that permission's
     * hint text. Duplicating is gated by the create-estimate permission and invoice creation by
     * the create-invoice permission, neither of which is tied to this estimate.
     */
    private fun manageProHint(estimate: Estimate) {
        mBinding.btnSendEmailHint.also {
            val permission = mBaseFragment.permission(Action.SendEstimateEmail(estimate))
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnShareLinkHint.also {
            val permission = mBaseFragment.permission(Action.ShareEstimateLink(estimate))
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnSharePdfHint.also {
            val permission = mBaseFragment.permission(Action.SendEstimatePdf(estimate))
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnCreateInvoiceHint.also {
            val permission = mBaseFragment.permission(Action.CreateInvoice())
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnSendReminderHint.also {
            val permission = mBaseFragment.permission(Action.SendEstimateReminder(estimate))
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnPrintHint.also {
            val permission = mBaseFragment.permission(Action.PrintEstimate(estimate))
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnDownloadHint.also {
            val permission = mBaseFragment.permission(Action.DownloadEstimate(estimate))
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }

        mBinding.btnDuplicateHint.also {
            val permission = mBaseFragment.permission(Action.CreateEstimate())
            it.visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            it.setText(permission.hint)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any later mBinding access
        // throws instead of touching stale views.
        _binding = null
    }

    /***     Interfaces     ***/

    interface EventListener {
        /**
         * Empty default bodies let a listener override only the events it cares about.
         */
        fun onActionChange(action: DocAction) {}
        fun onDelete(estimate: Estimate) {}
    }


    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    companion object {

        const val KEY_UUID = "uuid"
        const val KEY_LAUNCHED_FROM = "launched_from"
        /**
         * Among these pages, only PAGE_PREVIEW changes behaviour in this class; any other value
         * takes the navigate-to-preview paths.
         */
        const val PAGE_INDEX = 1
        const val PAGE_SHOW = 2
        const val PAGE_PREVIEW = 3

        /**
         * Packs the launch page and the uuid into the arguments that onCreateView later reads
         * under KEY_LAUNCHED_FROM and KEY_UUID.
         */
        @JvmStatic
        fun newInstance(launchedFrom: Int, uuid: String?): EstimateActionBottomSheet {
            val args = Bundle()
            args.putInt(KEY_LAUNCHED_FROM, launchedFrom)
            args.putString(KEY_UUID, uuid)
            val fragment = EstimateActionBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
