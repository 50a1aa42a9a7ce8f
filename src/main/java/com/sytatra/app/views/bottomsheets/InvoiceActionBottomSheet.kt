/*
 * Shows the actions available for one invoice, picked by a uuid and a launch page read from the
 * fragment arguments. onCreateView reads those arguments and initializes the view model.
 * onViewCreated then observes two streams: each Initialized state wires the buttons and permission
 * hints, a Failure closes the sheet, and each invoice update redraws the paying-status label. PDF,
 * print and download run in place only when the sheet was opened from the preview page; from any
 * other page it navigates to the preview carrying that action. Results reach the host through one
 * optional EventListener.
 */
package com.sytatra.app.views.bottomsheets

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.databinding.BottomsheetInvoiceActionBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.extentions.actions.actionDownloadInvoice
import com.sytatra.app.extentions.actions.actionDuplicateInvoice
import com.sytatra.app.extentions.actions.actionPrintInvoice
import com.sytatra.app.extentions.actions.actionSendInvoicePdf
import com.sytatra.app.extentions.actions.launchSendInvoiceEmailDialog
import com.sytatra.app.extentions.actions.launchSendInvoiceReceiptDialog
import com.sytatra.app.extentions.actions.launchSendInvoiceReminderDialog
import com.sytatra.app.extentions.actions.shareInvoiceLink
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.bottomsheets.InvoiceActionBottomSheetViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.popups.PaymentPopup
import com.google.android.material.color.MaterialColors.getColor
import kotlin.math.abs
import kotlin.properties.Delegates

class InvoiceActionBottomSheet : BaseBottomSheet() {

    /**
     * Scoped to this sheet; it publishes mState and mInvoice and performs the mutations (mark
     * paid, status toggles, duplicate, delete, payment updates), each reporting back through a
     * callback.
     */
    internal val mViewModel: InvoiceActionBottomSheetViewModel by viewModels()

    /**
     * Every call on it uses a safe call, so when no host registered a listener, delete and action
     * notifications are dropped without error.
     */
    internal var mEvent: EventListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading mBinding outside that window
     * throws through the !! below.
     */
    private var _binding: BottomsheetInvoiceActionBinding? = null
    private val mBinding: BottomsheetInvoiceActionBinding
        get() = _binding!!

    /**
     * Built in onCreate because it needs an attached context; used only to format the day count in
     * the status label.
     */
    private lateinit var mNumter: Numter
    /**
     * The notNull delegate throws if this is read before onCreateView assigns it.
     */
    private var mLaunchedFrom by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val bundle = arguments
        // The fallback applies only when arguments are null; a bundle without the key yields 0
        // from getInt, which is not PAGE_PREVIEW, so exports would then route through the preview
        // screen.
        mLaunchedFrom = bundle?.getInt(KEY_LAUNCHED_FROM) ?: PAGE_PREVIEW
        // The uuid may be null and is passed on unchanged; a failed lookup is expected to surface
        // as State.Failure.
        mViewModel.initialize(bundle?.getString(KEY_INVOICE_UUID))

        _binding = BottomsheetInvoiceActionBinding.inflate(inflater, container, false)

