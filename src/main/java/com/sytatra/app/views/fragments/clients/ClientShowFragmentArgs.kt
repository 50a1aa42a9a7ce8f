/*
 * Carries the one required client uuid argument to the client detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "uuid". Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so every instance they return has
 * a non-null uuid.
 */
package com.sytatra.app.views.fragments.clients

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientShowFragmentArgs(
  val uuid: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uuid", this.uuid)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uuid", this.uuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClientShowFragmentArgs {
      // Sets this class's loader on the bundle before reading, so any parceled values in it can be
      // unmarshalled.
      bundle.setClassLoader(ClientShowFragmentArgs::class.java.classLoader)
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return ClientShowFragmentArgs(__uuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientShowFragmentArgs {
      // Checking for the key before reading its value separates a missing argument from one stored
      // as null, and each case gets its own error message.
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        __uuid = savedStateHandle["uuid"]
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return ClientShowFragmentArgs(__uuid)
    }
  }
}
