/*
 * Wraps a single Localize as a named setting, with JSON output via gson and value equality over
 * the name and the Localize.
 */
package com.sytatra.app.models.settings

import com.sytatra.app.models.subs.Localize
import com.sytatra.app.utils.gson

data class LocalizeSetting (
    override var setting_name: String = "Localize",

    var localize: Localize
) : SettingContent {
    companion object {
        fun default() : LocalizeSetting {
            return LocalizeSetting(
                setting_name = "Localize",
                localize = Localize()
            )
        }
    }

    override fun toString() : String {
        return gson().toJson(this, this.javaClass)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizeSetting) return false

        if (setting_name != other.setting_name) return false
        if (localize != other.localize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setting_name.hashCode()
        result = 31 * result + localize.hashCode()
        return result
    }
}
