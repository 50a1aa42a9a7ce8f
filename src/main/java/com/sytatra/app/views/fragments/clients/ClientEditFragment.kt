/*
 * Edits one client: the view model loads the client for the uuid from the navigation args, and the
 * state observer shows a preloader until the client arrives or leaves the screen on failure. On
 * success, manageEdit fills the inputs once, builds a validated form whose Save item hands the
 * result and the loaded client to ClientEditFormResultHandler, and wires Delete to the view model.
 * The photo and the shipping address are held in view-model LiveData. Popups write new values into
 * that state, and observers redraw the matching part of the form. The binding exists only between
 * onCreateView and onDestroyView, so every handler runs inside that window.
 */
package com.sytatra.app.views.fragments.clients

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentClientEditBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.toFile
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.clients.ClientEditViewModel
import com.sytatra.app.viewmodels.clients.ClientEditViewModel.State
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.ShippingAddressPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup

class ClientEditFragment : BaseFragment(R.layout.fragment_client_edit) {

    private val mNavArgs by navArgs<ClientEditFragmentArgs>()
    val mViewModel by viewModels<ClientEditViewModel>()
    private var _binding: FragmentClientEditBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preloader(true)
        // Loading starts before the view exists, so the state observer registered in onViewCreated
        // receives the result even if it arrives early.
        mViewModel.initialize(mNavArgs.uuid)
        _binding = FragmentClientEditBinding.inflate(inflater, container, false)
        // The form object lives in the view model and survives view recreation, carrying the
        // initialized flag that manageEdit checks.
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()
        managePhoto()
        manageShippingAddress()
        // Only Initializing keeps the preloader on. Each Initialized emission runs manageEdit
        // again, which rebuilds the validators; the one-time flag keeps the fields from being
        // refilled.
        mViewModel.mState.observe(viewLifecycleOwner) {
            preloader(it is State.Initializing)
            if (it is State.Initialized) {
                manageEdit(it.client)
            } else if (it is State.Failure) {
                hideKeyboard()
                requireActivity().onBackPressed()
            }
        }
    }

    private fun managePhoto() {
        mBinding.form.btnAddPhoto.setOnClickListener { launchPhotoPicker() }
        mBinding.form.viewPhoto.setOnClickListener { launchPhotoPicker() }
        // Passing null makes the observer below render the empty state, with the add button shown
        // and the remove button hidden.
        mBinding.form.btnRemovePhoto.setOnClickListener { mViewModel.setPhoto(null) }
        mViewModel.mPhoto.observe(viewLifecycleOwner) {
            Client.renderPhoto(
                photo = it,
                viewPhoto = mBinding.form.viewPhoto,
                initial = null,
                viewInitial = null,
                btnAdd = mBinding.form.btnAddPhoto,
                btnRemove = mBinding.form.btnRemovePhoto,
            )
        }
    }

    private fun launchPhotoPicker() {
        val popup = ImagePickerPopup.newInstance()
        // The 192:216 crop ratio equals the maximum size, so the picked image is cropped to that
        // shape and scaled to at most 192 by 216 pixels.
        popup.setConfig(
            ImagePickerPopup.Config(
                ratioX = 192.0f,
                ratioY = 216.0f,
                maxWidth = 192,
                maxHeight = 216,
                quality = 100,
            )
        )
        popup.addEventListener(object : ImagePickerPopup.EventListener {
            override fun onSuccess(image: Uri) {
                val context = popup.requireContext()
                // If the Uri cannot be turned into a file, the pick is dropped and the current
                // photo stays.
                val file = image.toFile(context) ?: return
                // The new Media gets a fresh uuid, and its name, mime type and size in KB come
                // from the picked file.
                mViewModel.setPhoto(
                    Media(
                        0L,
                        Helper.uuid(),
                        0L,
                        "0",
                        file.name,
                        2,
                        file.mimeType(),
                        file.sizeInKb(),
                        file.name,
                    )
                )
            }
        })
        popup.show(childFragmentManager, "3031")
    }

    private fun manageShippingAddress() {
        mBinding.form.btnAddShippingAddress.setOnClickListener { launchShippingAddressPopup() }
        mBinding.form.layoutShipTo.setOnClickListener { launchShippingAddressPopup() }
        mViewModel.mShippingAddress.observe(viewLifecycleOwner) {
            // A null address shows only the add button. A non-null one hides that button and shows
            // the filled ship-to card.
            if (it == null) {
                mBinding.form.btnAddShippingAddress.show()
                mBinding.form.layoutShipTo.hide()
            }
            it?.let {
                mBinding.form.btnAddShippingAddress.hide()
                mBinding.form.layoutShipTo.show()
                mBinding.form.viewShipToName.setText(it.name)
                // Each optional line is hidden when its value is null. For example, an address
                // with only a name and a mobile shows just those two lines.
                mBinding.form.viewShipToEmail.apply {
                    visibility = if (it.email == null) View.GONE else View.VISIBLE
                    setText(it.email)
                }
                mBinding.form.viewShipToAddress.apply {
                    visibility = if (it.address == null) View.GONE else View.VISIBLE
                    setText(it.address)
                }
                mBinding.form.viewShipToMobile.apply {
                    visibility = if (it.mobile == null) View.GONE else View.VISIBLE
                    setText(it.mobile)
                }
                mBinding.form.viewShipToPhone.apply {
                    visibility = if (it.phone == null) View.GONE else View.VISIBLE
                    setText(it.phone)
                }
                mBinding.form.viewShipToFax.apply {
                    visibility = if (it.fax == null) View.GONE else View.VISIBLE
                    setText(it.fax)
                }
            }
        }
    }

    private fun launchShippingAddressPopup() {
        // The popup opens with the current address, which may be null. Only onSave is handled, and
        // it replaces the view model's address.
        val popup = ShippingAddressPopup.newInstance(mViewModel.shippingAddress)
        popup.addEventListener(
            object : ShippingAddressPopup.EventListener {
                override fun onSave(shippingAddress: ShippingAddress) {
                    mViewModel.shippingAddress = shippingAddress
                }
            }
        )
        popup.show(childFragmentManager, "3003")
    }

    private fun manageEdit(client: Client) {
        // Fill the fields from the client only once, so later edits are not overwritten
        if (!mViewModel.mForm.initialized) {
            // doOnLayout defers setText until the field has been laid out, or runs it at once if
            // layout is already done.
            mBinding.form.inputName.editText?.doOnLayout {
                (it as EditText).setText(client.name)
            }
            mBinding.form.inputEmail.editText?.doOnLayout {
                (it as EditText).setText(client.email)
            }
            mBinding.form.inputAddress.editText?.doOnLayout {
                (it as EditText).setText(client.address)
            }
            mBinding.form.inputMobile.editText?.doOnLayout {
                (it as EditText).setText(client.mobile)
            }
            mBinding.form.inputPhone.editText?.doOnLayout {
                (it as EditText).setText(client.phone)
            }
            mBinding.form.inputFax.editText?.doOnLayout {
                (it as EditText).setText(client.fax)
            }
            mBinding.form.inputFavorite.doOnLayout {
                (it as CheckBox).isChecked = client.favorite
            }
            // The flag is set right away, even though the setText calls above may still be waiting
            // for layout.
            mViewModel.mForm.initialized = true
        }
        // The validators are rebuilt on every call. Name must not be empty, and email must be
        // empty or valid. The other fields have no rules and are registered only so their values
        // appear in the result under these keys.
        form {
            useRealTimeValidation()
            inputLayout(mBinding.form.inputName, "name") {
                isNotEmpty {
                    errorMessage = getString(R.string.clients_create_name_error)
                }
            }
            inputLayout(mBinding.form.inputEmail, "email") {
                isEmptyOr { isEmail() }
            }
            inputLayout(mBinding.form.inputAddress, "address") { }
            inputLayout(mBinding.form.inputMobile, "mobile") { }
            inputLayout(mBinding.form.inputPhone, "phone") { }
            inputLayout(mBinding.form.inputFax, "fax") { }
            checkable(mBinding.form.inputFavorite, "favorite") { }
            // Tapping Save validates the form. The result goes to the handler together with the
            // client loaded from the view model.
            submitWith(mBinding.appBar.menu, R.id.save) {
                ClientEditFormResultHandler(this@ClientEditFragment, client)(it)
            }
        }
        // Focus goes to the name field once it is laid out, so editing starts there.
        mBinding.form.inputName
            .editText?.doOnLayout {
                (it as EditText).focus(true)
            }
        // Delete sits in its own form with no fields, so it does not go through the name and email
        // rules of the save form. The screen closes in the callback passed to delete.
        form {
            submitWith(mBinding.appBar.menu, R.id.delete) {
                mViewModel.delete(client.uuid) { requireActivity().onBackPressed() }
            }
        }
    }

    private fun manageAppbar() {
        // The navigation icon uses the back listener from BaseFragment.
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super drops the view references. Any later read of mBinding
        // throws.
        _binding = null
    }

}
