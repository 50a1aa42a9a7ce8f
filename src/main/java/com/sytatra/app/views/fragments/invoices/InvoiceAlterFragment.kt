/*
 * Drives the screen that creates or edits an invoice, with the state and data held by
 * InvoiceAlterViewModel and the form drawn through data binding. Creation starts in onCreateView,
 * which initializes the view model from the navigation arguments. onViewCreated then watches the
 * view model's state: Create or Edit wires every section of the form, Failure leaves the screen,
 * and Initializing only shows the preloader. Each section pairs click targets with a popup whose
 * callbacks write back into the view model, and LiveData observers push the results into adapters
 * or text views. Signature, attachments, reminders and password are gated by permission checks
 * only while creating.
 */
package com.sytatra.app.views.fragments.invoices

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentInvoiceAlterBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.toDateString
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.middleware.ProMiddleware
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.AttachmentUi
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel.State
import com.sytatra.app.views.adapters.invoices.ReminderAdapter
import com.sytatra.app.views.adapters.items.AttachmentAdapter
import com.sytatra.app.views.adapters.items.LineitemAdapter
import com.sytatra.app.views.adapters.items.OtherchargeAdapter
import com.sytatra.app.views.adapters.paymentoptions.PaymentoptionAdapter
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.BusinessPopup
import com.sytatra.app.views.popups.ClientPopup
import com.sytatra.app.views.popups.ConditionPopup
import com.sytatra.app.views.popups.DiscountPopup
import com.sytatra.app.views.popups.EarlydiscountPopup
import com.sytatra.app.views.popups.InfoPopup
import com.sytatra.app.views.popups.LatefeePopup
import com.sytatra.app.views.popups.LineitemPopup
import com.sytatra.app.views.popups.NotePopup
import com.sytatra.app.views.popups.OtherchargePopup
import com.sytatra.app.views.popups.PasswordPopup
import com.sytatra.app.views.popups.PaymentPopup
import com.sytatra.app.views.popups.PaymentoptionAlterPopup
import com.sytatra.app.views.popups.PaymentoptionPopup
import com.sytatra.app.views.popups.ReminderPopup
import com.sytatra.app.views.popups.SignaturePopup
import com.sytatra.app.views.popups.TaxPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup

/**
 * Fragment for both the create and the edit flow; which one runs is decided by the view model's
 * state, not by separate classes.
 */
