/*
 * Shows tutorials as a one-layout RecyclerView list, styling the entries whose inPlay flag is set
 * differently and passing a tap, with its position, to a single listener. Submitted lists are
 * matched by id and compared on title, videoId, inPlay and playing, so submitting a list with a
 * changed flag rebinds that row and swaps its styling. The icon tint is resolved from theme
 * attributes through the Context given to the constructor.
 */
package com.sytatra.app.views.adapters.tutorials

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListTutorialBinding
import com.sytatra.app.models.ui.Tutorial
import com.google.android.material.color.MaterialColors

class TutorialAdapter(
  private val context: Context
) : ListAdapter<Tutorial, RecyclerView.ViewHolder>(Companion.ItemUiDiffCallback()) {

  companion object {
    const val VIEW_TYPE_ENTITY = 1

    class ItemUiDiffCallback : DiffUtil.ItemCallback<Tutorial>() {
      override fun areItemsTheSame(oldItem: Tutorial, newItem: Tutorial): Boolean {
        return oldItem.id == newItem.id
      }

      /**
       * playing is compared even though binding reads only inPlay and title, so a change to
       * playing alone still rebinds the row.
       */
      override fun areContentsTheSame(oldItem: Tutorial, newItem: Tutorial): Boolean {
        return (oldItem.title == newItem.title
          && oldItem.videoId == newItem.videoId
          && oldItem.inPlay == newItem.inPlay
          && oldItem.playing == newItem.playing
          )
      }
    }
  }

  interface TutorialEventListener {
    fun onClick(tutorial: Tutorial, position: Int)
  }

  private var mTutorialEvent: TutorialEventListener? = null

  /**
   * Every view type inflates list_tutorial, which matches getItemViewType always returning
   * VIEW_TYPE_ENTITY.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_tutorial, parent, false)
    return EntityViewHolder(view)
  }

  override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
    // This cast holds because onCreateViewHolder creates only EntityViewHolder.
    vh as EntityViewHolder
    bindEntityViewHolder(vh, getItem(position) as Tutorial)
  }

  private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Tutorial) {
    vh.binding.root.setBackgroundResource(
      if (entity.inPlay) R.drawable.bg_btn_tutorial_active else R.drawable.bg_btn_tutorial
    )

    vh.binding.bgIcon.setBackgroundResource(
      if (entity.inPlay) R.drawable.bg_btn_play_active else R.drawable.bg_btn_play
    )

    // MaterialColors.getColor resolves the theme attribute and falls back to the given color
    // (white when in play, green otherwise) if the attribute is not set.
    vh.binding.viewIcon.imageTintList =
      if (entity.inPlay) {
        ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorOnPrimary, Color.WHITE))
      } else {
        ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorPrimary, Color.GREEN))
      }

    vh.binding.viewTitle.text = entity.title
  }

  /**
   * Overwrites any earlier listener.
   */
  fun addTutorialEventListener(tutorialEventListener: TutorialEventListener) {
    mTutorialEvent = tutorialEventListener
  }

  override fun getItemViewType(position: Int): Int {
    return VIEW_TYPE_ENTITY
  }

  inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ListTutorialBinding.bind(itemView)

    init {
      // The whole row is clickable, and both the item and the position are read at tap time so
      // that they reflect the current list.
      itemView.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          val tutorial = getItem(bindingAdapterPosition)
          tutorial?.let { item -> mTutorialEvent?.onClick(item, bindingAdapterPosition) }
        }
      }
    }
  }
}
