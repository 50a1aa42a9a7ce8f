/*
 * Hosts the screen that creates or edits an estimate. It starts EstimateAlterViewModel from the
 * navigation arguments, then watches the view model's state and, once that state is Create or
 * Edit, wires up every section of the form. Most sections follow one pattern: a click opens a
 * popup seeded with the view model's current value, and the popup's save callback writes the
 * result back to the view model, whose LiveData then redraws the bound layout and list adapters.
 * Signature, attachment and password popups check a permission first, but only while creating.
 * Saving calls create or update and then either goes back or opens the estimate preview; edit mode
 * also offers deletion behind a confirmation dialog.
 */
package com.sytatra.app.views.fragments.estimates

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentEstimateAlterBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.toFile
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.middleware.ProMiddleware
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.AttachmentUi
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel
import com.sytatra.app.views.adapters.items.AttachmentAdapter
import com.sytatra.app.views.adapters.items.LineitemAdapter
import com.sytatra.app.views.adapters.items.OtherchargeAdapter
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.BusinessPopup
import com.sytatra.app.views.popups.ClientPopup
import com.sytatra.app.views.popups.ConditionPopup
import com.sytatra.app.views.popups.DiscountPopup
import com.sytatra.app.views.popups.InfoPopup
import com.sytatra.app.views.popups.LineitemPopup
import com.sytatra.app.views.popups.NotePopup
import com.sytatra.app.views.popups.OtherchargePopup
import com.sytatra.app.views.popups.PasswordPopup
import com.sytatra.app.views.popups.SignaturePopup
import com.sytatra.app.views.popups.TaxPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.UUID

/**
 * Uses BaseFragment's preloader, middleware, permission, display and redirectBackListener. The
 * view binding exists only between onCreateView and onDestroyView.
 */
class EstimateAlterFragment : BaseFragment() {

    /**
     * Supplies uuid and clientUuid to the view model. A null uuid takes the branch in
     * onViewCreated that adds the CreateEstimate pro check.
     */
    private val navArgs by navArgs<EstimateAlterFragmentArgs>()
    
    /**
     * Internal rather than private, so code elsewhere in the module can reach it. Both the root
     * binding and its nested form binding receive it as their viewModel variable.
     */
    internal val mViewModel by viewModels<EstimateAlterViewModel>()
    