class InvoiceAlterFragment: BaseFragment() {
    /**
     * Backing field for the binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentInvoiceAlterBinding? = null
    /**
     * Non-null view of the binding; it is valid only between onCreateView and onDestroyView, and
     * reading it outside that window throws a NullPointerException from the !! operator.
     */
    private val mBinding get() = _binding!!
    /**
     * Internal rather than private, so code elsewhere in the module that is handed this fragment
     * can reach the view model.
     */
    internal val mViewModel: InvoiceAlterViewModel by viewModels()
    private val navArgs: InvoiceAlterFragmentArgs by navArgs()
    /**
     * Lateinit because it is built in manageOthercharges but also read by observeGrand;
     * manageOthercharges must run first, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOtherchargeAdapter: OtherchargeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preloader is shown before initialization starts; the state observer later hides it
        // once the state leaves Initializing.
        preloader(true)
        // A null uuid means a new invoice; the client uuid and alter action are passed through as
        // they came from navigation.
        mViewModel.initialize(
            invoiceUuid = navArgs.uuid,
            clientUuid = navArgs.clientUuid,
            alterAction = navArgs.alterAction,
        )
        _binding = FragmentInvoiceAlterBinding.inflate(inflater, container, false)
        // Binding to the view's lifecycle owner lets LiveData expressions in the layout update,
        // and stop, with the view rather than with the fragment.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        // The included form layout has its own binding, so the view model is set on it separately.
        mBinding.form.setViewModel(mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An existing invoice (non-null uuid) needs only the business check; a new one also goes
        // through ProMiddleware with the CreateInvoice action. Both are registered before
        // super.onViewCreated runs.
        if(navArgs.uuid != null) middleware(BusinessMiddleware())
        else middleware(BusinessMiddleware(), ProMiddleware(Action.CreateInvoice(true)))

        super.onViewCreated(view, savedInstanceState)
        display(false)

        // Every state change passes through here; each wiring call below reads mViewModel.state,
        // so they must run while the state is Create or Edit.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is State.Initializing)

            // Order matters: manageOthercharges creates mOtherchargeAdapter before observeGrand
            // uses it.
            if(state is State.Create || state is State.Edit) {
                manageBusiness()
                manageClient()
                manageInfo()
                manageLineitems()
                manageDiscount()
                manageTax()
                manageOthercharges()
                managePayments()
                manageSignature()
                managePaymentoptions()
                manageNote()
                manageCondition()
                manageAttachments()
                manageMoreoptions()
                manageReminders()
                manageLatefee()
                manageEarlydiscount()
                managePassword()
                observeGrand()
                manageActions()
                manageProHint()
            }

            // Failure closes the screen. Create and Edit each show their own app bar and hide the
            // other's before wiring its menu.
            if(state !is State.Initializing) {
                if(state is State.Failure) {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                } else if(state is State.Create) {
                    mBinding.appBarCreate.show()
                    mBinding.appBarEdit.hide()

                    manageCreate()
                } else if(state is State.Edit) {
                    mBinding.appBarCreate.hide()
                    mBinding.appBarEdit.show()

                    manageEdit()
                }
            }
        }
    }

    /**
     * Business
     */
    private fun manageBusiness() {
        // A business without a name opens the business popup at once. Cancelling that popup while
        // the name is still null leaves the screen, so the form cannot be used without a business
        // name.
        if(mViewModel.business.name == null) launchBusinessPopup()

        mBinding.form.btnBusinessInfo.setOnClickListener { launchBusinessPopup() }
        mBinding.form.layoutBusinessInfo.setOnClickListener { launchBusinessPopup() }

        // When there is no logo, the first character of the business name is passed as the
        // initial; it is null if the name is empty or missing.
        mViewModel.mBusiness.observe(viewLifecycleOwner) { business ->
            Logo.render(
                business?.logo,
                mBinding.form.viewBusinessLogo,
                business?.name?.firstOrNull()?.toString(),
                mBinding.form.viewBusinessInitial
            )
            Signature.render(business.signature, mBinding.form.viewSignatureBusinessSign)
        }
    }

    /**
     * Edits a copy of the current business. On save, the result is assigned to the view model,
     * whose mBusiness observer then redraws the logo and signature.
     */
    private fun launchBusinessPopup() {
        BusinessPopup.newInstance(mViewModel.business).apply {
            addEventListener(object: BusinessPopup.EventListener {
                override fun onSave(business: Business) {
                    mViewModel.business = business
                }

                override fun onCancel() {
                    if(mViewModel.business.name == null) requireActivity().onBackPressed()
                }
            })
        }.show(childFragmentManager, "3001")
    }

    /**
     * Client
     */
    private fun manageClient() {
        // Three separate views open the same client popup.
        mBinding.form.btnClientInfo.setOnClickListener { launchClientPopup() }
        mBinding.form.layoutBillTo.setOnClickListener { launchClientPopup() }
        mBinding.form.layoutShipTo.setOnClickListener { launchClientPopup() }

        // The client may be null; the request view is passed as a fallback target when there is no
        // client signature.
        mViewModel.mClient.observe(viewLifecycleOwner) { client ->
            Signature.render(client?.signature, mBinding.form.viewSignatureClientSign, null, mBinding.form.viewSignatureClientRequest)
        }
    }

    private fun launchClientPopup() {
        ClientPopup.newInstance(mViewModel.client).apply {
            addEventListener(object: ClientPopup.EventListener {
                // A null client is accepted, which clears the client on the invoice.
                override fun onSave(client: Client?) {
                    this@InvoiceAlterFragment.mViewModel.client = client
                }
            })
        }.show(childFragmentManager, "3002")
    }

    /**
     * Info
     */
    private fun manageInfo() {
        mBinding.form.btnInvoiceInfo.setOnClickListener { launchInfoPopup() }
        mBinding.form.layoutInvoiceInfo.setOnClickListener { launchInfoPopup() }
    }

