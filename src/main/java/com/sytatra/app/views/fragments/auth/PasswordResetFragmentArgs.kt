/*
 * Holds the email argument that the password-reset screen receives. It converts that argument to
 * and from a Bundle or a SavedStateHandle under the single key "email". The two companion
 * factories reverse toBundle and toSavedStateHandle, so a value written by either one survives a
 * round trip, null included.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PasswordResetFragmentArgs(
  public val email: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PasswordResetFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(PasswordResetFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return PasswordResetFragmentArgs(__email)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasswordResetFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return PasswordResetFragmentArgs(__email)
    }
  }
}
