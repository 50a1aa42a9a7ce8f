/*
 * Builds the new-client screen: a validated form whose data object belongs to the view model, plus
 * a photo and a shipping address. The photo and the address are each chosen in a popup, stored in
 * the view model and drawn back onto the screen by LiveData observers. The popups never touch the
 * views; they only call the view model setters, and the observers render the resulting value.
 * onViewCreated wires the middleware, app bar, photo, address and form in that order. The save
 * menu item hands the validated form to ClientCreateFragmentManageCreateSubmit, and all view
 * access goes through mBinding, so it must happen between onCreateView and onDestroyView.
 */
package com.sytatra.app.views.fragments.clients

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentClientCreateBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.toFile
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.clients.ClientCreateViewModel
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.ShippingAddressPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup

class ClientCreateFragment : BaseFragment(R.layout.fragment_client_create) {

    /**
     * Scoped to this fragment, so the photo, address and form data survive a recreated view.
     */
    val mViewModel by viewModels<ClientCreateViewModel>()
    private var _binding: FragmentClientCreateBinding? = null
    /**
     * This throws outside the span between onCreateView and onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        _binding = FragmentClientCreateBinding.inflate(inflater, container, false)
        // The form data lives in the ViewModel, so entered values outlast view recreation.
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before super.onViewCreated, the same order the settings fragments use.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()
        managePhoto()
        manageShippingAddress()
        manageCreate()
    }

    private fun managePhoto() {
        mBinding.form.btnAddPhoto.setOnClickListener { launchPhotoPicker() }
        mBinding.form.viewPhoto.setOnClickListener { launchPhotoPicker() }
        // Clearing also goes through the view model, and the observer then re-renders with null.
        mBinding.form.btnRemovePhoto.setOnClickListener { mViewModel.setPhoto(null) }
        // Bound to the view lifecycle, so the observer stops before onDestroyView nulls the
        // binding.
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
        // A fresh popup, with its own config and listener, is built on every tap.
        val popup = ImagePickerPopup.newInstance()
        // Crops to a 192:216 ratio, caps the output at 192 by 216, and keeps quality at 100.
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
                // If the Uri cannot be turned into a file, the pick is ignored.
                val file = image.toFile(context) ?: return
                // Each pick gets a new uuid, the file name fills two fields, and the type and size
                // come from the file; the other arguments are fixed.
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
        // Shown as a child fragment, so it is tied to this fragment's manager.
        popup.show(childFragmentManager, "3031")
    }

    private fun manageShippingAddress() {
        // The add button and the filled-in address block open the same popup.
        mBinding.form.btnAddShippingAddress.setOnClickListener { launchShippingAddressPopup() }
        mBinding.form.layoutShipTo.setOnClickListener { launchShippingAddressPopup() }
        mViewModel.mShippingAddress.observe(viewLifecycleOwner) {
            // With no address, only the add button shows.
            if (it == null) {
                mBinding.form.btnAddShippingAddress.show()
                mBinding.form.layoutShipTo.hide()
            }
            // The name is always set, and each optional line is hidden when its field is null; for
            // example, an address with only a name and a mobile shows just those two.
            it?.let {
                mBinding.form.btnAddShippingAddress.hide()
                mBinding.form.layoutShipTo.show()
                mBinding.form.viewShipToName.setText(it.name)
                mBinding.form.viewShipToEmail.apply {
                    visibility = if (it.email == null) View.GONE else View.VISIBLE
                    // setText(null) also clears text left over from an earlier address.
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
        // Seeds the popup with the current address, which may be null.
        val popup = ShippingAddressPopup.newInstance(mViewModel.getShippingAddress())
        popup.addEventListener(
            object : ShippingAddressPopup.EventListener {
                override fun onSave(shippingAddress: ShippingAddress) {
                    // The address goes through the view model, so the observer above redraws the
                    // address block.
                    mViewModel.setShippingAddress(shippingAddress)
                }
            }
        )
        popup.show(childFragmentManager, "3003")
    }

    private fun manageCreate() {
        // The keys must match the ones ClientCreateFragmentManageCreateSubmit reads.
        form {
            // Errors show while the user types, not only on submit.
            useRealTimeValidation()
            inputLayout(mBinding.form.inputName, "name") {
                // An empty name fails with this screen's own message.
                isNotEmpty {
                    errorMessage = getString(R.string.clients_create_name_error)
                }
            }
            inputLayout(mBinding.form.inputEmail, "email") {
                // Email is optional, but any text given must be an email.
                isEmptyOr { isEmail() }
            }
            // The field has no rules, but the key still puts the address into the submitted form.
            inputLayout(mBinding.form.inputAddress, "address") { }
            inputLayout(mBinding.form.inputMobile, "mobile", ClientCreateFragmentMaxLengthRule4)
            inputLayout(mBinding.form.inputPhone, "phone", ClientCreateFragmentMaxLengthRule5)
            inputLayout(mBinding.form.inputFax, "fax", ClientCreateFragmentMaxLengthRule6)
            checkable(mBinding.form.inputFavorite, "favorite", ClientCreateFragmentCheckableRule7)
            // Tapping save validates every field and, only on success, runs the submit handler.
            submitWith(mBinding.appBar.menu, R.id.save, ClientCreateFragmentManageCreateSubmit(this@ClientCreateFragment))
        }
        // Focusing waits for the name field's edit text to be laid out.
        mBinding.form.inputName
            .editText?.doOnLayout {
                (it as EditText).focus(true)
            }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view tree, which the fragment instance can outlive.
        _binding = null
    }

}
