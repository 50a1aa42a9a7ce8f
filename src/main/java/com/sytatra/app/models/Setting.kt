/*
 * Stores one named settings entry per row in the Room table "settings", scoped to a business and
 * syncable, with its payload held as a SettingContent. The companion gives the model and table
 * names and a set of NAME_ constants, and toString renders the whole row as JSON.
 */
package com.sytatra.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.models.settings.SettingContent
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.gson

@Entity(tableName = "settings")
data class Setting(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var name: String,
    var content: SettingContent,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null,
): Syncable() {

    companion object {
        const val model = "Setting"
        const val table = "settings"

        const val NAME_LOCALIZE = "Localize"
        const val NAME_INVOICE = "Invoice"
        const val NAME_ESTIMATE = "Estimate"
        const val NAME_DISCOUNT = "Discount"
        const val NAME_TAX = "Tax"
    }

    /**
     * Passing the runtime class makes gson serialize this object's own declared fields, content
     * included.
     */
    override fun toString(): String {
        return gson().toJson(this, this.javaClass)
    }
}
