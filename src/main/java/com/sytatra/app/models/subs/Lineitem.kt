/*
 * Prices one line item and, through the companion, totals a list of items. Per-line methods apply
 * their own tax or discount only when the tax_on or discount_on code is 2; otherwise they return
 * the plain price or 0. Callers chain grandSubtotal, then grandDiscount with that subtotal, then
 * grandTax with both results. The defaulted parameters of total let a caller pass in values it has
 * already computed.
 */
package com.sytatra.app.models.subs

import android.os.Parcelable
import com.sytatra.app.utils.gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lineitem(
    var uuid: String,
    var item_id: Long,
    var name: String,
    var unit_price: Double,
    var description: String? = null,
    var unit: String? = null,
    var category: String? = null,
    var qty: Double = 1.0,
    // 1: percentage, 2: fixed amount per unit
    var discount_type: Int = 1,
    var discount_amount: Double = 0.0,
    var taxable: Boolean = true,
    var tax_rate: Double = 0.0,
    var tax_inclusive: Boolean = false,
    var order: Long = 0
) : Parcelable {

    fun clone(): Lineitem {
        return copy(
            uuid = this.uuid,
            item_id = this.item_id,
            name = this.name,
            unit_price = this.unit_price,
            description = this.description,
            unit = this.unit,
            category = this.category,
            qty = this.qty,
            discount_type = this.discount_type,
            discount_amount = this.discount_amount,
            taxable = this.taxable,
            tax_rate = this.tax_rate,
            tax_inclusive = this.tax_inclusive,
            order = this.order
        )
    }

    // tax_on: 0 none, 1 on subtotal, 2 per line item
    fun unitPrice(tax_on: Int? = 1): Double {
        // Removes the included tax from the stored price only for per-line tax on a taxable,
        // tax-inclusive item; for example, 110 at rate 10 gives 110 / 1.1 = 100.
        return if (tax_on == 2 && taxable && tax_inclusive) {
            unit_price / (1 + 1 * tax_rate / 100)
        } else {
            unit_price
        }
    }

    fun subtotal(tax_on: Int? = 1): Double {
        return unitPrice(tax_on) * qty
    }

    // discount_on: 0 none, 1 on subtotal, 2 per line item
    fun discount(tax_on: Int? = 1, discount_on: Int? = 1, unitPrice: Double = unitPrice(tax_on)): Double {
        // Type 1 takes a percentage of the net unit price, for example 100 × 10 / 100 × qty 2 =
        // 20; type 2 takes a fixed amount per unit; any other type gives 0.
        return if (discount_on == 2) {
            when (discount_type) {
                1 -> unitPrice * discount_amount / 100 * qty
                2 -> discount_amount * qty
                else -> 0.0
            }
        } else {
            0.0
        }
    }

    fun tax(tax_on: Int? = 1, unitPrice: Double = unitPrice(tax_on)): Double {
        // Tax is computed on the net unit price, not on the price after discount; for example, 100
        // × 10 / 100 × qty 2 = 20.
        return if (tax_on == 2 && taxable) {
            unitPrice * tax_rate / 100 * qty
        } else {
            0.0
        }
    }

    fun total(tax_on: Int? = 1,
              discount_on: Int? = 1,
              unitPrice: Double = unitPrice(tax_on),
              discount: Double = discount(tax_on, discount_on, unitPrice),
              tax: Double = tax(tax_on, unitPrice)
    ): Double {
        return (unitPrice * qty) - discount + tax
    }

    override fun toString(): String {
        return gson().toJson(this, javaClass)
    }

    companion object {
        /**
         * When tax is on the subtotal and inclusive, the tax is removed once from the summed
         * gross. When tax is per line, each line removes its own tax through subtotal. Unknown
         * modes give 0.
         */
        fun grandSubtotal(mLineitems: List<Lineitem>, mTax: Tax): Double {
            return if (mTax.on == 0) {
                mLineitems.sumByDouble { it.unit_price * it.qty }
            } else if (mTax.on == 1 && !mTax.inclusive) {
                mLineitems.sumByDouble { it.unit_price * it.qty }
            } else if (mTax.on == 1 && mTax.inclusive) {
                mLineitems.sumByDouble { it.unit_price * it.qty } / (1 + 1 * mTax.rate / 100)
            } else if (mTax.on == 2) {
                mLineitems.sumByDouble { it.subtotal(mTax.on) }
            } else {
                0.0
            }
        }

        fun grandDiscount(mLineitems: List<Lineitem>, mDiscount: Discount, mTax: Tax, mSubtotal: Double): Double {
            return when (mDiscount.on) {
                0 -> 0.0
                1 -> {
                    if (mDiscount.type == 2) {
                        mDiscount.amount
                    } else {
                        // Type 2 subtracts a flat amount; any other type treats amount as a
                        // percentage of the subtotal passed in.
                        mDiscount.amount * mSubtotal / 100
                    }
                }
                2 -> {
                    mLineitems.sumByDouble { it.discount(mTax.on, 2) }
                }
                else -> 0.0
            }
        }

        fun grandTax(mLineitems: List<Lineitem>, mDiscount: Double, mTax: Tax, mSubtotal: Double): Double {
            return when (mTax.on) {
                0 -> 0.0
                // Subtotal-level tax applies after the discount, for example (200 − 20) × 10 / 100
                // = 18. Per-line tax sums each line's tax, which is computed without any discount.
                1 -> (mSubtotal - mDiscount) * mTax.rate / 100
                2 -> mLineitems.sumByDouble { it.tax(2) }
                else -> 0.0
            }
        }
    }
}
