/*
 * Shows a list that mixes line items with header and separator rows, and lets DiffUtil work out
 * which rows changed between submitted lists. Each row's LineitemUi subtype picks a view type, and
 * that type picks the layout and holder. onBindViewHolder then casts the item and hands it to the
 * matching bind method. Entity rows work out their price, discount, tax and subtotal through
 * Lineitem methods, using the `on` values from the Tax and Discount last passed to submitTax and
 * submitDiscount. Taps on entity rows go to the single registered EventListener, and swipe
 * reorders rows by swapping two of them and resubmitting the list.
 */
package com.sytatra.app.views.adapters.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListLineitemBinding
import com.sytatra.app.databinding.ListLineitemHeaderBinding
import com.sytatra.app.databinding.ListLineitemSeparatorBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.utils.numter.Numter
import java.util.Collections

class LineitemAdapter(context: Context)
    : ListAdapter<LineitemUi, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    companion object {
        /*
         * ---------
         * VIEW TYPE
         * ---------
         */
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3

        /**
         * Entities are matched by uuid, headers by item text and separators by label. Rows of
         * different subtypes never match, so a row whose subtype changes is diffed as a removal
         * plus an insertion.
         */
        class ItemDiffCallback : DiffUtil.ItemCallback<LineitemUi>() {
            override fun areItemsTheSame(oldItem: LineitemUi, newItem: LineitemUi) =
                (oldItem is LineitemUi.Entity && newItem is LineitemUi.Entity && oldItem.value.uuid == newItem.value.uuid) ||
                (oldItem is LineitemUi.Header && newItem is LineitemUi.Header && oldItem.item == newItem.item) ||
                (oldItem is LineitemUi.Separator && newItem is LineitemUi.Separator && oldItem.label == newItem.label)

            /**
             * Any difference in the compared fields makes DiffUtil rebind that row. For entities
             * this covers the fields used in the price, discount and tax calculations as well as
             * the text shown.
             */
            override fun areContentsTheSame(oldItem: LineitemUi, newItem: LineitemUi) =
                (oldItem is LineitemUi.Entity && newItem is LineitemUi.Entity && oldItem.value.uuid == newItem.value.uuid && oldItem.value.name == newItem.value.name && oldItem.value.unit_price == newItem.value.unit_price && oldItem.value.description == newItem.value.description && oldItem.value.unit == newItem.value.unit && oldItem.value.category == newItem.value.category && oldItem.value.qty == newItem.value.qty && oldItem.value.discount_type == newItem.value.discount_type && oldItem.value.discount_amount == newItem.value.discount_amount && oldItem.value.taxable == newItem.value.taxable && oldItem.value.tax_rate == newItem.value.tax_rate && oldItem.value.tax_inclusive == newItem.value.tax_inclusive && oldItem.value.order == newItem.value.order) ||
                (oldItem is LineitemUi.Header && newItem is LineitemUi.Header && oldItem.item == newItem.item && oldItem.price == newItem.price && oldItem.qty == newItem.qty && oldItem.discount == newItem.discount && oldItem.tax == newItem.tax && oldItem.total == newItem.total) ||
                (oldItem is LineitemUi.Separator && newItem is LineitemUi.Separator && oldItem.label == newItem.label && oldItem.total == newItem.total)
        }
    }

    private val mNumter = Numter(context)
    private var mEvent: EventListener? = null

    private val mStringDiscount = context.getString(R.string.item_list_discount)
    private val mStringTax = context.getString(R.string.item_list_tax)
    private val mStringInclusive = context.getString(R.string.item_list_inclusive)

    /**
     * Both stay null until submitTax or submitDiscount is called, so until then the Lineitem
     * calculations receive null for their `on` arguments.
     */
    private var mTax: Tax? = null
    private var mDiscount: Discount? = null

    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is LineitemUi.Entity -> VIEW_TYPE_ENTITY
            is LineitemUi.Header -> VIEW_TYPE_HEADER
            is LineitemUi.Separator -> VIEW_TYPE_SEPARATOR
            null -> VIEW_TYPE_UNKNOWN
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_ENTITY -> EntityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_lineitem, parent, false))
            VIEW_TYPE_HEADER -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_lineitem_header, parent, false))
            VIEW_TYPE_SEPARATOR -> SeparatorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_lineitem_separator, parent, false))
            else -> UnknownViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_unknown, parent, false))
        }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder exactly as it was.
        val item = getItem(position) ?: return
        // The holder was created from this same item's view type, so each cast matches its
        // subtype. UnknownViewHolder matches no branch and is left unbound.
        when (vh) {
            is EntityViewHolder -> bindEntityViewHolder(vh, (item as LineitemUi.Entity).value)
            is HeaderViewHolder -> bindHeaderViewHolder(vh, item as LineitemUi.Header)
            is SeparatorViewHolder -> bindSeparatorViewHolder(vh, item as LineitemUi.Separator)
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Lineitem) {
        // unitPrice is worked out first because the discount and tax calls take it as an input.
        // subtotal is computed on its own from the tax flag only.
        val unitPrice = entity.unitPrice(mTax?.on)
        val discount = entity.discount(mTax?.on, mDiscount?.on, unitPrice)
        val tax = entity.tax(mTax?.on, unitPrice)
        val subtotal = entity.subtotal(mTax?.on)

        /*
         * Name
         */
        vh.binding.viewName.text = entity.name

        /*
         * Price details
         */
        vh.binding.viewPriceDetails.text =
            mNumter.formatCurrency(entity.unit_price)
                .plus(" x ")
                .plus(mNumter.formatDecimal(entity.qty, -1))
                .plus(entity.unit ?: "")

        /*
         * Description
         */
        vh.binding.viewDescription.text = entity.description

        /*
         * Total
         */
        vh.binding.viewTotal.text =
            mNumter.formatCurrency(subtotal)

        /*
         * Discount
         */
        if (discount == 0.0) {
            vh.binding.viewDiscount.hide()
        }
        else {
            // Discount type 2 shows the computed discount as currency. Any other type shows the
            // raw discount_amount with a percent sign, so 10.0 becomes "10.0%".
            val value = if (entity.discount_type == 2)
                mNumter.formatCurrency(discount)
            else
                entity.discount_amount.toString() + "%"

            vh.binding.viewDiscount.text = mStringDiscount
                .plus(" ")
                .plus(value)

            vh.binding.viewDiscount.show()
        }

        /*
         * Tax
         */
        if (tax == 0.0) {
            vh.binding.viewTax.hide()
        }
        else {
            // For a tax-inclusive item with tax_rate 7.5, this builds mStringTax, then " (", then
            // mStringInclusive, then ")", then " 7.5%".
            var text = mStringTax.plus(if(entity.tax_inclusive) " (".plus(mStringInclusive).plus(")") else "")
            text += " ".plus(entity.tax_rate).plus("%")

            vh.binding.viewTax.show()
            vh.binding.viewTax.text = text
        }
    }

    /**
     * Only the item text is shown; the header's other fields are used only by the diff.
     */
    private fun bindHeaderViewHolder(vh: HeaderViewHolder, header: LineitemUi.Header) {
        vh.binding.viewTitle.text = header.item
    }

    private fun bindSeparatorViewHolder(vh: SeparatorViewHolder, separator: LineitemUi.Separator) {
        vh.binding.viewLabel.text = separator.label
        vh.binding.viewTotal.text = mNumter.formatCurrency(separator.total)
    }

    /**
     * currentList is read-only, so it is copied before the swap, and submitList then diffs the new
     * order as a move. Both positions must be valid indices, or Collections.swap throws
     * IndexOutOfBoundsException.
     */
    fun swipe(startPosition: Int, endPosition: Int) {
        val _list = currentList.toMutableList()
        Collections.swap(_list, startPosition, endPosition)

        submitList(_list)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    /**
     * Storing the discount does not notify the adapter, so rows already bound keep their old
     * figures until they are rebound.
     */
    fun submitDiscount(discount: Discount) {
        mDiscount = discount
    }

    fun submitTax(tax: Tax) {
        mTax = tax
    }

    /*
     * ---------
     * INTERFACE
     * ---------
     */
    interface EventListener {
        fun onClick(lineitem: Lineitem)
    }

    /*
     * ------------
     * VIEW HOLDER
     * ------------
     */
    inner class UnknownViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class EntityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListLineitemBinding.bind(view)

        init {
            // The position is read when the click happens, not when the holder is bound.
            // NO_POSITION is skipped because the row may be being removed or laid out. Only entity
            // rows use this holder, so the cast to Entity matches.
            view.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val entity = getItem(bindingAdapterPosition)
                    if (entity != null) mEvent?.onClick((entity as LineitemUi.Entity).value)
                }
            }
        }
    }
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListLineitemHeaderBinding.bind(view)
    }
    inner class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListLineitemSeparatorBinding.bind(view)
    }
}
