/*
 * Renders a paged list of PaymentoptionUi items in a popup. Entity items become payment option
 * rows and Separator items become titled dividers, while Header, Footer and not-yet-loaded items
 * fall back to a placeholder layout. getItemViewType maps each item to a view type and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder then dispatches on the
 * holder's class to the bind helper for its item. Taps on entity rows go to the one listener set
 * through addEventListener.
 */
package com.sytatra.app.views.adapters.paymentoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytatra.app.R
import com.sytatra.app.databinding.ListPopupPaymentoptionBinding
import com.sytatra.app.databinding.ListSettingPaymentoptionSeparatorBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.models.ui.PaymentoptionUi

class PopupPaymentoptionAdapter(private val context: Context) : PagingDataAdapter<PaymentoptionUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    private var mEvent: EventListener? = null

    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter returns null for placeholders of pages that are not loaded yet. Those
        // positions get the unknown type and its placeholder layout.
        val item = getItem(position) ?: return VIEW_TYPE_UNKNOWN
        return when (item) {
            is PaymentoptionUi.Entity -> VIEW_TYPE_ENTITY
            is PaymentoptionUi.Separator -> VIEW_TYPE_SEPARATOR
            is PaymentoptionUi.Footer -> VIEW_TYPE_UNKNOWN
            is PaymentoptionUi.Header -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ENTITY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_popup_paymentoption, parent, false)
                EntityViewHolder(view)
            }
            VIEW_TYPE_SEPARATOR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_setting_paymentoption_separator, parent, false)
                SeparatorViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_unknown, parent, false)
                UnknownViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped here. An UnknownViewHolder matches no branch below, so it is
        // never bound.
        val item = getItem(position) ?: return

        // The casts rely on getItemViewType: an EntityViewHolder is created only for
        // VIEW_TYPE_ENTITY, which only an Entity item yields, and a SeparatorViewHolder only for a
        // Separator item.
        when (vh) {
            is EntityViewHolder -> bindEntityViewHolder(vh, (item as PaymentoptionUi.Entity).value)
            is SeparatorViewHolder -> bindSeparatorViewHolder(vh, item as PaymentoptionUi.Separator)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Paymentoption) {
        // These three optional views are hidden first, so a recycled row shows only the ones that
        // the branch for its current type turns back on.
        vh.binding.viewDescription.hide()
        vh.binding.viewImageButton.hide()
        vh.binding.viewButton.hide()

        if (Paymentoption.groupGateway().contains(entity.type)) {
            vh.binding.viewIcon.setImageResource(R.drawable.ic_gateway_16)
            // Gateway and button rows join title and description on one line. For example, title
            // "Card" and description "Visa" give "Card (Visa)".
            vh.binding.viewTitle.text = entity.title + " (" + entity.description + ")"
            // The image view is shown for any gateway type, but only the type checked below loads
            // a drawable into it.
            vh.binding.viewImageButton.show()
            // PayPal gateway
            if (entity.type == 101) {
                vh.binding.viewImageButton.load(R.drawable.btn_payment_paypal)
            }
        } else if (Paymentoption.groupButton().contains(entity.type)) {
            vh.binding.viewIcon.setImageResource(R.drawable.ic_click_16)
            vh.binding.viewTitle.text = entity.title + " (" + entity.description + ")"
            if (entity.button != null) {
                vh.binding.viewImageButton.show()
                vh.binding.viewImageButton.let { Button.render(entity.button, it) }
            } else {
                vh.binding.viewButton.show()
                vh.binding.viewButton.text = entity.title
            }
        } else if (Paymentoption.groupInstruction().contains(entity.type)) {
            // Instruction rows keep title and description in separate views, and each of the four
            // listed type codes picks its own icon. The description view is the only optional view
            // this branch shows.
            when (entity.type) {
                301 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_bank_16)
                302 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_check_16)
                303 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_cash_16)
                304 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_wallet_16)
            }
            vh.binding.viewDescription.show()
            vh.binding.viewTitle.text = entity.title
            vh.binding.viewDescription.text = entity.description
        }
    }

    private fun bindSeparatorViewHolder(vh: SeparatorViewHolder, separator: PaymentoptionUi.Separator) {
        // A separator row shows only its title and has no click listener.
        vh.binding.viewTitle.text = separator.title
    }

    fun addEventListener(listener: EventListener) {
        mEvent = listener
    }

    interface EventListener {
        fun onClick(paymentoption: Paymentoption, position: Int)
    }

    // Unknown view
    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Entity view
    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ListPopupPaymentoptionBinding
        init {
            binding = ListPopupPaymentoptionBinding.bind(itemView)
            binding.layoutItem.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let {
                        // The cast relies on this listener being set only on entity holders, whose
                        // bound position maps to an Entity item.
                        mEvent?.onClick((it as PaymentoptionUi.Entity).value,  bindingAdapterPosition)
                    }
                }
            }
        }
    }

    // Separator view
    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ListSettingPaymentoptionSeparatorBinding
        init {
            binding = ListSettingPaymentoptionSeparatorBinding.bind(itemView)
        }
    }

    companion object {
        /**
         * Header and Footer items are mapped to this type by getItemViewType, so they share the
         * list_unknown layout.
         */
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_SEPARATOR = 3

        class ItemUiDiffCallback : DiffUtil.ItemCallback<PaymentoptionUi>() {
            override fun areItemsTheSame(oldItem: PaymentoptionUi, newItem: PaymentoptionUi): Boolean {
                // Entities match by id and separators by title, so two separators with the same
                // title count as one item. Header and Footer items never match, so a diff treats
                // them as removed and inserted.
                return (oldItem is PaymentoptionUi.Entity && newItem is PaymentoptionUi.Entity && oldItem.value.id == newItem.value.id)
                        || (oldItem is PaymentoptionUi.Separator && newItem is PaymentoptionUi.Separator && oldItem.title == newItem.title)
            }

            /**
             * DiffUtil calls this only after areItemsTheSame returned true, so entity ids are
             * already equal and only the displayed fields and order are compared here. Separators
             * are equal by title alone.
             */
            override fun areContentsTheSame(oldItem: PaymentoptionUi, newItem: PaymentoptionUi): Boolean {
                return (oldItem is PaymentoptionUi.Entity && newItem is PaymentoptionUi.Entity &&
                        oldItem.value.type == newItem.value.type &&
                        oldItem.value.title == newItem.value.title &&
                        oldItem.value.description == newItem.value.description &&
                        oldItem.value.button == newItem.value.button &&
                        oldItem.value.order == newItem.value.order)
                        || (oldItem is PaymentoptionUi.Separator && newItem is PaymentoptionUi.Separator && oldItem.title == newItem.title)
            }
        }
    }
}
