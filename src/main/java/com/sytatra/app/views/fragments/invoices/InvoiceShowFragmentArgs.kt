/*
 * Holds the single non-null uuid argument of the invoice show screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "uuid". Both from-methods throw
 * IllegalArgumentException unless that key is present with a non-null value, so a built instance
 * never holds a null uuid.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InvoiceShowFragmentArgs(
  val uuid: String,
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
    fun fromBundle(bundle: Bundle): InvoiceShowFragmentArgs {
      // The class loader is set before any value is read, so the bundle resolves its contents with
      // this class's loader.
      bundle.setClassLoader(InvoiceShowFragmentArgs::class.java.classLoader)
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return InvoiceShowFragmentArgs(__uuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceShowFragmentArgs {
      // The same two checks run on the SavedStateHandle, so both sources accept and reject the
      // same inputs.
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        __uuid = savedStateHandle["uuid"]
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return InvoiceShowFragmentArgs(__uuid)
    }
  }
}
