/*
 * A bottom sheet for creating or editing one shipping address. newInstance stores an optional
 * address in the arguments, and onCreateView passes it to the view model, whose state then picks
 * Create (empty fields) or Edit (prefilled fields). A vvalidator form checks the fields. The save
 * menu item builds a ShippingAddress from the trimmed values, hands it to the listener's onSave
 * and dismisses. In edit mode the delete item calls onCancel without validation, and the
 * navigation icon closes the sheet without calling the listener.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupShippingAddressBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.viewmodels.popups.ShippingAddressPopupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShippingAddressPopup : BottomSheetDialogFragment() {

    companion object {
        const val KEY_SHIPPING_ADDRESS = "shipping_address"

        @JvmStatic
        fun newInstance(shippingAddress: ShippingAddress? = null): ShippingAddressPopup {
            val popup = ShippingAddressPopup()

            val args = Bundle()
            // A null address is stored as is; onCreateView reads it back under this same key.
            args.putParcelable(KEY_SHIPPING_ADDRESS, shippingAddress)
            popup.arguments = args

            return popup
        }
    }


    /**
     * Only onSave must be implemented; onCancel has an empty default and is called only from the
     * delete item in edit mode.
     */
    interface EventListener {
        fun onSave(shippingAddress: ShippingAddress)

        fun onCancel() {}
    }



    /**********************
     * Private attributes
     **********************/
    private var _binding: PopupShippingAddressBinding? = null
    /**
     * Assigned in initializeForm during onViewCreated, and used by manageCreate and manageEdit.
     */
    private lateinit var mForm: Form
    private val mViewModel: ShippingAddressPopupViewModel by viewModels()



    /**********************
     * Public attributes
     **********************/
    private val mBinding: PopupShippingAddressBinding get() = _binding!!
    /**
     * While this is null, save and delete still dismiss the sheet, but the result is dropped.
     */
    var mEvent: EventListener? = null



    /**********************
     * Lyfecycle methods
     **********************/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before binding, so the view model's form data exists by the time setData receives
        // it.
        mViewModel.initialize(arguments?.getParcelable(KEY_SHIPPING_ADDRESS))

        _binding = PopupShippingAddressBinding.inflate(inflater, container, false)
        mBinding.setData(mViewModel.mForm)

        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        // Must come before the observer below, whose handlers register submit actions on mForm.
        initializeForm()

        // Each state delivery registers fresh submit handlers on the app bar menu.
        mViewModel.mState.observe(viewLifecycleOwner) {
            if (it is ShippingAddressPopupViewModel.State.Create) {
                manageCreate()
            }
            else if (it is ShippingAddressPopupViewModel.State.Edit) {
                manageEdit(it.shippingAddress)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of mBinding throws, because its getter uses `!!`.
        _binding = null
    }



    /**********************
     * Public methods
     **********************/
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }



    /**********************
     * Private methods
     **********************/
    private fun initializeForm() {
        mForm = form(this) {
            // Errors appear while the user types, but the save item stays enabled; the submit
            // callback still runs only when validation passes.
            useRealTimeValidation(disableSubmit = false)

            inputLayout(mBinding.inputName, "name") {
                // The name is required: empty or whitespace-only text such as "   " fails with
                // this message.
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atMost(255)
            }
            inputLayout(mBinding.inputEmail, "email") {
                // Email is optional. An empty field passes, and any other text must have email
                // format.
                isEmptyOr { isEmail().description(R.string.iem_is_email)  }
                length().atMost(255)
            }
            inputLayout(mBinding.inputAddress, "address") {
                length().atMost(255)
            }
            inputLayout(mBinding.inputMobile, "mobile") {
                length().atMost(255)
            }
            inputLayout(mBinding.inputPhone, "phone") {
                length().atMost(255)
            }
            inputLayout(mBinding.inputFax, "fax") {
                length().atMost(255)
            }
        }
    }
    private fun manageCreate() {
        mBinding.inputName.editText?.apply {
            // Focus now if the field already has a finished layout; otherwise wait for the next
            // layout pass.
            if (isLaidOut && !isLayoutRequested) {
                focus(true)
            }
            else {
                doOnNextLayout { focus(true) }
            }
        }

        mForm.submitWith(mBinding.appBar.menu, R.id.save) {
            // The keys must match the names registered in initializeForm, or `!!` throws. Only the
            // name is trimmed to a non-null string, because validation has already required it.
            val name = it["name"]!!.value.toString().trim()
            val email = it["email"]!!.value.toString().trimOrNull()
            val address = it["address"]!!.value.toString().trimOrNull()
            val mobile = it["mobile"]!!.value.toString().trimOrNull()
            val phone = it["phone"]!!.value.toString().trimOrNull()
            val fax = it["fax"]!!.value.toString().trimOrNull()
            val shippingAddress = ShippingAddress(name, email, address, mobile, phone, fax)

            // The listener is called before dismiss, while the fragment is still attached.
            mEvent?.onSave(shippingAddress)

            dismiss()
        }
    }
    private fun manageEdit(shippingAddress: ShippingAddress) {
        // The flag lives in the view model, so a recreated view does not overwrite the current
        // field contents with the stored address again.
        if (!mViewModel.mForm.initialized) {
            mBinding.inputName.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    this.setText(shippingAddress.name)
                } else {
                    // Deferred until layout, like the focus handling, so the text lands on a
                    // measured view.
                    this.doOnNextLayout { setText(shippingAddress.name) }
                }
            }
            mBinding.inputEmail.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    this.setText(shippingAddress.email)
                } else {
                    this.doOnNextLayout { setText(shippingAddress.email) }
                }
            }
            mBinding.inputAddress.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    this.setText(shippingAddress.address)
                } else {
                    this.doOnNextLayout { setText(shippingAddress.address) }
                }
            }
            mBinding.inputMobile.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    this.setText(shippingAddress.mobile)
                } else {
                    this.doOnNextLayout { setText(shippingAddress.mobile) }
                }
            }
            mBinding.inputPhone.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    this.setText(shippingAddress.phone)
                } else {
                    this.doOnNextLayout { setText(shippingAddress.phone) }
                }
            }
            mBinding.inputFax.editText?.apply {
                if (isLaidOut && !isLayoutRequested) {
                    this.setText(shippingAddress.fax)
                } else {
                    this.doOnNextLayout { setText(shippingAddress.fax) }
                }
            }

            // Set right away, even when some setText calls are still waiting for layout.
            mViewModel.mForm.initialized = true
        }


        mBinding.inputName.editText?.apply {
            if (isLaidOut && !isLayoutRequested) {
                focus(true)
            }
            else {
                doOnNextLayout { focus(true) }
            }
        }

        mForm.submitWith(mBinding.appBar.menu, R.id.save) {
            // copy keeps any properties of the original address that are not listed here.
            val updated = shippingAddress.copy(
                name = it["name"]!!.value.toString().trim(),
                email = it["email"]!!.value.toString().trimOrNull(),
                address = it["address"]!!.value.toString().trimOrNull(),
                mobile = it["mobile"]!!.value.toString().trimOrNull(),
                phone = it["phone"]!!.value.toString().trimOrNull(),
                fax = it["fax"]!!.value.toString().trimOrNull()
            )

            mEvent?.onSave(updated)

            dismiss()
        }

        // Separate form so that deleting skips the field validation
        form(this) {
            // This form attaches to the same app bar menu as mForm, but only to the delete item,
            // so each item keeps its own handler.
            submitWith(mBinding.appBar.menu, R.id.delete) {
                mEvent?.onCancel()

                dismiss()
            }
        }
    }




    /**********************
     * Events
     **********************/
    private fun manageAppbar() {
        // Closing the sheet this way calls neither onSave nor onCancel.
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }
    }
}
