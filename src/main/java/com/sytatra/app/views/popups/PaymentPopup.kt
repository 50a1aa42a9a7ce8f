/*
 * A bottom sheet for listing, adding, editing and removing payments, with screens switched by the
 * state that PaymentPopupViewModel publishes. newInstance packs the payments and a mode into the
 * arguments, and onCreateView hands them to the view model. The mState observer then toggles the
 * app bars, the list and the shared form. The create and edit screens reuse one validated form,
 * whose fields are prefilled once per visit under mViewModel.mForm.initialized. Results go out
 * through EventListener: onSave with the whole list, onAdd with a single new payment, or onCancel
 * when the sheet is cancelled.
 */
package com.sytatra.app.views.popups

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupPaymentBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.stickToBottom
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.PaymentPopupViewModel
import com.sytatra.app.viewmodels.popups.PaymentPopupViewModel.State
import com.sytatra.app.views.adapters.invoices.PaymentAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentPopup : BottomSheetDialogFragment() {

    private var _binding: PopupPaymentBinding? = null
    /**
     * Non-null only after onCreateView has inflated the binding and until onDestroy clears it; any
     * access outside that window throws.
     */
    private val mBinding get() = _binding!!
    /**
     * Assigned in initializeForm, which onViewCreated runs before observing state, so the create
     * and edit handlers can rely on it.
     */
    private lateinit var mForm: Form
    internal lateinit var mPaymentAdapter: PaymentAdapter

    // Maps the displayed method label to its stored value
    private val mMethods = mutableMapOf<String, Int>()

    private val mViewModel: PaymentPopupViewModel by viewModels()

    // Event handling system
    private var mEvent: EventListener? = null

    /**
     * onCancel and onAdd have empty default bodies, so a listener only has to implement onSave.
     */
    interface EventListener {
        fun onCancel() {}
        fun onSave(payments: List<Payment>)
        fun onAdd(payment: Payment){}
    }

    // MARK: Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model gets a mutable copy of the payments and the mode; both are null if no
        // arguments were set, and the mode falls back to MODE_INDEX when its key is absent.
        mViewModel.initialize(arguments?.getParcelableArrayList<Payment>(KEY_PAYMENTS)?.toMutableList(), arguments?.getInt(KEY_MODE, MODE_INDEX))
        _binding = PopupPaymentBinding.inflate(inflater, container, false)
        mBinding.form.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // manageIndex and initializeForm must run before the observer is attached, because the
        // Create and Edit branches use mPaymentAdapter, mForm and mMethods.
        manageIndex()
        initializeForm()
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is State.Index -> {
                    mBinding.appBarIndex.show()
                    mBinding.appBarCreate.hide()
                    mBinding.appBarEdit.hide()

                    mBinding.viewList.show()
                    // The empty-list placeholder is shown only on the index screen.
                    mBinding.layoutNoContent.isVisible = mViewModel.payments.size <= 0
                    mBinding.btnCreate.show()

                    mBinding.layoutForm.hide()
                }
                is State.Create -> {
                    mBinding.appBarIndex.hide()
                    mBinding.appBarCreate.show()
                    mBinding.appBarEdit.hide()

                    mBinding.viewList.hide()
                    mBinding.layoutNoContent.hide()
                    mBinding.btnCreate.hide()

                    mBinding.layoutForm.show()

                    // Listeners and prefill are re-applied each time the state becomes Create; the
                    // state's mode decides what happens after a successful add.
                    manageCreate(state.mode)
                }
                is State.Edit -> {
                    mBinding.appBarIndex.hide()
                    mBinding.appBarCreate.hide()
                    mBinding.appBarEdit.show()

                    mBinding.viewList.hide()
                    mBinding.layoutNoContent.hide()
                    mBinding.btnCreate.hide()

                    mBinding.layoutForm.show()

                    manageEdit(state.payment, state.position)
                }
                is State.Failure -> {
                    // Failure closes the sheet without notifying any listener.
                    hideKeyboard()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    // MARK: - Lists

    private fun manageIndex() {
        // Closing from the index bar calls dismiss(), which does not go through onCancel, so no
        // listener is told.
        mBinding.appBarIndex.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }

        // Adapter
        mPaymentAdapter = PaymentAdapter(requireContext())
        mPaymentAdapter.addEventListener(object : PaymentAdapter.EventListener {

            override fun onClick(payment: Payment, position: Int) {
                // The adapter position is kept in the state so that manageEdit can redraw that row
                // after saving.
                mViewModel.state = State.Edit(payment, position)
            }

        })
        // RecyclerView list
        with(mBinding.viewList) {
            adapter = mPaymentAdapter
            setHasFixedSize(true)
        }
        // Observe list
        mViewModel.mPayments.observe(viewLifecycleOwner) { payments ->
            mPaymentAdapter.submitList(payments.toList())
            // Checking the state keeps a list update that arrives during create or edit from
            // showing the placeholder over the form.
            mBinding.layoutNoContent.isVisible = payments.size <= 0 && mViewModel.state is State.Index
        }
        // Create button
        stickToBottom(mBinding.btnCreate)
        mBinding.btnCreate.setOnClickListener {
            // The button always passes 0, which equals MODE_INDEX, so a payment added this way
            // returns to the list instead of closing the sheet.
            mViewModel.state = State.Create(0)
        }

        // Menu handlers
        form {
            // A form with no inputs, used only to attach a handler to the index bar's save item;
            // it reports the current list through onSave and closes.
            submitWith(mBinding.appBarIndex.menu, R.id.save) {
                hideKeyboard()
                mEvent?.onSave(mViewModel.payments)
                dismiss()
            }
        }
    }

    // MARK: - Forms

    private fun initializeForm() {
        // Prepare data
        val labelMethods = resources.getStringArray(R.array.popup_payment_form_label_list_methods)
        // Labels and values are paired by index. A value array longer than the label array makes
        // labelMethods[idx] throw, and a repeated label keeps the later value.
        resources.getIntArray(R.array.popup_payment_form_value_list_methods).forEachIndexed { idx, item ->
            mMethods[labelMethods[idx]] = item
        }

        // Inject data
        val adapterMethods = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labelMethods)
        (mBinding.form.inputMethod.editText as? AutoCompleteTextView)?.setAdapter(adapterMethods)

        // Initialize form
        mForm = form {
            // Validates while the user types, debounced by 500 ms.
            useRealTimeValidation(500, false)
            // The names "method" and "amount" are the keys that the submit handlers read back from
            // the result.
            inputLayout(mBinding.form.inputMethod, "method") {
                isNotEmpty()
            }
            inputLayout(mBinding.form.inputAmount, "amount") {
                isNotEmpty()
                isDecimal()
            }
        }
    }

    // MARK: - Handlers

    private fun manageCreate(mode: Int) {
        // Setting the listener again on each entry replaces the previous one rather than stacking.
        mBinding.appBarCreate.setNavigationOnClickListener {
            hideKeyboard()
            mViewModel.mForm.initialized = false
            mViewModel.state = State.Index
        }

        // Prefill runs only while the flag is false. The flag is set right after and reset by the
        // back, save and delete paths, so the next visit is prefilled again.
        if (!mViewModel.mForm.initialized) {
            // If the field has not been laid out yet, setText waits for its next layout change,
            // and the listener removes itself so it runs once. Passing false to setText keeps the
            // dropdown from opening. mutableMapOf keeps insertion order, so firstOrNull is the
            // first label in the array.
            mBinding.form.inputMethod.editText?.let { inputMethod ->
                if (inputMethod.isLaidOut && !inputMethod.isLayoutRequested) {
                    (inputMethod as AutoCompleteTextView).setText(mMethods.keys.firstOrNull(), false)
                } else {
                    inputMethod.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            (v as AutoCompleteTextView).setText(mMethods.keys.firstOrNull(), false)
                        }
                    })
                }
            }
            // A new payment's amount starts as "0.00".
            mBinding.form.inputAmount.editText?.let { inputAmount ->
                if (inputAmount.isLaidOut && !inputAmount.isLayoutRequested) {
                    (inputAmount as EditText).setText("0.00")
                } else {
                    inputAmount.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            (v as EditText).setText("0.00")
                        }
                    })
                }
            }
            // The flag is set at once, even when the text is still waiting for a layout pass.
            mViewModel.mForm.initialized = true
        }

        with(mBinding.appBarCreate.menu) {
            // The handler runs only when both inputs pass validation.
            mForm.submitWith(this, R.id.save) { result ->
                hideKeyboard()
                // The chosen label is mapped back to its value, and a typed label that is not in
                // the map falls back to 304. The amount is trimmed and parsed, so "12.50 " becomes
                // 12.5.
                mViewModel.addPayment(
                    mMethods[result["method"]!!.value.toString()] ?: 304,
                    result["amount"]!!.value.toString().trim().toDouble()
                ) {
                    // getOrThrow below rethrows if addPayment reported a failure.
                    mViewModel.mForm.initialized = false
                    // In MODE_ADD_AND_RETURN the new payment is handed to onAdd and the sheet
                    // closes; any other mode goes back to the list.
                    if (mode == MODE_ADD_AND_RETURN) {
                        mEvent?.onAdd(it.getOrThrow())
                        dismiss()
                    } else {
                        mViewModel.state = State.Index
                    }
                }
            }
        }
    }

    private fun manageEdit(payment: Payment, position: Int) {
        mBinding.appBarEdit.setNavigationOnClickListener {
            hideKeyboard()
            mViewModel.mForm.initialized = false
            mViewModel.state = State.Index
        }

        if (!mViewModel.mForm.initialized) {
            // A reverse lookup by value picks the first label whose value matches; a method value
            // that is not in the map yields null and leaves the field empty.
            mBinding.form.inputMethod.editText?.let { inputMethod ->
                if (inputMethod.isLaidOut && !inputMethod.isLayoutRequested) {
                    (inputMethod as AutoCompleteTextView).setText(mMethods.filter{ it.value == payment.method }.keys.firstOrNull(), false)
                } else {
                    inputMethod.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            (v as AutoCompleteTextView).setText(mMethods.filter{ it.value == payment.method }.keys.firstOrNull(), false)
                        }
                    })
                }
            }
            // The amount is shown through Double.toString, so 12.5 appears as "12.5".
            mBinding.form.inputAmount.editText?.let { inputAmount ->
                if (inputAmount.isLaidOut && !inputAmount.isLayoutRequested) {
                    (inputAmount as EditText).setText(payment.amount.toString())
                } else {
                    inputAmount.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            (v as EditText).setText(payment.amount.toString())
                        }
                    })
                }
            }
            mViewModel.mForm.initialized = true
        }

        with(mBinding.appBarEdit.menu) {
            mForm.submitWith(this, R.id.save) { result ->
                hideKeyboard()
                // The payment is changed in place. It is the same instance that the adapter's row
                // click supplied, so notifyItemChanged below is used to redraw that row.
                payment.apply {
                    method = mMethods[result["method"]!!.value.toString()] ?: 304
                    amount = result["amount"]!!.value.toString().trim().toDouble()
                }
                mViewModel.updatePayment(payment) {
                    mViewModel.mForm.initialized = false
                    mViewModel.state = State.Index
                    mPaymentAdapter.notifyItemChanged(position)
                }
            }
        }

        // A separate input-less form hooks the delete item, so deleting does not depend on the
        // inputs passing validation.
        form {
            submitWith(mBinding.appBarEdit.menu, R.id.delete) {
                hideKeyboard()
                mViewModel.removePayment(payment) {
                    mViewModel.mForm.initialized = false
                    mViewModel.state = State.Index
                }
            }
        }
    }

    // MARK: - Lifecycle

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached when the user cancels the sheet, not when the code calls dismiss().
        mEvent?.onCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    // MARK: - Event Listeners

    fun addEventListener(eventListener: EventListener) {
        // Only one listener is held; a new call replaces the previous one. It is a plain field, so
        // a recreated fragment has none until this is called again.
        mEvent = eventListener
    }

    // MARK: - Companion Object

    companion object {
        const val KEY_PAYMENTS = "payments"
        const val KEY_MODE = "mode"

        const val MODE_INDEX = 0
        /**
         * Makes a successful add report through onAdd and close the sheet, instead of returning to
         * the list.
         */
        const val MODE_ADD_AND_RETURN = 1

        @JvmStatic
        fun newInstance(payments: List<Payment>, mode: Int = MODE_INDEX) = PaymentPopup().apply {
            arguments = Bundle().apply {
                // The payments are copied into an ArrayList because the bundle stores parcelable
                // lists as ArrayList.
                putParcelableArrayList(KEY_PAYMENTS, ArrayList(payments))
                putInt(KEY_MODE, mode)
            }
        }
    }
}
