/*
 * Shows a list of SettingUi rows in a RecyclerView, picking one of two row layouts by each item's
 * name and passing taps on to one registered listener. ListAdapter compares each newly submitted
 * list with the old one using ItemDiffCallback, which treats name as the row key. getItemViewType
 * chooses the layout, onCreateViewHolder inflates it with the matching holder, and
 * onBindViewHolder fills that holder with title, description, divider and, for the normal layout,
 * the icon. Each clickable holder looks up its item when tapped, so the listener set through
 * addEventListener can be registered before or after lists are submitted.
 */
package com.sytatra.app.views.adapters.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListSettingBinding
import com.sytatra.app.databinding.ListSettingNotificationBinding
import com.sytatra.app.models.ui.SettingUi

class SettingIndexAdapter :
  ListAdapter<SettingUi, RecyclerView.ViewHolder>(Companion.ItemDiffCallback()) {

  companion object {
    const val VIEW_TYPE_ENTITY = 1
    const val VIEW_TYPE_NOTIFICATION = 2
    const val VIEW_TYPE_UNKNOWN = -1

    /**
     * Name is the identity key, so two items with the same name count as the same row; names
     * should be unique within one submitted list, or DiffUtil may pair up the wrong rows.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<SettingUi>() {
      override fun areItemsTheSame(oldItem: SettingUi, newItem: SettingUi): Boolean {
        return oldItem.name == newItem.name
      }

      /**
       * Checks every field the binders display, so a change to any one of them makes the row
       * rebind.
       */
      override fun areContentsTheSame(oldItem: SettingUi, newItem: SettingUi): Boolean {
        return oldItem.name == newItem.name &&
          oldItem.title == newItem.title &&
          oldItem.description == newItem.description &&
          oldItem.divider == newItem.divider &&
          oldItem.icon == newItem.icon
      }
    }
  }

  interface EventListener {
    fun onClick(settingUi: SettingUi)
  }

  private var mEvent: EventListener? = null

  /**
   * Only the item named "upgrade-to-pro" gets the notification layout; any other name, for example
   * "language", maps to VIEW_TYPE_ENTITY.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position).name) {
    "upgrade-to-pro" -> VIEW_TYPE_NOTIFICATION
    else -> VIEW_TYPE_ENTITY
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_ENTITY -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.list_setting, parent, false)
        EntityViewHolder(view)
      }
      VIEW_TYPE_NOTIFICATION -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.list_setting_notification, parent, false)
        NotificationViewHolder(view)
      }
      else -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.list_unknown, parent, false)
        UnknownViewHolder(view)
      }
    }
  }

  override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position) ?: return
    // UnknownViewHolder matches neither branch and keeps the layout as it was inflated.
    if (vh is EntityViewHolder) {
      bindEntityViewHolder(vh, item)
    } else if (vh is NotificationViewHolder) {
      bindNotificationViewHolder(vh, item)
    }
  }

  private fun bindEntityViewHolder(vh: EntityViewHolder, entity: SettingUi) {
    vh.binding.viewIcon.setImageDrawable(entity.icon)
    vh.binding.viewTitle.text = entity.title
    vh.binding.viewDescription.text = entity.description
    vh.binding.viewDivider.visibility = if (entity.divider) View.VISIBLE else View.GONE
  }

  /**
   * The notification layout is bound without an icon, so entity.icon is ignored here.
   */
  private fun bindNotificationViewHolder(vh: NotificationViewHolder, entity: SettingUi) {
    vh.binding.viewTitle.text = entity.title
    vh.binding.viewDescription.text = entity.description
    vh.binding.viewDivider.visibility = if (entity.divider) View.VISIBLE else View.GONE
  }

  inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ListSettingBinding.bind(itemView)

    init {
      // The item is looked up when the tap happens rather than captured at bind time, so a row
      // moved by a later diff still reports its current item; the NO_POSITION check skips taps
      // while the row has no adapter position, such as during removal.
      binding.layoutItem.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          mEvent?.onClick(getItem(bindingAdapterPosition))
        }
      }
    }
  }

  inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  inner class NotificationViewHolder(
    itemView: View,
  ) : RecyclerView.ViewHolder(itemView) {
    val binding = ListSettingNotificationBinding.bind(itemView)

    init {
      binding.layoutItem.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          mEvent?.onClick(getItem(bindingAdapterPosition))
        }
      }
    }
  }

  /**
   * Replaces any earlier listener, because only one is held.
   */
  fun addEventListener(eventListener: EventListener) {
    mEvent = eventListener
  }
}
