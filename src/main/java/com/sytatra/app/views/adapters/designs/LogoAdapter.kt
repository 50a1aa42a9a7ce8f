/*
 * Shows a paged list of logo choices, each with an icon and a name, and gives the row whose code
 * matches the postSelected selection a highlighted background. Three codes map to bundled
 * drawables, while any other row shows its own image or an empty view. Binding records where the
 * selected code was last bound, and a tap reports the tapped item, that recorded position and the
 * tapped position to the one listener set through addEventListener, which replaces any earlier
 * listener.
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
import com.sytatra.app.databinding.ListDesignLogoBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.designs.Logo

class LogoAdapter(private val context: Context) :
    PagingDataAdapter<Logo, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mEvent: EventListener? = null
    private var mSelected: Logo? = null
    /**
     * Last adapter position at which the selected code was bound, or -1 until one matches; sent to
     * the listener as oldPosition.
     */
    private var mSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_design_logo, parent, false)
        return EntityViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder from paging, and its row is not bound.
        val item = getItem(position)
        if (vh is EntityViewHolder && item != null) {
            if (mSelected?.code == item.code) {
                mSelectedPosition = vh.bindingAdapterPosition
            }
            bindEntityViewHolder(vh, item!!)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Logo) {
        // Built-in entries show a fixed icon; the rest show their own image
        when (entity.code) {
            "0001" -> {
                vh.binding.viewMedia.load(R.drawable.ic_camera_36)
            }

            "0002" -> {
                vh.binding.viewMedia.load(R.drawable.ic_image_36)
            }

            "0003" -> {
                vh.binding.viewMedia.load(R.drawable.ic_initial_36)
            }

            else -> {
                // With no image, viewMedia is cleared for this row.
                if (entity.image != null) {
                    vh.binding.viewMedia.loadOrDownload(entity.image!!)
                } else {
                    // The cast picks one of coil's load overloads, since a bare null matches
                    // several of them.
                    vh.binding.viewMedia.load(null as Drawable?)
                }
            }
        }

        // Selected rows get the secondary rounded background and all others the gray one;
        // comparison is by code, not id.
        vh.binding.viewMedia.setBackgroundResource(
            if (mSelected?.code == entity.code) {
                R.drawable.bg_holo_secondary_rounded_4
            } else {
                R.drawable.bg_holo_gray_rounded_4
            }
        )

        vh.binding.viewName.text = entity.name
    }

    /**
     * Stores the selection without notifying the list, so the caller must refresh the old and new
     * positions for backgrounds to change.
     */
    fun postSelected(logo: Logo?) {
        this.mSelected = logo
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListDesignLogoBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)

                    if (item != null) {
                        // Example: selection last bound at 2, tap on 4, so the listener receives
                        // (item, 2, 4). Taps on placeholders or with no listener do nothing.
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
        fun onClick(logo: Logo, oldPosition: Int, newPosition: Int)
    }

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Logo>() {
            override fun areItemsTheSame(oldItem: Logo, newItem: Logo): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Any change in these fields rebinds the row, but a change of selection alone does
             * not.
             */
            override fun areContentsTheSame(oldItem: Logo, newItem: Logo): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.code == newItem.code &&
                        oldItem.order == newItem.order &&
                        oldItem.fallback == newItem.fallback &&
                        oldItem.image == newItem.image
            }
        }
    }
}
