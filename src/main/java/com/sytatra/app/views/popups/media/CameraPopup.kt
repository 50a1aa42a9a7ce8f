/*
 * Shows a fullscreen CameraX dialog that previews the camera, toggles the torch, switches between
 * front and back lenses, zooms, focuses where tapped and saves a still image to a file Uri.
 * onCreateView checks permissions, picks the target file (the argument, or a new png in the cache
 * dir) and hands it to the view model. onViewCreated observes the view model's state, and the
 * Initialized state starts startCamera, which binds a preview and an ImageCapture to the fragment.
 * captureImage writes to the view model's file and passes the saved Uri to
 * EventListener.onCapture, while close, failure and dialog cancel call onCancel. The binding is
 * only valid from onCreateView until onDestroy clears it.
 */
package com.sytatra.app.views.popups.media

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupMediaCameraBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.media.CameraPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraPopup : FullscreenDialog() {
    private var _binding: PopupMediaCameraBinding? = null
    /**
     * Throws if read before inflation or after onDestroy sets _binding back to null.
     */
    private val mBinding get() = _binding!!

    interface EventListener {
        fun onCapture(image: Uri)
        /**
         * Has a default no-op body, so a listener only has to implement onCapture.
         */
        fun onCancel() {}
    }

    companion object {
        const val KEY_FILE = "file"

        @JvmStatic
        fun newInstance(file: Uri? = null) = CameraPopup().apply {
            // A null file is still stored under KEY_FILE, and onCreateView then falls back to a
            // generated cache file.
            arguments = bundleOf(KEY_FILE to file)
        }
    }

    private val mViewModel: CameraPopupViewModel by viewModels()

    private var mImageCapture: ImageCapture? = null
    /**
     * Starts on the back lens; btnSwitch flips between the two defaults and rebinds.
     */
    private var mCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var mCamera: Camera? = null

    private lateinit var mCameraExecutor: ExecutorService
    private var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without every camera permission, it shows a toast, dismisses and reports a cancel to the
        // listener.
        if (!areAllPermissionsGranted()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.perm_missing),
                Toast.LENGTH_LONG
            ).show()

            dismiss()
            mEvent?.onCancel()
        }

        // With no argument, the file becomes the cache dir plus a random uuid with ".png"
        // appended.
        val file = arguments?.getParcelable<Uri>(KEY_FILE)
            ?: Uri.fromFile(File(requireContext().cacheDir(), "${Helper.uuid()}.png"))

        mViewModel.initialize(file)

        _binding = PopupMediaCameraBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is CameraPopupViewModel.State.Initializing -> {
                    hideKeyboard()
                    mBinding.layoutLoading.show()
                }
                is CameraPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    mBinding.layoutLoading.hide()
                    dismiss()
                    mEvent?.onCancel()
                }
                is CameraPopupViewModel.State.Initialized -> {
                    hideKeyboard()
                    // The loading layout stays visible here; startCamera hides it once binding
                    // succeeds.
                    mBinding.layoutLoading.show()

                    startCamera()
                }
            }
        }

        mBinding.btnClose.setOnClickListener {
            dismiss()
            mEvent?.onCancel()
        }

        mBinding.btnFlash.addOnCheckedChangeListener { button, isChecked ->
            val cameraControl = mCamera?.cameraControl ?: return@addOnCheckedChangeListener

            if (isChecked) {
                cameraControl.enableTorch(true)

                button.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_zap_24)
            } else {
                cameraControl.enableTorch(false)

                button.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_zap_off_24)
            }
        }

        mBinding.btnSwitch.setOnClickListener {
            mBinding.layoutLoading.show()
            // Setting these fires their listeners when the values change, so the torch goes off
            // and linear zoom goes to 0 on the still-bound camera before it is replaced.
            mBinding.btnFlash.isChecked = false
            mBinding.seekbarZoom.progress = 0

            mCameraSelector = if (mCameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA
            else
                CameraSelector.DEFAULT_BACK_CAMERA
            startCamera()
        }

        mBinding.seekbarZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, p: Int, isUser: Boolean) {
                // Maps seek bar progress to CameraX's 0..1 linear zoom, e.g. progress 40 gives
                // 0.4f.
                mCamera?.cameraControl?.setLinearZoom(p.toFloat() / 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding.btnZoomIn.setOnClickListener {
            // Moves in steps of 20; SeekBar clamps to its range, so 90 plus 20 stops at the
            // maximum.
            mBinding.seekbarZoom.progress += 20
        }

        mBinding.btnZoomOut.setOnClickListener {
            mBinding.seekbarZoom.progress -= 20
        }

        mBinding.viewPreview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Called so that click and accessibility handling still run for a view that has a
                // touch listener.
                view?.performClick()

                // Only a finger lift starts focusing, and returning true consumes every event,
                // including the early-return cases.
                if (mCamera == null || event == null || event.action != MotionEvent.ACTION_UP) return true

                val display = mBinding.viewPreview.display
                // Converts view coordinates into a metering point, taking the display rotation and
                // the camera's orientation into account.
                val factory = DisplayOrientedMeteringPointFactory(
                    display,
                    mCamera!!.cameraInfo,
                    mBinding.viewPreview.width.toFloat(),
                    mBinding.viewPreview.height.toFloat()
                )

                val point = factory.createPoint(event.x, event.y)
                val action = FocusMeteringAction.Builder(point).build()
                mCamera!!.cameraControl.startFocusAndMetering(action)

                return true
            }
        })

        mBinding.btnCapture.setOnClickListener { captureImage() }

        mCameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun captureImage() {
        val imageCapture = mImageCapture ?: return
        // Every capture writes to the same file from the view model, so a new shot overwrites the
        // previous one.
        val saveOptions = ImageCapture.OutputFileOptions.Builder(mViewModel.mFile.toFile()).build()

        // Callbacks run on the main executor, so they can show toasts and dismiss the dialog
        // directly.
        imageCapture.takePicture(saveOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onError(e: ImageCaptureException) {
                Toast.makeText(
                    requireContext(),
                    e.message ?: getString(R.string.exm_unknow_error_message),
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // Only a non-null saved Uri closes the dialog and reaches the listener; otherwise
                // a toast appears and the dialog stays open for another try.
                if (output.savedUri != null) {
                    dialog?.dismiss()
                    mEvent?.onCapture(output.savedUri!!)
                }

                if (output.savedUri == null) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.exm_unknow_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    private fun startCamera() {
        // Returns a future; the listener below runs on the main thread once the provider is ready.
        val processCameraProvider = ProcessCameraProvider.getInstance(requireContext())

        processCameraProvider.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(mBinding.viewPreview.surfaceProvider)

            mImageCapture = ImageCapture.Builder().build()

            try {
                val cameraProvider = processCameraProvider.get()
                // Clears the earlier use cases, so a lens switch replaces the old camera instead
                // of adding to it.
                cameraProvider.unbindAll()

                // Bound to the fragment itself rather than to viewLifecycleOwner, so the camera
                // follows the fragment's lifecycle.
                mCamera = cameraProvider.bindToLifecycle(
                    this,
                    mCameraSelector,
                    preview,
                    mImageCapture
                )

                mBinding.btnFlash.visibility = if (mCamera!!.cameraInfo.hasFlashUnit())
                    View.VISIBLE
                else
                    View.GONE

                mCamera!!.cameraInfo.zoomState.value?.let {
                    // Hides the zoom controls when the zoom is fixed, e.g. when the minimum and
                    // maximum ratios are both 1.0.
                    mBinding.layoutZoom.visibility = if (it.maxZoomRatio > it.minZoomRatio)
                        View.VISIBLE
                    else
                        View.GONE
                }

                mBinding.layoutLoading.hide()
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    e.message ?: getString(R.string.exm_unknow_error_message),
                    Toast.LENGTH_LONG
                ).show()
                dialog?.dismiss()
                mEvent?.onCancel()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun areAllPermissionsGranted() =
        Helper.cameraPermission().all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Covers back-press and outside-touch cancels, which skip btnClose, so the listener still
     * hears about them.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mEvent?.onCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on onViewCreated having set the executor, because the property is lateinit.
        mCameraExecutor.shutdown()

        _binding = null
    }

    /**
     * Keeps a single listener; a second call replaces the first.
     */
    public fun addEventListener(eventListener: EventListener) {
        this.mEvent = eventListener
    }
}
