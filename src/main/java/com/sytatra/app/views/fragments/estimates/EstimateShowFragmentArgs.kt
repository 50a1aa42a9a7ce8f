/*
 * Holds the single required uuid argument of the estimate show screen and converts it to and from
 * a Bundle or a SavedStateHandle. Both readers reject a missing key and a null value by throwing
 * IllegalArgumentException, so a built instance always has a non-null uuid.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EstimateShowFragmentArgs(
  val uuid: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key "uuid" must match the one read in fromBundle and fromSavedStateHandle.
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
    fun fromBundle(bundle: Bundle): EstimateShowFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(EstimateShowFragmentArgs::class.java.classLoader)
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return EstimateShowFragmentArgs(__uuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EstimateShowFragmentArgs {
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        // The type parameter of the get is inferred from the declared String? variable, and the
        // null check below then enforces non-null.
        __uuid = savedStateHandle["uuid"]
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return EstimateShowFragmentArgs(__uuid)
    }
  }
}
