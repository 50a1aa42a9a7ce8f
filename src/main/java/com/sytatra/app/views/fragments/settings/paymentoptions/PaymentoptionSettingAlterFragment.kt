/*
 * Runs the screen for creating or editing a payment option. onCreateView starts the view model
 * with the uuid nav argument and binds its form object into the layout. onViewCreated then
 * observes the view model state. Once the state leaves Initializing, initializeForm and
 * managePreview wire the type dropdown, the validation rules, the clickable button and the
 * Online/Print preview. A Create or Edit state picks the matching app bar and its save handlers.
 * The dropdown label maps through mTypes to an integer code, and that code is grouped into the
 * view model's Gateway, Button or Instruction type, which drives the form hints and the preview.
 * Working state such as type, preview, button and tmpButton lives in the view model.
 */
package com.sytatra.app.views.fragments.settings.paymentoptions

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.load
import com.afollestad.vvalidator.form.Form
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingPaymentoptionAlterBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.openLink
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.extentions.toFile
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.settings.paymentoptions.PaymentoptionSettingAlterViewModel
import com.sytatra.app.views.popups.designs.ButtonPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup
import com.sytatra.app.views.fragments.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.util.UUID

class PaymentoptionSettingAlterFragment : BaseFragment() {

    private var _binding: FragmentSettingPaymentoptionAlterBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns the binding or
     * after onDestroyView clears it.
     */
    private val mBinding get() = _binding!!

    private val mNavArgs: PaymentoptionSettingAlterFragmentArgs by navArgs()
    private val mViewModel: PaymentoptionSettingAlterViewModel by viewModels()
    private lateinit var mForm: Form

    /**
     * Maps each dropdown label to its integer type code, pairing the two resource arrays by index.
     * The text watcher, the validation conditions and both submit handlers read it.
     */
    internal val mTypes = mutableMapOf<String, Int>()

    // -------------------------------------------------------------------------------------
    // MANAGEMENT
    // STATE
    // -------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The preloader is shown before initialization starts; the state observer hides it once
        // the state is no longer Initializing.
        preloader(true)
        mViewModel.initialize(mNavArgs.uuid)
        _binding = FragmentSettingPaymentoptionAlterBinding.inflate(inflater, container, false)
        // The preview observer reads title and description back through mBinding.form.data, so
        // this assignment must happen before any preview is drawn.
        mBinding.form.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The middleware is registered before the base class's onViewCreated runs.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)