    private fun launchInfoPopup() {
        // Fixed "Invoice" text is passed along with the info.
        InfoPopup.newInstance(mViewModel.info, "Invoice").apply {
            addEventListener(object: InfoPopup.EventListener {
                override fun onSave(info: Info) {
                    mViewModel.info = info
                }
            })
        }.show(childFragmentManager, "3004")
    }

    /**
     * Lineitems
     * Discount
     * Tax
     */
    private fun manageLineitems() {
        mBinding.form.btnAddFirstLineitem.setOnClickListener { launchLineitemPopup() }
        mBinding.form.btnAddLineitem.setOnClickListener { launchLineitemPopup() }

        // Line items, discount and tax reach the adapter through three separate observers, so a
        // change to the discount or tax alone also reaches the rows.
        val adapter = LineitemAdapter(requireContext())
        adapter.addEventListener(object: LineitemAdapter.EventListener { override fun onClick(lineitem: Lineitem) {
                launchLineitemPopup(lineitem)
            }
        })
        mBinding.form.viewListLineItems.adapter = adapter

        mViewModel.mLineitemUis.observe(viewLifecycleOwner) { adapter.submitList(it) }
        mViewModel.mDiscount.observe(viewLifecycleOwner) { adapter.submitDiscount(it) }
        mViewModel.mTax.observe(viewLifecycleOwner) { adapter.submitTax(it) }
    }

    /**
     * With no line item the popup adds a new one; with an item it can update or remove it. The
     * popup also receives the invoice-level discount and tax.
     */
    private fun launchLineitemPopup(lineitem: Lineitem? = null) {
        LineitemPopup.newInstance(mViewModel.discount, mViewModel.tax, lineitem).apply {
            addEventListener(object: LineitemPopup.EventListener {
                override fun onAdd(lineitem: Lineitem) {
                    mViewModel.addLineitem(lineitem)
                }

                override fun onUpdate(lineitem: Lineitem) {
                    mViewModel.updateLineitem(lineitem)
                }

                override fun onRemove(lineitem: Lineitem) {
                    mViewModel.removeLineitem(lineitem)
                }
            })
        }.show(childFragmentManager, "3005")
    }

    /**
     * Discount and tax are whole-invoice settings. Saving replaces the view model value, which
     * then flows to the line item adapter through mDiscount or mTax.
     */
    private fun manageDiscount() {
        mBinding.form.layoutDiscount.setOnClickListener {
            DiscountPopup.newInstance(mViewModel.discount).apply {
                addEventListener(object: DiscountPopup.EventListener {
                    override fun onSave(discount: Discount) {
                        mViewModel.discount = discount
                    }
                })
            }.show(childFragmentManager, "3007")
        }
    }

    private fun manageTax() {
        mBinding.form.layoutTax.setOnClickListener {
            TaxPopup.newInstance(mViewModel.tax).apply {
                addEventListener(object: TaxPopup.EventListener {
                    override fun onSave(tax: Tax) {
                        mViewModel.tax = tax
                    }
                })
            }.show(childFragmentManager, "3008")
        }
    }

    /**
     * Othercharges
     */
    private fun manageOthercharges() {
        // Stored in a field instead of a local, because observeGrand must push the base total into
        // this same adapter.
        mOtherchargeAdapter = OtherchargeAdapter(requireContext())
        // The row position is ignored; only the tapped charge is passed to the popup for editing.
        mOtherchargeAdapter.addEventListener(object: OtherchargeAdapter.EventListener { override fun onClick(othercharge: Othercharge, position: Int) {
                launchOtherchargePopup(othercharge)
            }
        })
        mBinding.form.viewListOthercharges.adapter = mOtherchargeAdapter

        mViewModel.mOthercharges.observe(viewLifecycleOwner) {
            // After the new list is handed over, every row is also forced to rebind.
            mOtherchargeAdapter.submitList(it)
            mOtherchargeAdapter.notifyDataSetChanged()
        }

        // Opening with no charge puts the popup in add mode.
        mBinding.form.btnOtherCharges.setOnClickListener { launchOtherchargePopup() }
    }

