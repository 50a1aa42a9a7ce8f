/*
 * Shows a paged list of large table images and checks the row whose code matches the table passed
 * to postSelected. Binding records where the selected code was last bound, and a tap sends the
 * tapped item, that recorded position and the tapped position to the single listener, so the
 * caller can store the new choice and refresh both rows.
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
import com.sytatra.app.models.designs.Table

class TableAdapter(private val context: Context) :
    PagingDataAdapter<Table, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mEvent: EventListener? = null
    private var mSelected: Table? = null
    /**
     * Holds -1 until a row with the selected code is bound; afterwards it keeps the last such
     * position.
     */
    private var mSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_design_large, parent, false)
        return EntityViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Placeholder positions return null from getItem and are skipped.
        val item = getItem(position)
        if (vh is EntityViewHolder && item != null) {
            if (mSelected?.code == item.code) {
                mSelectedPosition = vh.bindingAdapterPosition
            }
            bindEntityViewHolder(vh, item!!)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Table) {
        vh.binding.viewMedia.loadOrDownload(entity.image)
        // Selection is matched by code, while the diff callback matches items by id.
        vh.binding.viewChecked.visibility = if (mSelected?.code == entity.code) View.VISIBLE else View.GONE
    }

    /**
     * Does not refresh bound rows; the caller must notify the changed positions.
     */
    fun postSelected(table: Table?) {
        this.mSelected = table
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListDesignLargeBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // A holder with no current adapter position ignores the tap.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)

                    if (item != null) {
                        // Example: selected code last bound at 0, tap on 6, listener receives
                        // (item, 0, 6).
                        mEvent?.onClick(item, mSelectedPosition, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    public fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    public interface EventListener {
        fun onClick(table: Table, oldPosition: Int, newPosition: Int)
    }

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Table>() {
            override fun areItemsTheSame(oldItem: Table, newItem: Table): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Selection state is not compared, so a new selection alone never rebinds a row.
             */
            override fun areContentsTheSame(oldItem: Table, newItem: Table): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.code == newItem.code &&
                        oldItem.image == newItem.image &&
                        oldItem.order == newItem.order &&
                        oldItem.fallback == newItem.fallback
            }
        }
    }
}
