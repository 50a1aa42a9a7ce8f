/*
 * Holds the one boolean argument of the email verification screen, crossCheck. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "crossCheck". Both readers
 * fall back to false when the key is absent, which matches the constructor default. As a result,
 * toBundle followed by fromBundle gives back an equal instance.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailVerificationFragmentArgs(
    val crossCheck: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("crossCheck", this.crossCheck)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("crossCheck", this.crossCheck)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            // The bundle's class loader is replaced with this class's loader before any key is
            // read.
            bundle.classLoader = EmailVerificationFragmentArgs::class.java.classLoader
            val __crossCheck : Boolean
            // A missing key is not an error here; it yields false, the same value as the
            // constructor default.
            if (bundle.containsKey("crossCheck")) {
                __crossCheck = bundle.getBoolean("crossCheck")
            } else {
                __crossCheck = false
            }
            return EmailVerificationFragmentArgs(__crossCheck)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailVerificationFragmentArgs {
            val __crossCheck : Boolean?
            if (savedStateHandle.contains("crossCheck")) {
                __crossCheck = savedStateHandle["crossCheck"]
                // A key that is present but holds null is rejected with an exception rather than
                // treated as false, so only an absent key gets the default.
                if (__crossCheck == null) {
                    throw IllegalArgumentException("Argument \"crossCheck\" of type boolean does not support null values")
                }
            } else {
                __crossCheck = false
            }
            return EmailVerificationFragmentArgs(__crossCheck)
        }
    }
}
