/*
 * Carries the three arguments of the invoice preview destination and converts them to and from a
 * Bundle or a SavedStateHandle under the keys uuid, action and alterAction. The writing methods
 * store each enum-typed value as a Parcelable or a Serializable, whichever its class implements.
 * The reading methods read the same keys back: uuid is required, and DocAction.PREVIEW and
 * AlterAction.NONE are used when the other keys are absent. A key that is present but holds null
 * is an error even where a default exists. When both enum types implement one of the two
 * interfaces, a Bundle from toBundle gives back equal args through fromBundle.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import java.io.Serializable

/**
 * Only uuid lacks a default, so it is the one argument a caller must supply.
 */
data class InvoicePreviewFragmentArgs(
  val uuid: String,
  val action: DocAction = DocAction.PREVIEW,
  val alterAction: AlterAction = AlterAction.NONE,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uuid", this.uuid)
    // If DocAction implements neither interface, no action key is written, and fromBundle then
    // uses DocAction.PREVIEW.
    if (Parcelable::class.java.isAssignableFrom(DocAction::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocAction::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
      result.putParcelable("alterAction", this.alterAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
      result.putSerializable("alterAction", this.alterAction as Serializable)
    }
    return result
  }

  /**
   * Matches toBundle key for key, so fromSavedStateHandle reads back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uuid", this.uuid)
    if (Parcelable::class.java.isAssignableFrom(DocAction::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocAction::class.java)) {
      result.set("action", this.action as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
      result.set("alterAction", this.alterAction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
      result.set("alterAction", this.alterAction as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoicePreviewFragmentArgs {
      // The class loader is set before any read so the Bundle can resolve the app's own classes
      // when it unmarshals the enum values.
      bundle.classLoader = InvoicePreviewFragmentArgs::class.java.classLoader
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        // A key that holds null is rejected instead of being treated as missing, because the
        // property is non-null.
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      val __action : DocAction?
      if (bundle.containsKey("action")) {
        // This check matches toBundle: only a Parcelable or Serializable DocAction can have been
        // stored, so for any other type the key cannot be read and an
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(DocAction::class.java) ||
            Serializable::class.java.isAssignableFrom(DocAction::class.java)) {
          // The cast is checked, so a key holding some other type throws ClassCastException here,
          // not IllegalArgumentException.
          __action = bundle.get("action") as DocAction?
          if (__action == null) {
            throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DocAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key means the caller relied on the default, which matches the constructor
        // default.
        __action = DocAction.PREVIEW
      }
      val __alterAction : AlterAction?
      if (bundle.containsKey("alterAction")) {
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java) ||
            Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
          __alterAction = bundle.get("alterAction") as AlterAction?
          if (__alterAction == null) {
            throw IllegalArgumentException("Argument \"alterAction\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AlterAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Without an alterAction key the result carries AlterAction.NONE, the same value the
        // constructor would supply.
        __alterAction = AlterAction.NONE
      }
      return InvoicePreviewFragmentArgs(__uuid, __action, __alterAction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoicePreviewFragmentArgs {
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        __uuid = savedStateHandle["uuid"]
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      val __action : DocAction?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(DocAction::class.java) ||
            Serializable::class.java.isAssignableFrom(DocAction::class.java)) {
          __action = savedStateHandle["action"]
          if (__action == null) {
            throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DocAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // This is the same fallback as in fromBundle, so both ways of restoring agree when the key
        // is absent.
        __action = DocAction.PREVIEW
      }
      val __alterAction : AlterAction?
      if (savedStateHandle.contains("alterAction")) {
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java) ||
            Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
          __alterAction = savedStateHandle["alterAction"]
          if (__alterAction == null) {
            throw IllegalArgumentException("Argument \"alterAction\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AlterAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __alterAction = AlterAction.NONE
      }
      // Example: a handle with uuid = "abc" and alterAction set to null throws at the alterAction
      // check and never reaches this line. With no alterAction key at all, it returns
      // AlterAction.NONE in that position.
      return InvoicePreviewFragmentArgs(__uuid, __action, __alterAction)
    }
  }
}
