/*
 * Passes an image picked in the picker popup on to the payment option edit popup as a file.
 */
package com.sytatra.app.views.popups

import android.net.Uri
import com.sytatra.app.extentions.toFile
import com.sytatra.app.views.popups.media.ImagePickerPopup

class CameraPickerListener (private val popup: ImagePickerPopup, private val owner: PaymentoptionAlterPopup) :
    ImagePickerPopup.EventListener {

    override fun onSuccess(image: Uri) {
        // If the URI gives no file, nothing is passed on.
        owner.onReceiveButtonImage(image.toFile(popup.requireContext()) ?: return)
    }
}
