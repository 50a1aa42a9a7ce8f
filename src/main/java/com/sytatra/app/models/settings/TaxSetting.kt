/*
 * Wraps a single Tax as a named setting so it fits SettingContent, serialises to JSON via gson,
 * and compares by name and tax.
 */
package com.sytatra.app.models.settings

import com.sytatra.app.models.subs.Tax
import com.sytatra.app.utils.gson

data class TaxSetting (
    override var setting_name: String = "Tax",

    var tax: Tax
) : SettingContent {
    companion object {
        /**
         * Builds the standard tax setting around a fresh Tax(), repeating the constructor's
         * default name.
         */
        fun default() : TaxSetting {
            return TaxSetting(
                setting_name = "Tax",
                tax = Tax()
            )
        }
    }

    override fun toString() : String {
        return gson().toJson(this, this.javaClass)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxSetting) return false

        if (setting_name != other.setting_name) return false
        if (tax != other.tax) return false

        return true
    }

    /**
     * Matches equals: only the name and tax feed the hash.
     */
    override fun hashCode(): Int {
        var result = setting_name.hashCode()
        result = 31 * result + tax.hashCode()
        return result
    }
}
