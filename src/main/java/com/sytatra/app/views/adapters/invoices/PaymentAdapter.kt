/*
 * Shows payments in a RecyclerView, each row with its date, a method label, a currency amount and,
 * when hasReceiptAction is true, a receipt status. Lists are submitted through ListAdapter, and
 * ItemDiffCallback matches rows by uuid, redrawing a row only when its date, method, amount or
 * receipt status changed. Method labels and receipt strings are read from resources once, at
 * construction, and reused on every bind. Row taps go to the one listener set by addEventListener.
 */
package com.sytatra.app.views.adapters.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListPaymentBinding
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter

class PaymentAdapter(private val context: Context,
                     private val hasReceiptAction: Boolean = false
): ListAdapter<Payment, PaymentAdapter.ViewHolder> (ItemDiffCallback()) {

    /**
     * Only one listener is kept. A later addEventListener call replaces the earlier one, and taps
     * before any call are dropped.
     */
    private var mEvent: EventListener? = null

    private val mNumter = Numter(context)

    // Payment method value -> label, in the order of the resource arrays
    private val mMethods = LinkedHashMap<Int, String>().apply {
        val labels = context.resources.getStringArray(R.array.popup_payment_form_label_list_methods)
        val values = context.resources.getIntArray(R.array.popup_payment_form_value_list_methods)

        // Labels are paired with values by index, so both resource arrays must list their entries
        // in the same order. If a value repeats, the later label overwrites the earlier one.
        values.forEachIndexed { index, value ->
            put(value, labels[index])
        }
    }

    private val strReceiptUnsent = context.resources.getString(R.string.popup_payment_receipt_unsent)
    private val strReceiptSent = context.resources.getString(R.string.popup_payment_receipt_sent)

    interface EventListener {
        fun onClick(payment: Payment, position: Int)
    }

    fun addEventListener(listener: EventListener) {
        mEvent = listener
    }

    companion object {
        class ItemDiffCallback: DiffUtil.ItemCallback<Payment>() {
            override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean {
                return oldItem.created_at == newItem.created_at
                        && oldItem.method == newItem.method
                        && oldItem.amount == newItem.amount
                        && oldItem.receipt_status == newItem.receipt_status
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ListPaymentBinding.bind(itemView)
        init {
            // -1 is RecyclerView.NO_POSITION, which the holder reports while it is being removed
            // or before a pending update is laid out. Such taps are ignored, so getItem is never
            // called with that index.
            binding.root.setOnClickListener { view ->
                if (bindingAdapterPosition == -1) return@setOnClickListener
                mEvent?.onClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_payment, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val item = getItem(position)

        vh.binding.viewDate.text = Carbon.parse(item.created_at).formatLocal(context)

        // A method value missing from the resource arrays maps to null, which leaves the label
        // empty.
        vh.binding.viewMethod.text = mMethods[item.method]

        vh.binding.viewAmount.text = mNumter.formatCurrency(item.amount)

        // Only receipt_status 1 reads as sent; 0 or any other value shows the unsent string. The
        // text is still set while the view is gone.
        vh.binding.viewReceiptStatus.apply {
            visibility = if (hasReceiptAction) View.VISIBLE else View.GONE
            text = if (item.receipt_status == 1) strReceiptSent else strReceiptUnsent
        }
    }
}
