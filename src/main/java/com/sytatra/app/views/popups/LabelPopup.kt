/*
 * Shows a fullscreen dialog for editing the text of a Label, in either an "Invoice" or an
 * "Estimate" layout, and hands the edited copy back through a listener. newInstance stores the
 * label and the model string in the fragment arguments. onCreateView passes them to
 * LabelPopupViewModel and binds its mForm to the layout. onViewCreated observes the view model's
 * state; on Initialized it sets titles, hints and field visibility for the model, then manageForm
 * fills the inputs once and builds the validation form. On save the form's result is merged into
 * label.copy and sent to mEvent.onSave, so addEventListener must be called before the user saves
 * or the result is dropped.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupLabelBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.models.subs.Label
import com.sytatra.app.viewmodels.popups.LabelPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog

/**
 * Hosts one editable form per instance; the label and model come only from the arguments set by
 * newInstance, never from constructor parameters.
 */
class LabelPopup : FullscreenDialog() {

    /**
     * Holds the view binding from onCreateView until onDestroy sets it back to null.
     */
    private var _binding: PopupLabelBinding? = null

    /**
     * The !! throws a NullPointerException if this is read before onCreateView or after onDestroy,
     * so every use must fall inside that window.
     */
    private val mBinding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it and its mForm.initialized flag
     * survive configuration changes while the view is rebuilt.
     */
    private val mViewModel: LabelPopupViewModel by viewModels()

    /**
     * When null, the save callback's mEvent?.onSave does nothing, yet the dialog is still
     * dismissed and the edits are lost.
     */
    internal var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Returns null when the argument is absent; what initialize does with a null label is up
        // to the view model.
        val label = arguments?.getParcelable<Label>(KEY_LABEL)
        // The model string can also be null here, and it later decides which fields are shown and
        // validated.
        mViewModel.initialize(label, arguments?.getString(KEY_MODEL))

