/*
 * Holds the estimate preview screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle using the keys "uuid", "action" and "alterAction". uuid is required. action and
 * alterAction fall back to PREVIEW and NONE when their keys are absent. Each enum value is stored
 * as either Parcelable or Serializable, chosen by a runtime check of which interface its type
 * implements. Both readers throw IllegalArgumentException for a missing uuid or for any key that
 * is present but null.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import java.io.Serializable

/**
 * As a data class, two argument sets with equal fields are equal, so an instance rebuilt from a
 * Bundle equals the one that produced it.
 */
data class EstimatePreviewFragmentArgs(
    public val uuid: String,
    public val action: DocAction = DocAction.PREVIEW,
    public val alterAction: AlterAction = AlterAction.NONE
) : NavArgs {
    @SuppressWarnings("CheckResult")
    public fun toBundle(): Bundle {
        // Every field is written, including values left at their defaults, so
        // fromBundle(toBundle()) restores the same three values.
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // Parcelable is tested first. A Kotlin enum extends java.lang.Enum, which is Serializable,
        // so a plain enum takes the second branch. If a type matched neither branch, its key would
        // be left out, and reading it back would silently give the default.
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

    @SuppressWarnings("CheckResult")
    public fun toSavedStateHandle(): SavedStateHandle {
        // This mirrors toBundle, but stores the values in a SavedStateHandle, for example to seed
        // ViewModel state.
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

    public companion object {
        @JvmStatic
        @SuppressWarnings("CheckResult")
        public fun fromBundle(bundle: Bundle): EstimatePreviewFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable values whose classes
            // belong to this app.
            bundle.classLoader = EstimatePreviewFragmentArgs::class.java.classLoader
            // uuid has no fallback. An absent key and a null value each throw
            // IllegalArgumentException with a different message.
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __action : DocAction?
            if (bundle.containsKey("action")) {
                // If the key is present but DocAction implements neither interface, the read fails
                // with UnsupportedOperationException instead of using the default.
                if (Parcelable::class.java.isAssignableFrom(DocAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocAction::class.java)) {
                    // bundle.get returns an untyped value. A value of another type under "action"
                    // would fail this cast with ClassCastException.
                    __action = bundle.get("action") as DocAction?
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DocAction::class.java.name +
                            
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives PREVIEW, the same default as the constructor.
                __action = DocAction.PREVIEW
            }
            val __alterAction : AlterAction?
            if (bundle.containsKey("alterAction")) {
                if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
                    // This follows the same rules as action: present and null throws, while a
                    // value of the wrong type fails the cast.
                    __alterAction = bundle.get("alterAction") as AlterAction?
                    if (__alterAction == null) {
                        throw IllegalArgumentException("Argument \"alterAction\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AlterAction::class.java.name +
                            
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives NONE, matching the constructor default.
                __alterAction = AlterAction.NONE
            }
            return EstimatePreviewFragmentArgs(__uuid, __action, __alterAction)
        }

        @JvmStatic
        @SuppressWarnings("CheckResult")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EstimatePreviewFragmentArgs {
            // This follows the same steps as fromBundle, except that no class loader is set,
            // because the values are read straight from the handle's map.
            val __uuid : String?
            if (savedStateHandle.contains("uuid")) {
                // The generic get infers String? from the declared type, so a stored value of
                // another type surfaces only when it is later used as a String.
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
                    // The expected type comes from the declaration of __action, so no explicit
                    // cast appears here.
                    __action = savedStateHandle["action"]
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DocAction::class.java.name +
                            
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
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
            // All three values are non-null by this point, since every null path has already
            // thrown.
            return EstimatePreviewFragmentArgs(__uuid, __action, __alterAction)
        }
    }
}
