/*
 * Holds the single required page argument for ContentSettingFragment and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "page". Each conversion first checks how
 * DynamicPage can be stored: as Parcelable if it implements that interface, else as Serializable,
 * and otherwise it throws UnsupportedOperationException. An enum type is Serializable through
 * java.lang.Enum, so for an enum the Serializable path applies unless it also implements
 * Parcelable.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytatra.app.models.enums.DynamicPage
import java.io.Serializable

public data class ContentSettingFragmentArgs(
  public val page: DynamicPage,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DynamicPage::class.java)) {
      result.putParcelable("page", this.page as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DynamicPage::class.java)) {
      result.putSerializable("page", this.page as Serializable)
    } else {
      throw UnsupportedOperationException(DynamicPage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DynamicPage::class.java)) {
      result.set("page", this.page as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DynamicPage::class.java)) {
      result.set("page", this.page as Serializable)
    } else {
      throw UnsupportedOperationException(DynamicPage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContentSettingFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app-defined Parcelable or Serializable
      // values such as DynamicPage.
      bundle.setClassLoader(ContentSettingFragmentArgs::class.java.classLoader)
      val __page : DynamicPage?
      if (bundle.containsKey("page")) {
        if (Parcelable::class.java.isAssignableFrom(DynamicPage::class.java) ||
            Serializable::class.java.isAssignableFrom(DynamicPage::class.java)) {
          // A stored value of some other type makes this cast throw ClassCastException rather than
          // yield null.
          __page = bundle.get("page") as DynamicPage?
        } else {
          throw UnsupportedOperationException(DynamicPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key holding null is rejected here, and a missing key is rejected below; both end in
        // IllegalArgumentException because page is non-null and has no default.
        if (__page == null) {
          throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
      }
      return ContentSettingFragmentArgs(__page)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentSettingFragmentArgs {
      // Follows the same rules as fromBundle, without the class loader step.
      val __page : DynamicPage?
      if (savedStateHandle.contains("page")) {
        if (Parcelable::class.java.isAssignableFrom(DynamicPage::class.java) ||
            Serializable::class.java.isAssignableFrom(DynamicPage::class.java)) {
          __page = savedStateHandle.get<DynamicPage?>("page")
        } else {
          throw UnsupportedOperationException(DynamicPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__page == null) {
          throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
      }
      return ContentSettingFragmentArgs(__page)
    }
  }
}
