/*
 * Shows paged templates as large image tiles and marks the one whose code equals the stored
 * selection with a check view. postSelected only stores that selection, and onBindViewHolder
 * records the adapter position of the matching item each time its row is bound. A tap reports the
 * tapped template, that recorded position and the tapped position to the one registered
 * EventListener, which can then change the selection and refresh both rows.
 */
package com.sytatra.app.views.adapters.designs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytatra.app.R
import com.sytatra.app.databinding.ListDesignLargeBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.designs.Template

class TemplateAdapter(private val context: Context) :
    PagingDataAdapter<Template, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mEvent: EventListener? = null
    private var mSelected: Template? = null
    /**
     * Stays -1 until a row matching mSelected is bound, and is passed to clicks as oldPosition.
     * For example, with the selection bound at 3, a tap on row 5 calls onClick(item, 3, 5).
     */
    private var mSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_design_large, parent, false)
        return EntityViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // A null item is a paging placeholder that has not loaded yet, and its row is left as
        // inflated.
        val item = getItem(position)
        when (vh) {
            is EntityViewHolder -> if (item != null) {
                // Selection is matched by code, while the diff callback identifies items by id.
                if(mSelected?.code == item.code) {
                    mSelectedPosition = vh.bindingAdapterPosition
                }
                bindEntityViewHolder(vh, item)
            }
        }
    }

    private fun bindEntityViewHolder(holder: EntityViewHolder, entity: Template) {
        holder.binding.viewMedia.loadOrDownload(entity.image)
        // The visibility is set both ways on every bind because a recycled holder keeps the check
        // state of its previous row.
        holder.binding.viewChecked.visibility = if(mSelected?.code == entity.code) View.VISIBLE else View.GONE
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListDesignLargeBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // A holder being removed has NO_POSITION, and a null placeholder item reports
                // nothing.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let { invoke ->
                        mEvent?.onClick(invoke, mSelectedPosition, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    fun postSelected(template: Template?) {
        // Rows show the new selection only when they are next bound, so the caller must refresh
        // them.
        mSelected = template
    }

    /**
     * This replaces any earlier listener, because only one is kept.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onClick(template: Template, oldPosition: Int, newPosition: Int)
    }

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Template>() {
            override fun areItemsTheSame(oldItem: Template, newItem: Template): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Selection is not part of this comparison, so changing only the selection never
             * rebinds a row through the diff.
             */
            override fun areContentsTheSame(oldItem: Template, newItem: Template): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.code == newItem.code
                        && oldItem.image == newItem.image
                        && oldItem.order == newItem.order
                        && oldItem.fallback == newItem.fallback
            }
        }
    }
}
