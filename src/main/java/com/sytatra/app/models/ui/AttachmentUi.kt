/*
 * Rows of an attachment list: either a wrapped Attachment or a button that shows a title.
 */
package com.sytatra.app.models.ui

import com.sytatra.app.models.subs.Attachment

sealed class AttachmentUi {
    class Entity(val value: Attachment): AttachmentUi()
    data class Button(val title: String): AttachmentUi()
}
