/*
 * Shows a paged list of colour swatches, each a gradient between the item's primary and secondary
 * colour strings, and checks the row whose code matches the selection given to postSelected.
 * Binding records where that selected code was last bound, and a tap passes the item, that
 * recorded position and the tapped position to the registered listener.
 */
package com.sytatra.app.views.adapters.designs

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytatra.app.R
import com.sytatra.app.databinding.ListDesignColorBinding
import com.sytatra.app.models.designs.Color

class ColorAdapter(private val context: Context) :
    PagingDataAdapter<Color, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mEvent: EventListener? = null
    private var mSelected: Color? = null
    /**
     * Adapter position where the selected code was last bound, or -1 until a bound row matches;
     * clicks report it as oldPosition.
     */
    private var mSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_design_color, parent, false)
        return EntityViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such rows are left
        // unbound.
        val item = getItem(position)
        if (vh is EntityViewHolder && item != null) {
            if (mSelected?.code == item.code) {
                mSelectedPosition = vh.bindingAdapterPosition
            }
            bindEntityViewHolder(vh, item!!)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Color) {
        // parseColor throws IllegalArgumentException if primary or secondary is not a colour
        // string it accepts, such as "#RRGGBB"; LEFT_RIGHT puts primary on the left.
        vh.binding.viewColor.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                android.graphics.Color.parseColor(entity.primary),
                android.graphics.Color.parseColor(entity.secondary)
            )
        )
        vh.binding.viewChecked.visibility = if (mSelected?.code == entity.code) View.VISIBLE else View.GONE
    }

    /**
     * Only stores the choice, so rows already on screen keep their check mark until the caller
     * notifies their positions.
     */
    fun postSelected(color: Color?) {
        this.mSelected = color
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListDesignColorBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Position is read at tap time because rows shift as pages load; NO_POSITION means
                // the holder has no current place in the list.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)

                    if (item != null) {
                        // Example: if the selected code was last bound at 3 and the user taps 5,
                        // the listener gets (item, 3, 5).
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
        fun onClick(color: Color, oldPosition: Int, newPosition: Int)
    }

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<Color>() {
            override fun areItemsTheSame(oldItem: Color, newItem: Color): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Selection is not compared here, so changing it never rebinds a row through diffing.
             */
            override fun areContentsTheSame(oldItem: Color, newItem: Color): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.code == newItem.code &&
                        oldItem.order == newItem.order &&
                        oldItem.fallback == newItem.fallback &&
                        oldItem.primary == newItem.primary &&
                        oldItem.secondary == newItem.secondary
            }
        }
    }
}
