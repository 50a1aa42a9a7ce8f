/*
 * Holds the optional uuid argument for the payment option edit screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "uuid". Both readers fall back to null when the key
 * is absent.
 */
package com.sytatra.app.views.fragments.settings.paymentoptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentoptionSettingAlterFragmentArgs(
  val uuid: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when uuid is null, so fromBundle finds it present and still reads
    // back null.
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
    fun fromBundle(bundle: Bundle): PaymentoptionSettingAlterFragmentArgs {
      // The class loader is set before any read, so the bundle unpacks its values with this
      // class's loader.
      bundle.setClassLoader(PaymentoptionSettingAlterFragmentArgs::class.java.classLoader)
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
      } else {
        __uuid = null
      }
      return PaymentoptionSettingAlterFragmentArgs(__uuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentoptionSettingAlterFragmentArgs {
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        __uuid = savedStateHandle["uuid"]
      } else {
        __uuid = null
      }
      return PaymentoptionSettingAlterFragmentArgs(__uuid)
    }
  }
}
