/*
 * Holds the single required uuid argument for the client edit screen and converts it to and from a
 * Bundle and a SavedStateHandle. Both directions use the key "uuid", so what toBundle or
 * toSavedStateHandle writes, the matching factory reads back. Reading throws
 * IllegalArgumentException when the key is absent or maps to null, so every instance holds a
 * non-null uuid.
 */
package com.sytatra.app.views.fragments.clients

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientEditFragmentArgs(
    val uuid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uuid", this.uuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientEditFragmentArgs {
            // Set before any read so that values in the Bundle are unparcelled with this class's
            // loader.
            bundle.setClassLoader(ClientEditFragmentArgs::class.java.getClassLoader())
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            // The branches above guarantee a non-null value here, which lets it pass as the
            // non-null String parameter.
            return ClientEditFragmentArgs(__uuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientEditFragmentArgs {
            val __uuid : String?
            if (savedStateHandle.contains("uuid")) {
                // The stored value is read as a String?, so a null stored under the key reaches
                // the check below.
                __uuid = savedStateHandle["uuid"]
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return ClientEditFragmentArgs(__uuid)
        }
    }
}
