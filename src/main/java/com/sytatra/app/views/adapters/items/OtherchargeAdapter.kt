/*
 * Lists extra charges, and each row shows a label built from the charge's name, type and tax
 * settings, plus the charge's total. Totals are worked out against a base total that lives in the
 * adapter rather than in the items. For that reason, submitBaseTotal rebinds every row instead of
 * going through DiffUtil, which matches charges by uuid. The readOnly flag, fixed when the adapter
 * is built, switches row backgrounds. Taps report both the charge and its adapter position to the
 * registered listener.
 */
package com.sytatra.app.views.adapters.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListOtherchargeBinding
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.utils.numter.Numter

class OtherchargeAdapter(
    private val context: Context,
    private val readOnly: Boolean = false,
) : ListAdapter<Othercharge, OtherchargeAdapter.ViewHolder>(ItemDiffCallback()) {
    companion object {
        class ItemDiffCallback : DiffUtil.ItemCallback<Othercharge>() {
            override fun areItemsTheSame(oldOthercharge: Othercharge, newOthercharge: Othercharge) =
                oldOthercharge.uuid == newOthercharge.uuid

            override fun areContentsTheSame(
                oldOthercharge: Othercharge,
                newOthercharge: Othercharge
            ): Boolean {
                // uuid is not compared here because areItemsTheSame has already matched it.
                return oldOthercharge.name == newOthercharge.name
                        && oldOthercharge.type == newOthercharge.type
                        && oldOthercharge.amount == newOthercharge.amount
                        && oldOthercharge.taxable == newOthercharge.taxable
                        && oldOthercharge.tax_rate == newOthercharge.tax_rate
                        && oldOthercharge.tax_inclusive == newOthercharge.tax_inclusive
            }
        }
    }

    private var mEvent: EventListener? = null
    private val mNumter = Numter(context)

    private val strTax = context.getString(R.string.inv_form_tax)
    private val strInclusive = context.getString(R.string.inv_form_tax_inclusive)

    /**
     * This is passed to Othercharge.subtotal and total. It starts at 0.0, so rows bound before
     * submitBaseTotal is called are computed against zero.
     */
    private var mBaseTotal = 0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_othercharge, parent, false))

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val othercharge = getItem(position)

        /*
         * Name
         */
        val name = "${othercharge.name}" + when {
            othercharge.type == 1 && (!othercharge.taxable || othercharge.tax_rate == 0.0) -> " (${othercharge.amount}%)"
            else -> ""
        }

        /*
         * Total
         */
        val otherchargeName = name + if(othercharge.taxable && othercharge.tax_rate != 0.0) {
            val subtotal = othercharge.subtotal(mBaseTotal)
            val tax = othercharge.tax(subtotal)

            val extra = if(othercharge.type == 1)
                "${othercharge.amount}%, "
            else ""

            " (" +
                    "$extra" +
                    "${mNumter.formatCurrency(subtotal)} " +
                    "+ " +
                    "${mNumter.formatCurrency(tax)} $strTax" +
                    (if(othercharge.tax_inclusive) " $strInclusive" else "") +
                        ")"
        } else ""

        // Only read-only adapters set a background. Since readOnly is the same for the whole
        // adapter, every row gets the same treatment.
        if(readOnly) {
            val view = vh.binding.root
            val background = ContextCompat.getDrawable(context, R.drawable.component_input_read_only_background)
            view.setBackground(background)
        }

        vh.binding.viewName.text = otherchargeName
        vh.binding.viewAmount.text = mNumter.formatCurrency(othercharge.total(mBaseTotal))
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    fun submitBaseTotal(value: Double) {
        mBaseTotal = value
        // The items themselves are unchanged, so a submitted list would produce no diff. A full
        // rebind is the only way the totals pick up the new base.
        notifyDataSetChanged()
    }

    /*
     * ---------
     * INTERFACE
     * ---------
     */
    interface EventListener {
        fun onClick(othercharge: Othercharge, position: Int)
    }

    /*
     * ------------
     * VIEW HOLDER
     * ------------
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListOtherchargeBinding.bind(view)

        init {
            // The position is read at click time and passed on together with the charge.
            // NO_POSITION is skipped while the row is being removed or laid out.
            view.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    mEvent?.onClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
                }
            }
        }
    }
}
