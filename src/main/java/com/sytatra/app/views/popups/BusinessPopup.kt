/*
 * Edits a Business inside a fullscreen dialog and hands the saved result to a registered listener.
 * onCreateView seeds the view model from the fragment arguments and binds its form, and the view
 * model's state then drives the rest: Failure closes the dialog, while Initialized wires up logo
 * rendering, logo editing and the validated form. Logo edits go through LogoPopup, which can hand
 * off to ImagePickerPopup for the camera or the gallery, and the picked file is attached to the
 * logo parked in tmpLogo. The business, tmpLogo and the form's initialized flag live in the view
 * model, so they are kept apart from the views this fragment inflates.
 */
package com.sytatra.app.views.popups

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupBusinessBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.extentions.toFile
import com.sytatra.app.models.Business
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.BusinessPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog
import com.sytatra.app.views.popups.designs.LogoPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup
import java.io.File
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BusinessPopup : FullscreenDialog() {
    private var _binding: PopupBusinessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, while _binding is null.
     */
    private val mBinding get() = _binding!!
    private val mViewModel: BusinessPopupViewModel by viewModels()
    /**
     * Only one listener is held; addEventListener replaces any earlier one.
     */
    private var mEvent: EventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getParcelable yields null when the fragment was not built through newInstance, and
        // initialize receives that null.
        mViewModel.initialize(arguments?.getParcelable(KEY_BUSINESS))
        _binding = PopupBusinessBinding.inflate(inflater, container, false)
        mBinding.form.data = mViewModel.mForm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        mBinding.form.layoutSignature.hide()

        // Observe view model states.
        mViewModel.mState.observe(viewLifecycleOwner) {
            // Every Initialized emission wires the listeners and observers again on the current
            // views, and Initializing is ignored.
            when (it) {
                is BusinessPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is BusinessPopupViewModel.State.Initialized -> {
                    observeBusinessAndUpdateUi()
                    manageBusinessLogo()
                    manageForm()
                }
                is BusinessPopupViewModel.State.Initializing -> {}
            }
        }
    }

    /**
     * The initial is the first character of the name field at render time, so a name of "Acme"
     * shows "A"; it refreshes only when mBusiness emits again.
     */
    private fun observeBusinessAndUpdateUi() {
        // Observe business and update ui according to it.
        mViewModel.mBusiness.observe(viewLifecycleOwner) {
            // Render business logo.
            Logo.render(
                it?.logo,
                mBinding.form.viewLogo,
                initial = mBinding.form.inputName.editText?.text?.firstOrNull()?.toString(),
                viewInitial = mBinding.form.viewInitial,
                btnLogo = mBinding.form.btnLogo
            )
        }
    }

    private fun manageBusinessLogo() {
        // Handle logo button press listener.
        mBinding.form.btnLogo.setOnClickListener { launchLogoPopup() }
        mBinding.form.viewInitial.setOnClickListener { launchLogoPopup() }
        mBinding.form.viewLogo.setOnClickListener { launchLogoPopup() }

        // Input layout name text change observer.
        mBinding.form.inputName.editText?.doOnLayout { view ->
            (view as EditText).textInputAsFlow()
                .debounce(500)
                .onEach {
                    // Because of the 500 ms debounce, the name is written only once typing pauses;
                    // trimming turns " Acme " into "Acme".
                    mViewModel.business = mViewModel.business.apply {
                        name = it.toString().trim()
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    private fun launchLogoPopup() {
        // onSave below may receive null, and that null becomes the business's logo.
        val popup = LogoPopup.newInstance(mViewModel.business.logo?.clone())
        popup.addEventListener(object: LogoPopup.EventListener {
            override fun onSave(logo: Logo?) {
                mViewModel.business = mViewModel.business.apply {
                    this.logo = logo
                }
            }

            override fun onCamera(logo: Logo) {
                // The picker result arrives later, in a separate popup callback, so the logo being
                // edited is parked here for onReceiveLogo to complete.
                mViewModel.tmpLogo = logo
                launchCameraForLogo()
            }

            override fun onPhoto(logo: Logo) {
                mViewModel.tmpLogo = logo
                launchPhotopickerForLogo()
            }

        })
        // The tag strings only identify the fragments inside childFragmentManager.
        popup.show(childFragmentManager, "3024")
    }

    /**
     * Attaches the picked file to tmpLogo as its image; if tmpLogo is null, the safe call makes
     * the business's logo null.
     */
    fun onReceiveLogo(file: File) {
        val business = mViewModel.business.apply {
            logo = mViewModel.tmpLogo?.apply {
                // The file name fills two fields, and the mime type and size in KB are read from
                // the file itself.
                image = Media(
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
            }
        }
        mViewModel.business = business
    }

    private fun launchCameraForLogo() {
        val popup = ImagePickerPopup.newInstance(3)
        // Equal X and Y ratios request a square 1:1 crop, and the circle overlay is only set for
        // this camera path.
        popup.setConfig(ImagePickerPopup.Config(
            ratioY = 450f,
            ratioX = 450f,
            circleOverlay = true,
            maxSize = 500L
        ))
        popup.addEventListener(object : ImagePickerPopup.EventListener {
            override fun onSuccess(image: Uri) {
                // When the Uri cannot be turned into a file, the callback returns early and the
                // logo stays unchanged.
                val file = image.toFile(popup.requireContext()) ?: return
                onReceiveLogo(file)
            }
        })
        popup.show(childFragmentManager, "3031")
    }

    private fun launchPhotopickerForLogo() {
        // Same as the camera path but without circleOverlay, and it shows under the same tag.
        val popup = ImagePickerPopup.newInstance(2, false)
        popup.setConfig(ImagePickerPopup.Config(
            ratioY = 450f,
            ratioX = 450f,
            maxSize = 500L
        ))
        popup.addEventListener(object : ImagePickerPopup.EventListener {
            override fun onSuccess(image: Uri) {
                val file = image.toFile(popup.requireContext()) ?: return
                onReceiveLogo(file)
            }
        })
        popup.show(childFragmentManager, "3031")
    }

    private fun manageForm() {
        // Populate form fields with records.
        if (!mViewModel.mForm.initialized) {
            mViewModel.business.also {
                // Each setText waits for layout, when the EditText inside the input layout is
                // ready.
                mBinding.form.inputName.editText?.doOnLayout { view ->
                    (view as EditText).setText(it.name)
                }
                mBinding.form.inputAddress.editText?.doOnLayout { view ->
                    (view as EditText).setText(it.address)
                }
                mBinding.form.inputEmail.editText?.doOnLayout { view ->
                    (view as EditText).setText(it.email)
                }
                mBinding.form.inputPhone.editText?.doOnLayout { view ->
                    (view as EditText).setText(it.phone)
                }
                mBinding.form.inputWebsite.editText?.doOnLayout { view ->
                    (view as EditText).setText(it.website)
                }
            }
            mViewModel.mForm.initialized = true
        }

        // Initialize form.
        form {
            // Validation runs as the user types, and with disableSubmit false the save item is not
            // greyed out.
            useRealTimeValidation(disableSubmit = false)

            inputLayout(mBinding.form.inputName, "name") {
                // Names must be 3 to 100 characters, so "AB" fails with the "Invalid …"
                // description.
                length().atLeast(3)
                    .description("Invalid ${getString(R.string.lbl_name)}!")
                length().atMost(100)
            }

            inputLayout(mBinding.form.inputAddress, "address") {
                length().atMost(255)
            }

            inputLayout(mBinding.form.inputEmail, "email") {
                length().atMost(255)
            }

            inputLayout(mBinding.form.inputPhone, "phone") {
                length().atMost(255)
            }

            inputLayout(mBinding.form.inputWebsite, "website") {
                length().atMost(255)
            }

            // Handle save business button press listener.
            submitWith(mBinding.appBar.menu, R.id.save) { result ->
                mViewModel.business = mViewModel.business.apply {
                    // A missing name becomes an empty string, while blank optional fields become
                    // null, so "   " for the address is stored as null.
                    name = result["name"]?.asString() ?: ""
                    address = result["address"]?.asString()?.ifBlank { null }
                    email = result["email"]?.asString()?.ifBlank { null }
                    phone = result["phone"]?.asString()?.ifBlank { null }
                    website = result["website"]?.asString()?.ifBlank { null }
                }
                // The listener gets the updated business before the dialog closes.
                mEvent?.onSave(mViewModel.business)
                dismiss()
            }
        }

        // Focus business name input on layout.
        mBinding.form.inputName.editText?.apply {
            doOnLayout {
                // The name field takes focus and opens the keyboard once it has been laid out.
                it.focus(showKeyboard = true)
            }
        }
    }

    private fun manageAppbar() {
        // Set navigation bar touch listener.
        mBinding.appBar.setNavigationOnClickListener {
            // Only the navigation button reports onCancel, and it does so after dismiss.
            dismiss()
            mEvent?.onCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy rather than onDestroyView.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onSave(business: Business)
        /**
         * Defaults to a no-op, so listeners only have to implement onSave.
         */
        fun onCancel() {}
    }

    companion object {
        const val KEY_BUSINESS = "business"
        @JvmStatic
        fun newInstance(business: Business): BusinessPopup {
            // The business travels in the arguments Bundle under KEY_BUSINESS, which onCreateView
            // reads back.
            val fragment = BusinessPopup()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_BUSINESS, business)
            }
            return fragment
        }
    }
}
