/*
 * A fullscreen dialog takes an image Uri from its arguments, hands it to a view model, and reacts
 * to that model's state. A Failure state or a tap on the app bar's navigation icon dismisses the
 * dialog and calls onCancel on the registered listener. The binding exists only between
 * onCreateView and onDestroy.
 */
package com.sytatra.app.views.popups.media

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.PopupMediaCropperBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.viewmodels.popups.media.ImageCropperPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog

class ImageCropperPopup : FullscreenDialog() {
    companion object {
        const val KEY_IMAGE = "image"

        @JvmStatic
        fun newInstance(image: Uri) = ImageCropperPopup()
            .apply {
                // The Uri is stored under KEY_IMAGE so onCreateView can read it back.
                arguments = Bundle().apply {
                    putParcelable(KEY_IMAGE, image)
                }
            }
    }

    private val mViewModel: ImageCropperPopupViewModel by viewModels()

    private var _binding: PopupMediaCropperBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val mBinding get() = _binding!!

    private var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs on every onCreateView; if the argument is missing, null is passed.
        mViewModel.initialize(arguments?.getParcelable(KEY_IMAGE))

        _binding = PopupMediaCropperBinding
            .inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            if (state is ImageCropperPopupViewModel.State.Failure) {
                hideKeyboard()
                // A failed state closes the popup and calls onCancel, so the listener hears about
                // it.
                dismiss()
                mEvent?.onCancel()
            } else if (state is ImageCropperPopupViewModel.State.Initialized) {
                hideKeyboard()
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
            mEvent?.onCancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mEvent = eventListener
    }

    interface EventListener {
        /**
         * The empty default means implementers need only supply onCrop.
         */
        fun onCancel() {}

        fun onCrop(image: Uri)
    }
}
