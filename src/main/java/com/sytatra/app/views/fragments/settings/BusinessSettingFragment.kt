/*
 * Lets the user edit a business's name, address, email, phone, website, logo and signature, backed
 * by BusinessSettingViewModel. onCreateView initializes the view model and binds its form object;
 * onViewCreated then waits for the view model's state and wires the logo, signature and form
 * handlers only once the business is initialized. Logo and signature edits happen in popups whose
 * callbacks write the result back into mViewModel.business, which the business observer
 * re-renders. Saving copies the text fields into the business and calls update, and the screen
 * closes when that call completes.
 */
package com.sytatra.app.views.fragments.settings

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
import com.sytatra.app.databinding.FragmentSettingBusinessBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.extentions.toFile
import com.sytatra.app.extentions.toast
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.viewmodels.settings.BusinessSettingViewModel
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.SignatureBusinessPopup
import com.sytatra.app.views.popups.designs.LogoPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class BusinessSettingFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding never outlives the
     * fragment's view.
     */
    private var _binding: FragmentSettingBusinessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws once _binding is null.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so the view model and its form state survive
     * configuration changes that recreate the view.
     */
    private val mViewModel: BusinessSettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation, so the state observed in onViewCreated is already being produced
        // when observation starts.
        mViewModel.initialize()
        _binding = FragmentSettingBusinessBinding.inflate(inflater, container, false)
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        // Manage appbar
        manageAppbar()

        // Observe when business is loaded
        mViewModel.mState.observe(viewLifecycleOwner) {
            // LiveData redelivers its latest value to a new observer, so Initialized sets up the
            // handlers again after the view is recreated, attaching them to the new views.
            when (it) {
                is BusinessSettingViewModel.State.Failure -> {
                    // The keyboard is hidden before leaving so it does not stay open on the
                    // previous screen.
                    hideKeyboard(); requireActivity().onBackPressed()
                }
                is BusinessSettingViewModel.State.Initialized -> {
                    observeBusinessAndUpdateUi()
                    manageBusinessLogo()
                    manageSignature()
                    manageForm()
                }
                else -> Unit
            }
        }

        // Manage tutorial
        mBinding.form.btnTutorial.root.visibility =
            if (Tutorial.isIgnored(
                    mAppbook,
                    10L,
                    101
                )
            )
                View.GONE
            else View.VISIBLE
        mBinding.form.btnTutorial.viewTitle.setText(
            getString(
                R.string.tutorial_business_settings
            )
        )
        mBinding.form.btnTutorial.btnClose.show()
        // Opens the tutorial with the same id that the visibility check above uses.
        mBinding.form.btnTutorial.viewClickable.setOnClickListener {
            TutorialDialog.newInstance(10L)
                .show(childFragmentManager, "1304")
        }
        mBinding.form.btnTutorial.btnClose.setOnClickListener {
            // Uses the same arguments as the isIgnored check, so once closed the banner stays
            // hidden on later visits.
            Tutorial.ignore(
                mAppbook,
                10L,
                101
            )
            mBinding.form.btnTutorial.root.hide()
        }
    }

    private fun observeBusinessAndUpdateUi() {
        // Each emitted business re-renders both the logo and the signature; the logo's fallback
        // initial is the first character of the name field, or null while that field is empty.
        mViewModel.mBusiness.observe(viewLifecycleOwner) {
            // Render logo
            Logo.render(it.logo, mBinding.form.viewLogo, mBinding.form.inputName.editText?.text?.firstOrNull()?.toString(), mBinding.form.viewInitial, null, mBinding.form.btnLogo)

            // Render signature
            Signature.render(it.signature, mBinding.form.viewSignature, mBinding.form.btnSignature)
        }
    }

    /**
     * Manage business logo
     */
    private fun manageBusinessLogo() {
        mBinding.form.btnLogo.setOnClickListener { launchLogoPopup() }
        mBinding.form.viewInitial.setOnClickListener { launchLogoPopup() }
        mBinding.form.viewLogo.setOnClickListener { launchLogoPopup() }
        // Waits for layout before collecting the name input. The 500 ms debounce means typing
        // "Acme" quickly triggers one re-render, after the last keystroke. Collection is tied to
        // the view lifecycle, so it stops when the view is destroyed.
        mBinding.form.inputName.editText?.doOnLayout { view ->
            val editText = view as EditText
            editText.textInputAsFlow()
                .debounce(500)
                .onEach {
                    // Refresh the initial shown in place of a missing logo
                    Logo.render(mViewModel.business.logo, mBinding.form.viewLogo, editText.text?.firstOrNull()?.toString(), mBinding.form.viewInitial, null, mBinding.form.btnLogo)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Open popup to edit logo of business
     */
    private fun launchLogoPopup() {
        // The business logo changes only when the popup calls onSave; onCamera and onPhoto hand
        // off to an image picker instead.
        LogoPopup.newInstance(mViewModel.business.logo?.clone())
            .apply {
                addEventListener(object : LogoPopup.EventListener {
                    override fun onSave(logo: Logo?) {
                        // The business is changed in place and then assigned back through the view
                        // model's property.
                        mViewModel.business = mViewModel.business.apply {
                            this.logo = logo
                        }
                    }

                    override fun onCamera(logo: Logo) {
                        // The logo is parked in the view model because the picked image arrives
                        // later, in onReceiveLogo, which reads it back with getTmpLogo.
                        mViewModel.setTmpLogo(logo)
                        launchCameraForLogo()
                    }

                    override fun onPhoto(logo: Logo) {
                        mViewModel.setTmpLogo(logo)
                        launchPhotopickerForLogo()
                    }

                })
            }
            .show(childFragmentManager, "3024")
    }

    /**
     * Listener when received new logo
     */
    private fun onReceiveLogo(file: File) {
        // The business logo becomes the parked logo with a new Media attached. The Media gets a
        // random UUID and the file's name, MIME type and size in KB. If no logo was parked, the
        // business logo is set to null.
        mViewModel.business = mViewModel.business.apply {
            logo = mViewModel.getTmpLogo()?.also {
                it.image = Media(
                    0L,
                    UUID.randomUUID().toString(),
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
    }

    /**
     * Launch Media pickser for image camera
     */
    private fun launchCameraForLogo() {
        ImagePickerPopup
            .newInstance(3)
            .apply {
                // The camera picker compresses to 450x450 and keeps the aspect ratio (no ratio is
                // set, so the crop keeps the image's own).
                setConfig(ImagePickerPopup.Config(
                    maxWidth = 450,
                    maxHeight = 450,
                    maxSize = 500L
                ))
            }
            .apply {
                addEventListener(object : ImagePickerPopup.EventListener {
                    override fun onSuccess(image: Uri) {
                        // When the Uri cannot be turned into a file, the result is dropped and the
                        // business logo is left as it was.
                        val file = image.toFile(this@apply.requireContext()) ?: return
                        onReceiveLogo(file)
                    }
                })
            }
            .show(childFragmentManager, "3031")
    }

    /**
     * Launch Media pickser for image photopicker
     */
    private fun launchPhotopickerForLogo() {
        // Uses the same size limits as the camera picker, so both paths produce logos with the
        // same bounds.
        ImagePickerPopup
            .newInstance(2, false)
            .apply {
                setConfig(ImagePickerPopup.Config(
                    maxWidth = 450,
                    maxHeight = 450,
                    maxSize = 500L
                ))
            }
            .apply {
                addEventListener(object : ImagePickerPopup.EventListener {
                    override fun onSuccess(image: Uri) {
                        // As with the camera path, a Uri that yields no file leaves the logo
                        // unchanged.
                        val file = image.toFile(this@apply.requireContext()) ?: return
                        onReceiveLogo(file)
                    }
                })
            }
            .show(childFragmentManager, "3031")
    }

    /**
     * Manage business signature
     */
    private fun manageSignature() {
        mBinding.form.btnSignature.setOnClickListener { launchSignaturePopup() }
        mBinding.form.viewSignature.setOnClickListener { launchSignaturePopup() }
    }

    /**
     * Open popup to edit signature of business
     */
    private fun launchSignaturePopup() {
        // The business signature is replaced only through onSave, with whatever value the popup
        // returns, including null.
        SignatureBusinessPopup.newInstance(mViewModel.business.signature?.clone())
            .apply {
                addEventListener(object : SignatureBusinessPopup.EventListener {
                    override fun onSave(signature: Signature?) {
                        mViewModel.business = mViewModel.business.apply {
                            this.signature = signature
                        }
                    }
                })
            }
            .show(childFragmentManager, "3020")
    }

    /**
     * manage form of business
     */
    private fun manageForm() {
        // The flag lives on the view model's form object, so the fields are filled from the
        // business only once. After the view is recreated, the text the user has already typed is
        // kept rather than overwritten.
        if (!mViewModel.mForm.initialized) {
            mViewModel.business.run {
                // Manage name
                mBinding.form.inputName.editText?.doOnLayout {
                    (it as EditText).setText(name)
                }

                // Manage address
                mBinding.form.inputAddress.editText?.doOnLayout {
                    (it as EditText).setText(address)
                }

                // Manage email
                mBinding.form.inputEmail.editText?.doOnLayout {
                    (it as EditText).setText(email)
                }

                // Manage phone
                mBinding.form.inputPhone.editText?.doOnLayout {
                    (it as EditText).setText(phone)
                }

                // Manage website
                mBinding.form.inputWebsite.editText?.doOnLayout {
                    (it as EditText).setText(website)
                }
            }
            // Set right after the setText calls are scheduled; those calls run later, on layout.
            mViewModel.mForm.initialized = true
        }

        // Only the name has a rule (not empty). The other inputs are registered with empty rule
        // blocks. With disableSubmit set to false, the save item stays enabled while fields are
        // invalid.
        form {
            // Validate values
            useRealTimeValidation(disableSubmit = false)

            inputLayout(mBinding.form.inputName, "name") { isNotEmpty() }
            inputLayout(mBinding.form.inputAddress, "address") { }
            inputLayout(mBinding.form.inputEmail, "email") { }
            inputLayout(mBinding.form.inputPhone, "phone") { }
            inputLayout(mBinding.form.inputWebsite, "website") { }

            // Runs when the save menu item is tapped and the form passes validation.
            submitWith(mBinding.appBar.menu, R.id.save) {
                // Save business
                mViewModel.business = mViewModel.business.apply {
                    name = mBinding.form.inputName.editText!!.text.toString()
                    // Blank optional fields are stored as null; for example, an email of "   " is
                    // saved as null. The name is stored exactly as typed.
                    address = mBinding.form.inputAddress.editText!!.text.toString().ifBlank { null }
                    email = mBinding.form.inputEmail.editText!!.text.toString().ifBlank { null }
                    phone = mBinding.form.inputPhone.editText!!.text.toString().ifBlank { null }
                    website = mBinding.form.inputWebsite.editText!!.text.toString().ifBlank { null }
                }
                // The toast and back navigation run only after the update has finished.
                mViewModel.business.run {
                    // A null name is sent as an empty string.
                    mViewModel.update(name ?: "", address, email, phone, website) {
                        toast(R.string.success_message)
                        requireActivity().onBackPressed()
                    }
                }
            }
        }

        // Focus on name
        mBinding.form.inputName.editText?.doOnLayout {
            // Runs after layout so focus goes to the laid-out name field.
            it.focus(true)
        }
    }

    /**
     * Manage Appbar
     */
    private fun manageAppbar() {
        // The navigation icon uses the base fragment's back listener.
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    /**
     * Destroy view
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base teardown so the fragment holds no reference to the destroyed
        // views.
        _binding = null
    }
}
