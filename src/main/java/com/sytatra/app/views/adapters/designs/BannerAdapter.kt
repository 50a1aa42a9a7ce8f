/*
 * Shows a paged list of banner designs, each row with its image and a check mark on the banner
 * whose code matches the selection given to postSelected. The selection is stored as a Banner and
 * compared by code while binding, so rows show a new selection only once they are bound again.
 * Binding the selected row records its position. A tap then passes the tapped banner, that
 * recorded position and the tapped position to the listener, giving the caller the previous row
 * and the new row.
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
import com.sytatra.app.databinding.ListDesignBannerBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.designs.Banner

class BannerAdapter(private val context: Context) : PagingDataAdapter<Banner, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    /**
     * Holds -1 until a row matching mSelected is bound, and afterwards the last position where one
     * was bound; changing the selection does not reset it.
     */
    private var mSelectedPosition: Int = -1
    private var mSelected: Banner? = null

    private var mEvent: EventListener? = null

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Banner>() {
            /**
             * Banners are the same item when their ids match, no matter what else changed.
             */
            override fun areItemsTheSame(
                oldItem: Banner, newItem: Banner
            ) = oldItem.id == newItem.id

            /**
             * A difference in any of these six fields makes DiffUtil rebind the row.
             */
            override fun areContentsTheSame(oldItem: Banner, newItem: Banner)
                = oldItem.id == newItem.id
                    && oldItem.name == newItem.name
                    && oldItem.code == newItem.code
                    && oldItem.image == newItem.image
                    && oldItem.order == newItem.order
                    && oldItem.fallback == newItem.fallback

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_design_banner, parent, false)
        return EntityViewHolder(itemView)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val entity = getItem(position)
        if (vh is EntityViewHolder && entity != null) {
            // With nothing selected, mSelected?.code is null and matches no banner with a non-null
            // code.
            if(mSelected?.code == entity.code) {
                mSelectedPosition = vh.bindingAdapterPosition
            }
            bindEntityViewHolder(vh, entity)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Banner) {
        vh.binding.viewMedia.loadOrDownload(entity.image, null, entity.scale)
        // Set on every bind, because a recycled holder may still show the check mark from another
        // banner.
        vh.binding.viewChecked.visibility = if(mSelected?.code == entity.code) View.VISIBLE else View.GONE
    }

    /**
     * Only stores the selection; rows already on screen keep their old check marks until they are
     * bound again.
     */
    fun postSelected(banner: Banner?) {
        mSelected = banner
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    inner class EntityViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ListDesignBannerBinding = ListDesignBannerBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    getItem(bindingAdapterPosition).let {item ->
                        if (item != null) {
                            // oldPosition is -1 when no selected row has been bound yet.
                            mEvent?.onClick(item, mSelectedPosition, bindingAdapterPosition)
                        }
                    }
                }
            }
        }
    }

    interface EventListener {
        fun onClick(banner: Banner, oldPosition: Int, newPosition: Int)
    }
}
