/*
 * Lists item units in a non-paged list where each row can be swiped open to reveal edit and delete
 * buttons. ListAdapter matches rows by uuid and redraws them when id, name or order change, while
 * ViewBinderHelper stores each row's swipe state under the unit id so recycled views restore the
 * right open or closed state. Taps, edits and deletes are passed to the one listener set through
 * addItemunitEventListener, and the position is looked up when the tap happens.
 */
package com.sytatra.app.views.adapters.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListItemunitBinding
import com.sytatra.app.models.Itemunit
import com.chauthai.swipereveallayout.ViewBinderHelper

class ItemunitAdapter : ListAdapter<Itemunit, ItemunitAdapter.ViewHolder>(ItemDiffCallback()) {

    companion object {

        class ItemDiffCallback : DiffUtil.ItemCallback<Itemunit>() {

            override fun areItemsTheSame(oldItemunit: Itemunit, newItemunit: Itemunit): Boolean =
                oldItemunit.uuid == newItemunit.uuid

            override fun areContentsTheSame(oldItemunit: Itemunit, newItemunit: Itemunit): Boolean =
                oldItemunit.id == newItemunit.id &&
                oldItemunit.name == newItemunit.name &&
                oldItemunit.order == newItemunit.order
        }
    }

    private var mItemunitEvent: ItemunitEventListener? = null
    interface ItemunitEventListener {
        fun onClick(itemunit: Itemunit)

        fun onEdit(itemunit: Itemunit)
        fun onDelete(itemunit: Itemunit)
    }

    private val mSwipeRevealViewBinderHelper: ViewBinderHelper = ViewBinderHelper().apply {
        // Opening one row's swipe menu closes any other row that is open.
        setOpenOnlyOne(true)
    }

    /**
     * Only read in ViewHolder init, so a new value reaches rows created afterwards, not holders
     * that already exist.
     */
    private var mItemunitMinWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_itemunit, parent, false)
        )
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val itemunit = getItem(position)

        with(mSwipeRevealViewBinderHelper) {
            bind(vh.binding.layout, itemunit.id.toString())
            lockSwipe("0")
        }

        with(vh.binding) {
            viewName.text = itemunit.name
        }
    }

    fun setItemunitMinWidth(minWidth: Int) {
        mItemunitMinWidth = minWidth
    }

    fun addItemunitEventListener(itemunitEventListener: ItemunitEventListener) {
        mItemunitEvent = itemunitEventListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ListItemunitBinding.bind(itemView)

        init {
            binding.layoutItem.setMinimumWidth(mItemunitMinWidth)

            // -1 is RecyclerView.NO_POSITION, seen while the row is being removed, and the tap is
            // then ignored.
            binding.layoutItem.setOnClickListener {
                if (bindingAdapterPosition == -1) return@setOnClickListener

                mItemunitEvent?.onClick(getItem(bindingAdapterPosition))
            }

            binding.btnEdit.setOnClickListener {
                if (bindingAdapterPosition != -1)
                    mItemunitEvent?.onEdit(getItem(bindingAdapterPosition))

                // The edit button closes the row with animation and rebinds it, so it is drawn
                // closed.
                binding.layout.close(true)
                notifyItemChanged(bindingAdapterPosition)
            }

            // Unlike edit, delete leaves the row open, and the listener decides what follows.
            binding.btnDelete.setOnClickListener {
                if (bindingAdapterPosition != -1)
                    mItemunitEvent?.onDelete(getItem(bindingAdapterPosition))
            }
        }
    }
}
