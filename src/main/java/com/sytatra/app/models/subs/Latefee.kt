/*
 * Holds one parcelable late-fee setting: a type code from the companion constants, an amount whose
 * meaning depends on that type, and a late value that defaults to 7.
 */
package com.sytatra.app.models.subs

import android.os.Parcelable
import com.sytatra.app.utils.gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class Latefee(
    var type: Int = TYPE_PERCENTAGE,
    var amount: Double = 0.0,
    var late: Int = 7
) : Parcelable {

    fun clone(): Latefee {
        return copy(
            type = this.type,
            amount = this.amount,
            late = this.late
        )
    }

    override fun toString(): String {
        return gson().toJson(this, javaClass)
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_PERCENTAGE = 1
        const val TYPE_FLAT = 2
    }
}
