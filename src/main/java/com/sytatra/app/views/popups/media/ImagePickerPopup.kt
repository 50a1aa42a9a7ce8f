package com.sytatra.app.views.popups.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupMediaPickerBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.copyTo
import com.sytatra.app.extentions.getFileExtension
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.toFile
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.media.ImagePickerPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog
import com.google.android.material.color.MaterialColors
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Utility class to choose images from the media picker or the camera
 * optionally with a cropping screen
 */
class ImagePickerPopup : FullscreenDialog() {

    private var _binding: PopupMediaPickerBinding? = null
    /**
     * This is only valid between onCreateView and onDestroy. Reading it outside that window
     * throws.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: ImagePickerPopupViewModel by viewModels()

    /** Listener receiving the picking results */
    var mEvent : EventListener? = null
    /** Configuration for image editing */
    private var mConfig = Config()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.Theme_SytaTra_Overlay)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //Parse incoming arguments
        val mode = arguments?.getInt(KEY_MODE)
        // If there are no arguments, all four values are null. If a key is missing from the
        // bundle, getBoolean returns false.
        val crop = arguments?.getBoolean(KEY_CROP)
        val compress = arguments?.getBoolean(KEY_COMPRESS)
        val file = arguments?.getParcelable<Uri>(KEY_FILE)
        //Initialize view model with the given data
        mViewModel.initialize(mode, crop, compress, file)

        //Initialize the view
        _binding = PopupMediaPickerBinding.inflate(inflater, container, false)
        // The view model is initialized before the view exists, so the state observers see a ready
        // mode.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Update UI based on state changes
        mViewModel.mState.observe(viewLifecycleOwner) {
            if (it is ImagePickerPopupViewModel.State.Initializing) {
                //Hide the keyboard
                hideKeyboard()
                //Update the status bar text
                mBinding.textStatus.text = getString(R.string.loading)
            }
            else if (it is ImagePickerPopupViewModel.State.Failure) {
                //Hide the keyboard
                hideKeyboard()
                //Close the popup on failure
                dismiss()
                // The listener is still called after dismiss() because it is kept in a field, not
                // in the view.
                mEvent?.onFailure()
            }
            //Initialize the popup
            else if (it is ImagePickerPopupViewModel.State.Initialized) {
                //Hide the keyboard
                hideKeyboard()
                //Check for modes
                when (mViewModel.mMode) {
                    //If device camera is not allowed on current mode then force the gallery operation
                    MODE_GALLERY_ONLY -> {
                        mBinding.layoutMediumPicker.hide()
                        // This reuses the gallery button's handler, so the single-source mode goes
                        // straight to the picker and the selector is never seen.
                        mBinding.btnMediumGallery.performClick()
                    }
                    //If device gallery is not allowed on current mode then force the camera operation
                    MODE_CAMERA_ONLY -> {
                        mBinding.layoutMediumPicker.hide()
                        // This reuses the camera button's handler, so the permission check and the
                        // capture flow are the same as when the user taps the button.
                        mBinding.btnMediumCamera.performClick()
                    }
                    //If both photo options are allowed for the current mode then show medium picking layout
                    MODE_GALLERY_AND_CAMERA -> {
                        mBinding.layoutMediumPicker.show()
                    }
                }
            }
        }

        //Capture image selection
        mBinding.btnMediumGallery.setOnClickListener {
            //Hide the media type selector
            mBinding.layoutMediumPicker.hide()
            //Update status bar text
            mBinding.textStatus.text = getString(R.string.processing)
            //Show image selection dialog
            mPickImage.launch(
                PickVisualMediaRequest(ImageOnly)
            )
        }
        // Each capture goes to a new file in the cache named by a UUID. If the permission is
        // refused, the popup closes and reports a failure.
        mBinding.btnMediumCamera.setOnClickListener {
            //Hide the media type selector
            mBinding.layoutMediumPicker.hide()
            //Update status bar text
            mBinding.textStatus.text = getString(R.string.processing)
            //Start the capturing process after validating our permissions
            mBaseFragment.withAppPermission(
                Helper.cameraPermission(),
                {
                    //Generate new file output
                    val file = File(requireContext().cacheDir(), "${Helper.uuid()}.png")
                    //Create a configured instance of our camera popup
                    val cameraPopup = CameraPopup.newInstance(Uri.fromFile(file))
                    //Add a listener to handle capture results
                    cameraPopup.addEventListener(object : CameraPopup.EventListener {
                        // The camera popup's context is used here to resolve the file for the
                        // captured URI.
                        override fun onCapture(image: Uri) {
                            //Retrieve the image file
                            val fileOutput = image.toFile(cameraPopup.requireContext())
                            //If image is found then process it
                            if (fileOutput != null) {
                                processImage(fileOutput)
                            }
                            //Otherwise we failed to get the file we must dismiss this screen
                            else {
                                //Close the popup
                                dismissDialog()
                                //Trigger event
                                mEvent?.onFailure()
                            }
                        }

                        override fun onCancel() {
                            //Close the popup
                            dismissDialog()
                            //Trigger event
                            mEvent?.onFailure()
                        }
                    })
                    //Show the camera popup
                    cameraPopup.show(childFragmentManager, "3032")
                },
                {
                    //Close the popup
                    dismissDialog()
                    //Trigger event
                    mEvent?.onFailure()
                }
            )
        }
        // Cancelling is reported through onFailure, the same as any error. The listener has no
        // separate callback for it.
        mBinding.btnMediumCancel.setOnClickListener {
            //Close the popup
            dismissDialog()
            //Trigger event
            mEvent?.onFailure()
        }

    }

    fun processImage(image: File) {
        // Cropping runs first. When compression is also on, it runs later from the crop result
        // handler, so compression always sees the cropped image.
        if (mViewModel.mCrop) {
            //Crop current media
            cropImage(Uri.fromFile(image))
        }
        //If compression is required
        else if (mViewModel.mCompress) {
            //Compress current media
            compressImage(image)
        } else {
            handleResult(image)
        }
    }

    /**
     * With no target file, the caller receives the cache file itself. With a target, the image is
     * copied over whatever is already there, the cache file is deleted, and the copy is returned.
     */
    private fun handleResult(input: File) {
        //Prepare destination
        val output = mViewModel.mFile?.toFile(requireContext())
        // This stays as the input when mFile is null or cannot be turned into a file.
        var result = input
        //If we have a destination for our resulting image then
        if (output != null) {
            //Copy the image to our destination path
            val copy = input.copyTo(output, true)
            //Delete cache data
            input.delete()
            //Deliver the copy instead
            result = copy
        }
        //Close the popup
        dismissDialog()
        //Trigger event
        mEvent?.onSuccess(Uri.fromFile(result))
    }

    /**
     * The crop writes its result back over the input file, so the uncropped copy is not kept. The
     * cropped file then goes to compression or straight to handleResult.
     */
    @Suppress("DEPRECATION")
    private fun cropImage(input: Uri) {
        //Prepare destination
        val output = input

        //Create a cropper instance
        val cropper = UCrop.of(input, output)

        //Configure the cropper
        val ratioX = mConfig.ratioX
        val ratioY = mConfig.ratioY
        // The aspect ratio is applied only when both ratioX and ratioY are set. If only one is
        // set, it is ignored.
        if (ratioX != null && ratioY != null) cropper.withAspectRatio(ratioX, ratioY)
        val maxWidth = mConfig.maxWidth
        val maxHeight = mConfig.maxHeight
        // Both limits are required here as well. The same maxWidth and maxHeight are passed again
        // to compression.
        if (maxWidth != null && maxHeight != null) cropper.withMaxResultSize(maxWidth, maxHeight)

        //Create options for latest cropper
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(mConfig.freeForm)
        options.setCircleDimmedLayer(mConfig.circleOverlay)
        // A null format or quality keeps UCrop's own default.
        mConfig.format?.let { options.setCompressionFormat(it) }
        mConfig.quality?.let { options.setCompressionQuality(it) }
        // Color.GREEN is used only when colorPrimary cannot be resolved from the theme.
        options.setActiveControlsWidgetColor(
            MaterialColors.getColor(requireContext(), R.attr.colorPrimary, Color.GREEN)
        )
        cropper.withOptions(options)

        //Launch the cropper
        mImageCropper.launch(cropper.getIntent(requireContext()))
    }

    /**
     * Compression also writes over its own input. Either way, each stage passes one cache file
     * along rather than creating new ones.
     */
    private fun compressImage(input: File) {
        //Prepare destination
        val output = input
        //Compress the incoming image
        mViewModel.compress(input, output, mConfig.maxSize, mConfig.maxWidth, mConfig.maxHeight) {
            //Deliver the resulting data if any
            if (it.isSuccess) handleResult(it.getOrNull()!!)
            //If any error took place
            if (it.exceptionOrNull() != null) {
                //Show text to user
                Toast.makeText(
                    requireContext(),
                    getString(R.string.exm_unknow_error_message),
                    Toast.LENGTH_LONG
                ).show()
                //Close the popup
                dismissDialog()
                //Trigger event
                mEvent?.onFailure()
            }
        }
    }

    // ======================================== RESULT HANDLERS ========================================

    private val mPickImage = registerForActivityResult(PickVisualMedia()) { input ->
        //If a resource has been chosen successfully
        if (input != null) {
            //Generate a unique file name
            val fileName = Helper.uuid()
            //Retrieve file extension
            val fileExtension = input.getFileExtension(requireContext()) ?: "png"
            //Copy the chosen resource into the cache directory
            val file = input.copyTo(requireContext(), File(requireContext().cacheDir(), "$fileName.$fileExtension"))
            //If file is found then process it
            if (file != null) { processImage(file) }
            //Otherwise we failed to get the file we must dismiss this screen
            else {
                //Close the popup
                dismissDialog()
                //Trigger event
                mEvent?.onFailure()
            }
        } else {
            //Close the popup
            dismissDialog()
            //Trigger event
            mEvent?.onFailure()
        }
    }

    /**
     * Both launchers are registered as property initializers, because registerForActivityResult
     * must be called before the fragment is created. A RESULT_OK with no data falls through to the
     * generic failure branch.
     */
    private val mImageCropper = registerForActivityResult(StartActivityForResult()) { result ->
        //If resource was cropped successfully
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            //Retrieve cropped image
            val output = UCrop.getOutput(result.data!!)?.toFile(requireContext())
            //If media resource was cropped
            if (output != null) {
                //If compression is needed then compress the media
                if (mViewModel.mCompress) { compressImage(output) }
                //Otherwise finish cropping operation
                else { handleResult(output) }
            } else {
                //Close the popup
                dismissDialog()
                //Trigger event
                mEvent?.onFailure()
            }
        }
        //In case of any error during the cropping process
        else if (result.resultCode == UCrop.RESULT_ERROR) {
            //Show toast message
            Toast.makeText(
                requireContext(),
                UCrop.getError(result.data!!)?.message ?: getString(R.string.exm_unknow_error_message),
                Toast.LENGTH_SHORT
            ).show()
            //Close the popup
            dismissDialog()
            //Trigger event
            mEvent?.onFailure()
        }
        //In any other case
        else {
            //Close the popup
            dismissDialog()
            //Trigger event
            mEvent?.onFailure()
        }
    }

    /**
     * This lets the nested camera listener close this popup rather than the camera popup.
     */
    fun dismissDialog() { dismiss() }

    override fun onDestroy() {
        super.onDestroy()
        //Empty the bindings
        _binding = null
    }

    /**
     * Sets the configuration to be used before
     * uploading or editing a media resource
     *
     * @param config Configuration object
     */
    fun setConfig(config: Config) {
        // The config is read when the crop or compression starts, so it must be set before an
        // image is picked.
        this.mConfig = config
    }

    /**
     * Sets the listener that will receive
     * the events from media editor
     *
     * @param eventListener Event listener
     */
    fun addEventListener(eventListener: EventListener) {
        // This replaces any earlier listener, because only one listener is held at a time.
        this.mEvent = eventListener
    }

    companion object {
        //Modes
        const val MODE_GALLERY_AND_CAMERA = 1
        /**
         * A mode outside 1 to 3 matches no branch when the state becomes Initialized. In that case
         * nothing is launched, and code never shows or hides the selector.
         */
        const val MODE_GALLERY_ONLY = 2
        const val MODE_CAMERA_ONLY = 3

        //Keys for initializing the popup
        const val KEY_MODE = "business"
        const val KEY_CROP = "crop"
        const val KEY_COMPRESS = "compress"
        const val KEY_FILE = "file"

        /**
         * Creates a pre configured instance of [ImagePickerPopup]
         *
         * @param mode Mode of the popup
         * @param crop Whether to crop the picked image
         * @param compress Whether to compress the picked image
         * @param file Target file to store the final result
         */
        @JvmStatic
        fun newInstance(mode: Int = MODE_GALLERY_AND_CAMERA, crop: Boolean = true, compress: Boolean = true, file: Uri? = null) = ImagePickerPopup().apply {
            arguments = Bundle().apply {
                putInt(KEY_MODE, mode)
                putBoolean(KEY_CROP, crop)
                putBoolean(KEY_COMPRESS, compress)
                // A null file is stored as is, and the result then stays in the cache directory.
                putParcelable(KEY_FILE, file)
            }
        }

    }

    // ======================================= SUPPORTING CLASSES =======================================

    data class Config(
        var ratioX: Float? = null,
        var ratioY: Float? = null,
        var maxWidth: Int? = null,
        var maxHeight: Int? = null,
        var freeForm: Boolean = false,
        var circleOverlay: Boolean = false,
        var format: Bitmap.CompressFormat? = null,
        var quality: Int? = null,
        var maxSize: Long? = null
    )

    /** Interface used to receive the requested image data */
    interface EventListener {
        /** The following method is called in case of failure */
        fun onFailure() {}
        /** The following method is called in case of success */
        fun onSuccess(image: Uri)
    }

}
