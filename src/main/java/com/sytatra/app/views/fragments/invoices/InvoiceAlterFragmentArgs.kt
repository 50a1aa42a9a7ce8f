/*
 * Carries the three navigation arguments of the invoice alter screen and converts them to and from
 * a Bundle or a SavedStateHandle. The to-methods write each value under a fixed key, and the
 * from-methods read the same keys back, so "uuid", "client_uuid" and "alterAction" must stay
 * identical on both sides. Missing keys fall back to the constructor defaults, while an
 * alterAction key that holds null is rejected.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytatra.app.models.enums.AlterAction
import java.io.Serializable

/**
 * With no arguments, the instance holds null for both ids and AlterAction.NONE, which matches what
 * the from-methods build from an empty source.
 */
data class InvoiceAlterFragmentArgs(
    val uuid: String? = null,
    val clientUuid: String? = null,
    val alterAction: com.sytatra.app.models.enums.AlterAction = com.sytatra.app.models.enums.AlterAction.NONE
) : NavArgs {
    /**
     * Null ids are still written, so their keys exist afterwards and read back as null. Whichever
     * of Parcelable or Serializable the AlterAction class implements picks the put call. If it
     * implements neither, the key is left out, and fromBundle later yields NONE.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("client_uuid", this.clientUuid)
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
            result.putParcelable("alterAction", this.alterAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
            result.putSerializable("alterAction", this.alterAction as Serializable)
        }
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but the values go into a SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uuid", this.uuid)
        result.set("client_uuid", this.clientUuid)
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
            result.set("alterAction", this.alterAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
            result.set("alterAction", this.alterAction as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceAlterFragmentArgs {
            // Lets the Bundle resolve parcelled or serialized values with this app's class loader
            // before any get call.
            bundle.classLoader = InvoiceAlterFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
            } else {
                __uuid = null
            }
            val __clientUuid : String?
            if (bundle.containsKey("client_uuid")) {
                __clientUuid = bundle.getString("client_uuid")
            } else {
                __clientUuid = null
            }
            val __alterAction : com.sytatra.app.models.enums.AlterAction?
            if (bundle.containsKey("alterAction")) {
                if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)
                    || Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __alterAction = bundle.get("alterAction") as com.sytatra.app.models.enums.AlterAction?
                } else {
                    throw UnsupportedOperationException(AlterAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__alterAction == null) {
                    throw IllegalArgumentException("Argument \"alterAction\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                __alterAction = com.sytatra.app.models.enums.AlterAction.NONE
            }
            return InvoiceAlterFragmentArgs(__uuid, __clientUuid, __alterAction)
        }

        /**
         * Mirrors fromBundle with the same defaults and null check, but sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceAlterFragmentArgs {
            val __uuid : String?
            if (savedStateHandle.contains("uuid")) {
                __uuid = savedStateHandle["uuid"]
            } else {
                __uuid = null
            }
            val __clientUuid : String?
            if (savedStateHandle.contains("client_uuid")) {
                __clientUuid = savedStateHandle["client_uuid"]
            } else {
                __clientUuid = null
            }
            val __alterAction : com.sytatra.app.models.enums.AlterAction?
            if (savedStateHandle.contains("alterAction")) {
                if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)
                    || Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
                    __alterAction = savedStateHandle.get<com.sytatra.app.models.enums.AlterAction?>("alterAction")
                } else {
                    throw UnsupportedOperationException(AlterAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__alterAction == null) {
                    throw IllegalArgumentException("Argument \"alterAction\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                __alterAction = com.sytatra.app.models.enums.AlterAction.NONE
            }
            return InvoiceAlterFragmentArgs(__uuid, __clientUuid, __alterAction)
        }
    }
}
