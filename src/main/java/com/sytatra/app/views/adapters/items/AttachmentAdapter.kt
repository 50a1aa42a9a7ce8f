/*
 * Shows attachments as a RecyclerView list that mixes attachment entries with button rows, both
 * wrapped in AttachmentUi types. getItemViewType maps each item to a view type, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder dispatches to the bind helper for that holder.
 * Entity rows load their document image and show a remove button only when removable is true.
 * Button rows send onAdd and entity remove buttons send onRemove, with the underlying Attachment,
 * to the one listener set by addEventListener. Any other AttachmentUi item gets a plain unknown
 * layout and no binding.
 */
package com.sytatra.app.views.adapters.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListAttachmentBinding
import com.sytatra.app.databinding.ListAttachmentButtonBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.ui.AttachmentUi

class AttachmentAdapter(private val context: Context,
                        private val removable: Boolean = true,
): ListAdapter<AttachmentUi, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Held alone: each addEventListener call replaces it, and while it is null, add and remove
     * taps do nothing.
     */
    private var mEvent: EventListener? = null

    interface EventListener {
        fun onAdd()
        fun onRemove(attachment: Attachment)
    }

    fun addEventListener(listener: EventListener) {
        mEvent = listener
    }

    companion object {
        /**
         * getItemViewType returns these values and onCreateViewHolder switches on them, so a new
         * kind of item needs both updated together.
         */
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_BUTTON = 2

        class ItemDiffCallback: DiffUtil.ItemCallback<AttachmentUi>() {
            override fun areItemsTheSame(oldItem: AttachmentUi, newItem: AttachmentUi): Boolean {
                // Items match only when both are entities with equal uuid or both are buttons with
                // equal title. An entity and a button never match, so a change of kind at a
                // position is handled as a removal plus an insertion.
                val entity = oldItem is AttachmentUi.Entity && newItem is AttachmentUi.Entity &&
                        oldItem.value.uuid == newItem.value.uuid

                val button = oldItem is AttachmentUi.Button && newItem is AttachmentUi.Button &&
                                oldItem.title == newItem.title

                return entity || button
            }

            override fun areContentsTheSame(oldItem: AttachmentUi, newItem: AttachmentUi): Boolean {
                // Content equality rechecks uuid and adds document, description and order. Only
                // document is drawn, so a change in description or order alone still rebinds the
                // row with the same image.
                val entity = oldItem is AttachmentUi.Entity && newItem is AttachmentUi.Entity &&
                        oldItem.value.uuid == newItem.value.uuid &&
                        oldItem.value.document == newItem.value.document &&
                        oldItem.value.description == newItem.value.description &&
                        oldItem.value.order == newItem.value.order

                val button = oldItem is AttachmentUi.Button && newItem is AttachmentUi.Button &&
                        oldItem.title == newItem.title

                return entity || button
            }
        }
    }

    inner class UnknownViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class EntityViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ListAttachmentBinding.bind(itemView)

        init {
            // Clicks with no adapter position (-1) are dropped. Otherwise the item at the current
            // position is read, and its Attachment is passed to onRemove.
            binding.btnRemove.setOnClickListener { view ->
                if (bindingAdapterPosition != -1) {
                    val ui = getItem(bindingAdapterPosition)
                    if (ui != null) {
                        mEvent?.onRemove((ui as AttachmentUi.Entity).value)
                    }
                }
            }
        }
    }

    inner class ButtonViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ListAttachmentButtonBinding.bind(itemView)

        init {
            // No position lookup is needed here because onAdd takes no item.
            binding.btnAdd.setOnClickListener {
                mEvent?.onAdd()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AttachmentUi.Button -> VIEW_TYPE_BUTTON
            is AttachmentUi.Entity -> VIEW_TYPE_ENTITY
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_ENTITY -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_attachment, parent, false
                )
                EntityViewHolder(view)
            }
            VIEW_TYPE_BUTTON -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_attachment_button, parent, false
                )
                ButtonViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_unknown, parent, false
                )
                UnknownViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The casts rely on getItemViewType having picked this holder type from the same item's
        // kind. Unknown holders match neither branch and get no binding.
        when(vh) {
            is EntityViewHolder -> bindEntityViewHolder(vh, (item as AttachmentUi.Entity).value)

            is ButtonViewHolder -> bindButtonViewHolder(vh, item as AttachmentUi.Button)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Attachment) {
        vh.binding.viewImage.loadOrDownload(entity.document)

        // This is set on each bind. With removable false the button is hidden, so onRemove can't
        // be reached from this row.
        vh.binding.btnRemove.isVisible = removable
    }

    private fun bindButtonViewHolder(vh: ButtonViewHolder, button: AttachmentUi.Button) {

    }
}