        mViewModel.mState.observe(viewLifecycleOwner) { state ->

            preloader(state is PaymentoptionSettingAlterViewModel.State.Initializing)

            // This block runs for every state value other than Initializing, not only the first
            // one.
            if (state !is PaymentoptionSettingAlterViewModel.State.Initializing) {
                initializeForm()
                managePreview()
            }

            // Only Create and Edit choose an app bar; any other non-Initializing state leaves both
            // app bars as they are.
            if (state is PaymentoptionSettingAlterViewModel.State.Create) {
                mBinding.appBarCreate.show()
                mBinding.appBarEdit.hide()
                manageCreate()
            } else if (state is PaymentoptionSettingAlterViewModel.State.Edit) {
                mBinding.appBarCreate.hide()
                mBinding.appBarEdit.show()
                manageEdit(state.paymentoption)
            }
        }
    }

    private fun initializeForm() {

        // Labels and codes are paired by position, so the label array must be at least as long as
        // the value array. For example, labels ["A","B"] with values [101,201] give {"A"→101,
        // "B"→201}. A repeated label keeps the code of its last position.
        val items = resources.getStringArray(R.array.setting_paymentoption_form_label_list_types)
        val values = resources.getIntArray(R.array.setting_paymentoption_form_value_list_types)
        values.forEachIndexed { index, value -> mTypes[items[index]] = value }
        val adapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items)
        (mBinding.form.inputType.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        mBinding.form.inputType.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

                // Text that is not a key of mTypes becomes -1. The view model type is then changed
                // only if one of the Paymentoption groups contains that code, so otherwise the
                // previous type stays.
                val type = mTypes[text.toString()] ?: -1

                if (Paymentoption.groupGateway().contains(type)) {
                    mViewModel.type = PaymentoptionSettingAlterViewModel.Type.Gateway
                } else if (Paymentoption.groupButton().contains(type)) {
                    mViewModel.type = PaymentoptionSettingAlterViewModel.Type.Button
                } else if (Paymentoption.groupInstruction().contains(type)) {
                    mViewModel.type = PaymentoptionSettingAlterViewModel.Type.Instruction
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The button layout is hidden first and shown again only for the Button type. The title
        // helper text and the description hint change per type.
        mViewModel.mType.observe(viewLifecycleOwner) { type ->

            mBinding.form.layoutButton.hide()

            if (type == PaymentoptionSettingAlterViewModel.Type.Gateway) {
                mBinding.form.inputTitle.helperText = "Ex: PayPal"
                mBinding.form.inputDescription.hint = resources.getString(R.string.setting_paymentoption_form_email)
            } else if (type == PaymentoptionSettingAlterViewModel.Type.Button) {
                mBinding.form.layoutButton.show()
                mBinding.form.inputTitle.helperText = "Ex: Payoneer"
                mBinding.form.inputDescription.hint = resources.getString(R.string.setting_paymentoption_form_link)
            } else if (type == PaymentoptionSettingAlterViewModel.Type.Instruction) {
                mBinding.form.inputTitle.helperText = "Ex: Bank transfer"
                mBinding.form.inputDescription.hint = resources.getString(R.string.setting_paymentoption_form_description)
            }

            // Reassigns preview to its current value. The preview observer reads mViewModel.type
            // and button, so a republished preview redraws for the new type.
            mViewModel.preview = mViewModel.preview
        }

        // If the field has already been laid out, its text is set immediately; otherwise the text
        // is set on the first layout change. Passing false to setText keeps the
        // AutoCompleteTextView from filtering or opening its list. Setting the text also fires the
        // watcher above, which updates the view model type.
        if (mBinding.form.inputType.editText?.isLaidOut == true && !mBinding.form.inputType.editText?.isLayoutRequested!!) {

            val view = mBinding.form.inputType.editText as AutoCompleteTextView
            val state = mViewModel.state

            if (state is PaymentoptionSettingAlterViewModel.State.Edit) {
                // Picks the first label whose code equals the stored type. If no label matches,
                // the argument is null.
                view.setText(mTypes.filter { it.value == state.paymentoption.type }.keys.firstOrNull(), false)
            } else {
                view.setText(items[0], false)
            }

        } else {
            // The listener removes itself on its first call, so the text is written only once.
            mBinding.form.inputType.editText?.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                    view.removeOnLayoutChangeListener(this)

                    view as AutoCompleteTextView

                    val state = mViewModel.state

                    if (state is PaymentoptionSettingAlterViewModel.State.Edit) {
                        view.setText(mTypes.filter { it.value == state.paymentoption.type }.keys.firstOrNull(), false)
                    } else {
                        view.setText(items[0], false)
                    }
                }
            })
        }

        // The same laid-out check seeds the title field from the view model form.
        if (mBinding.form.inputTitle.editText?.isLaidOut == true && !mBinding.form.inputTitle.editText?.isLayoutRequested!!) {
            (mBinding.form.inputTitle.editText as EditText).setText(mViewModel.mForm.title)
        } else {
            mBinding.form.inputTitle.editText?.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    (view as EditText).setText(mViewModel.mForm.title)
                }
            })
        }

        // The same pattern seeds the description field.
        if (mBinding.form.inputDescription.editText?.isLaidOut == true && !mBinding.form.inputDescription.editText?.isLayoutRequested!!) {
            (mBinding.form.inputDescription.editText as EditText).setText(mViewModel.mForm.description)
        } else {
            mBinding.form.inputDescription.editText?.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    (view as EditText).setText(mViewModel.mForm.description)
                }
            })
        }

        manageClickableButton()

        // The validator is rebuilt each time initializeForm runs, and manageCreate and manageEdit
        // attach their submit handlers to the latest one.
        mForm = form {

            // Fields are validated as the user types, 500 ms after the last change.
            useRealTimeValidation(500, false)

            inputLayout(mBinding.form.inputType, "type") {
                isNotEmpty().description(R.string.iem_is_not_empty)
                // lessThan(256) allows at most 255 characters.
                length().lessThan(256)
            }
            inputLayout(mBinding.form.inputTitle, "title") {
                isNotEmpty().description(R.string.iem_is_not_empty)
                length().lessThan(256)
            }
            inputLayout(mBinding.form.inputDescription, "description") {
                isNotEmpty().description(R.string.iem_is_not_empty)
                length().lessThan(256)
                // The conditions are evaluated at validation time against the current dropdown
                // text. A label mapped to code 101 requires the description to be an email, and
                // code 201 requires a URL. An unknown label gives -1, so neither extra rule
                // applies.
                conditional({
                    val id = mTypes[mBinding.form.inputType.editText?.text.toString()] ?: -1
                    id == 101
                }) {
                    isEmail().description(R.string.iem_is_email)
                }
                conditional({
                    val id = mTypes[mBinding.form.inputType.editText?.text.toString()] ?: -1
                    id == 201
                }) {
                    isUrl()
                }
            }
        }
    }

    // -------------------------------------------------------------------------------------
    // MANAGE CLICKABLE BUTTON
    // -> Edit and set the button
    // -------------------------------------------------------------------------------------
    private fun manageClickableButton() {

        // Both the placeholder button and the rendered image open the same editor popup.
        mBinding.form.btnImage.setOnClickListener {
            launchButtonPopup()
        }

        mBinding.form.viewImage.setOnClickListener {
            launchButtonPopup()
        }

        // Each published button is rendered into the form and the preview is refreshed, because an
        // Online preview of the Button type depends on it.
        mViewModel.mButton.observe(viewLifecycleOwner) { button ->
            Button.render(button, mBinding.form.viewImage, mBinding.form.btnImage)
            mViewModel.preview = mViewModel.preview
        }
    }

    private fun launchButtonPopup() {

        // The popup starts from the current button. onSave may store null. Camera and photo
        // requests park the button in tmpButton, so onReceiveButtonImage can attach the picked
        // image after the picker returns.
        val popup = ButtonPopup.newInstance(mViewModel.button)
        popup.addEventListener(object: ButtonPopup.EventListener {
            override fun onSave(button: Button?) {
                mViewModel.button = button
            }
            override fun onCamera(button: Button) {
                mViewModel.tmpButton = button
                launchCameraForButton()
            }
            override fun onPhoto(button: Button) {
                mViewModel.tmpButton = button
                launchPhotopickerForButton()
            }
        })

        popup.show(childFragmentManager, "3023")
    }

    /**
     * If tmpButton is null, null is assigned to the button. Each call creates a Media with a fresh
     * random UUID string, the file's name, its MIME type and its size in KB.
     */
    internal fun onReceiveButtonImage(file: File) {

        val button = mViewModel.tmpButton
        button?.image = Media(0L, UUID.randomUUID().toString(), 0L, "0", file.name, 2, file.mimeType(), file.sizeInKb(), file.name)
        mViewModel.button = button
    }

    private fun launchCameraForButton() {

        // The camera path uses a 250x250 limit with a circular overlay and a maxSize of 100.
        val popup =  ImagePickerPopup.newInstance(3)

        popup.setConfig(config = ImagePickerPopup.Config(
            maxWidth = 250,
            maxHeight = 250,
            circleOverlay = true,
            maxSize = 100L
        ))
        popup.addEventListener(object: ImagePickerPopup.EventListener {
            override fun onSuccess(image: Uri) {
                // If the Uri cannot be turned into a File, the result is dropped silently and the
                // button is not changed.
                val file = image.toFile(popup.requireContext()) ?: return
                onReceiveButtonImage(file = file)
            }
        })

        popup.show(childFragmentManager, "3031")
    }

    private fun launchPhotopickerForButton() {

        // The photo picker path allows a larger image: 450x450 and a maxSize of 500.
        val popup = ImagePickerPopup.newInstance(2, false)

        popup.setConfig(config = ImagePickerPopup.Config(
            maxWidth = 450,
            maxHeight = 450,
            maxSize = 500L
        ))
        popup.addEventListener(object: ImagePickerPopup.EventListener {
            override fun onSuccess(image: Uri) {
                // A Uri that cannot be converted is ignored here as well.
                val file = image.toFile(popup.requireContext()) ?: return
                onReceiveButtonImage(file = file)
            }
        })

        popup.show(childFragmentManager, "3031")
    }

    // -------------------------------------------------------------------------------------
    // MANAGE PREVIEW
    // -> Online / Print output
    // -------------------------------------------------------------------------------------
    private fun managePreview() {

        // Tab position 0 selects Online and 1 selects Print; any other position changes nothing.
        mBinding.tabPreview.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                if (tab == null) return

                when (tab.position) {
                    0 -> mViewModel.preview = PaymentoptionSettingAlterViewModel.Preview.Online
                    1 -> mViewModel.preview = PaymentoptionSettingAlterViewModel.Preview.Print
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // For Online, all four online views are hidden first and then only those for the current
        // type are shown. Gateway shows a fixed drawable. Button shows the rendered custom button
        // if one exists and the plain text button otherwise. Instruction shows the title and the
        // description. The texts at the end are refreshed in both modes from the bound form data.
        mViewModel.mPreview.observe(viewLifecycleOwner) { preview ->

            if (preview == PaymentoptionSettingAlterViewModel.Preview.Online) {

                mBinding.layoutPreviewOnline.show()
                mBinding.layoutPreviewPrint.hide()
                mBinding.viewPreviewOnlineTitle.hide()
                mBinding.viewPreviewOnlineDescription.hide()
                mBinding.viewPreviewOnlineButton.hide()
                mBinding.viewPreviewOnlineImageButton.hide()

                val type = mViewModel.type

                if (type == PaymentoptionSettingAlterViewModel.Type.Gateway) {

                    mBinding.viewPreviewOnlineImageButton.show()
                    mBinding.viewPreviewOnlineImageButton.load(com.sytatra.app.R.drawable.btn_payment_paypal)

                } else if (type == PaymentoptionSettingAlterViewModel.Type.Button) {

                    if (mViewModel.button != null) {
                        mBinding.viewPreviewOnlineImageButton.show()
                        Button.render(mViewModel.button, mBinding.viewPreviewOnlineImageButton)
                    } else {
                        mBinding.viewPreviewOnlineButton.show()
                    }

                } else if (type == PaymentoptionSettingAlterViewModel.Type.Instruction) {
                    mBinding.viewPreviewOnlineTitle.show()
                    mBinding.viewPreviewOnlineDescription.show()
                }

            } else if (preview == PaymentoptionSettingAlterViewModel.Preview.Print) {
                mBinding.layoutPreviewOnline.hide()
                mBinding.layoutPreviewPrint.show()
            }

            mBinding.viewPreviewOnlineTitle.text = mBinding.form.data?.title
            mBinding.viewPreviewOnlineButton.text = mBinding.form.data?.title
            mBinding.viewPreviewPrintTitle.text = mBinding.form.data?.title
            mBinding.viewPreviewOnlineDescription.text = mBinding.form.data?.description
            mBinding.viewPreviewPrintDescription.text = mBinding.form.data?.description
        }

        // Typed titles reach the preview 500 ms after the last keystroke. The collector is tied to
        // the view lifecycle scope, so it stops when the view is destroyed.
        mBinding.form.inputTitle.editText?.textInputAsFlow()?.debounce(500)?.onEach {
            mBinding.viewPreviewOnlineTitle.text = it
            mBinding.viewPreviewOnlineButton.text = it
            mBinding.viewPreviewPrintTitle.text = it
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        // The description follows the same debounced path into both preview layouts.
        mBinding.form.inputDescription.editText?.textInputAsFlow()?.debounce(500)?.onEach {
            mBinding.viewPreviewOnlineDescription.text = it
            mBinding.viewPreviewPrintDescription.text = it
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        mBinding.viewPreviewOnlineButton.setOnClickListener {
            openButtonDestination()
        }

        mBinding.viewPreviewOnlineImageButton.setOnClickListener {
            openButtonDestination()
        }
    }

    /**
     * Opens the description as a link only if it contains "http". The title is the link label, and
     * a blank title falls back to the action_go_to string. An empty description opens nothing.
     */
    private fun openButtonDestination() {

        val title = mBinding.form.inputTitle.editText?.text?.toString()
        val description = mBinding.form.inputDescription.editText?.text?.toString()

        if (description != null && description.contains("http")) {
            requireContext().openLink(description, title?.takeIf { it.isNotEmpty() } ?: getString(R.string.action_go_to))
        }
    }

    // -------------------------------------------------------------------------------------
    // CRUD MANAGEMENT
    // CREATE / EDIT / DELETE
    // -------------------------------------------------------------------------------------
    private fun manageCreate() {

        // The navigation icon hides the keyboard and goes back without saving.
        mBinding.appBarCreate.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        // The save callback runs only after validation passes. A type text that is not a key of
        // mTypes skips the save.
        mForm.submitWith(mBinding.appBarCreate.menu, R.id.save) {
            hideKeyboard()
            // The created object passed to the callback is not used; the screen only navigates
            // back.
            mViewModel.create(
                type = mTypes[it["type"]!!.value.toString()] ?: return@submitWith,
                title = it["title"]!!.value.toString(),
                description = it["description"]!!.value.toString()
            ) { _ ->
                requireActivity().onBackPressed()
            }
        }
    }

    private fun manageEdit(paymentoption: Paymentoption) {

        mBinding.appBarEdit.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        // The edited object is changed in place. The type is assigned first, so an unknown label
        // returns before any field changes.
        mForm.submitWith(mBinding.appBarEdit.menu, R.id.save) {
            hideKeyboard()
            paymentoption.type = mTypes[it["type"]!!.value.toString()] ?: return@submitWith
            paymentoption.title = it["title"]!!.value.toString()
            paymentoption.description = it["description"]!!.value.toString()
            // The screen navigates back only when the view model invokes the update callback.
            mViewModel.update(paymentoption) {
                requireActivity().onBackPressed()
            }
        }

        // Delete is bound to the menu item directly, so the confirmation dialog opens without
        // form validation.
        mBinding.appBarEdit.menu.findItem(R.id.delete).setOnMenuItemClickListener {
            hideKeyboard()
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.conf_delete_title))
                .setMessage(getString(R.string.conf_delete_description))
                .setNeutralButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(getString(R.string.action_yes_delete_it)) { dialog, _ ->
                    dialog.dismiss()
                    // The preloader stays up during deletion and is hidden in the callback just
                    // before navigating back.
                    preloader(true)
                    mViewModel.delete(paymentoption) {
                        preloader(false)
                        requireActivity().onBackPressed()
                    }
                }
                .show()
            // Returning true marks the menu click as handled.
            true
        }
    }

    /**
     * The binding is cleared after the base call, so any later read of mBinding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
