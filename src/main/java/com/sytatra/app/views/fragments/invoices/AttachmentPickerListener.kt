/*
 * Turns a picked image URI into a file-backed attachment and adds it to the invoice editor's view
 * model.
 */
package com.sytatra.app.views.fragments.invoices

import android.net.Uri
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.toFile
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.utils.Helper
import com.sytatra.app.views.popups.media.ImagePickerPopup

class AttachmentPickerListener(
    private val popup: ImagePickerPopup,
    private val fragment: InvoiceAlterFragment,
) : ImagePickerPopup.EventListener {

    override fun onSuccess(image: Uri) {
        // If the URI can't be resolved to a file, the pick is dropped silently and nothing is
        // added.
        val file = image.toFile(popup.requireContext()) ?: return

        // The attachment and its media each get their own fresh uuid. The other Media arguments
        // are fixed values, and only the name, mime type and size come from the file.
        fragment.mViewModel.addAttachment(
            Attachment(
                uuid = Helper.uuid(),
                document = Media(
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
        )
    }

}
