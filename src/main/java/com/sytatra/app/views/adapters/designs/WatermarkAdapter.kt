/*
 * Shows paged watermarks as named tiles and highlights the one whose code equals the stored
 * selection by swapping the tile's background. Three fixed codes get bundled icons, and any other
 * watermark loads its own image or is cleared when it has none. Binding a row that matches the
 * selection records its adapter position. A tap then hands the watermark, that recorded position
 * and the tapped position to the single EventListener, which is expected to update the selection
 * through postSelected and refresh the affected rows.
 */
package com.sytatra.app.views.adapters.designs

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.sytatra.app.R
import com.sytatra.app.databinding.ListDesignWatermarkBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.designs.Watermark

class WatermarkAdapter(private val context: Context) :
    PagingDataAdapter<Watermark, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mEvent: EventListener? = null
    private var mSelected: Watermark? = null
    /**
     * Holds the last adapter position at which the selected watermark was bound, or -1 before any
     * such bind. It is sent as oldPosition on every click, even when the tapped row is the
     * selected one, in which case old and new positions are equal.
     */
    private var mSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_design_watermark, parent, false)
        return EntityViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Placeholders from paging come back null and are skipped, so their views keep whatever
        // they last showed.
        val item = getItem(position)
        when (vh) {
            is EntityViewHolder -> if (item != null) {
                // The match is by code, so after postSelected(null) no row with a non-null code
                // matches.
                if(mSelected?.code == item.code) {
                    mSelectedPosition = vh.bindingAdapterPosition
                }
                bindEntityViewHolder(vh, item)
            }
        }
    }

    private fun bindEntityViewHolder(holder: EntityViewHolder, entity: Watermark) {
        // Built-in watermark codes use local icons; others load their own media
        when(entity.code) {
            "0001" -> holder.binding.viewMedia.load(R.drawable.ic_camera_36)
            "0002" -> holder.binding.viewMedia.load(R.drawable.ic_image_36)
            "0003" -> holder.binding.viewMedia.load(R.drawable.ic_initial_36)
            else -> if (entity.image != null) {
                // The image is read again after the null check, which is why the non-null
                // assertion is used instead of a smart cast.
                holder.binding.viewMedia.loadOrDownload(entity.image!!)
            } else {
                // Loading null clears the view so a recycled holder does not keep the previous
                // row's picture.
                holder.binding.viewMedia.load(null as Drawable?)
            }
        }
        // Both backgrounds are set explicitly so a recycled holder never keeps the selected frame
        // of another row.
        holder.binding.viewMedia.setBackgroundResource(if(mSelected?.code == entity.code) R.drawable.bg_holo_secondary_rounded_4 else R.drawable.bg_holo_gray_rounded_4)
        holder.binding.viewName.text = entity.name
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListDesignWatermarkBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position or its item is still
                // a placeholder.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let { invoke ->
                        mEvent?.onClick(invoke, mSelectedPosition, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    fun postSelected(watermark: Watermark?) {
        // This stores the selection without redrawing, so the highlight moves only when rows are
        // rebound.
        mSelected = watermark
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onClick(watermark: Watermark, oldPosition: Int, newPosition: Int)
    }

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Watermark>() {
            override fun areItemsTheSame(oldItem: Watermark, newItem: Watermark): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * A change in any of these fields makes the diff rebind the row, but a change of
             * selection alone does not.
             */
            override fun areContentsTheSame(oldItem: Watermark, newItem: Watermark): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.code == newItem.code
                        && oldItem.order == newItem.order
                        && oldItem.fallback == newItem.fallback
                        && oldItem.image == newItem.image
            }
        }
    }
}
