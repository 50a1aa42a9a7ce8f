/*
 * A bottom sheet for creating, editing or deleting a payment option through a validated form with
 * three fields (type, title and description) and a live preview. onCreateView passes the
 * parcelable argument to the view model, and the view model's state LiveData then drives the rest.
 * Once the state leaves Initializing, the form and preview are wired, and a Create or Edit state
 * picks the app bar and the save handler. The type label is mapped through mTypes to an int that
 * sets the view model's type. That type, the chosen button and the preview mode each flow back
 * through observers that redraw the form and preview. Results go to the single EventListener
 * before the sheet dismisses itself.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupPaymentoptionAlterBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.openLink
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.utils.Helper
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.PaymentoptionAlterPopupViewModel
import com.sytatra.app.views.popups.designs.ButtonPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("MemberVisibilityCanBePrivate", "UNUSED")
class PaymentoptionAlterPopup : BottomSheetDialogFragment() {
    private var _binding: PopupPaymentoptionAlterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the `!!` throws.
     */
    internal val mBinding get() = _binding!!
    private val mViewModel: PaymentoptionAlterPopupViewModel by viewModels()
    private lateinit var mForm: Form
    /**
     * Maps each display label to the int at the same index in the value array. Filled in
     * initializeForm, it turns the chosen label into a stored type and, searched by value, finds
     * the label for an existing type. A repeated label keeps the last value.
     */
    internal val mTypes = mutableMapOf<String, Int>()
    /**
     * Holds at most one listener, and addEventListener replaces any earlier one.
     */
    internal var mEvent: EventListener? = null

    companion object {
        const val KEY_PAYMENTOPTION = "paymentoption"

        @JvmStatic
        fun newInstance(paymentoption: Paymentoption? = null): PaymentoptionAlterPopup {
            val fragment = PaymentoptionAlterPopup()
            val args = Bundle()
            args.putParcelable(KEY_PAYMENTOPTION, paymentoption)
            fragment.arguments = args
            return fragment
        }
    }

    interface EventListener {
        fun onCreate(paymentoption: Paymentoption)

        fun onModify(paymentoption: Paymentoption)

        fun onRemove(paymentoption: Paymentoption)

        /**
         * Has an empty default, and only the create app bar's navigation button calls it; the edit
         * navigation dismisses without it.
         */
        fun onCancel() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation on every onCreateView, so a recreated view passes the same
        // argument to the view model again.
        mViewModel.initialize(arguments?.getParcelable(KEY_PAYMENTOPTION))
        _binding = PopupPaymentoptionAlterBinding.inflate(inflater, container, false)
        // The layout binds to the view model's form object, and the preview observer later reads
        // title and description back from this same data.
        mBinding.form.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every state other than Initializing wires the form and preview first. This order
        // matters: manageCreate and manageEdit call mForm.submitWith, and mForm is a lateinit that
        // only initializeForm assigns.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            if (state !is PaymentoptionAlterPopupViewModel.State.Initializing) {
                initializeForm()
                managePreview()
            }

            if (state is PaymentoptionAlterPopupViewModel.State.Create) {
                mBinding.appBarCreate.show()
                mBinding.appBarEdit.hide()
                manageCreate()
            } else if (state is PaymentoptionAlterPopupViewModel.State.Edit) {
                mBinding.appBarCreate.hide()
                mBinding.appBarEdit.show()
                manageEdit(state.paymentoption)
            }
        }
    }

    private fun initializeForm() {
        val types =
            resources.getStringArray(R.array.setting_paymentoption_form_label_list_types)
        // Pairs labels and values by index, so the label array must be at least as long as the
        // value array or types[index] throws. For example, labels ["A","B"] with values [1,5] give
        // {"A"→1, "B"→5}.
        resources.getIntArray(R.array.setting_paymentoption_form_value_list_types).forEachIndexed { index, value ->
            mTypes[types[index]] = value
        }

        val adapterTypes =
            NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types)
        (mBinding.form.inputType.editText as? AutoCompleteTextView)?.setAdapter(adapterTypes)
        mBinding.form.inputType.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unknown text maps to -1. If no group contains the value, no branch matches and
                // the view model keeps its previous type.
                val type = mTypes[s.toString()] ?: -1
                when {
                    Paymentoption.groupGateway().contains(type) -> {
                        mViewModel.type = PaymentoptionAlterPopupViewModel.Type.Gateway
                    }

                    Paymentoption.groupButton().contains(type) -> {
                        mViewModel.type = PaymentoptionAlterPopupViewModel.Type.Button
                    }

                    Paymentoption.groupInstruction().contains(type) -> {
                        mViewModel.type = PaymentoptionAlterPopupViewModel.Type.Instruction
                    }
                }
            }
        })
        // The button picker is hidden first and shown again only for the Button type, so switching
        // away from Button always hides it.
        mViewModel.mType.observe(viewLifecycleOwner) {
            mBinding.form.layoutButton.hide()
            if (it == PaymentoptionAlterPopupViewModel.Type.Gateway) {
                mBinding.form.inputTitle.helperText =
                    getString(R.string.setting_paymentoption_form_helper_gateway)
                mBinding.form.inputDescription.hint =
                    getString(R.string.setting_paymentoption_form_email)
            } else if (it == PaymentoptionAlterPopupViewModel.Type.Button) {
                mBinding.form.layoutButton.show()
                mBinding.form.inputTitle.helperText =
                    getString(R.string.setting_paymentoption_form_helper_button)
                mBinding.form.inputDescription.hint =
                    getString(R.string.setting_paymentoption_form_link)
            } else if (it == PaymentoptionAlterPopupViewModel.Type.Instruction) {
                mBinding.form.inputTitle.helperText =
                    getString(R.string.setting_paymentoption_form_helper_instruction)
                mBinding.form.inputDescription.hint =
                    getString(R.string.setting_paymentoption_form_description)
            }
            // Assigning preview its current value goes through the view model's setter, so the
            // preview observer, which reads mViewModel.type, can redraw for the new type.
            mViewModel.preview = mViewModel.preview
        }

        // When editing, preselect the label mapped to the stored type
        mBinding.form.inputType.editText?.doOnLayout {
            (it as AutoCompleteTextView).apply {
                // Runs once after the field is laid out. setText with false skips filtering, so
                // the dropdown does not open, but the TextWatcher above still fires and sets the
                // view model's type from the label.
                val state = mViewModel.state
                if (state is PaymentoptionAlterPopupViewModel.State.Edit) {
                    setText(
                        mTypes.filterValues { value ->
                            value == state.paymentoption.type
                        }.keys.firstOrNull(),
                        false
                    )
                } else {
                    // Defaults to the first label, so the label array must not be empty or this
                    // throws.
                    setText(types[0], false)
                }
            }
        }

        // Title and description are filled from the view model's form after layout, so an edit
        // starts with the stored values.
        mBinding.form.inputTitle.editText?.doOnLayout {
            (it as EditText).setText(mViewModel.mForm.title)
        }

        mBinding.form.inputDescription.editText?.doOnLayout {
            (it as EditText).setText(mViewModel.mForm.description)
        }

        manageClickableButton()

        // The same mForm serves create and edit; each of its rules only requires a non-empty
        // field.
        mForm = form {
            // Validates while the user types, waiting 500 ms after the last change.
            useRealTimeValidation(500, false)
            inputLayout(mBinding.form.inputType, "type") {
                isNotEmpty()
            }
            inputLayout(mBinding.form.inputTitle, "title") {
                isNotEmpty()
            }
            inputLayout(mBinding.form.inputDescription, "description") {
                isNotEmpty()
            }
        }
    }

    private fun manageClickableButton() {
        mBinding.form.btnImage.setOnClickListener {
            launchButtonPopup()
        }
        mBinding.form.viewImage.setOnClickListener {
            launchButtonPopup()
        }
        mViewModel.mButton.observe(viewLifecycleOwner) {
            // Redraws the image view and button whenever the chosen button changes, then refreshes
            // the preview the same way the type observer does.
            Button.render(it, mBinding.form.viewImage, mBinding.form.btnImage)
            mViewModel.preview = mViewModel.preview
        }
    }

    private fun launchButtonPopup() {
        // The popup receives mViewModel.button?.clone(), and only onSave writes a button back to
        // the view model, which may be null.
        ButtonPopup.newInstance(mViewModel.button?.clone())
            .apply {
                addEventListener(object : ButtonPopup.EventListener {
                    override fun onSave(button: Button?) {
                        mViewModel.button = button
                    }

                    override fun onCamera(button: Button) {
                        // The button is parked in tmpButton until the picked image comes back
                        // through onReceiveButtonImage.
                        mViewModel.tmpButton = button
                        launchCameraForButton()
                    }

                    override fun onPhoto(button: Button) {
                        mViewModel.tmpButton = button
                        launchPhotopickerForButton()
                    }
                })
            }
            .show(childFragmentManager, "302${3}")
    }

    /**
     * Builds a Media from the picked file, attaches it to the pending tmpButton, and publishes
     * that button. With no pending button, the chosen button is cleared instead.
     */
    internal fun onReceiveButtonImage(file: File) {
        if (mViewModel.tmpButton != null) {
            mViewModel.tmpButton!!.image = Media(
                0L,
                Helper.uuid(),
                0L,
                "0",
                file.name,
                2,
                file.mimeType(),
                file.sizeInKb(),
                file.name
            )
            mViewModel.button = mViewModel.tmpButton
        } else {
            mViewModel.button = null
        }
    }

    private fun launchCameraForButton() {
        // The camera path uses smaller limits (250 × 250, max 100) than the photo picker below
        // (450 × 450, max 500).
        ImagePickerPopup.newInstance(3)
            .apply {
                setConfig(ImagePickerPopup.Config(
                    maxWidth = 250,
                    maxHeight = 250,
                    maxSize = 100L
                ))
                addEventListener(CameraPickerListener(this, this@PaymentoptionAlterPopup))
            }
            .show(childFragmentManager, "303${1}")
    }

    private fun launchPhotopickerForButton() {
        ImagePickerPopup.newInstance(2, false)
            .apply {
                setConfig(ImagePickerPopup.Config(
                    maxWidth = 450,
                    maxHeight = 450,
                    maxSize = 500L
                ))
                addEventListener(PhotoPickerListener(this, this@PaymentoptionAlterPopup))
            }
            .show(childFragmentManager, "303${1}")
    }

    private fun managePreview() {
        // Tab position 0 selects the online preview and 1 the print preview; any other position
        // changes nothing.
        mBinding.tabPreview.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                when (tab.position) {
                    0 -> mViewModel.preview = PaymentoptionAlterPopupViewModel.Preview.Online
                    1 -> mViewModel.preview = PaymentoptionAlterPopupViewModel.Preview.Print
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // In online mode, all four online views are hidden first and only the ones for the current
        // type are shown again, so views from a previous type never linger.
        mViewModel.mPreview.observe(viewLifecycleOwner) {
            if (it == PaymentoptionAlterPopupViewModel.Preview.Online) {
                mBinding.layoutPreviewOnline.show()
                mBinding.layoutPreviewPrint.hide()

                mBinding.viewPreviewOnlineTitle.hide()
                mBinding.viewPreviewOnlineDescription.hide()
                mBinding.viewPreviewOnlineButton.hide()
                mBinding.viewPreviewOnlineImageButton.hide()

                when (mViewModel.type) {
                    PaymentoptionAlterPopupViewModel.Type.Gateway -> {
                        mBinding.viewPreviewOnlineImageButton.show()

                        val imageView: ImageView = mBinding.viewPreviewOnlineImageButton
                        // The Gateway preview always shows the same fixed drawable, loaded through
                        // Coil into the image button.
                        Coil.imageLoader(imageView.context).enqueue(
                            ImageRequest.Builder(imageView.context)
                                .data(R.drawable.btn_payment_paypal)
                                .target(imageView)
                                .build()
                        )
                    }

                    PaymentoptionAlterPopupViewModel.Type.Button -> {
                        // A Button type without a chosen button falls back to the plain text
                        // button, whose label is the title.
                        if (mViewModel.button != null) {
                            mBinding.viewPreviewOnlineImageButton.show()
                            Button.render(
                                mViewModel.button,
                                mBinding.viewPreviewOnlineImageButton
                            )
                        } else {
                            mBinding.viewPreviewOnlineButton.show()
                        }
                    }

                    PaymentoptionAlterPopupViewModel.Type.Instruction -> {
                        mBinding.viewPreviewOnlineTitle.show()
                        mBinding.viewPreviewOnlineDescription.show()
                    }
                }
            } else if (it == PaymentoptionAlterPopupViewModel.Preview.Print) {
                mBinding.layoutPreviewOnline.hide()
                mBinding.layoutPreviewPrint.show()
            }
            // Texts are refreshed from the bound form data in both modes, after the visibility
            // switch.
            mBinding.viewPreviewOnlineTitle.text = mBinding.form.data?.title
            mBinding.viewPreviewOnlineButton.text = mBinding.form.data?.title
            mBinding.viewPreviewPrintTitle.text = mBinding.form.data?.title
            mBinding.viewPreviewOnlineDescription.text = mBinding.form.data?.description
            mBinding.viewPreviewPrintDescription.text = mBinding.form.data?.description
        }

        // Each keystroke waits 500 ms of quiet before the preview updates. The flow runs in the
        // view lifecycle scope, so it stops when the view is destroyed.
        mBinding.form.inputTitle.editText?.textInputAsFlow()
            ?.debounce(500)
            ?.onEach {
                mBinding.viewPreviewOnlineTitle.text = it
                mBinding.viewPreviewOnlineButton.text = it
                mBinding.viewPreviewPrintTitle.text = it
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

        mBinding.form.inputDescription.editText?.textInputAsFlow()
            ?.debounce(500)
            ?.onEach {
                mBinding.viewPreviewOnlineDescription.text = it
                mBinding.viewPreviewPrintDescription.text = it
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

        mBinding.viewPreviewOnlineButton.setOnClickListener {
            openButtonDestination()
        }
        mBinding.viewPreviewOnlineImageButton.setOnClickListener {
            openButtonDestination()
        }
    }

    private fun openButtonDestination() {
        val title = mBinding.form.inputTitle.editText?.text?.toString()
        val href = mBinding.form.inputDescription.editText?.text?.toString()
        // Only a description containing "http" anywhere opens a link. A missing title falls back
        // to the action_go_to string.
        if (href != null && href.contains("http")) {
            requireContext().openLink(
                href, title ?: getString(R.string.action_go_to)
            )
        }
    }

    private fun manageCreate() {
        mBinding.appBarCreate.setNavigationOnClickListener {
            hideKeyboard()
            // On create, the listener learns of the cancel before the sheet closes.
            mEvent?.onCancel()
            this@PaymentoptionAlterPopup.dismiss()
        }
        mForm.submitWith(
            mBinding.appBarCreate.menu,
            R.id.save
        ) { result ->
            hideKeyboard()
            // The type field must hold one of the listed labels. Validation only checks that it is
            // not empty, and any other text has no entry in mTypes, so the save is skipped.
            val type = mTypes[result["type"]!!.value.toString()] ?: return@submitWith
            // Title and description are trimmed before saving, so surrounding spaces never reach
            // the model.
            val title = result["title"]!!.value.toString().trim()
            val description = result["description"]!!.value.toString().trim()

            // The listener is told about the created item before the sheet dismisses.
            mViewModel.create(
                type,
                title,
                description
            ) { created ->
                mEvent?.onCreate(created)
                dismiss()
            }
        }
    }

    private fun manageEdit(paymentoption: Paymentoption) {
        mBinding.appBarEdit.setNavigationOnClickListener {
            hideKeyboard()
            this@PaymentoptionAlterPopup.dismiss()
        }

        mForm.submitWith(
            mBinding.appBarEdit.menu,
            R.id.save
        ) { result ->
            hideKeyboard()
            // Edits the Paymentoption from the Edit state in place. If the label has no mapping,
            // the return happens before the title or description is touched.
            paymentoption.type = mTypes[result["type"]!!.value.toString()] ?: return@submitWith
            paymentoption.title = result["title"]!!.value.toString().trim()
            paymentoption.description = result["description"]!!.value.toString().trim()

            // The updated object from the view model, not the local one, is what the listener
            // receives.
            mViewModel.update(paymentoption) { updated ->
                mEvent?.onModify(updated)
                dismiss()
            }
        }

        // Delete is wired straight to its menu item, so it runs without form validation.
        mBinding.appBarEdit.menu.findItem(R.id.delete).setOnMenuItemClickListener {
            hideKeyboard()

            // Removal is reported to the listener with the object the view model returns, and the
            // handler returns true to consume the click.
            mViewModel.delete(paymentoption) { deleted ->
                mEvent?.onRemove(deleted)
                dismiss()
            }
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what makes mBinding throw outside the view's lifetime.
        _binding = null
    }

    /**
     * Should be called before the sheet is shown so that create, modify and remove results are not
     * lost.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }
}