        // Required so LiveData bound in the layout updates with this view's lifecycle rather than
        // the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is InvoiceActionBottomSheetViewModel.State.Initializing -> Unit
                is InvoiceActionBottomSheetViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }

                is InvoiceActionBottomSheetViewModel.State.Initialized -> {
                    // Runs on every Initialized emission; setOnClickListener replaces earlier
                    // handlers, so listeners never stack. The handlers capture this state's
                    // invoice, not later mInvoice values.
                    manageActions(it.invoice)
                    manageProHint(it.invoice)
                }
            }
        }

        mViewModel.mInvoice.observe(viewLifecycleOwner) {
            mBinding.viewInvPayingStatus.apply {
                // Three cases: unpaid with a due date gives a relative label, unpaid without one
                // gives "outstanding", status 1 gives "paid"; any other status leaves the text and
                // colour as they were.
                if (it.paying_status == 0 && it.due_date != null) {
                    val carbon = Carbon.parse(it.due_date!!)
                    // A positive diff means the due date is still ahead of today. A diff of 3
                    // takes the "due in" branch with "3" and the plural suffix; a diff of -1 takes
                    // the overdue branch with "1" and an empty suffix.
                    val diff = carbon.diffInDays(Carbon.today())
                    val diffFormatted = mNumter.formatInteger(abs(diff))
                    // Computed from the magnitude so it works for both directions; a gap of
                    // exactly one day gets no suffix.
                    val plural = abs(diff) >= 2
                    when {
                        diff == 0L -> {
                            setTextColor(
                                getColor(
                                    context,
                                    R.attr.colorOnBackgroundLight,
                                    Color.GRAY
                                )
                            )
                            text =
                                context.getString(R.string.inv_status_due_by_today)
                        }

                        diff > 0L -> {
                            setTextColor(
                                getColor(
                                    context,
                                    R.attr.colorOnBackgroundLight,
                                    Color.GRAY
                                )
                            )
                            text = context.getString(
                                R.string.inv_due_in_x_dayx,
                                diffFormatted,
                                if (plural) getString(R.string.plural_s) else ""
                            )
                        }

                        else -> {
                            // Only the overdue branch uses the danger colour, falling back to red
                            // when the theme lacks the attribute.
                            setTextColor(getColor(context, R.attr.colorDanger, Color.RED))
                            text = context.getString(
                                R.string.inv_overdue_x_dayx,
                                diffFormatted,
                                if (plural) getString(R.string.plural_s) else ""
                            )
                        }
                    }
                } else if (it.paying_status == 0) {
                    setTextColor(
                        getColor(
                            requireContext(),
                            R.attr.colorOnBackgroundLight,
                            Color.GRAY
                        )
                    )
                    text = getString(R.string.inv_status_outstanding)
                } else if (it.paying_status == 1) {
                    setTextColor(getColor(requireContext(), R.attr.colorSuccess, Color.GREEN))
                    text = getString(R.string.inv_status_paid)
                }
            }
        }
    }

    private fun manageActions(invoice: Invoice) {
        mBinding.btnSendEmail.setOnClickListener {
            mBaseFragment.launchSendInvoiceEmailDialog(invoice, this)
        }

        mBinding.btnShareLink.setOnClickListener {
            mBaseFragment.shareInvoiceLink(invoice, this)
        }

        mBinding.btnSharePdf.setOnClickListener {
            // From the index or show pages the export is deferred to the preview screen, which
            // receives the action to run.
            if (mLaunchedFrom != PAGE_PREVIEW) {
                navigateToPreview(invoice.uuid, DocAction.SEND_PDF)
            } else {
                // In preview mode the host hears which action ran so it can react, after the sheet
                // closes.
                mBaseFragment.actionSendInvoicePdf(invoice) {
                    dismissDialog()
                    mEvent?.onActionChange(DocAction.SEND_PDF)
                }
            }
        }

        mBinding.btnMarkPaid.setOnClickListener {
            // The sheet closes only from the callback, so it stays open until the view model
            // reports back.
            mViewModel.markPaid {
                dismiss()
            }
        }

        mBinding.btnRecordPayment.setOnClickListener {
            // Recording opens the popup in mode 1; editing below uses the default mode 0.
            launchPaymentPopup(invoice, 1)
        }

        mBinding.btnEditPayments.setOnClickListener { launchPaymentPopup(invoice) }

        mBinding.btnSendReceipt.setOnClickListener {
            mBaseFragment.launchSendInvoiceReceiptDialog(invoice, this)
        }

        mBinding.btnToggleSendingStatus.setOnClickListener {
            mViewModel.toggleSendingStatus {
                dismiss()
            }
        }

        mBinding.btnToggleViewingStatus.setOnClickListener {
            mViewModel.toggleViewingStatus {
                dismiss()
            }
        }

        mBinding.btnSendReminder.setOnClickListener {
            mBaseFragment.launchSendInvoiceReminderDialog(invoice, this)
        }

        mBinding.btnPreview.setOnClickListener {
            navigateToPreview(invoice.uuid, DocAction.PREVIEW)
        }

        mBinding.btnPrint.setOnClickListener {
            if (mLaunchedFrom != PAGE_PREVIEW) {
                navigateToPreview(invoice.uuid, DocAction.PRINT)
            } else {
                mBaseFragment.actionPrintInvoice(invoice) {
                    dismissDialog()
                    mEvent?.onActionChange(DocAction.PRINT)
                }
            }
        }

        mBinding.btnDownload.setOnClickListener {
            if (mLaunchedFrom != PAGE_PREVIEW) {
                navigateToPreview(invoice.uuid, DocAction.DOWNLOAD)
            } else {
                mBaseFragment.actionDownloadInvoice(invoice) {
                    dismissDialog()
                    mEvent?.onActionChange(DocAction.DOWNLOAD)
                }
            }
        }

        mBinding.btnEdit.setOnClickListener {
            findNavController().navigate(
                InvoiceActionBottomSheetDirections.actionGlobalInvoiceAlterFragment(
                    invoice.uuid
                )
            )

            // Dismissed after navigating, whereas navigateToPreview dismisses first.
            dismiss()
        }

        // The view model's duplicate runs only from the callback passed to actionDuplicateInvoice.
        mBinding.btnDuplicate.setOnClickListener {
            mBaseFragment.actionDuplicateInvoice(invoice) {
                // The preloader is driven only when the host activity is MainActivity; otherwise
                // both preloader calls are skipped.
                val activity = if (requireActivity() is MainActivity)
                    requireActivity() as MainActivity else null

                activity?.preloader(true)
                mViewModel.duplicate {
                    // Hidden before the result is inspected, so it turns off on failure too.
                    activity?.preloader(false)

                    // Shadows the outer invoice; the edit screen opens for the new copy's uuid. On
                    // failure, or a null copy, the sheet stays open with no message.
                    val invoice = it.getOrNull()
                    if (it.isSuccess && invoice != null) {
                        findNavController().navigate(
                            InvoiceActionBottomSheetDirections.actionGlobalInvoiceAlterFragment(
                                invoice.uuid
                            )
                        )

                        dismiss()
                    }
                }
            }
        }

        mBinding.btnDelete.setOnClickListener {
            // Deletion runs only after the user confirms.
            withDeleteConfirmation {
                mViewModel.delete {
                    val exception = it.exceptionOrNull()

                    // On success the listener is told before the sheet closes.
                    if (it.isSuccess) {
                        mEvent?.onDelete(invoice)
                        dismiss()

                        // Navigates to the invoice list unless it is already the current
                        // destination, which also covers a null destination.
                        val destination = findNavController().currentDestination
                        if (destination == null || destination.id != R.id.invoices)
                            findNavController().navigate(
                                InvoiceActionBottomSheetDirections.actionGlobalInvoices()
                            )
                    }

                    // On failure the exception message is shown, or a fallback string when the
                    // message is null, and the sheet closes.
                    exception?.let {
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

    /**
     * Launch payment popup
     */
    private fun launchPaymentPopup(invoice: Invoice, mode: Int = 0) {
        // A null payment list becomes an empty one, so the popup always receives a list.
        val popup = PaymentPopup.newInstance(
            invoice.payments ?: arrayListOf(), mode
        )
        popup.addEventListener(object : PaymentPopup.EventListener {
            // onSave replaces the invoice's whole payment list with the popup's result.
            override fun onSave(payments: List<Payment>) {
                mViewModel.updatePayments(payments) { dismissDialog() }
            }

            override fun onAdd(payment: Payment) {
                // onAdd appends to the payments of the invoice captured when the popup opened,
                // then saves the combined list.
                val paymentsNew: MutableList<Payment> =
                    invoice.payments?.toMutableList() ?: arrayListOf()
                paymentsNew.add(payment)

                mViewModel.updatePayments(paymentsNew) { dismissDialog() }
            }
        })
        // A fixed tag on the child fragment manager, so the popup is tied to this sheet's
        // lifecycle.
        popup.show(childFragmentManager, "3010")
    }

    private fun navigateToPreview(uuid: String, action: DocAction) {
        // The sheet closes before navigation starts.
        dismiss()
        findNavController().navigate(
            InvoiceActionBottomSheetDirections.actionGlobalInvoicePreviewFragment(
                uuid, action
            )
        )
    }

    /**
     * Exposes dismiss at internal visibility to callers outside this class.
     */
    internal fun dismissDialog() = dismiss()

    /**
     * Each hint becomes visible only when its permission is not granted, and its text is set to
     * the status hint either way. The safe calls skip any hint view the binding holds as null.
     */
    private fun manageProHint(invoice: Invoice) {
        (mBinding.btnSendEmailHint)?.apply {
            val status = mBaseFragment.permission(Action.SendInvoiceEmail(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnShareLinkHint)?.apply {
            val status = mBaseFragment.permission(Action.ShareInvoiceLink(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnSharePdfHint)?.apply {
            val status = mBaseFragment.permission(Action.SendInvoicePdf(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnSendReceiptHint)?.apply {
            val status = mBaseFragment.permission(Action.SendInvoiceReceipt(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnSendReminderHint)?.apply {
            val status = mBaseFragment.permission(Action.SendInvoiceReminder(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnPrintHint)?.apply {
            val status = mBaseFragment.permission(Action.PrintInvoice(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnDownloadHint)?.apply {
            val status = mBaseFragment.permission(Action.DownloadInvoice(invoice))

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
        (mBinding.btnDuplicateHint)?.apply {
            // Duplicating is gated by the general create permission, which does not depend on this
            // invoice.
            val status = mBaseFragment.permission(Action.CreateInvoice())

            visibility = if (!status.isGranted) View.VISIBLE else View.GONE
            text = status.hint
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy can be released; later reads
        // of mBinding fail.
        _binding = null
    }

    /**
     * Both methods have empty default bodies, so a host overrides only the events it needs.
     */
    interface EventListener {
        fun onDelete(invoice: Invoice) {}

        fun onActionChange(action: DocAction) {}
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    fun addEventListener(eventListener: EventListener) {
        this.mEvent = eventListener
    }

    companion object {
        const val KEY_INVOICE_UUID = "invoice_uuid"
        const val KEY_LAUNCHED_FROM = "launched_from"

        /**
         * Launch-page codes stored under KEY_LAUNCHED_FROM; this class compares only against
         * PAGE_PREVIEW.
         */
        const val PAGE_INDEX = 1
        const val PAGE_SHOW = 2
        const val PAGE_PREVIEW = 3

        @JvmStatic
        fun newInstance(launchedFrom: Int, uuid: String?): InvoiceActionBottomSheet {
            val fragment = InvoiceActionBottomSheet()
            val bundle = Bundle()

            bundle.putInt(KEY_LAUNCHED_FROM, launchedFrom)
            bundle.putString(KEY_INVOICE_UUID, uuid)

            fragment.arguments = bundle
            return fragment
        }
    }
}
