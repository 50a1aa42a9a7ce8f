/*
 * Holds the two optional navigation arguments of the estimate editing screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "uuid" and "client_uuid". The writing and
 * reading code must use identical key strings, or values are silently lost as null.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EstimateAlterFragmentArgs(
    val uuid: String? = null,
    val clientUuid: String? = null,
) : NavArgs {
    /**
     * Both keys are always written, even when the value is null, so a round trip keeps the null
     * rather than dropping the key.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("uuid", uuid)
        putString("client_uuid", clientUuid)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["uuid"] = uuid
        this["client_uuid"] = clientUuid
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EstimateAlterFragmentArgs {
            bundle.classLoader = EstimateAlterFragmentArgs::class.java.classLoader
            // A missing key yields null, the same as the constructor default. For example, a
            // bundle holding only uuid="e1" gives EstimateAlterFragmentArgs("e1", null).
            return EstimateAlterFragmentArgs(
                uuid = if (bundle.containsKey("uuid")) bundle.getString("uuid") else null,
                clientUuid = if (bundle.containsKey("client_uuid")) bundle.getString("client_uuid") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EstimateAlterFragmentArgs = EstimateAlterFragmentArgs(
            uuid = if (savedStateHandle.contains("uuid")) savedStateHandle["uuid"] else null,
            clientUuid = if (savedStateHandle.contains("client_uuid")) savedStateHandle["client_uuid"] else null,
        )
    }
}
