/*
 * Shows a fragment where the user can draw, view or remove a signature and set its date, then
 * builds a Signature from that form. The arguments bundle carries the signature and the
 * requestable flag into the view model. The view model's state and signature LiveData then drive
 * setup: once initialized, the pad, date picker and form are wired. A signature with status 2 has
 * its stored image shown, and one with status 0 has its bitmap restored into the pad. The request
 * checkbox and the remove button recompute the status, and getSignature reads the result while the
 * view still exists.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.sytatra.app.R
import com.sytatra.app.databinding.SignaturePadBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.leave
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.trim
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.extentions.writeBitmap
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.SignaturePadViewModel
import com.sytatra.app.views.fragments.BaseFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.File
import java.util.Date
import java.util.UUID

class SignaturePad : BaseFragment() {
    private var _binding: SignaturePadBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller, getSignature
     * included, needs a live view.
     */
    private val mBinding: SignaturePadBinding
        get() = _binding!!
    private val mViewModel: SignaturePadViewModel by viewModels()

    companion object {
        const val KEY_SIGNATURE = "signature"
        const val KEY_REQUESTABLE = "requestable"

        @JvmStatic
        fun newInstance(signature: Signature?, requestable: Boolean = false): SignaturePad = SignaturePad().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SIGNATURE, signature)
                putBoolean(KEY_REQUESTABLE, requestable)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val signature = arguments?.getParcelable<Signature>(KEY_SIGNATURE)
        // With no arguments bundle, requestable falls back to false.
        val requestable = arguments?.getBoolean(KEY_REQUESTABLE) ?: false
        // Runs on each view creation, so the view model is re-initialized from the arguments when
        // the view is recreated too.
        mViewModel.initialize(signature, requestable)
        _binding = SignaturePadBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe the view model's LiveData only while the view
        // lives.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Initialized triggers setup, because manageForm reads mViewModel.signature, which
        // initialize is expected to have filled; Failure and Initializing do nothing.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                SignaturePadViewModel.State.Initialized -> {
                    manageImagePad()
                    manageDatePicker()
                    manageForm(mViewModel.signature)
                }
                SignaturePadViewModel.State.Failure -> {}
                SignaturePadViewModel.State.Initializing -> {}
            }
        }
        mViewModel.mSignature.observe(viewLifecycleOwner) { signature ->
            when (signature.status) {
                // Status 1 has no branch here; neither the signed image nor the pad is touched for
                // it.
                2 -> {
                    if (signature.image != null)
                        mBinding.viewSignedImage.loadOrDownload(signature.image!!)
                    // No signed image available: show a placeholder instead
                    if (signature.image == null) {
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_image_16)
                        val imageView = mBinding.viewSignedImage
                        // The placeholder goes through Coil into the same view, so it replaces
                        // whatever a loader request put there.
                        Coil.imageLoader(imageView.context).enqueue(
                            ImageRequest.Builder(imageView.context).data(drawable).target(imageView).build()
                        )
                    }
                }
                0 -> {
                    // The bitmap arrives through a callback; on failure the pad is cleared rather
                    // than left with stale strokes.
                    mViewModel.imageBitmap { result ->
                        result.onSuccess {
                            mBinding.inputImage.setSignatureBitmap(it)
                        }
                        result.onFailure {
                            mBinding.inputImage.clear()
                        }
                    }
                }
            }
        }
    }

    private fun manageImagePad() {
        mBinding.inputImage.setOnSignedListener(object : com.github.gcacace.signaturepad.views.SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                // Set once the user starts drawing and never reset here, not even by Clear;
                // getSignatureWhenStatusDefault uses it to decide whether to write a new PNG.
                mViewModel.imageIsDirty = true
            }

            override fun onSigned() {}
            override fun onClear() {}
        })
        mBinding.btnClear.setOnClickListener {
            mBinding.inputImage.clear()
        }
    }

    private fun manageDatePicker() {
        val inputLayout = mBinding.inputDate
        inputLayout.editText?.let {
            // The keyboard is hidden on every focus change, but the picker opens only when focus
            // is gained.
            it.setOnFocusChangeListener { v, hasFocus ->
                hideKeyboard()
                if (hasFocus) {
                    val builder = MaterialDatePicker.Builder.datePicker()
                        .setTitleText(resources.getString(R.string.popup_info_form_invoice_date))
                    // Non-empty text is parsed as a local date in UTC to preselect it; an empty
                    // field preselects now in the appbook's timezone.
                    val selection = it.text.let {
                        if (it.isNotEmpty()) {
                            Carbon.parseLocal(requireContext(), it.toString(), timezone = "UTC")
                                .timestamp()
                        } else {
                            Carbon.now().setTimezone(mAppbook.timezone).timestamp()
                        }
                    }
                    val picker = builder.setSelection(selection)
                        .build()
                    // The picked value is passed as a Date into Carbon.now().setDate, then written
                    // back into the field in local format.
                    picker.addOnPositiveButtonClickListener {
                        (v as EditText).setText(Carbon.now().setDate(Date(it)).formatLocal(requireContext()))
                    }
                    picker.addOnDismissListener {
                        // Dismissing calls leave on the field; the picker opens again only on a
                        // new focus gain.
                        v.leave()
                    }
                    picker.show(childFragmentManager, "Signed On")
                }
            }
        }
    }

    private fun manageForm(signature: Signature) {
        // Checked for status 1 or 2 and unchecked for 0, applied once the box is laid out.
        mBinding.inputRequest.doOnLayout {
            (it as CheckBox).isChecked = signature.status == 1 || signature.status == 2
        }
        mBinding.inputDate.editText?.doOnLayout {
            (it as EditText).setText((signature.date?.let { Carbon.parse(it).formatLocal(requireContext()) } ?: run { Carbon.now().formatLocal(requireContext()) }))
        }
        mBinding.inputRequest.setOnCheckedChangeListener { _, _ ->
            updateSignatureStatus()
        }
        // Removing the image also clears the date, so a checked request drops from status 2 to 1.
        mBinding.btnRemoveSignedImage.setOnClickListener {
            mViewModel.signature = mViewModel.signature.apply {
                this.image = null
                this.date = null
            }
            updateSignatureStatus()
        }
    }


    // Status: 0 when not requested, 2 when requested and signed (image and date set), 1 otherwise
    private fun updateSignatureStatus() {
        val requested = mBinding.inputRequest.isChecked
        // Assigning the mutated object back goes through the view model's property setter instead
        // of only changing the object in place.
        mViewModel.signature = mViewModel.signature.apply {
            // Example: box checked, image set, date null gives 1; box unchecked gives 0 whatever
            // the image and date are.
            this.status = if (!requested) 0 else if (requested && this.image != null && this.date != null) 2 else 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; the fragment can outlive it.
        _binding = null
    }

    /**
     * Status 0 builds the result from the pad, 1 and 2 return the signature unchanged, and any
     * other status returns null.
     */
    fun getSignature(): Signature? {
        val signature = mViewModel.signature
        return when (signature.status) {
            0 -> getSignatureWhenStatusDefault(signature)
            1, 2 -> signature
            else -> null
        }
    }

    private fun getSignatureWhenStatusDefault(signature: Signature): Signature? {
        val padBitmap = mBinding.inputImage
        // A blank or missing field gives the current time; otherwise the text is parsed as a local
        // date and reformatted.
        val date = mBinding.inputDate.editText?.text?.toString()?.trimOrNull()?.let {
            Carbon.parseLocal(requireContext(), it).format()
        } ?: Carbon.now().format()

        // An empty pad yields null even if an older image was restored into it and then cleared.
        if (padBitmap.isEmpty) return null

        // Nothing new was drawn, so the existing image is kept and only the date is refreshed.
        if (!mViewModel.imageIsDirty) {
            signature.date = date
            return signature
        }

        // A random UUID name keeps each saved signature from overwriting an earlier file in the
        // cache directory.
        val file = File(requireContext().cacheDir(), "${UUID.randomUUID()}.png")
        file.writeBitmap(padBitmap.transparentSignatureBitmap.trim())
        // The Media points at the cache file by name and carries its MIME type and size in KB; the
        // other arguments are fixed values.
        signature.image = Media(
            0L,
            Helper.uuid(),
            0L,
            "0",
            file.name,
            2,
            file.mimeType(),
            file.sizeInKb(),
            "signature.png"
        )
        signature.date = date
        return signature
    }
}
