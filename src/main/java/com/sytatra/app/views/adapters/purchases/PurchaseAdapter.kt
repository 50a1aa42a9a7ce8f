/*
 * Shows billing packages as radio-style rows with a price, a title, an optional monthly breakdown
 * and a status badge. Besides the submitted list, the adapter holds the active purchase and the
 * selected package, and each post method replaces one of them and rebinds every row. Row clicks go
 * to the one registered listener with the item and its position. The adapter never moves the check
 * itself, so the caller must pass the new choice to postSelectedPackage.
 */
package com.sytatra.app.views.adapters.purchases

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListPlanBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.models.ui.PackageUi
import com.sytatra.app.utils.numter.Numter

class PurchaseAdapter(private val context: Context) :
    ListAdapter<PackageUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    companion object {
        class ItemUiDiffCallback : DiffUtil.ItemCallback<PackageUi>() {
            /**
             * Identity is the sku alone, so two entries with the same sku count as one item when
             * lists are diffed.
             */
            override fun areItemsTheSame(oldItem: PackageUi, newItem: PackageUi): Boolean {
                return oldItem.sku == newItem.sku
            }

            override fun areContentsTheSame(oldItem: PackageUi, newItem: PackageUi): Boolean {
                // A row whose sku is unchanged is rebound only when one of these fields differs.
                return oldItem.sku == newItem.sku
                        && oldItem.price == newItem.price
                        && oldItem.save == newItem.save
                        && oldItem.currency_code == newItem.currency_code
                        && oldItem.title == newItem.title
                        && oldItem.description == newItem.description
                        && oldItem.trial_period == newItem.trial_period
            }
        }
    }

    private val mNumter = Numter(context)
    private var mEvent: EventListener? = null
    /**
     * These two values are not in the list, so DiffUtil cannot see when they change; the post
     * methods below force a full rebind instead.
     */
    private var mActivePurchase: Purchase? = null
    private var mSelectedPackage: PackageUi? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_plan, parent, false)
        return EntityViewHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // onCreateViewHolder only makes EntityViewHolder, so the type check just guards the cast.
        if (vh is EntityViewHolder && item != null) {
            bindEntityViewHolder(vh, item)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: PackageUi) {
        with(vh.binding.viewRadio) {
            text =
                "${entity.currency_code} ${mNumter.formatDecimal(entity.price)}/"
            // The check is matched by sku, not by instance, so a new list with equal skus keeps
            // the selected row checked.
            isChecked = entity.sku == mSelectedPackage?.sku
        }

        with(vh.binding.viewPeriod) {
            text = entity.title
        }

        with(vh.binding.viewMonthly) {
            // Monthly breakdown is hidden for monthly plans and for the active plan that still has access
            val isShow = entity.price != entity.monthly_price
                    && (entity.sku != mActivePurchase?.product_sku || mActivePurchase?.hasAccess() == false)
            text =
                "(${entity.currency_code} " +
                        "${mNumter.formatDecimal(entity.monthly_price)}" +
                        "/${context.getString(R.string.setting_purchase_package_p1m)})"
            // For example, price 12 with monthly_price 1 shows the line, unless the sku is the
            // active one and hasAccess() is true. With no active purchase, every row whose sku is
            // not null shows it.
            visibility = if (isShow) View.VISIBLE else View.GONE
        }

        // Both badges are hidden first because rows are recycled, and a badge shown for an earlier
        // item would otherwise stay visible.
        with(vh.binding.badgeOk) {
            hide()
        }

        with(vh.binding.badgeError) {
            hide()
        }

        if (entity.sku == mActivePurchase?.product_sku) {
            // Only 1, 0 and 2 show a badge. Any other status, or a null purchase, leaves both
            // badges hidden.
            when (mActivePurchase?.status()) {
                1 -> {
                    with(vh.binding.badgeOk) {
                        show()
                        text = this@PurchaseAdapter.context.getString(R.string.setting_purchase_package_status_active)
                    }
                }
                0 -> {
                    with(vh.binding.badgeError) {
                        show()
                        text = this@PurchaseAdapter.context.getString(R.string.setting_purchase_package_status_graced)
                    }
                }
                2 -> {
                    with(vh.binding.badgeError) {
                        show()
                        text = this@PurchaseAdapter.context.getString(R.string.setting_purchase_package_status_cancelled)
                    }
                }
            }
        }

        // Reset on every bind so a recycled row always starts opaque and clickable.
        with(vh.binding.root) {
            alpha = 1f
            isEnabled = true
        }
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListPlanBinding.bind(itemView)

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the item is being removed or the data is
                // rebinding, so such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    item?.let { mEvent?.onClick(it, bindingAdapterPosition) }
                }
            }
        }

    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    fun postActivePurchase(purchase: Purchase?) {
        mActivePurchase = purchase
        notifyDataSetChanged()
    }

    fun postSelectedPackage(packageUi: PackageUi?) {
        mSelectedPackage = packageUi
        notifyDataSetChanged()
    }

    interface EventListener {
        fun onClick(packageUi: PackageUi, position: Int)
    }
}
