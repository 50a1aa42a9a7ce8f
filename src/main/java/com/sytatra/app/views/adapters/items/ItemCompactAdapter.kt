/*
 * Shows a paged list of ItemUi rows, drawing each entity as a compact card with name, description,
 * formatted price and unit, and every other kind of row with the list_unknown layout.
 * getItemViewType picks the row type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills entity cards through bindEntityViewHolder. A single listener, set by
 * addItemEventListener, receives the Item behind a tapped card, and the click handler looks up the
 * position when the tap happens rather than when the row was bound.
 */
package com.sytatra.app.views.adapters.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListItemCompactBinding
import com.sytatra.app.models.Item
import com.sytatra.app.models.ui.ItemUi
import com.sytatra.app.utils.numter.Numter

class ItemCompactAdapter(context: Context) :
    PagingDataAdapter<ItemUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    companion object {
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3

        /**
         * Two rows count as the same item only when both are Entity rows with equal ids, so any
         * non-entity row is always treated as removed and reinserted. Content equality compares
         * the listed fields but not id, which areItemsTheSame has already settled; a change in
         * price alone makes DiffUtil rebind that card.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<ItemUi>() {

            override fun areItemsTheSame(oldItem: ItemUi, newItem: ItemUi): Boolean =
                oldItem is ItemUi.Entity && newItem is ItemUi.Entity &&
                oldItem.value.id == newItem.value.id

            override fun areContentsTheSame(oldItem: ItemUi, newItem: ItemUi): Boolean =
                oldItem is ItemUi.Entity && newItem is ItemUi.Entity &&
                oldItem.value.name == newItem.value.name &&
                oldItem.value.description == newItem.value.description &&
                oldItem.value.price == newItem.value.price &&
                oldItem.value.unit == newItem.value.unit &&
                oldItem.value.category == newItem.value.category &&
                oldItem.value.taxable == newItem.value.taxable &&
                oldItem.value.order == newItem.value.order
        }
    }

    private val mNumter = Numter(context)

    private var mItemEvent: ItemEventListener? = null
    interface ItemEventListener {
        fun onClick(item: Item)
    }

    /**
     * Anything that is not an Entity, including a null placeholder, maps to VIEW_TYPE_UNKNOWN and
     * gets the unknown layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ItemUi.Entity)
            VIEW_TYPE_ENTITY
        else
            VIEW_TYPE_UNKNOWN
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ENTITY) {
            EntityViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_compact, parent, false)
            )
        } else {
            UnknownViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_unknown, parent, false)
            )
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item: ItemUi? = getItem(position)

        // PagingDataAdapter returns null for placeholders not yet loaded; such rows are left
        // unbound and keep whatever the recycled view showed before.
        if (item == null)
            return

        // The cast relies on getItemViewType: an EntityViewHolder is only created for a position
        // whose item was an Entity when its type was read.
        if (vh is EntityViewHolder)
            bindEntityViewHolder(vh, (item as ItemUi.Entity).value)
    }

    private fun bindEntityViewHolder(holder: EntityViewHolder, entity: Item) {
        with(holder.binding) {
            viewName.text = entity.name
            viewDescription.text = entity.description
            viewPrice.text = mNumter.formatCurrency(entity.price)
            viewUnit.text = entity.unit
        }
    }

    inner class EntityViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val binding = ListItemCompactBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, seen while the row is being removed or is not
                // yet laid out, and the tap is then ignored.
                if (bindingAdapterPosition == -1) return@setOnClickListener
                val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mItemEvent?.onClick((item as ItemUi.Entity).value)
            }
        }
    }

    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun addItemEventListener(itemEventListener: ItemEventListener) {
        mItemEvent = itemEventListener
    }
}
