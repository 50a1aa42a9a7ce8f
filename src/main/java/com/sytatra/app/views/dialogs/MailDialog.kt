/*
 * Composes and sends an email about one record, chosen by the uuid, model and kind arguments,
 * inside a full-screen dialog. `newInstance` packs those arguments into a Bundle. `onCreateView`
 * passes them to `MailDialogViewModel.initialize` and binds the view model's form data.
 * `onViewCreated` then follows the view model's state: it shows the activity preloader while
 * initializing, closes on failure and builds the form once initialized. Submitting sends trimmed
 * field values to the view model. Its success callback opens a confirmation dialog, and dismissing
 * that confirmation closes this dialog and notifies the registered listener.
 */
package com.sytatra.app.views.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogMailBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.dialogs.MailDialogViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.adapters.invoices.PaymentAdapter

class MailDialog : FullscreenDialog() {
    private var _binding: DialogMailBinding? = null
    /**
     * Throws if read before `onCreateView` assigns `_binding` or after `onDestroy` clears it.
     */
    private val mBinding get() = _binding!!
    private lateinit var mMainActivity: MainActivity
    private var mEvent: EventListener? = null
    internal val mViewModel by viewModels<MailDialogViewModel>()

    companion object {
        const val KEY_UUID = "uuid"
        const val KEY_MODEL = "model"
        const val KEY_KIND = "kind"

        @JvmStatic
        fun newInstance(
            model: String,
            uuid: String,
            kind: Int,
        ): MailDialog {
            // Arguments go in a Bundle rather than constructor parameters, so the framework
            // restores them when it recreates the fragment.
            val dialog = MailDialog()
            val args = Bundle()
            args.putString(KEY_UUID, uuid)
            args.putString(KEY_MODEL, model)
            args.putInt(KEY_KIND, kind)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Requires the host to be `MainActivity`; any other host makes this cast throw.
        mMainActivity = (mBaseActivity as MainActivity)
        // The preloader stays visible until the state observer reports a non-initializing state or
        // the dialog is dismissed.
        mMainActivity.preloader(true)
        val uuid = arguments?.getString(KEY_UUID)
        val model = arguments?.getString(KEY_MODEL)
        // `getInt` yields 0 if the key is absent; `kind` is null only when there are no arguments
        // at all.
        val kind = arguments?.getInt(KEY_KIND)
        mViewModel.initialize(uuid, model, kind)
        _binding = DialogMailBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        manageAppbar()
        // Bound to the view lifecycle, so a recreated view gets the current state again and reruns
        // `manageForm`.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            val initializing = state is MailDialogViewModel.State.Initializing
            mMainActivity.preloader(initializing)
            if (!initializing) {
                when (state) {
                    is MailDialogViewModel.State.Failure -> {
                        hideKeyboard()
                        // Closing on failure also runs `onDismiss`, which hides the preloader and
                        // notifies the listener.
                        dismiss()
                    }
                    is MailDialogViewModel.State.Initialized -> {
                        manageForm()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun manageForm() {
        // Prefill the fields only the first time the form is shown
        if (!mViewModel.mForm.initialized) {
            // The prefill runs once per view model. After recreation, the flag below stops user
            // edits from being overwritten by the defaults.
            with(mBinding.form) {
                // `doOnLayout` defers `setText` until the field is laid out. Only the first
                // address of each recipient list is used.
                inputTo.editText?.doOnLayout {
                    (it as EditText).setText(mViewModel.to.firstOrNull())
                }
                inputCc.editText?.doOnLayout {
                    (it as EditText).setText(mViewModel.cc.firstOrNull())
                }
                inputBcc.editText?.doOnLayout {
                    (it as EditText).setText(mViewModel.bcc.firstOrNull())
                }
                inputSubject.editText?.doOnLayout {
                    (it as EditText).setText(mViewModel.subject)
                }
                val business = mViewModel.business
                layoutMessageBusiness.isVisible = business != null
                viewBusinessName.isVisible = business?.name != null
                viewBusinessName.text = business?.name
                viewBusinessEmail.isVisible = business?.email != null
                viewBusinessEmail.text = business?.email
                // If there is no logo, `Logo.render` gets the upper-cased first letter of the
                // business name as an initial, e.g. "acme" gives "A".
                viewBusinessLogo.isGone = business?.logo == null
                Logo.render(
                    business?.logo,
                    viewBusinessLogo,
                    business?.name?.firstOrNull()?.toString()?.uppercase(),
                    viewBusinessInitial,
                )
                // The receipt preview appears only when there is at least one payment.
                layoutMessageReceipt.isVisible = !mViewModel.payments.isNullOrEmpty()
                viewReceiptInvNumber.text = mViewModel.documentNumber
                // The receipt date shown is always today's date, formatted for the device locale.
                viewReceiptDate.text = Carbon.today().formatLocal(requireContext())
                listReceiptPayment.adapter = PaymentAdapter(requireContext(), false).also {
                    it.submitList(mViewModel.payments)
                }
                viewAmountLabel.isVisible = mViewModel.amountLabel != null
                viewAmountLabel.text = mViewModel.amountLabel
                viewAmount.isVisible = mViewModel.amount != null
                viewAmount.text = mViewModel.amount?.let { Numter(requireContext()).formatCurrency(it) }
                // Both the due-date label and its value depend on `dueDate`, not on
                // `dueDateLabel`.
                viewDueDateLabel.isVisible = mViewModel.dueDate != null
                viewDueDateLabel.text = mViewModel.dueDateLabel
                viewDueDate.isVisible = mViewModel.dueDate != null
                // The stored due date is parsed with `Carbon.parse` and then formatted for the
                // locale.
                viewDueDate.text =
                    mViewModel.dueDate
                        ?.let { Carbon.parse(it) }
                        ?.formatLocal(requireContext())
                btnAction.isGone = mViewModel.btnActionLabel == null
                btnAction.text = mViewModel.btnActionLabel
                inputMessage.editText?.doOnLayout {
                    (it as EditText).setText(mViewModel.message)
                }
            }
            // The flag lives in the view model, so it outlasts view recreation, unlike the
            // fragment's views.
            mViewModel.mForm.initialized = true
        }
        form {
            // Fields are revalidated as the user types, debounced by 500 ms.
            useRealTimeValidation(500, false)
            with(mBinding.form) {
                // The recipient is required, must be an email address and may have at most 255
                // characters.
                inputLayout(inputTo, "to") {
                    assert(getString(R.string.iem_is_not_empty)) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                    isEmail()
                        .description(R.string.iem_is_email)
                    length().atMost(255)
                }
                inputLayout(inputCc, "cc") {
                    // `cc` and `bcc` are optional. An empty field passes, while a non-empty one
                    // must be an email address.
                    isEmptyOr {
                        isEmail()
                            .description(R.string.iem_is_email)
                    }
                    length().atMost(255)
                }
                inputLayout(inputBcc, "bcc") {
                    isEmptyOr {
                        isEmail()
                            .description(R.string.iem_is_email)
                    }
                    length().atMost(255)
                }
                inputLayout(inputSubject, "subject") {
                    assert(getString(R.string.iem_is_not_empty)) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                    length().atMost(255)
                }
                inputLayout(inputMessage, "message") {
                    assert(getString(R.string.iem_is_not_empty)) {
                        it.editText?.text.isNotNullOrBlank()
                    }
                    // The message allows up to 2400 characters, against 255 for every other field.
                    length().atMost(2400)
                }
                // Submission is tied to the app bar's send menu item, and the callback runs only
                // once validation passes.
                submitWith(
                    mBinding.appBar.menu,
                    R.id.send,
                ) { result ->
                    hideKeyboard()
                    // Each key matches a field name registered above, so the lookup finds an
                    // entry.
                    val to = result["to"]!!.value.toString().trim()
                    // Optional fields go through `trimOrNull`, while required ones use plain
                    // `trim`.
                    val cc =
                        result["cc"]!!
                            .value
                            .toString()
                            .trimOrNull()
                    val bcc =
                        result["bcc"]!!
                            .value
                            .toString()
                            .trimOrNull()
                    val subject = result["subject"]!!.value.toString().trim()
                    val message = result["message"]!!.value.toString().trim()
                    // The trailing lambda is the view model's completion callback, used here to
                    // show the success confirmation.
                    mViewModel.submit(
                        to,
                        cc,
                        bcc,
                        subject,
                        message,
                    ) {
                        launchConfirmationDialog()
                    }
                }
            }
        }
    }

    /**
     * The confirmation is shown through the child fragment manager, so it belongs to this dialog
     * rather than to the activity.
     */
    internal fun launchConfirmationDialog() {
        val dialog =
            ConfirmationDialog.newInstance(
                1,
                getString(R.string.success),
                getString(R.string.dialog_mail_msg_submit_success),
            )
        dialog.addEventListener(
            object : ConfirmationDialog.EventListener {
                override fun onDismiss() {
                    // Closing the confirmation closes this dialog too, which runs `onDismiss`
                    // below.
                    dismissDialog()
                }
            },
        )
        dialog.show(
            childFragmentManager,
            "1302",
        )
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * Dismisses the underlying `Dialog`, which returns through `onDismiss`.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The preloader is hidden before the superclass call, so no exit path leaves it showing.
        mMainActivity.preloader(false)
        super.onDismiss(dialog)
        // The listener is notified last, after the fragment's own dismissal work.
        mEvent?.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in `onDestroy`, so it stays readable after the view is destroyed
        // and until the fragment itself goes.
        _binding = null
    }

    interface EventListener {
        fun onDismiss()
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }
}