        _binding = PopupLabelBinding.inflate(inflater, container, false)
        // Binds the view model's form object to the layout's data variable, so bound values live
        // in the view model rather than in this fragment.
        _binding?.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wires the navigation button before any state arrives, so the dialog can be closed even
        // while it is still initializing.
        manageAppbar()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again if the view is recreated.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LabelPopupViewModel.State.Initializing -> {

                }
                is LabelPopupViewModel.State.Failure -> {
                    // Hides the keyboard before dismissing, so it does not stay open over the
                    // screen below.
                    hideKeyboard()
                    dismiss()
                }
                is LabelPopupViewModel.State.Initialized -> {
                    // Matches the model by exact string. Any other value, including null, leaves
                    // the layout as inflated, but manageForm still runs and every
                    // model-conditional rule is then skipped.
                    when(state.model) {
                        "Invoice" -> {
                            // In the invoice layout the balance input is labelled as the balance
                            // due, and only the paid status field is shown.
                            mBinding.appBar.title = getString(R.string.popup_label_inv_title)
                            mBinding.inputTitle.hint = getString(R.string.popup_label_form_inv_title)
                            mBinding.inputBalance.hint = getString(R.string.popup_label_form_balance_due)
                            mBinding.inputDueDate.show()
                            mBinding.inputExpiryDate.hide()
                            mBinding.inputTotal.show()
                            mBinding.inputPaid.show()
                            mBinding.inputPaymentInstruction.show()
                            mBinding.inputStatusPaid.show()
                            mBinding.inputStatusApproved.hide()
                            mBinding.inputStatusDeclined.hide()
                        }
                        "Estimate" -> {
                            mBinding.appBar.title = getString(R.string.popup_label_est_title)
                            mBinding.inputTitle.hint = getString(R.string.popup_label_form_est_title)
                            // In the estimate layout the same balance input carries the total
                            // hint, while the separate total, paid and payment-instruction inputs
                            // are hidden.
                            mBinding.inputBalance.hint = getString(R.string.popup_label_form_total)
                            mBinding.inputDueDate.hide()
                            mBinding.inputExpiryDate.show()
                            mBinding.inputTotal.hide()
                            mBinding.inputPaid.hide()
                            mBinding.inputPaymentInstruction.hide()
                            mBinding.inputStatusPaid.hide()
                            mBinding.inputStatusApproved.show()
                            mBinding.inputStatusDeclined.show()
                        }
                    }
                    // Runs on every Initialized emission. The inputs are filled only the first
                    // time, but the validation form is rebuilt each time.
                    manageForm(state.label, state.model)
                }
            }
        }
    }

    private fun manageForm(label: Label, model: String?) {
        // The flag lives in the view model, so after the view is recreated the inputs are not
        // overwritten with the label's original text, and whatever the user typed into the bound
        // form is kept.
        if (!mViewModel.mForm.initialized) {
            // Each input follows the same pattern: if the EditText is already laid out and no
            // layout pass is pending, the text is set now; otherwise setText waits for the next
            // layout via doOnNextLayout. The same steps repeat for every field below.
            mBinding.inputTitle.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.title)
                } else {
                    edit.doOnNextLayout { edit.setText(label.title) }
                }
            }
            mBinding.inputNumber.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.number)
                } else {
                    edit.doOnNextLayout { edit.setText(label.number) }
                }
            }
            mBinding.inputDate.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.date)
                } else {
                    edit.doOnNextLayout { edit.setText(label.date) }
                }
            }
            mBinding.inputDueDate.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.due_date)
                } else {
                    edit.doOnNextLayout { edit.setText(label.due_date) }
                }
            }
            mBinding.inputExpiryDate.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.expiry_date)
                } else {
                    edit.doOnNextLayout { edit.setText(label.expiry_date) }
                }
            }
            mBinding.inputPo.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.po)
                } else {
                    edit.doOnNextLayout { edit.setText(label.po) }
                }
            }
            mBinding.inputBillTo.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.bill_to)
                } else {
                    edit.doOnNextLayout { edit.setText(label.bill_to) }
                }
            }
            mBinding.inputShipTo.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.ship_to)
                } else {
                    edit.doOnNextLayout { edit.setText(label.ship_to) }
                }
            }
            mBinding.inputLineitemNumber.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_number)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_number) }
                }
            }
            mBinding.inputLineitemDetail.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_detail)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_detail) }
                }
            }
            mBinding.inputLineitemPrice.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_price)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_price) }
                }
            }
            mBinding.inputLineitemQty.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_qty)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_qty) }
                }
            }
            mBinding.inputLineitemDiscount.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_discount)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_discount) }
                }
            }
            mBinding.inputLineitemTax.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_tax)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_tax) }
                }
            }
            mBinding.inputLineitemTaxInclusive.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_tax_inclusive)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_tax_inclusive) }
                }
            }
            mBinding.inputLineitemTotal.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_total)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_total) }
                }
            }
            mBinding.inputLineitemUncategorized.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_uncategorized)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_uncategorized) }
                }
            }
            // Falls back to the label's subtotal text when lineitem_category_subtotal is null. For
            // example, with a null category subtotal and a subtotal of "Subtotal", the input shows
            // "Subtotal".
            mBinding.inputLineitemCategorySubtotal.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.lineitem_category_subtotal ?: label.subtotal)
                } else {
                    edit.doOnNextLayout { edit.setText(label.lineitem_category_subtotal ?: label.subtotal) }
                }
            }
            mBinding.inputSubtotal.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.subtotal)
                } else {
                    edit.doOnNextLayout { edit.setText(label.subtotal) }
                }
            }
            mBinding.inputDiscount.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.discount)
                } else {
                    edit.doOnNextLayout { edit.setText(label.discount) }
                }
            }
            mBinding.inputTax.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.tax)
                } else {
                    edit.doOnNextLayout { edit.setText(label.tax) }
                }
            }
            mBinding.inputTaxInclusive.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.tax_inclusive)
                } else {
                    edit.doOnNextLayout { edit.setText(label.tax_inclusive) }
                }
            }
            mBinding.inputTotal.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.total)
                } else {
                    edit.doOnNextLayout { edit.setText(label.total) }
                }
            }
            mBinding.inputPaid.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.paid)
                } else {
                    edit.doOnNextLayout { edit.setText(label.paid) }
                }
            }
            mBinding.inputBalance.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.balance)
                } else {
                    edit.doOnNextLayout { edit.setText(label.balance) }
                }
            }
            mBinding.inputPaymentInstruction.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.payment_instruction)
                } else {
                    edit.doOnNextLayout { edit.setText(label.payment_instruction) }
                }
            }
            mBinding.inputNote.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.note)
                } else {
                    edit.doOnNextLayout { edit.setText(label.note) }
                }
            }
            mBinding.inputCondition.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.condition)
                } else {
                    edit.doOnNextLayout { edit.setText(label.condition) }
                }
            }
            mBinding.inputSignatureClient.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.signature_client)
                } else {
                    edit.doOnNextLayout { edit.setText(label.signature_client) }
                }
            }
            mBinding.inputStatusPaid.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.status_paid)
                } else {
                    edit.doOnNextLayout { edit.setText(label.status_paid) }
                }
            }
            mBinding.inputStatusApproved.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.status_approved)
                } else {
                    edit.doOnNextLayout { edit.setText(label.status_approved) }
                }
            }
            mBinding.inputStatusDeclined.editText?.let { edit ->
                if (edit.isLaidOut && !edit.isLayoutRequested) {
                    edit.setText(label.status_declined)
                } else {
                    edit.doOnNextLayout { edit.setText(label.status_declined) }
                }
            }
            // The flag is set at once, even though some setText calls may still be waiting for
            // layout, so a second call never schedules them again.
            mViewModel.mForm.initialized = true
        }

        // Builds a validation form tied to this fragment. Each inputLayout key below must match
        // the key read from result in the submit callback, so a key renamed in one place and not
        // the other silently falls back to the old value.
        form {
            // Validates while the user types, and the submit menu item is not disabled by invalid
            // input; the submitWith callback runs only when validation passes.
            useRealTimeValidation(disableSubmit = false)
            inputLayout(mBinding.inputTitle, "title") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputNumber, "number") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputDate, "date") {
                isNotEmpty()
            }
            // Only validated for the model that shows the field
            inputLayout(mBinding.inputDueDate, "due_date") {
                // Reads model from manageForm's parameter each time validation runs. In the
                // estimate layout the hidden due-date input is never required, so an empty one
                // does not block saving.
                conditional({ model == "Invoice" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputExpiryDate, "expiry_date") {
                // The mirror rule for estimates: the expiry date is required only when the model
                // is "Estimate", matching its visibility.
                conditional({ model == "Estimate" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputPo, "po") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputBillTo, "bill_to") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputShipTo, "ship_to") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemNumber, "lineitem_number") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemDetail, "lineitem_detail") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemPrice, "lineitem_price") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemQty, "lineitem_qty") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemDiscount, "lineitem_discount") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemTax, "lineitem_tax") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemTaxInclusive, "lineitem_tax_inclusive") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemTotal, "lineitem_total") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemUncategorized, "lineitem_uncategorized") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputLineitemCategorySubtotal, "lineitem_category_subtotal") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputSubtotal, "subtotal") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputDiscount, "discount") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputTax, "tax") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputTaxInclusive, "tax_inclusive") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputTotal, "total") {
                // Total is required only for invoices, because the estimate layout hides this
                // input.
                conditional({ model == "Invoice" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputPaid, "paid") {
                conditional({ model == "Invoice" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputBalance, "balance") {
                // Balance is always required, since both layouts show it under different hints.
                isNotEmpty()
            }
            inputLayout(mBinding.inputPaymentInstruction, "payment_instruction") {
                // Payment instruction is shown, and so required, only in the invoice layout.
                conditional({ model == "Invoice" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputNote, "note") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputCondition, "condition") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputSignatureClient, "signature_client") {
                isNotEmpty()
            }
            inputLayout(mBinding.inputStatusPaid, "status_paid") {
                // Each status input is required only in the layout that shows it: paid for
                // invoices, approved and declined for estimates.
                conditional({ model == "Invoice" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputStatusApproved, "status_approved") {
                conditional({ model == "Estimate" }) { isNotEmpty() }
            }
            inputLayout(mBinding.inputStatusDeclined, "status_declined") {
                conditional({ model == "Estimate" }) { isNotEmpty() }
            }
            // Submits from the save item in the app bar menu, so that menu must contain an item
            // with id save.
            submitWith(mBinding.appBar.menu, R.id.save) { result ->
                hideKeyboard()
                // Each property takes the submitted text for its key, or the label's current value
                // when the result has no entry for that key; copy leaves any other Label
                // properties unchanged.
                mEvent?.onSave(
                    label.copy(
                        title = result["title"]?.asString() ?: label.title,
                        number = result["number"]?.asString() ?: label.number,
                        date = result["date"]?.asString() ?: label.date,
                        due_date = result["due_date"]?.asString() ?: label.due_date,
                        expiry_date = result["expiry_date"]?.asString() ?: label.expiry_date,
                        po = result["po"]?.asString() ?: label.po,
                        bill_to = result["bill_to"]?.asString() ?: label.bill_to,
                        ship_to = result["ship_to"]?.asString() ?: label.ship_to,
                        lineitem_number = result["lineitem_number"]?.asString() ?: label.lineitem_number,
                        lineitem_detail = result["lineitem_detail"]?.asString() ?: label.lineitem_detail,
                        lineitem_price = result["lineitem_price"]?.asString() ?: label.lineitem_price,
                        lineitem_qty = result["lineitem_qty"]?.asString() ?: label.lineitem_qty,
                        lineitem_discount = result["lineitem_discount"]?.asString() ?: label.lineitem_discount,
                        lineitem_tax = result["lineitem_tax"]?.asString() ?: label.lineitem_tax,
                        lineitem_tax_inclusive = result["lineitem_tax_inclusive"]?.asString() ?: label.lineitem_tax_inclusive,
                        lineitem_total = result["lineitem_total"]?.asString() ?: label.lineitem_total,
                        lineitem_uncategorized = result["lineitem_uncategorized"]?.asString() ?: label.lineitem_uncategorized,
                        lineitem_category_subtotal = result["lineitem_category_subtotal"]?.asString() ?: label.lineitem_category_subtotal,
                        subtotal = result["subtotal"]?.asString() ?: label.subtotal,
                        discount = result["discount"]?.asString() ?: label.discount,
                        tax = result["tax"]?.asString() ?: label.tax,
                        tax_inclusive = result["tax_inclusive"]?.asString() ?: label.tax_inclusive,
                        total = result["total"]?.asString() ?: label.total,
                        paid = result["paid"]?.asString() ?: label.paid,
                        balance = result["balance"]?.asString() ?: label.balance,
                        payment_instruction = result["payment_instruction"]?.asString() ?: label.payment_instruction,
                        note = result["note"]?.asString() ?: label.note,
                        condition = result["condition"]?.asString() ?: label.condition,
                        signature_client = result["signature_client"]?.asString() ?: label.signature_client,
                        status_paid = result["status_paid"]?.asString() ?: label.status_paid,
                        status_approved = result["status_approved"]?.asString() ?: label.status_approved,
                        status_declined = result["status_declined"]?.asString() ?: label.status_declined
                    )
                )
                // Dismisses only after onSave returns, so a listener that throws prevents the
                // dialog from closing.
                dismiss()
            }
        }

        // Gives the title input focus, using the same wait-for-layout check as the fill steps, so
        // focus is applied to a measured view.
        mBinding.inputTitle.editText?.let { edit ->
            if (edit.isLaidOut && !edit.isLayoutRequested) {
                edit.focus(true)
            } else {
                edit.doOnNextLayout { edit.focus(true) }
            }
        }
    }

    /**
     * The navigation button closes the dialog without saving. It does not call the listener's
     * onCancel.
     */
    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            // Dismisses after hiding the keyboard, the same order used for the Failure state and
            // for saving.
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released when the fragment itself is destroyed; any mBinding access after
        // this throws.
        _binding = null
    }

    /**
     * Replaces any earlier listener, since only one is kept at a time.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    /**
     * onCancel has an empty default so listeners may ignore it; onSave must be implemented and
     * receives the edited copy.
     */
    interface EventListener {
        fun onCancel() {}
        fun onSave(label: Label)
    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes the arguments, and onCreateView,
         * which reads them, so both sides must keep the same strings.
         */
        const val KEY_LABEL = "label"
        const val KEY_MODEL = "model"

        @JvmStatic
        fun newInstance(label: Label, model: String): LabelPopup {
            val fragment = LabelPopup()
            val bundle = bundleOf(
                KEY_LABEL to label,
                KEY_MODEL to model
            )
            // The values go in the fragment arguments rather than fields, so the framework
            // restores them when the fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }
    }
}
