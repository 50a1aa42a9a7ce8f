/*
 * Shows a paged list of clients in a RecyclerView, where each ClientUi item is a header, a
 * separator or a client entity. getItemViewType maps each item to a view type. onCreateViewHolder
 * inflates the client row only for entities and a generic row for everything else.
 * onBindViewHolder fills only entity rows, showing either the photo or the first letter of the
 * name. A tap on a row is passed to the single listener set through addClientEventListener.
 */
package com.sytatra.app.views.adapters.clients

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListClientCompactBinding
import com.sytatra.app.extentions.invisible
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.show
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.models.ui.ClientUi

class ClientCompactAdapter(private val context: Context) : PagingDataAdapter<ClientUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mClientEvent: ClientEventListener? = null

    companion object {
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3

        class ItemUiDiffCallback : DiffUtil.ItemCallback<ClientUi>() {
            /**
             * Only two entities with the same uuid count as the same item; a header or separator
             * never matches, so DiffUtil treats it as removed and inserted again on each new list.
             */
            override fun areItemsTheSame(oldItem: ClientUi, newItem: ClientUi) = (oldItem is ClientUi.Entity && newItem is ClientUi.Entity) && oldItem.value.uuid == newItem.value.uuid

            override fun areContentsTheSame(oldItem: ClientUi, newItem: ClientUi): Boolean {
                // Contents match only when both items are entities and all six listed fields are
                // equal; a difference in any one of them makes DiffUtil rebind the row.
                return (oldItem is ClientUi.Entity && newItem is ClientUi.Entity) && oldItem.value.name == newItem.value.name
                        && oldItem.value.email == newItem.value.email
                        && oldItem.value.favorite == newItem.value.favorite
                        && oldItem.value.photo == newItem.value.photo
                        && oldItem.value.invoice_count == newItem.value.invoice_count
                        && oldItem.value.estimate_count == newItem.value.estimate_count
            }
        }
    }

    interface ClientEventListener {
        fun onClick(clientIndex: ClientIndex)
    }

    /**
     * A null item is a placeholder that Paging has not loaded yet and maps to VIEW_TYPE_UNKNOWN;
     * headers and separators get their own types but still receive the unknown layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ClientUi.Header -> VIEW_TYPE_HEADER
            is ClientUi.Separator -> VIEW_TYPE_SEPARATOR
            is ClientUi.Entity -> VIEW_TYPE_ENTITY
            null -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ENTITY) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_client_compact, parent, false)
            EntityViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_unknown, parent, false)
            UnknownViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound for list_unknown holders, or when the item at this position is null or
        // not an Entity.
        val holder = vh as? EntityViewHolder ?: return
        val entity = (getItem(position) as? ClientUi.Entity)?.value ?: return
        bindEntityViewHolder(holder, entity)
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: ClientIndex) {
        // Both views are switched on every bind because holders are recycled, so a row last used
        // for a client with a photo may now show one without.
        if (entity.photo != null) {
            vh.binding.viewFirstInitial.invisible()
            vh.binding.viewPhoto.show()
            vh.binding.viewPhoto.loadOrDownload(entity.photo!!,)
        } else {
            vh.binding.viewPhoto.invisible()
            vh.binding.viewFirstInitial.show()
            // For the name "Maria" this shows "M"; for an empty name firstOrNull gives null and
            // the text is set to null.
            vh.binding.viewFirstInitial.text = entity.name.firstOrNull()?.toString()
        }

        vh.binding.viewName.text = entity.name
        vh.binding.viewEmail.text = entity.email
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListClientCompactBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is
                // being removed or before a layout pass, so such clicks are ignored.
                if (bindingAdapterPosition != -1) {
                    getItem(bindingAdapterPosition).let {item ->
                        if (item != null) {
                            // Only entity rows use this holder, so the item is cast to Entity; a
                            // null placeholder sends nothing, and nothing is sent when no listener
                            // is set.
                            mClientEvent?.onClick((item as ClientUi.Entity).value)
                        }
                    }
                }
            }
        }

    }

    /**
     * Used for headers, separators, placeholders and any other non-entity type; it binds no data.
     */
    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun addClientEventListener(itemEventListener: ClientEventListener) {
        mClientEvent = itemEventListener
    }

}
