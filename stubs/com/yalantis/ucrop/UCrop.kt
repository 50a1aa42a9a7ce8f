// A small working replacement for uCrop (com.yalantis.ucrop), written for this project: the only
// served uCrop (2.2.0) is pre-AndroidX and lacks Options.setActiveControlsWidgetColor. Only what
// the app calls.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

/**
 * Builds the intent of [UCropActivity], which crops the image at the source Uri and writes the
 * result to the destination Uri. The activity answers RESULT_OK with the output ([getOutput]),
 * RESULT_CANCELED, or [RESULT_ERROR] with the error ([getError]).
 */
class UCrop private constructor(source: Uri, destination: Uri) {

    private val mExtras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    /** Fixes the crop frame to ratioX:ratioY (unless free style cropping is enabled). */
    fun withAspectRatio(ratioX: Float, ratioY: Float): UCrop = apply {
        mExtras.putFloat(EXTRA_ASPECT_RATIO_X, ratioX)
        mExtras.putFloat(EXTRA_ASPECT_RATIO_Y, ratioY)
    }

    /** The result is scaled down to fit within width x height. */
    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        mExtras.putInt(EXTRA_MAX_SIZE_X, width)
        mExtras.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun withOptions(options: Options): UCrop = apply { mExtras.putAll(options.bundle) }

    fun getIntent(context: Context): Intent =
        Intent(context, UCropActivity::class.java).putExtras(mExtras)

    class Options {
        internal val bundle = Bundle()

        /** Lets the user resize the crop frame freely, whatever the aspect ratio. */
        fun setFreeStyleCropEnabled(enabled: Boolean) {
            bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled)
        }

        /** Dims the image outside a circle instead of outside the frame. */
        fun setCircleDimmedLayer(isCircle: Boolean) {
            bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle)
        }

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)
        }

        fun setCompressionQuality(quality: Int) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality)
        }

        /** Colour of the crop frame, its handles and the confirm button. */
        fun setActiveControlsWidgetColor(color: Int) {
            bundle.putInt(EXTRA_ACTIVE_CONTROLS_COLOR, color)
        }
    }

    companion object {
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 95

        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        internal const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"
        internal const val EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop"
        internal const val EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer"
        internal const val EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName"
        internal const val EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality"
        internal const val EXTRA_ACTIVE_CONTROLS_COLOR = "com.yalantis.ucrop.ActiveControlsColor"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
