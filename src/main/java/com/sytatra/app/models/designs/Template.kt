/*
 * Room entity for the "templates" table, Parcelable for passing between Android components,
 * holding a name, code, image and tags beside the Assetable fields; clone() copies it with a
 * separately cloned image and toString() renders it as JSON.
 */
package com.sytatra.app.models.designs

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.models.Media
import com.sytatra.app.utils.gson
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "templates")
data class Template(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var name: String,
    var code: String,
    var image: Media,
    var tags: String?,
    var fallback: Boolean = false,
    var order: Long = 0,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Assetable(), Parcelable {

    /**
     * Only image is replaced by its own clone(); the strings and other fields are carried over
     * unchanged, just as copy() would do.
     */
    fun clone(): Template {
        return copy(
            id = id,
            uuid = uuid,
            name = name,
            code = code,
            image = image.clone(),
            tags = tags,
            fallback = fallback,
            order = order,
            deleted_at = deleted_at,
            created_at = created_at,
            updated_at = updated_at
        )
    }

    override fun toString(): String = gson().toJson(this, this::class.java)

    companion object {

        const val CODE_1 = "1001"

        const val CODE_2 = "1002"

        const val CODE_3 = "1003"

        const val model = "Template"

        // Repeats the tableName given to @Entity above.
        const val table = "templates"

    }

}