    /**
     * Set in onCreateView and cleared in onDestroyView. mBinding asserts non-null, so it throws
     * NullPointerException if used outside that window.
     */
    private var _binding: FragmentEstimateAlterBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Lateinit, assigned only inside manageOthercharges. observeGrand reads it, so
     * manageOthercharges must run first, which is the order the state observer uses.
     */
    private lateinit var mOtherchargeAdapter: OtherchargeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Turns the loading overlay on before initialization. The state observer switches it off
        // once the state is no longer Initializing.
        preloader(true)
        // Initialization results come back through mState, which is observed in onViewCreated
        // rather than here.
        mViewModel.initialize(navArgs.uuid, navArgs.clientUuid)
        _binding = FragmentEstimateAlterBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe the view model's LiveData for as long as
        // this view lives.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        // The nested form layout has its own binding variable, so the view model has to be
        // assigned to it separately.
        mBinding.form.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Middleware is registered before super.onViewCreated. Editing an existing estimate needs
        // only a business, while a new estimate also goes through ProMiddleware for the
        // CreateEstimate action.
        if (navArgs.uuid != null) {
            middleware(BusinessMiddleware())
        } else {
            middleware(BusinessMiddleware(), ProMiddleware(Action.CreateEstimate(true)))
        }
        super.onViewCreated(view, savedInstanceState)
        display(false)
        // Runs on every state emission. The section setup below runs on each Create or Edit
        // emission, not only the first one.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is EstimateAlterViewModel.State.Initializing)
            if (state is EstimateAlterViewModel.State.Create || state is EstimateAlterViewModel.State.Edit) {
                manageBusiness()
                manageClient()
                manageInfo()
                manageLineitems()
                manageDiscount()
                manageTax()
                manageOthercharges()
                manageSignature()
                manageNote()
                manageCondition()
                manageAttachments()
                manageMoreoptions()
                managePassword()
                // Must come after manageOthercharges, because it uses the adapter that call
                // assigns.
                observeGrand()
                manageActions()
                // Reads mViewModel.state itself to decide whether the pro hints are shown.
                manageProHint()
            }
            // Initializing only drives the preloader, which was already set above. None of the app
            // bar handling below applies to it.
            if (state is EstimateAlterViewModel.State.Initializing) {
                return@observe
            }
            // A failed load hides the keyboard and leaves the screen.
            if (state is EstimateAlterViewModel.State.Failure) {
                hideKeyboard()
                requireActivity().onBackPressed()
                return@observe
            }
            // Exactly one app bar is visible. Its menu is then bound to save, and in edit mode
            // also to delete, through the manageCreate or manageEdit form setup.
            if (state is EstimateAlterViewModel.State.Create) {
                mBinding.appBarCreate.show()
                mBinding.appBarEdit.hide()
                manageCreate()
            } else if (state is EstimateAlterViewModel.State.Edit) {
                mBinding.appBarCreate.hide()
                mBinding.appBarEdit.show()
                manageEdit()
            }
        }
    }

    private fun manageBusiness() {
        // A business without a name counts as not yet set up, so the popup opens straight away.
        // Cancelling it while the name is still null leaves the screen.
        if (mViewModel.business.name == null) launchBusinessPopup()
        mBinding.form.btnBusinessInfo.setOnClickListener { launchBusinessPopup() }
        mBinding.form.layoutBusinessInfo.setOnClickListener { launchBusinessPopup() }
        // Passes the logo together with the first character of the business name as a string:
        // "Acme" gives "A", and an empty or null name gives null.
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

    private fun launchBusinessPopup() {
        // The popup is seeded with the current business, and onSave replaces the view model's
        // business as a whole.
        val popup = BusinessPopup.newInstance(mViewModel.business)
        popup.addEventListener(object : BusinessPopup.EventListener {
            override fun onSave(business: Business) {
                mViewModel.business = business
            }

            override fun onCancel() {
                // Re-reads the view model at cancel time, so a business saved earlier in the
                // session keeps the user on this screen.
                if (mViewModel.business.name == null) {
                    val activity = popup.requireActivity()
                    activity.onBackPressed()
                }
            }
        })
        popup.show(childFragmentManager, "3001")
    }

    private fun manageClient() {
        mBinding.form.btnClientInfo.setOnClickListener { launchClientPopup() }
        mBinding.form.layoutBillTo.setOnClickListener { launchClientPopup() }
        mBinding.form.layoutShipTo.setOnClickListener { launchClientPopup() }
        // Renders the client's signature into the client sign view, passing null as the third
        // argument and the request view as the fourth.
        mViewModel.mClient.observe(viewLifecycleOwner) { client ->
            Signature.render(
                client?.signature,
                mBinding.form.viewSignatureClientSign,
                null,
                mBinding.form.viewSignatureClientRequest
            )
        }
    }

    private fun launchClientPopup() {
        val popup = ClientPopup.newInstance(mViewModel.client)
        popup.addEventListener(object : ClientPopup.EventListener {
            override fun onSave(client: Client?) {
                mViewModel.client = client
            }
        })
        popup.show(childFragmentManager, "3002")
    }

    private fun manageInfo() {
        mBinding.form.btnEstimateInfo.setOnClickListener { launchInfoPopup() }
        mBinding.form.layoutEstimateInfo.setOnClickListener { launchInfoPopup() }
    }

    private fun launchInfoPopup() {
        // Uses the shared info popup and passes the document type label "Estimate".
        val popup = InfoPopup.newInstance(mViewModel.info, "Estimate")
        popup.addEventListener(object : InfoPopup.EventListener {
            override fun onSave(info: Info) {
                mViewModel.info = info
            }
        })
        popup.show(childFragmentManager, "3004")
    }

    private fun manageLineitems() {
        mBinding.form.btnAddFirstLineitem.setOnClickListener { launchLineitemPopup() }
        mBinding.form.btnAddLineitem.setOnClickListener { launchLineitemPopup() }
        val context = requireContext()
        val adapter = LineitemAdapter(context)
        adapter.addEventListener(object : LineitemAdapter.EventListener {
            override fun onClick(lineitem: Lineitem) {
                launchLineitemPopup(lineitem)
            }
        })
        mBinding.form.viewListLineItems.adapter = adapter
        // Rows are resubmitted whenever the items, the discount or the tax change, because the
        // adapter receives discount and tax separately from the list. notifyDataSetChanged then
        // forces every row to rebind.
        mViewModel.mLineitemUis.observe(viewLifecycleOwner) { lineitems ->
            adapter.submitList(lineitems)
            adapter.notifyDataSetChanged()
        }
        mViewModel.mDiscount.observe(viewLifecycleOwner) { discount ->
            adapter.submitDiscount(discount!!)
            adapter.notifyDataSetChanged()
        }
        mViewModel.mTax.observe(viewLifecycleOwner) { tax ->
            adapter.submitTax(tax!!)
            adapter.notifyDataSetChanged()
        }
    }

    private fun launchLineitemPopup(lineitem: Lineitem? = null) {
        // lineitem is null when called from the add buttons and is the tapped item when called
        // from the list. Discount and tax are passed so the popup has the estimate's current
        // settings.
        val popup = LineitemPopup.newInstance(mViewModel.discount, mViewModel.tax, lineitem)
        popup.addEventListener(object : LineitemPopup.EventListener {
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
        popup.show(childFragmentManager, "3005")
    }

    private fun manageDiscount() {
        mBinding.form.layoutDiscount.setOnClickListener {
            // Seeded with the current discount, and a save replaces it whole. The line item
            // adapter picks up the change through the mDiscount observer.
            val popup = DiscountPopup.newInstance(mViewModel.discount)
            popup.addEventListener(object : DiscountPopup.EventListener {
                override fun onSave(discount: Discount) {
                    mViewModel.discount = discount
                }
            })
            popup.show(childFragmentManager, "3007")
        }
    }

    private fun manageTax() {
        mBinding.form.layoutTax.setOnClickListener {
            // Same flow as discount. The new tax reaches the line item rows through the mTax
            // observer.
            val popup = TaxPopup.newInstance(mViewModel.tax)
            popup.addEventListener(object : TaxPopup.EventListener {
                override fun onSave(tax: Tax) {
                    mViewModel.tax = tax
                }
            })
            popup.show(childFragmentManager, "3008")
        }
    }

    private fun manageOthercharges() {
        val context = requireContext()
        val adapter = OtherchargeAdapter(context)
        adapter.addEventListener(object : OtherchargeAdapter.EventListener {
            // The row position is ignored, and the charge object alone identifies the entry to
            // edit.
            override fun onClick(othercharge: Othercharge, position: Int) {
                launchOtherchargePopup(othercharge)
            }
        })
        mOtherchargeAdapter = adapter
        mBinding.form.viewListOthercharges.adapter = mOtherchargeAdapter
        mViewModel.mOthercharges.observe(viewLifecycleOwner) { othercharges ->
            mOtherchargeAdapter.submitList(othercharges)
            mOtherchargeAdapter.notifyDataSetChanged()
        }
        // Called with no argument, so the popup starts with a null charge for a new entry.
        mBinding.form.btnOtherCharges.setOnClickListener { launchOtherchargePopup() }
    }

    private fun launchOtherchargePopup(othercharge: Othercharge? = null) {
        val popup = OtherchargePopup.newInstance(othercharge)
        popup.addEventListener(object : OtherchargePopup.EventListener {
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
        popup.show(childFragmentManager, "3009")
    }

    private fun manageSignature() {
        mBinding.form.btnSignature.setOnClickListener { launchSignaturePopup() }
        mBinding.form.layoutSignature.setOnClickListener { launchSignaturePopup() }
    }

    private fun launchSignaturePopup() {
        // The pro permission is checked only while creating an estimate, so an existing estimate
        // always opens the popup. If permission is denied, nothing opens.
        if (mViewModel.state is EstimateAlterViewModel.State.Create) {
            val permission = permission(Action.SignatureInEstimate(), true)
            if (!permission.isGranted) return
        }
        // Falls back to the default business signature when the estimate has none of its own. The
        // client signature is passed as it is, which may be null.
        val popup = SignaturePopup.newInstance(
            mViewModel.signatureBusiness
                ?: mViewModel.signatureBusinessDefault,
            mViewModel.signatureClient
        )
        popup.addEventListener(object : SignaturePopup.EventListener {
            override fun onSave(signatureBusiness: Signature?, signatureClient: Signature?) {
                // Both values are written even when null, so the popup can clear either signature.
                mViewModel.signatureBusiness = signatureBusiness
                mViewModel.signatureClient = signatureClient
            }
        })
        popup.show(childFragmentManager, "3011")
    }

    private fun manageNote() {
        mBinding.form.btnNote.setOnClickListener { launchNotePopup() }
        mBinding.form.viewNote.setOnClickListener { launchNotePopup() }
    }

    private fun launchNotePopup() {
        // When the estimate has no note, the popup is prefilled with the default note. Saving
        // writes back whatever is returned, including null.
        val popup = NotePopup.newInstance(mViewModel.note ?: mViewModel.noteDefault)
        popup.addEventListener(object : NotePopup.EventListener {
            override fun onSave(note: String?) {
                mViewModel.note = note
            }
        })
        popup.show(childFragmentManager, "3014")
    }

    private fun manageCondition() {
        mBinding.form.btnCondition.setOnClickListener { launchConditionPopup() }
        mBinding.form.viewCondition.setOnClickListener { launchConditionPopup() }
    }

    private fun launchConditionPopup() {
        // Same fallback as the note: the current condition if set, otherwise conditionDefault.
        val popup = ConditionPopup.newInstance(mViewModel.condition ?: mViewModel.conditionDefault)
        popup.addEventListener(object : ConditionPopup.EventListener {
            override fun onSave(condition: String?) {
                mViewModel.condition = condition
            }
        })
        popup.show(childFragmentManager, "3015")
    }

    private fun manageAttachments() {
        mBinding.form.btnAttachment.setOnClickListener {
            // The header button opens the picker only while there are no attachments. After that,
            // adding goes through the adapter's add-new row.
            if (mViewModel.attachmentCount() > 0) return@setOnClickListener
            launchAttachmentPicker()
        }
        val context = requireContext()
        val adapter = AttachmentAdapter(context)
        adapter.addEventListener(object : AttachmentAdapter.EventListener {
            override fun onAdd() {
                launchAttachmentPicker()
            }

            override fun onRemove(attachment: Attachment) {
                mViewModel.removeAttachment(attachment)
            }
        })
        mBinding.form.listAttachments.let {
            it.adapter = adapter
            it.setHasFixedSize(false)
        }
        mViewModel.mAttachments.observe(viewLifecycleOwner) { attachments ->
            var item = attachments?.map<Attachment, AttachmentUi> { AttachmentUi.Entity(it) }?.toMutableList()
            if (item?.isNotEmpty() == true && item.size < 15) {
                item.add(AttachmentUi.Button(getString(R.string.popup_attachment_add_new)))
            }
            adapter.submitList(item)
        }
    }

    private fun launchAttachmentPicker() {
        // Same create-only permission gate as signatures and passwords.
        if (mViewModel.state is EstimateAlterViewModel.State.Create) {
            val permission = permission(Action.AttachmentInEstimate(), true)
            if (!permission.isGranted) return
        }
        val popup = ImagePickerPopup.newInstance()
        // The picker gets a maximum size through its config. Anything it accepts comes back
        // through onSuccess.
        popup.setConfig(ImagePickerPopup.Config(
            maxSize = 350L
        ))
        popup.addEventListener(object : ImagePickerPopup.EventListener {
            override fun onSuccess(image: Uri) {
                val popupContext = popup.requireContext()
                // Converts the picked Uri into a local file using the popup's context. If
                // conversion returns null, nothing is added.
                val localFile = image.toFile(popupContext) ?: return
                // Each pick builds a new Attachment with a fresh id from Helper.uuid and a Media
                // record with a random UUID, named after the local file and carrying its MIME type
                // and size in KB.
                mViewModel.addAttachment(Attachment(
                    Helper.uuid(),
                    Media(
                        0L,
                        UUID.randomUUID().toString(),
                        0L,
                        "0",
                        localFile.name,
                        2,
                        localFile.mimeType(),
                        localFile.sizeInKb(),
                        localFile.name
                    )
                ))
            }
        })
        popup.show(childFragmentManager, "3031")
    }

    private fun manageMoreoptions() {
        // Flips a boolean on the view model, and the layout reacts through data binding.
        mBinding.form.btnMoreOptions.setOnClickListener { mViewModel.moreoptions = !mViewModel.moreoptions }
    }

    private fun managePassword() {
        mBinding.form.btnPassword.setOnClickListener { launchPasswordPopup() }
        mBinding.form.viewPassword.setOnClickListener { launchPasswordPopup() }
    }

    private fun launchPasswordPopup() {
        if (mViewModel.state is EstimateAlterViewModel.State.Create) {
            val permission = permission(Action.PasswordInEstimate(), true)
            if (!permission.isGranted) return
        }
        // Seeded with both the password and the protection flag, and onSave writes both back
        // together.
        val popup = PasswordPopup.newInstance(mViewModel.password, mViewModel.passwordProtected)
        popup.addEventListener(object : PasswordPopup.EventListener {
            override fun onSave(password: String?, passwordProtected: Boolean) {
                mViewModel.password = password
                mViewModel.passwordProtected = passwordProtected
            }
        })
        popup.show(childFragmentManager, "3019")
    }

    private fun observeGrand() {
        // The emitted grand value itself is unused. Any change to it pushes the view model's
        // current baseTotal into the other-charges adapter.
        mViewModel.mGrand.observe(viewLifecycleOwner) { grand ->
            mOtherchargeAdapter.submitBaseTotal(mViewModel.baseTotal)
        }
    }

    private fun manageActions() {
        // The save-and-next path stores the estimate and then opens its preview, unlike the app
        // bar save, which goes back.
        mBinding.btnActionSaveAndNext.setOnClickListener {
            preloader(true)
            hideKeyboard()
            val state = mViewModel.state
            if (state is EstimateAlterViewModel.State.Create) {
                mViewModel.create { result ->
                    result.onSuccess { estimate ->
                        mViewModel.state = EstimateAlterViewModel.State.Edit(estimate)
                        val navDirection = EstimateAlterFragmentDirections.actionGlobalEstimatePreviewFragment(
                            estimate.uuid,
                            DocAction.PREVIEW,
                            mViewModel.alterAction,
                        )
                        findNavController().navigate(navDirection)
                    }
                    // The preloader is cleared whether or not the result succeeded. On failure the
                    // user stays on the form.
                    preloader(false)
                }
            } else if (state is EstimateAlterViewModel.State.Edit) {
                mViewModel.update { result ->
                    result.onSuccess { estimate ->
                        val navDirection = EstimateAlterFragmentDirections.actionGlobalEstimatePreviewFragment(
                            estimate.uuid,
                            DocAction.PREVIEW,
                            mViewModel.alterAction,
                        )
                        findNavController().navigate(navDirection)
                    }
                    preloader(false)
                }
            } else {
                // Any other state has nothing to save, so the preloader is just switched back off.
                preloader(false)
            }
        }
    }

    private fun manageProHint() {
        // Hints are for pro-gated features while creating. In edit mode all three are hidden,
        // matching the create-only permission checks.
        if (mViewModel.state !is EstimateAlterViewModel.State.Create) {
            mBinding.form.btnSignatureHint.hide()
            mBinding.form.btnAttachmentHint.hide()
            mBinding.form.btnPasswordHint.hide()
            return
        }
        mBinding.form.btnSignatureHint.let { hint ->
            val permission = permission(Action.SignatureInEstimate())
            // A hint is visible only when the permission is not granted, and its text comes from
            // the permission result.
            hint.visibility = if (permission.isGranted) View.GONE else View.VISIBLE
            hint.text = permission.hint
        }
        mBinding.form.btnAttachmentHint.let { hint ->
            val permission = permission(Action.AttachmentInEstimate())
            hint.visibility = if (permission.isGranted) View.GONE else View.VISIBLE
            hint.text = permission.hint
        }
        mBinding.form.btnPasswordHint.let { hint ->
            val permission = permission(Action.PasswordInEstimate())
            hint.visibility = if (permission.isGranted) View.GONE else View.VISIBLE
            hint.text = permission.hint
        }
    }

    private fun manageCreate() {
        // Back navigation uses BaseFragment's redirectBackListener.
        mBinding.appBarCreate.setNavigationOnClickListener(redirectBackListener)
        // vvalidator's form binds the app bar's save menu item as the submit trigger.
        form {
            submitWith(mBinding.appBarCreate.menu, R.id.save) {
                preloader(true)
                hideKeyboard()
                mViewModel.create { result ->
                    preloader(false)
                    // The preloader is cleared first. Only a successful create closes the screen,
                    // so a failure leaves the form in place.
                    result.onSuccess { requireActivity().onBackPressed() }
                }
            }
        }
    }

    private fun manageEdit() {
        mBinding.appBarEdit.setNavigationOnClickListener(redirectBackListener)
        form {
            submitWith(mBinding.appBarEdit.menu, R.id.save) {
                preloader(true)
                hideKeyboard()
                mViewModel.update { result ->
                    preloader(false)
                    result.onSuccess { requireActivity().onBackPressed() }
                }
            }
        }
        // A second form block binds the delete menu item to its own submit action.
        form {
            submitWith(mBinding.appBarEdit.menu, R.id.delete) {
                hideKeyboard()
                // Deleting asks for confirmation first. The neutral button only dismisses the
                // dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.conf_delete_title))
                    .setMessage(getString(R.string.conf_delete_description))
                    .setNeutralButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getString(R.string.action_yes_delete_it)) { dialog, _ ->
                        dialog.dismiss()
                        // The preloader starts only after the user confirms, and the screen closes
                        // only when the delete succeeds.
                        preloader(true)
                        mViewModel.delete { result ->
                            preloader(false)
                            result.onSuccess { requireActivity().onBackPressed() }
                        }
                    }
                    .show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so mBinding must not be used once the view is
        // destroyed.
        _binding = null
    }
}
