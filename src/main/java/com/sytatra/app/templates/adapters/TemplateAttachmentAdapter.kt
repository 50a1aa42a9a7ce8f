/*
 * Shows a list of attachments in a RecyclerView, one inflated template_list_attachment row per
 * item. The ItemDiffCallback lets ListAdapter work out row changes from the lists passed to
 * submitList. A row is treated as the same item when its uuid matches. It is rebound when the
 * uuid, document, title, description or order differs. Binding hands each attachment's document to
 * loadOrDownload on the row's root view.
 */
package com.sytatra.app.templates.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sytatra.app.R
import com.sytatra.app.databinding.TemplateListAttachmentBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.subs.Attachment

class TemplateAttachmentAdapter : ListAdapter<Attachment, TemplateAttachmentAdapter.ViewHolder>(ItemDiffCallback()) {

    companion object {
        class ItemDiffCallback : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(
                oldAttachment: Attachment,
                newAttachment: Attachment
            ): Boolean {
                return oldAttachment.uuid == newAttachment.uuid
            }

            override fun areContentsTheSame(
                oldAttachment: Attachment,
                newAttachment: Attachment
            ): Boolean {
                // The uuid check repeats areItemsTheSame, which DiffUtil only follows with this
                // call when it has returned true.
                return oldAttachment.uuid == newAttachment.uuid &&
                        oldAttachment.document == newAttachment.document &&
                        oldAttachment.title == newAttachment.title &&
                        oldAttachment.description == newAttachment.description &&
                        oldAttachment.order == newAttachment.order
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.template_list_attachment, parent, false)
        )
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val attachment: Attachment = getItem(position)
        // Title, description and order feed the diff but are not written to the row here, so
        // changing only those rebinds the row with the same document.
        vh.binding.root.loadOrDownload(attachment.document)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TemplateListAttachmentBinding

        init {
            // Binding once per holder keeps the cost of bind out of onBindViewHolder, which
            // recycled holders reach many times.
            binding = TemplateListAttachmentBinding.bind(itemView)
        }
    }

}
