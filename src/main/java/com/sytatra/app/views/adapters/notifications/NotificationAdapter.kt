/*
 * Shows a list of Notification items as rows built from list_notification, where each row's text,
 * background colour and buttons depend on the item's fields. The background and the action buttons
 * are chosen by checking whether the item's code belongs to groups that Notification provides, and
 * the two dismiss buttons follow its ignorable flags. Each ViewHolder wires its button clicks
 * once, looks up the row's current item at click time, and forwards it to the single EventListener
 * given through addEventListener. The ItemDiffCallback decides which rows are matched and rebound
 * when a new list is submitted.
 */
package com.sytatra.app.views.adapters.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListNotificationBinding
import com.sytatra.app.models.statics.Notification

/**
 * The given context is used only to load the background drawables in onBindViewHolder.
 */
class NotificationAdapter(private val context: Context) : ListAdapter<Notification, NotificationAdapter.ViewHolder>(ItemDiffCallback()) {

    /**
     * Each method matches one button in the row and receives the clicked item together with its
     * adapter position at the moment of the click.
     */
    interface EventListener {
        fun onLogin(notification: Notification, position: Int)
        fun onRegister(notification: Notification, position: Int)
        fun onVerify(notification: Notification, position: Int)
        fun onFix(notification: Notification, position: Int)
        fun onSubscribe(notification: Notification, position: Int)
        fun onRequestNtfPermission(notification: Notification, position: Int)
        fun onAppUpdate(notification: Notification, position: Int)
        fun onDismiss(notification: Notification, position: Int)
        fun onPermanentDismiss(notification: Notification, position: Int)
    }

    /**
     * Holds at most one listener; while it is null, every button click is silently ignored.
     */
    private var mEvent: EventListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.list_notification, parent, false))
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {

        // get notification object
        val notification = getItem(position)

        // set title
        vh.binding.apply {
            // Recycled holders still carry the previous row's state, so visibility is set on both
            // branches and text on every bind; a null title hides the view.
            viewTitle.visibility = if (notification.title != null) { View.VISIBLE } else {
                View.GONE
            }
            viewTitle.text = notification.title
        }

        // set description
        vh.binding.viewDescription.apply {
            visibility = if (notification.description != null) { View.VISIBLE } else {
                View.GONE
            }
            text = notification.description
        }

        // set background
        vh.binding.root.background = ContextCompat.getDrawable(context, if (Notification.typeGroupPrimary().contains(notification.code)) {
            R.drawable.bg_ntf_primary
        } else if (Notification.typeGroupSuccess().contains(notification.code)) {
            R.drawable.bg_ntf_success
        } else if (Notification.typeGroupWarning().contains(notification.code)) {
            R.drawable.bg_ntf_warning
        } else if (Notification.typeGroupDanger().contains(notification.code)) {
            R.drawable.bg_ntf_danger
        } else{
            R.drawable.bg_ntf_gray
        })

        // show action button/link
        vh.binding.btnLogin.visibility = if (Notification.actionGroupLogin().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }
        vh.binding.btnRegister.visibility = if (Notification.actionGroupRegister().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }
        vh.binding.btnVerify.visibility = if (Notification.actionGroupVerify().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }
        vh.binding.btnFix.visibility = if (Notification.actionGroupFix().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }
        vh.binding.btnSubscribe.visibility = if (Notification.actionGroupSubscribe().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }

        vh.binding.btnRequestNtfPermission.visibility = if (Notification.actionGroupRequestNtfPermission().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }

        vh.binding.btnAppUpdate.visibility = if (Notification.actionGroupAppUpdate().contains(notification.code)) { View.VISIBLE } else {
            View.GONE
        }

        // show dismiss button
        vh.binding.btnDismiss.visibility = if (notification.ignorable) { View.VISIBLE } else { View.GONE }

        // show permanent dismiss button
        vh.binding.btnPermanentDismiss.visibility = if (notification.permanent_ignorable) { View.VISIBLE } else { View.GONE }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused across every bind of that holder.
         */
        val binding: ListNotificationBinding = ListNotificationBinding.bind(itemView)

        /**
         * Listeners are attached once here instead of in onBindViewHolder, and because they read
         * bindingAdapterPosition when clicked, a reused or moved holder still reports the item it
         * currently shows.
         */
        init {

            // login event
            binding.btnLogin.setOnClickListener {
                // A position of -1 means the holder no longer maps to an item, for example while
                // it is being removed, and skipping it keeps getItem from being called with an
                // invalid index.
                if (bindingAdapterPosition != -1) {
                    mEvent?.onLogin(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // register event
            binding.btnRegister.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onRegister(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // verify event
            binding.btnVerify.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onVerify(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // Fix event
            binding.btnFix.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onFix(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // subscribe event
            binding.btnSubscribe.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onSubscribe(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // request permission event
            binding.btnRequestNtfPermission.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onRequestNtfPermission(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // app update event
            binding.btnAppUpdate.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onAppUpdate(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // dismiss event
            binding.btnDismiss.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onDismiss(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }

            // permanent dismiss event
            binding.btnPermanentDismiss.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    mEvent?.onPermanentDismiss(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, because only the latest one receives events.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    companion object {
        // For identifying the records to the adapter
        class ItemDiffCallback : DiffUtil.ItemCallback<Notification>() {
            /**
             * Rows are matched by title alone, so two notifications with equal titles, including
             * both null, count as the same row, and a changed title appears as a removed row plus
             * an inserted one.
             */
            override fun areItemsTheSame(oldNotification: Notification, newNotification: Notification): Boolean {
                return oldNotification.title == newNotification.title
            }
            /**
             * For a matched row, a difference in any listed field triggers a rebind, even in
             * fields the row never displays such as placement, source or status; fields not listed
             * here never cause a rebind.
             */
            override fun areContentsTheSame(oldNotification: Notification, newNotification: Notification): Boolean {
                return (oldNotification.id == newNotification.id && oldNotification.business_id == newNotification.business_id && oldNotification.title == newNotification.title && oldNotification.description == newNotification.description && oldNotification.code == newNotification.code
                        && oldNotification.placement == newNotification.placement && oldNotification.source == newNotification.source && oldNotification.ignorable == newNotification.ignorable && oldNotification.permanent_ignorable == newNotification.permanent_ignorable && oldNotification.status == newNotification.status)
            }
        }
    }
}
