/*
 * Renders subscription packages as cards and chooses each card's action button from one shared
 * Purchase that the caller sets with submitPurchase. Package rows arrive through ListAdapter's
 * submitList and are diffed by sku. The purchase is held apart from the rows, so changing it
 * redraws every row. Each bind hides all action buttons and then shows at most one, based on
 * hasAccess(), whether product_sku matches the row's sku, and status(). A tap looks up its row at
 * that moment and passes it, with a Purchase.Action built from that row and the current purchase,
 * to the registered EventListener.
 */
package com.sytatra.app.views.adapters.purchases

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListPackageBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.models.ui.PackageUi
import com.sytatra.app.utils.numter.Numter
import com.google.android.material.color.MaterialColors

/**
 * The context supplies label strings, the Numter instance and theme colors; inflation uses the
 * parent's context instead.
 */
class PurchaseAdapterBackup constructor(private val context: Context) :
    ListAdapter<PackageUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private val mNumter = Numter(context)

    /**
     * Holds at most one listener and stays null until addEventListener is called; taps made before
     * then reach no one.
     */
    private var mEvent: EventListener? = null

    /**
     * Both labels are read once, at construction, from the given context.
     */
    private val strFreeTrial = context.getString(R.string.setting_purchase_package_free_trial)
    private val strSave = context.getString(R.string.setting_purchase_package_save)
    /**
     * Shared by every row. When it is null, hasAccess() == true is false, so every row shows
     * Subscribe and no check mark.
     */
    private var mPurchase: Purchase? = null

    interface EventListener {
        fun onClick(packageUi: PackageUi, action: Purchase.Action, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EntityViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_package, parent, false)
        )
    }

    /**
     * Only EntityViewHolder is ever created here, so the type check passes for every holder this
     * adapter makes.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (vh is EntityViewHolder && item != null) {
            bindEntityViewHolder(vh, item)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: PackageUi) {
        // The trial period comes first and the label is appended after a space, e.g. a
        // trial_period of 7 gives "7 " followed by strFreeTrial.
        vh.binding.viewTrial.text = "${entity.trial_period} $strFreeTrial"
        vh.binding.viewSave.text =
            "${entity.currency_code} ${mNumter.formatDecimal(entity.save)}\n$strSave"
        vh.binding.viewPayOverline.text = entity.title
        vh.binding.viewPayTitle.text =
            "${entity.currency_code} ${mNumter.formatDecimal(entity.price)}"
        // The description is blanked when price equals monthly_price, e.g. 4.99 and 4.99; any
        // other pair shows it.
        vh.binding.viewPaySubtitle.text =
            if (entity.price == entity.monthly_price) "" else entity.description
        // Both branches set the same views, so a recycled card that moves between featured and
        // plain rows never keeps colors from its last row. MaterialColors.getColor returns the
        // given fallback color when the theme does not resolve the attribute.
        if (entity.featured) {
            vh.binding.root.setCardBackgroundColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorPrimary, Color.GREEN
                )
            )
            vh.binding.viewGraphics.setImageResource(R.drawable.bg_package_dark)
            vh.binding.viewTrial.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnPrimary, Color.WHITE
                )
            )
            vh.binding.viewSave.setBackgroundResource(R.drawable.bg_package_amount_dark)
            vh.binding.viewSave.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnPrimary, Color.WHITE
                )
            )
            vh.binding.viewPayOverline.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnPrimary, Color.WHITE
                )
            )
            vh.binding.viewPayTitle.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnPrimary, Color.WHITE
                )
            )
            vh.binding.viewPaySubtitle.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnPrimary, Color.WHITE
                )
            )
        } else {
            vh.binding.root.setCardBackgroundColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorBackground, Color.GRAY
                )
            )
            vh.binding.viewGraphics.setImageResource(R.drawable.bg_package_light)
            vh.binding.viewTrial.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnBackgroundLight, Color.BLACK
                )
            )
            vh.binding.viewSave.setBackgroundResource(R.drawable.bg_package_amount_light)
            vh.binding.viewSave.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnBackgroundLight, Color.BLACK
                )
            )
            vh.binding.viewPayOverline.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnBackgroundLight, Color.BLACK
                )
            )
            vh.binding.viewPayTitle.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnBackground, Color.BLACK
                )
            )
            vh.binding.viewPaySubtitle.setTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnBackgroundLight, Color.BLACK
                )
            )
        }
        // Holders are recycled, so every button is hidden first. Without this, a button shown for
        // an earlier row would stay visible on this one.
        vh.binding.btnSubscribe.hide()
        vh.binding.btnManage.hide()
        vh.binding.btnFix.hide()
        vh.binding.btnResubscribe.hide()
        vh.binding.btnUpgrade.hide()
        vh.binding.btnDowngrade.hide()
        // Only a purchase that grants access changes the buttons; otherwise each row offers
        // Subscribe.
        if (mPurchase?.hasAccess() == true) {
            if (mPurchase?.product_sku == entity.sku) {
                // On the purchased row, status 0 shows Fix, 1 shows Manage and 2 shows
                // Resubscribe. Any other status leaves that row with no button, because all
                // buttons were hidden above.
                when (mPurchase?.status()) {
                    0 -> {
                        vh.binding.btnFix.show()
                    }

                    1 -> {
                        vh.binding.btnManage.show()
                    }

                    2 -> {
                        vh.binding.btnResubscribe.show()
                    }

                    else -> {}
                }
            } else {
                // Upgrade is offered only when status is 1 and this row costs strictly more than
                // the subscribed package found in currentList. For example, with a current price
                // of 9.99, a 19.99 row shows Upgrade, while a 9.99 or 4.99 row shows nothing. If
                // the subscribed sku is not in the list, no row shows it.
                if (mPurchase?.status() == 1) {
                    // package the user is currently subscribed to
                    val current = currentList.firstOrNull { it.sku == mPurchase?.product_sku }
                    if (current != null && entity.price > current.price) {
                        vh.binding.btnUpgrade.show()
                    }
                }
            }
        } else {
            vh.binding.btnSubscribe.show()
        }
        // The check mark uses the same test as the matching-sku branch above, so it marks only the
        // purchased row, and only while access holds.
        vh.binding.viewChecked.isVisible =
            mPurchase?.hasAccess() == true && entity.sku == mPurchase?.product_sku
    }

    /**
     * Replaces any earlier listener instead of adding a second one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    /**
     * A full refresh is needed because mPurchase is not part of PackageUi, so diffing rows through
     * submitList would not rebind them when only the purchase changes.
     */
    fun submitPurchase(purchase: Purchase?) {
        mPurchase = purchase
        notifyDataSetChanged()
    }

    /**
     * Inner, so that click handlers can reach getItem, mPurchase and mEvent of the adapter.
     */
    inner class EntityViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ListPackageBinding.bind(itemView)

        init {
            // Listeners are attached once per holder, and the row is resolved at tap time through
            // bindingAdapterPosition, which is NO_POSITION while the holder is not bound to a row,
            // such as after its row was removed.
            binding.btnSubscribe.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let { item ->
                        mEvent?.onClick(item, Purchase.Action.Subscribe(item), bindingAdapterPosition)
                    }
                }
            }
            binding.btnManage.setOnClickListener {
                // mPurchase is read when the button is tapped, not at bind time, so the action
                // carries the purchase from the latest submitPurchase. The null check comes just
                // before the !! in the same handler.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && mPurchase != null) {
                    getItem(bindingAdapterPosition)?.let { item ->
                        mEvent?.onClick(item, Purchase.Action.Manage(item, mPurchase!!), bindingAdapterPosition)
                    }
                }
            }
            binding.btnFix.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && mPurchase != null) {
                    getItem(bindingAdapterPosition)?.let { item ->
                        mEvent?.onClick(item, Purchase.Action.Fix(item, mPurchase!!), bindingAdapterPosition)
                    }
                }
            }
            binding.btnResubscribe.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && mPurchase != null) {
                    getItem(bindingAdapterPosition)?.let { item ->
                        mEvent?.onClick(item, Purchase.Action.Resubscribe(item, mPurchase!!), bindingAdapterPosition)
                    }
                }
            }
            binding.btnUpgrade.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && mPurchase != null) {
                    getItem(bindingAdapterPosition)?.let { item ->
                        mEvent?.onClick(item, Purchase.Action.Upgrade(item, mPurchase!!), bindingAdapterPosition)
                    }
                }
            }
            binding.btnDowngrade.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && mPurchase != null) {
                    getItem(bindingAdapterPosition)?.let { item ->
                        mEvent?.onClick(item, Purchase.Action.Downgrade(item, mPurchase!!), bindingAdapterPosition)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Identity and content checks that ListAdapter uses to work out which rows changed when a
         * new list is submitted.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<PackageUi>() {
            /**
             * Two rows with the same sku count as one item, so a change of price or title updates
             * that row in place rather than removing it and inserting another.
             */
            override fun areItemsTheSame(oldItem: PackageUi, newItem: PackageUi): Boolean {
                return oldItem.sku == newItem.sku
            }

            /**
             * A row is rebound when any of these fields differ, e.g. the same sku whose price
             * moves from 9.99 to 7.99.
             */
            override fun areContentsTheSame(oldItem: PackageUi, newItem: PackageUi): Boolean {
                return oldItem.sku == newItem.sku &&
                        oldItem.price == newItem.price &&
                        oldItem.save == newItem.save &&
                        oldItem.currency_code == newItem.currency_code &&
                        oldItem.title == newItem.title &&
                        oldItem.description == newItem.description &&
                        oldItem.trial_period == newItem.trial_period
            }
        }
    }
}