    private fun launchOtherchargePopup(othercharge: Othercharge? = null) {
        OtherchargePopup.newInstance(othercharge).apply {
            addEventListener(object: OtherchargePopup.EventListener {
                override fun onAdd(othercharge: Othercharge) {
                    mViewModel.addOthercharge(othercharge)
                }

                override fun onUpdate(othercharge: Othercharge) {
                    mViewModel.updateOthercharge(othercharge)
                }

                override fun onRemove(othercharge: Othercharge) {
                    mViewModel.removeOthercharge(othercharge)
                }
            })
        }.show(childFragmentManager, "3009")
    }

    /**
     * Payments
     */
    private fun managePayments() {
        mBinding.form.layoutPaid.setOnClickListener { launchPaymentPopup() }
    }

    /**
     * The popup edits the whole payments list, and onSave replaces it in one assignment rather
     * than adding items one by one.
     */
    private fun launchPaymentPopup() {
        PaymentPopup.newInstance(mViewModel.payments).apply {
            addEventListener(object: PaymentPopup.EventListener {
                override fun onSave(payments: List<Payment>) {
                    mViewModel.payments = payments
                }
            })
        }.show(childFragmentManager, "3010")
    }

    /**
     * Signature
     */
    private fun manageSignature() {
        mBinding.form.btnSignature.setOnClickListener { launchSignaturePopup() }
        mBinding.form.layoutSignature.setOnClickListener { launchSignaturePopup() }
    }

    private fun launchSignaturePopup() {
        // Only new invoices are checked; when editing, the popup opens without a permission check.
        // A denied permission makes the click do nothing more.
        if(mViewModel.state is State.Create) {
            val permission = permission(Action.SignatureInInvoice(), true)
            if(!permission.isGranted) return
        }

        // A missing invoice signature falls back to the default business signature, so the popup
        // opens pre-filled. Both signatures are saved together, and either may be null.
        SignaturePopup.newInstance(mViewModel.signatureBusiness ?: mViewModel.signatureBusinessDefault, mViewModel.signatureClient).apply {
            addEventListener(object: SignaturePopup.EventListener {
                override fun onSave(signatureBusiness: Signature?, signatureClient: Signature?) {
                    mViewModel.signatureBusiness = signatureBusiness
                    mViewModel.signatureClient = signatureClient
                }
            })
        }.show(childFragmentManager, "3011")
    }

