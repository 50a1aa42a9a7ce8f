/*
 * Renders a list of other charges, such as fees or discounts, as label and total rows whose layout
 * the template fragment supplies. Each row's label is the charge name plus a suffix in
 * parentheses. The suffix shows the percentage for percentage-type charges and, when the charge is
 * taxed, the taxable subtotal and its tax. Amounts are worked out by the Othercharge methods
 * against baseTotal and formatted by a single Numter instance. The tax and inclusive words come
 * from the Label given at construction.
 */
package com.sytatra.app.templates.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sytatra.app.R
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.templates.fragments.BaseTemplateFragment
import com.sytatra.app.utils.numter.Numter

class TemplateOtherchargeAdapter(
    context: Context,
    private val fragment: BaseTemplateFragment,
    private val label: Label,
    private val baseTotal: Double = 0.0,
) : ListAdapter<Othercharge, TemplateOtherchargeAdapter.ViewHolder>(ItemDiffCallback()) {

    companion object {
        class ItemDiffCallback : DiffUtil.ItemCallback<Othercharge>() {
            override fun areItemsTheSame(
                oldOthercharge: Othercharge,
                newOthercharge: Othercharge
            ): Boolean {
                return oldOthercharge.uuid == newOthercharge.uuid
            }

            override fun areContentsTheSame(
                oldOthercharge: Othercharge,
                newOthercharge: Othercharge
            ): Boolean {
                // Name, type, amount and the tax fields are compared, so a change to any of them
                // rebinds the row.
                return oldOthercharge.name == newOthercharge.name &&
                        oldOthercharge.type == newOthercharge.type &&
                        oldOthercharge.amount == newOthercharge.amount &&
                        oldOthercharge.tax_rate == newOthercharge.tax_rate &&
                        oldOthercharge.taxable == newOthercharge.taxable &&
                        oldOthercharge.tax_inclusive == newOthercharge.tax_inclusive
            }
        }
    }

    private val mNumter = Numter(context)
    /**
     * Both words are read once here, so a Label changed after construction is not reflected in the
     * rows.
     */
    private val strTax = label.tax
    private val strInclusive = label.lineitem_tax_inclusive

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The fragment decides the row layout, so R.id.view_label and R.id.view_total may be
        // absent; the safe calls below then leave those views unset.
        return ViewHolder(fragment.getOtherchargeView(parent))
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val othercharge: Othercharge = getItem(position)
        val viewChargeLabel = vh.itemView.findViewById<TextView>(R.id.view_label)
        val viewChargeTotal = vh.itemView.findViewById<TextView>(R.id.view_total)

        var label = othercharge.name

        // This and the next branch are mutually exclusive: here the charge is untaxed or has a
        // zero rate. So the percentage appears at most once. For example, a type-1 charge named
        // Service with amount 10.0 and taxable false reads "Service (10.0%)".
        if (othercharge.type == 1 && (!othercharge.taxable || othercharge.tax_rate == 0.0)) {
            label += " (${othercharge.amount}%)"
        }

        if (othercharge.taxable && othercharge.tax_rate != 0.0) {
            // The subtotal has to be computed first because tax is derived from it rather than
            // from baseTotal. For a type-1 charge with amount 10.0, the label becomes "Name
            // (10.0%, <subtotal> + <tax> <tax word>)", with the inclusive word added before the
            // closing parenthesis when tax_inclusive is set.
            val subTotal = othercharge.subtotal(baseTotal)
            val tax = othercharge.tax(subTotal)
            label += " ("
            label += if (othercharge.type == 1) "${othercharge.amount}%, " else ""
            label += "${mNumter.formatCurrency(subTotal)} + ${mNumter.formatCurrency(tax)} $strTax"
            label += if (othercharge.tax_inclusive) " $strInclusive" else ""
            label += ")"
        }

        viewChargeLabel?.text = label
        viewChargeTotal?.text = mNumter.formatCurrency(othercharge.total(baseTotal))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
