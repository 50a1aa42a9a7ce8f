/*
 * Shows a paged list of button designs, each row with a name and an image. The image is a bundled
 * drawable for two codes, a remote image when the button has one, and cleared otherwise. The
 * selection given to postSelected is stored as a Button and matched by code while binding, and the
 * matching row gets a highlighted background. Binding that row records its position. A tap passes
 * the tapped button, the recorded position and the tapped position to the listener.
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
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.sytatra.app.R
import com.sytatra.app.databinding.ListDesignButtonBinding
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.designs.Button

class ButtonAdapter(private val context: Context) : PagingDataAdapter<Button, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    /**
     * Holds -1 until a row matching mSelected is bound, and afterwards the last position where one
     * was bound; changing the selection does not reset it.
     */
    private var mSelectedPosition: Int = -1
    private var mSelected: Button? = null

    private var mEvent: EventListener? = null

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Button>() {
            /**
             * Buttons are the same item when their ids match; areContentsTheSame below also
             * compares name, code, order, fallback and image, and a difference in any of them
             * rebinds the row.
             */
            override fun areItemsTheSame(
                oldItem: Button, newItem: Button
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Button, newItem: Button)
                    = oldItem.id == newItem.id
                    && oldItem.name == newItem.name
                    && oldItem.code == newItem.code
                    && oldItem.order == newItem.order
                    && oldItem.fallback == newItem.fallback
                    && oldItem.image == newItem.image

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_design_button, parent, false)
        return EntityViewHolder(itemView)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val entity = getItem(position)
        if (vh is EntityViewHolder && entity != null) {
            // With nothing selected, mSelected?.code is null and matches no button with a non-null
            // code.
            if(mSelected?.code == entity.code) {
                mSelectedPosition = vh.bindingAdapterPosition
            }
            bindEntityViewHolder(vh, entity)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Button) {
        // The codes "0001" and "0002" are shown with bundled drawables instead of a remote image
        when (entity.code) {
            "0001" -> {
                val viewMedia = vh.binding.viewMedia
                // The request is enqueued, so the drawable is set on viewMedia later and replaces
                // whatever the recycled view showed.
                Coil.imageLoader(viewMedia.context).enqueue(
                    ImageRequest.Builder(viewMedia.context).data(R.drawable.ic_camera_landscape_36).target(viewMedia).build()
                )
            }
            "0002" -> {
                val viewMedia = vh.binding.viewMedia
                Coil.imageLoader(viewMedia.context).enqueue(
                    ImageRequest.Builder(viewMedia.context).data(R.drawable.ic_image_landscape_36).target(viewMedia).build()
                )
            }
            else -> if (entity.image != null) {
                vh.binding.viewMedia.loadOrDownload(entity.image!!)
            } else {
                // Loading a null drawable clears the image, so a recycled row does not keep the
                // picture of the button it showed before.
                vh.binding.viewMedia.load(null as Drawable?)
            }
        }

        // The background is chosen on every bind: the secondary rounded background for the
        // selected code and the gray one for all others, so a recycled row drops an old highlight.
        vh.binding.viewMedia.setBackgroundResource(if(mSelected?.code == entity.code) R.drawable.bg_holo_secondary_rounded_4 else R.drawable.bg_holo_gray_rounded_4)
        vh.binding.viewName.text = entity.name
    }

    /**
     * Only stores the selection; rows already on screen keep their old backgrounds until they are
     * bound again.
     */
    fun postSelected(button: Button?) {
        mSelected = button
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    inner class EntityViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ListDesignButtonBinding = ListDesignButtonBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    getItem(bindingAdapterPosition).let {item ->
                        if (item != null) {
                            // oldPosition is -1 when no selected row has been bound yet; nothing
                            // is sent for a placeholder or when no listener is set.
                            mEvent?.onClick(item, mSelectedPosition, bindingAdapterPosition)
                        }
                    }
                }
            }
        }
    }

    interface EventListener {
        fun onClick(button: Button, oldPosition: Int, newPosition: Int)
    }
}