    /**
     * PaymentOptions
     */
    private fun managePaymentoptions() {
        // This button opens the picker only while no payment option is attached; after that,
        // adding goes through btnAddPaymentoption.
        mBinding.form.btnPaymentoption.setOnClickListener {
            if(mViewModel.paymentoptions.isEmpty()) launchPaymentoptionPopup()
        }
        mBinding.form.btnAddPaymentoption.setOnClickListener {
            launchPaymentoptionPopup()
        }

        val adapter = PaymentoptionAdapter(requireContext())
        adapter.addEventListener(object: PaymentoptionAdapter.EventListener {
            override fun onClick(paymentoption: Paymentoption, position: Int) {
                launchPaymentoptionAlterPopup(paymentoption)
            }
        })
        mBinding.form.listPaymentoptions.adapter = adapter
        // Fixed size tells the RecyclerView that item changes do not resize the list view itself.
        mBinding.form.listPaymentoptions.setHasFixedSize(true)

        mViewModel.mPaymentoptions.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * Picker of payment options. Choosing one adds it directly; choosing to create opens the alter
     * popup with no option, in create mode.
     */
    private fun launchPaymentoptionPopup() {
        PaymentoptionPopup.newInstance().apply {
            addEventListener(object: PaymentoptionPopup.EventListener {
                override fun onClick(paymentoption: Paymentoption) {
                    mViewModel.addPaymentoption(paymentoption)
                }

                override fun onCreate() {
                    launchPaymentoptionAlterPopup()
                }
            })
        }.show(childFragmentManager, "3012")
    }

    /**
     * Create, edit and remove each map to the matching view model call. Cancel reopens the picker,
     * including when the alter popup was opened from a row in the list.
     */
    private fun launchPaymentoptionAlterPopup(paymentoption: Paymentoption? = null) {
        PaymentoptionAlterPopup.newInstance(paymentoption).apply {
            addEventListener(object: PaymentoptionAlterPopup.EventListener {
                override fun onCreate(paymentoption: Paymentoption) {
                    mViewModel.addPaymentoption(paymentoption)
                }

                override fun onModify(paymentoption: Paymentoption) {
                    mViewModel.updatePaymentoption(paymentoption)
                }

                override fun onRemove(paymentoption: Paymentoption) {
                    mViewModel.removePaymentoption(paymentoption)
                }

                override fun onCancel() {
                    launchPaymentoptionPopup()
                }
            })
        }.show(childFragmentManager, "3013")
    }

    /**
     * Note
     */
    private fun manageNote() {
        mBinding.form.btnNote.setOnClickListener { launchNotePopup() }
        mBinding.form.viewNote.setOnClickListener { launchNotePopup() }
    }

    private fun launchNotePopup() {
        // A null note is replaced by the default note before the popup opens, so saving unchanged
        // text stores the default explicitly.
        NotePopup.newInstance(mViewModel.note ?: mViewModel.noteDefault).apply {
            addEventListener(object: NotePopup.EventListener {
                override fun onSave(note: String?) {
                    mViewModel.note = note
                }
            })
        }.show(childFragmentManager, "3014")
    }

    /**
     * Condition
     */
    private fun manageCondition() {
        mBinding.form.btnCondition.setOnClickListener { launchConditionPopup() }
        mBinding.form.viewCondition.setOnClickListener { launchConditionPopup() }
    }

    private fun launchConditionPopup() {
        // Works the same way as the note: condition, falling back to conditionDefault.
        ConditionPopup.newInstance(mViewModel.condition ?: mViewModel.conditionDefault).apply {
            addEventListener(object: ConditionPopup.EventListener {
                override fun onSave(condition: String?) {
                    mViewModel.condition = condition
                }
            })
        }.show(childFragmentManager, "3015")
    }

    /**
     * Attachments
     */
    private fun manageAttachments() {
        mBinding.form.btnAttachment.setOnClickListener {
            // The first attachment comes from this button; once any exist, the adapter's add row
            // takes over.
            if(mViewModel.attachmentCount() <= 0) launchAttachmentPicker()
        }

        val adapter = AttachmentAdapter(requireContext())
        adapter.addEventListener(object: AttachmentAdapter.EventListener {
            override fun onAdd() {
                launchAttachmentPicker()
            }

            override fun onRemove(attachment: Attachment) {
                mViewModel.removeAttachment(attachment)
            }
        })
        mBinding.form.listAttachments.adapter = adapter
        mBinding.form.listAttachments.setHasFixedSize(false)

        mViewModel.mAttachments.observe(viewLifecycleOwner) {
            // Each attachment is wrapped as an Entity row; a null list stays null and is submitted
            // as such.
            val items = it?.map<Attachment, AttachmentUi> { item -> AttachmentUi.Entity(item) }?.toMutableList()
            // Offer the "add" button only while there is room for more attachments
            if(!items.isNullOrEmpty() && items.size < 15) {
                items.add(AttachmentUi.Button(getString(R.string.popup_attachment_add_new)))
            }
            adapter.submitList(items)
        }
    }

    private fun launchAttachmentPicker() {
        // Same gate as signatures: only a new invoice needs the attachment permission.
        if(mViewModel.state is State.Create) {
            val permission = permission(Action.AttachmentInInvoice(), true)
            if(!permission.isGranted) return
        }

        ImagePickerPopup.newInstance().apply {
            // Limits the picker with a maxSize of 350L. Picked images go to
            // AttachmentPickerListener, which receives both the popup and this fragment.
            setConfig(ImagePickerPopup.Config(maxSize = 350L))
            addEventListener(AttachmentPickerListener(this, this@InvoiceAlterFragment))
        }.show(childFragmentManager, "3031")
    }

    /**
     * Moreoptions
     */
    private fun manageMoreoptions() {
        mBinding.form.btnMoreOptions.setOnClickListener {
            // Flips the flag; the layout reacts to it through data binding.
            mViewModel.moreoptions = !mViewModel.moreoptions
        }
    }

    /**
     * Reminders
     */
    private fun manageReminders() {
        mBinding.form.btnReminder.setOnClickListener { launchReminderPopup() }

        val adapter = ReminderAdapter(requireContext())
        adapter.addEventListener(object: ReminderAdapter.EventListener {
            // The tapped reminder and position are not used; any row opens the popup on the full
            // reminder list.
            override fun onClick(reminder: Reminder, position: Int) {
                launchReminderPopup()
            }
        })
        mBinding.form.listReminders.adapter = adapter
        mBinding.form.listReminders.setHasFixedSize(false)

        mViewModel.mReminders.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun launchReminderPopup() {
        if(mViewModel.state is State.Create) {
            val permission = permission(Action.ReminderInInvoice(), true)
            if(!permission.isGranted) return
        }

        // Reminders are set relative to the due date, so without a due date the click silently
        // does nothing.
        mViewModel.info.due_date?.let {
            ReminderPopup.newInstance(it, mViewModel.reminders).apply {
                addEventListener(object: ReminderPopup.EventListener {
                    override fun onSave(reminders: List<Reminder>?) {
                        this@InvoiceAlterFragment.mViewModel.reminders = reminders
                    }
                })
            }.show(childFragmentManager, "3016")
        }
    }

    /**
     * Latefee
     */
    private fun manageLatefee() {
        mBinding.form.btnLatefee.setOnClickListener { launchLatefeePopup() }
        mBinding.form.viewLatefee.setOnClickListener { launchLatefeePopup() }

        mViewModel.mLatefee.observe(viewLifecycleOwner) {
            // A null late fee sets the text to null. Type 1 shows a percentage, any other type a
            // dollar amount: amount 5 reads "5%" with type 1 and "$5" with type 0, followed by the
            // date and the resource strings for after, from and due date.
            mBinding.form.viewLatefee.text = it?.let { latefee ->
                val amount = latefee.let { if(it.type == 1) "${it.amount}%" else "$${it.amount}" }
                val date = latefee.late.toDateString(requireContext())
                val datePlacement = getString(R.string.after)
                val anchor = getString(R.string.from)
                val anchorText = getString(R.string.due_date)

                "$amount $datePlacement $date $anchor $anchorText"
            }
        }
    }

    private fun launchLatefeePopup() {
        // Like reminders, the late fee popup needs a due date and does nothing without one.
        mViewModel.info.due_date?.let {
            LatefeePopup.newInstance(it, mViewModel.latefee).apply {
                addEventListener(object: LatefeePopup.EventListener {
                    override fun onSave(latefee: Latefee?) {
                        mViewModel.latefee = latefee
                    }
                })
            }.show(childFragmentManager, "3017")
        }
    }

    /**
     * Earlydiscount
     */
    private fun manageEarlydiscount() {
        mBinding.form.btnEarlydiscount.setOnClickListener { launchEarlydiscountPopup() }
        mBinding.form.viewEarlydiscount.setOnClickListener { launchEarlydiscountPopup() }

        mViewModel.mEarlydiscount.observe(viewLifecycleOwner) {
            // Mirrors the late fee text but uses the early date and the "before" string; type 1
            // gives a percentage, any other type a dollar amount, and null gives no text.
            mBinding.form.viewEarlydiscount.text = it?.let { earlydiscount ->
                val amount = earlydiscount.let { if(it.type == 1) "${it.amount}%" else "$${it.amount}" }
                val date = earlydiscount.early.toDateString(requireContext())
                val datePlacement = getString(R.string.before)
                val anchor = getString(R.string.from)
                val anchorText = getString(R.string.due_date)

                "$amount $datePlacement $date $anchor $anchorText"
            }
        }
    }

    private fun launchEarlydiscountPopup() {
        // Also needs the due date; saving null removes the early discount.
        mViewModel.info.due_date?.let {
            EarlydiscountPopup.newInstance(it, mViewModel.earlydiscount).apply {
                addEventListener(object: EarlydiscountPopup.EventListener {
                    override fun onSave(earlydiscount: Earlydiscount?) {
                        mViewModel.earlydiscount = earlydiscount
                    }
                })
            }.show(childFragmentManager, "3018")
        }
    }

    /**
     * Password
     */
    private fun managePassword() {
        mBinding.form.btnPassword.setOnClickListener { launchPasswordPopup() }
        mBinding.form.viewPassword.setOnClickListener { launchPasswordPopup() }
    }

    private fun launchPasswordPopup() {
        if(mViewModel.state is State.Create) {
            val permission = permission(Action.PasswordInInvoice(), true)
            if(!permission.isGranted) return
        }

        // Password and protection flag are edited and saved together, so the flag can be changed
        // without a password and the reverse.
        PasswordPopup.newInstance(mViewModel.password, mViewModel.passwordProtected).apply {
            addEventListener(object: PasswordPopup.EventListener {
                override fun onSave(password: String?, passwordProtected: Boolean) {
                    mViewModel.password = password
                    mViewModel.passwordProtected = passwordProtected
                }
            })
        }.show(childFragmentManager, "3019")
    }

    /**
     * Grand
     * @description Update accordingly to grand changes
     */
    private fun observeGrand() {
        // The emitted grand value is not used; each change re-reads baseTotal from the view model
        // and passes it to the other charge rows.
        mViewModel.mGrand.observe(viewLifecycleOwner) {
            mOtherchargeAdapter.submitBaseTotal(mViewModel.baseTotal)
        }
    }

    /**
     * Actions
     */
    private fun manageActions() {
        // Both the save button and the save menu item end here. The preloader stays up until the
        // view model calls back from create or update; any other state drops it at once.
        mBinding.btnActionSaveAndNext.setOnClickListener {
            preloader(true)
            hideKeyboard()
            when(mViewModel.state) {
                is State.Create -> mViewModel.create { preloader(false) }
                is State.Edit -> mViewModel.update { preloader(false) }
                else -> preloader(false)
            }
        }
    }

    /**
     * Hints
     */
    private fun manageProHint() {
        // These checks mirror the gated popups but call permission without the true flag. Each
        // hint shows only when its permission is not granted and takes the permission's hint text.
        // In edit mode no gate applies, so all four hints are hidden.
        if(mViewModel.state is State.Create) {
            var permission = permission(Action.SignatureInInvoice())
            mBinding.form.btnSignatureHint.visibility = if(permission.isGranted) View.GONE else View.VISIBLE
            mBinding.form.btnSignatureHint.text = permission.hint

            permission = permission(Action.AttachmentInInvoice())
            mBinding.form.btnAttachmentHint.visibility = if(permission.isGranted) View.GONE else View.VISIBLE
            mBinding.form.btnAttachmentHint.text = permission.hint

            permission = permission(Action.ReminderInInvoice())
            mBinding.form.btnReminderHint.visibility = if(permission.isGranted) View.GONE else View.VISIBLE
            mBinding.form.btnReminderHint.text = permission.hint

            permission = permission(Action.PasswordInInvoice())
            mBinding.form.btnPasswordHint.visibility = if(permission.isGranted) View.GONE else View.VISIBLE
            mBinding.form.btnPasswordHint.text = permission.hint
        } else {
            mBinding.form.btnSignatureHint.hide()
            mBinding.form.btnAttachmentHint.hide()
            mBinding.form.btnReminderHint.hide()
            mBinding.form.btnPasswordHint.hide()
        }
    }

    /**
     * Create
     */
    private fun manageCreate() {
        // The back arrow uses the base fragment's redirectBackListener.
        mBinding.appBarCreate.setNavigationOnClickListener(redirectBackListener)

        // The save menu item is tied to the vvalidator form and clicks the save button, so it
        // shares the create or update path in manageActions.
        form { submitWith(mBinding.appBarCreate.menu, R.id.save) { mBinding.btnActionSaveAndNext.performClick() } }
    }

    /**
     * Edit
     */
    private fun manageEdit() {
        mBinding.appBarEdit.setNavigationOnClickListener(redirectBackListener)

        // Edit mode reuses the same save path and adds a delete item, which leaves the screen once
        // the view model's delete calls back.
        form { submitWith(mBinding.appBarEdit.menu, R.id.save) { mBinding.btnActionSaveAndNext.performClick() } }
        form { submitWith(mBinding.appBarEdit.menu, R.id.delete) { mViewModel.delete { requireActivity().onBackPressed() } } }
    }

    /**
     * Releases the binding once the view is gone, so the fragment does not keep its views;
     * mBinding throws if read after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
