/*
 * Wraps a single Discount as a named setting so it can be handled through SettingContent, printed
 * as JSON and compared by value; default() builds one around a fresh Discount().
 */
package com.sytatra.app.models.settings

import com.sytatra.app.models.subs.Discount
import com.sytatra.app.utils.gson

data class DiscountSetting (
    override val setting_name: String = "Discount",

    var discount: Discount
) : SettingContent {
    companion object {
        /**
         * Builds the standard discount setting, passing the name explicitly even though it matches
         * the constructor default.
         */
        fun default() : DiscountSetting {
            return DiscountSetting(
                setting_name = "Discount",
                discount = Discount()
            )
        }
    }

    override fun toString() : String {
        return gson().toJson(this, this.javaClass)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountSetting) return false

        if (setting_name != other.setting_name) return false
        if (discount != other.discount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setting_name.hashCode()
        result = 31 * result + discount.hashCode()
        return result
    }
}
