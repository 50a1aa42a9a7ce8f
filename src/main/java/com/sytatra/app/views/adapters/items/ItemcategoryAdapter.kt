/*
 * Lists item categories in a non-paged list where each row can be swiped open to reveal edit and
 * delete buttons and, in drag mode, shows a drag handle. ListAdapter matches rows by uuid and
 * redraws them when id, name or order change. ViewBinderHelper keeps each row's swipe state under
 * the category id, so a recycled view does not inherit another row's open state. Clicks, edits and
 * deletes go to the one listener from addItemcategoryEventListener, and swipe reorders rows by
 * submitting a swapped copy of the current list.
 */
package com.sytatra.app.views.adapters.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListItemcategoryBinding
import com.sytatra.app.models.Itemcategory
import com.chauthai.swipereveallayout.ViewBinderHelper
import java.util.Collections

class ItemcategoryAdapter : ListAdapter<Itemcategory, ItemcategoryAdapter.ViewHolder>(ItemDiffCallback()) {

    companion object {

        class ItemDiffCallback : DiffUtil.ItemCallback<Itemcategory>() {

            override fun areItemsTheSame(oldItemCategory: Itemcategory, newItemCategory: Itemcategory): Boolean =
                oldItemCategory.uuid == newItemCategory.uuid

            override fun areContentsTheSame(oldItemCategory: Itemcategory, newItemCategory: Itemcategory): Boolean =
                oldItemCategory.id == newItemCategory.id &&
                oldItemCategory.name == newItemCategory.name &&
                oldItemCategory.order == newItemCategory.order
        }
    }

    private var mItemcategoryEvent: ItemcategoryEventListener? = null
    interface ItemcategoryEventListener {
        fun onClick(itemcategory: Itemcategory)

        fun onEdit(itemcategory: Itemcategory)
        fun onDelete(itemcategory: Itemcategory)
    }

    /**
     * Read only while a row binds, so rows already on screen keep their old handle visibility
     * until they are rebound.
     */
    var mode: Mode = Mode.Search

    private val mSwipeRevealViewBinderHelper: ViewBinderHelper = ViewBinderHelper().apply {
        // Opening one row's swipe menu closes any other row that is open.
        setOpenOnlyOne(true)
    }

    /**
     * Applied in ViewHolder init, so it must be set before holders are created; holders that
     * already exist keep the width they were built with.
     */
    private var mItemcategoryMinWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_itemcategory, parent, false)
        )
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val itemcategory = getItem(position)

        with(mSwipeRevealViewBinderHelper) {
            bind(vh.binding.layout, itemcategory.id.toString())
            lockSwipe("0")
        }

        with(vh.binding) {
            viewName.text = itemcategory.name

            viewDragHandler.visibility = if (mode is Mode.Drag) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Swaps the two entries in a copy, because ListAdapter's current list must not be changed in
     * place, and DiffUtil then works out the moves; for [A, B, C], swipe(0, 2) submits [C, B, A].
     * A position outside the list makes Collections.swap throw.
     */
    fun swipe(startPosition: Int, endPosition: Int) {
        submitList(
            currentList.toMutableList().also { Collections.swap(it, startPosition, endPosition) }
        )
    }

    fun setItemcategoryMinWidth(minWidth: Int) {
        mItemcategoryMinWidth = minWidth
    }

    fun addItemcategoryEventListener(itemcategoryEventListener: ItemcategoryEventListener) {
        mItemcategoryEvent = itemcategoryEventListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ListItemcategoryBinding.bind(itemView)

        init {
            binding.layoutItem.setMinimumWidth(mItemcategoryMinWidth)

            binding.layoutItem.setOnClickListener {
                if (bindingAdapterPosition == -1) return@setOnClickListener

                mItemcategoryEvent?.onClick(getItem(bindingAdapterPosition))
            }

            binding.btnEdit.setOnClickListener {
                if (bindingAdapterPosition != -1)
                    mItemcategoryEvent?.onEdit(getItem(bindingAdapterPosition))

                // After an edit the row slides shut and is rebound, so it is drawn in its closed
                // state.
                binding.layout.close(true)
                notifyItemChanged(bindingAdapterPosition)
            }

            binding.btnDelete.setOnClickListener {
                if (bindingAdapterPosition != -1)
                    mItemcategoryEvent?.onDelete(getItem(bindingAdapterPosition))
            }
        }
    }

    sealed class Mode {
        object Search: Mode()
        object Drag: Mode()
    }
}
