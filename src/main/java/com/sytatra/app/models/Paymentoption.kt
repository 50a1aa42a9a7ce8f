/*
 * Stores a business's payment option as a Room row in "paymentoptions" that can also be parcelled
 * and synced, with its kind given by an integer type code. The companion sorts those codes into
 * gateway, button and instruction groups, and duplicate uses the button group to decide whether an
 * attached image must be copied. clone returns a new object with its own button, while duplicate
 * changes this object in place and returns it.
 */
package com.sytatra.app.models

import android.content.Context
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.models.designs.Button
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.gson
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "paymentoptions")
data class Paymentoption(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var type: Int,
    var title: String,
    var description: String?,
    var button: Button? = null,
    var order: Long = 0,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null,
) : Syncable(), Parcelable {

    companion object {
        const val model = "Paymentoption"
        const val table = "paymentoptions"

        /**
         * Codes are grouped by hundreds: 1xx gateway, 2xx button, 3xx instruction, matching the
         * group functions below.
         */
        const val TYPE_PAYPAL = 101

        const val TYPE_CLICKABLE_BUTTON = 201

        const val TYPE_BANK_TRANSFER = 301
        const val TYPE_CHECK = 302
        const val TYPE_CASH = 303
        const val TYPE_OTHER = 304

        fun groupGateway(): List<Int> {
            return listOf(TYPE_PAYPAL)
        }

        fun groupButton(): List<Int> {
            return listOf(TYPE_CLICKABLE_BUTTON)
        }

        fun groupInstruction(): List<Int> {
            return listOf(TYPE_BANK_TRANSFER, TYPE_CHECK, TYPE_CASH, TYPE_OTHER)
        }
        fun List<Paymentoption>.clone(): List<Paymentoption>{
            return this.map {
                it.clone()
            }
        }
        /**
         * Options whose duplicate returns null are dropped by mapNotNull, so the result can be
         * shorter than the input.
         */
        suspend fun duplicate(paymentoptions: List<Paymentoption>, context: Context): List<Paymentoption>{
            return paymentoptions.mapNotNull {
                it.duplicate(context)
            }
        }
    }

    // Button options carry an image that has to be duplicated as well; fails with null if that is not possible
    suspend fun duplicate(context: Context): Paymentoption?{
        val button = this.button
        // Only button-type options that actually hold a button need the image step; every other
        // option comes back unchanged.
        if(groupButton().contains(this.type) && button != null){
            val image = button.image
            image ?: return null
            val newImage = image.duplicate(context)
            if(newImage != null){
                // The new image is written into the existing button, so anything sharing that
                // button sees the change.
                button.image = newImage
                this.button = button
                return this
            }
            return null
        }
        return this
    }

    override fun toString(): String {
        return gson().toJson(this, this.javaClass)
    }

    fun clone(): Paymentoption {
        // copy alone would keep the same button reference; cloning it keeps edits to the copy's
        // button away from the original.
        return this.copy(
            id = id,
            uuid = uuid,
            business_id = business_id,
            type = type,
            title = title,
            description = description,
            button = button?.clone(),
            order = order,
            deleted_at = deleted_at,
            created_at = created_at,
            updated_at = updated_at,
        )
    }
}
