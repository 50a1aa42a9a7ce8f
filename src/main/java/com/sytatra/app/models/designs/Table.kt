/*
 * Room entity for the "tables" table that is also Parcelable, carrying line-item display flags, an
 * optional divider and an image beside the Assetable fields; clone() copies it with separately
 * cloned nested objects and toString() renders it as JSON.
 */
package com.sytatra.app.models.designs

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.Divider
import com.sytatra.app.utils.gson
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tables")
data class Table(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var name: String,
    var code: String,
    var image: Media,
    var divider: Divider?,
    var tags: String?,
    var fallback: Boolean = false,
    var order: Long = 0,
    var lineitem_number: Boolean = true,
    var lineitem_description: Boolean = true,
    var lineitem_group_by_category: Boolean = false,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Assetable(), Parcelable {

    /**
     * A plain data-class copy would share the same Media and Divider instances; here those two
     * come from their own clone() calls instead, and a null divider stays null.
     */
    fun clone(): Table {
        return copy(
            id = id,
            uuid = uuid,
            name = name,
            code = code,
            image = image.clone(),
            divider = divider?.clone(),
            lineitem_number = lineitem_number,
            lineitem_description = lineitem_description,
            lineitem_group_by_category = lineitem_group_by_category,
            tags = tags,
            fallback = fallback,
            order = order,
            deleted_at = deleted_at,
            created_at = created_at,
            updated_at = updated_at
        )
    }

    /**
     * Serializes this row to JSON using its runtime class.
     */
    override fun toString(): String = gson().toJson(this, this::class.java)

    companion object {

        const val CODE_1 = "1001"

        const val CODE_2 = "1002"

        const val CODE_3 = "1003"

        const val CODE_4 = "1004"

        const val model = "Table"

        // Repeats the tableName given to @Entity above.
        const val table = "tables"

    }

}
