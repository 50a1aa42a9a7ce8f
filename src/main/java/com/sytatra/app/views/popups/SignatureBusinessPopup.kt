/*
 * Shows a bottom sheet where the user can draw, redraw or clear a business signature, and returns
 * the result through a listener when the app bar's save item is pressed. The fragment gives any
 * Signature from its arguments to its view model. Once the view model's state reaches Initialized,
 * it loads the stored bitmap into the pad and wires up the form. Starting a stroke marks the view
 * model dirty. On save, an empty pad gives null, a new or changed drawing is written as a PNG in
 * the cache directory, and an unchanged signature is returned as it is.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupSignatureBusinessBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.trim
import com.sytatra.app.extentions.writeBitmap
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.SignatureBusinessPopupViewModel
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.util.UUID

class SignatureBusinessPopup : BottomSheetDialogFragment() {
  private var _binding: PopupSignatureBusinessBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
   */
  private val mBinding get() = _binding!!
  private val mViewModel: SignatureBusinessPopupViewModel by viewModels()
  private var mEvent: EventListener? = null

  companion object {
    const val KEY_SIGNATURE = "signature"

    @JvmStatic
    fun newInstance(signature: Signature? = null): SignatureBusinessPopup {
      val args = Bundle()
      // A null signature is stored too, so onCreateView reads null back and passes it to the view
      // model.
      args.putParcelable(KEY_SIGNATURE, signature)

      val fragment = SignatureBusinessPopup()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mViewModel.initialize(arguments?.getParcelable(KEY_SIGNATURE))
    _binding = PopupSignatureBusinessBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    manageAppbar()
    // The pad and the save item are only wired on Initialized; while Initializing or after
    // Failure, pressing save does nothing.
    mViewModel.mState.observe(viewLifecycleOwner) { state ->
      when (state) {
        SignatureBusinessPopupViewModel.State.Initializing -> {}
        SignatureBusinessPopupViewModel.State.Failure -> {}
        SignatureBusinessPopupViewModel.State.Initialized -> {
          manageSignature()
          manageForm()
        }

        else -> {}
      }
    }
  }

  private fun manageSignature() {
    mViewModel.signatureBitmap { result ->
      result.onSuccess { bitmap ->
        mBinding.inputSignature.apply {
          // The bitmap is only applied once the pad has a finished layout; otherwise it waits for
          // the next layout change.
          if (isLaidOut && !isLayoutRequested) {
            setSignatureBitmap(bitmap)
          } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
              override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
              ) {
                // Without this, every later layout change would paint the stored bitmap over the
                // user's new strokes.
                v?.removeOnLayoutChangeListener(this) // Remove listener after execution
                (v as SignaturePad).setSignatureBitmap(bitmap)
              }
            })
          }
        }
      }
    }
    mBinding.inputSignature.setOnSignedListener(object : SignaturePad.OnSignedListener {
      override fun onStartSigning() {
        // Only starting a stroke sets the dirty flag; clearing does not, and a cleared pad is
        // caught by the isEmpty check at save time.
        mViewModel.setIsDirty(true)
      }

      override fun onSigned() {}
      override fun onClear() {}
    })

    mBinding.btnClear.setOnClickListener {
      mBinding.inputSignature.clear()
    }
  }

  private fun manageForm() {
    form {
      submitWith(mBinding.appBar.menu, R.id.save) {
        hideKeyboard()
        val now = Carbon.now().format()
        // An empty pad gives null even when a signature already existed. With no prior signature,
        // a new one is built from the drawing. An existing one gets a new image and date only when
        // dirty.
        val newSignature: Signature? = if (mBinding.inputSignature.isEmpty) {
          null
        } else {
          if (mViewModel.signature == null) {
            val cacheDir = requireContext().cacheDir()
            // The random name means each save writes a new cache file instead of overwriting an
            // earlier one.
            val file = File(cacheDir, "${UUID.randomUUID()}.png")
            val bitmap = mBinding.inputSignature.getTransparentSignatureBitmap()
            val trimmedBitmap = bitmap.trim()
            file.writeBitmap(trimmedBitmap)
            Signature(
              Media(
                0L,
                Helper.uuid(),
                0L,
                "0",
                file.name,
                2,
                file.mimeType(),
                file.sizeInKb(),
                "business-signature.png"
              ),
              date = now
            )
          } else {
            if (mViewModel.signature != null && mViewModel.getIsDirty()) {
              val cacheDir = requireContext().cacheDir()
              val file = File(cacheDir, "${UUID.randomUUID()}.png")
              val bitmap = mBinding.inputSignature.getTransparentSignatureBitmap()
              val trimmedBitmap = bitmap.trim()
              file.writeBitmap(trimmedBitmap)
              val signature = mViewModel.signature
              // The view model's existing Signature is changed in place, so anything holding the
              // same instance sees the new image and date.
              signature?.image = Media(
                0L,
                Helper.uuid(),
                0L,
                "0",
                file.name,
                2,
                file.mimeType(),
                file.sizeInKb(),
                "business-signature.png"
              )
              signature?.date = now
              signature
            } else {
              mViewModel.signature
            }
          }
        }
        // The listener gets the result before the sheet closes; if no listener was added, the
        // result is dropped.
        mEvent?.onSave(newSignature)
        dismiss()
      }
    }
  }

  private fun manageAppbar() {
    mBinding.apply {
      // Closing through navigation does not notify the listener.
      appBar.setNavigationOnClickListener {
        hideKeyboard()
        dismiss()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  fun addEventListener(eventListener: EventListener) {
    mEvent = eventListener
  }

  interface EventListener {
    /**
     * The empty default means implementers only have to provide onSave.
     */
    fun onCancel() {
      //Default: inoperative
    }

    fun onSave(
      signature: Signature?
    )
  }
}
