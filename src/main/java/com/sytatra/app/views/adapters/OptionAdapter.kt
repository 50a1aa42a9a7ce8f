/*
 * Displays OptionUi items as chips in a RecyclerView. ListAdapter diffs each submitted list with
 * ItemDiffCallback, onBindViewHolder copies the label and the enabled and checked state onto the
 * chip, and a row click is passed with its current position to the single registered
 * EventListener.
 */
package com.sytatra.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListOptionBinding
import com.sytatra.app.models.ui.OptionUi

class OptionAdapter : ListAdapter<OptionUi, OptionAdapter.ViewHolder>(ItemDiffCallback()) {
    //region Members
    private var mEvent: EventListener? = null
    //endregion

    //region Creation Lifecycle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val ui = getItem(position)
        vh.binding.run {
            viewChip.text = ui.label
            // Both states are reapplied on every bind because recycled holders keep the previous
            // item's values.
            viewChip.isEnabled = ui.selectable
            viewChip.isChecked = ui.selected
        }
    }
    //endregion

    //region Public Methods
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }
    //endregion

    //region View Holder Implementation
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //region Views
        val binding: ListOptionBinding = ListOptionBinding.bind(itemView)
        //endregion

        //region Initializations
        init {
            // The listener is attached once per holder, and the position is read at click time
            // because the holder may have been rebound or moved since it was created.
            itemView.setOnClickListener {
                when (bindingAdapterPosition) {
                    // NO_POSITION occurs when the item was removed or the list is mid-update, and
                    // such a click is dropped.
                    RecyclerView.NO_POSITION -> { }
                    else -> mEvent?.onClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }
        }
        //endregion
    }
    //endregion

    //region Item Diff Callback Implementation
    companion object {
        class ItemDiffCallback : DiffUtil.ItemCallback<OptionUi>() {
            /**
             * Items are matched by value alone. Old {value=1, selected=false} against new
             * {value=1, selected=true} is the same item with different contents, so only that row
             * is rebound.
             */
            override fun areItemsTheSame(oldOptionUi: OptionUi, newOptionUi: OptionUi) =
                oldOptionUi.value == newOptionUi.value

            override fun areContentsTheSame(oldOptionUi: OptionUi, newOptionUi: OptionUi) =
                oldOptionUi.label == newOptionUi.label &&
                        oldOptionUi.value == newOptionUi.value &&
                        oldOptionUi.selectable == newOptionUi.selectable &&
                        oldOptionUi.selected == newOptionUi.selected
        }
    }
    //endregion

    //region Event Listener Implementation
    interface EventListener {
        fun onClick(optionUi: OptionUi, position: Int)
    }
    //endregion
}
