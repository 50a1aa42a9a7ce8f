/*
 * Creates the NavDirections objects that move to global destinations of the navigation graph, each
 * pairing an R.id action id with a Bundle of arguments. Callers go only through the companion
 * factories. Factories for actions without arguments return ActionOnlyNavDirections; the others
 * wrap their values in one of the private data classes, whose arguments getter turns the fields
 * into a Bundle. Each Bundle key written here must match the argument name the target destination
 * reads, so renaming a key on only one side silently drops that value.
 */
package com.sytatra.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so this class is
 * never instantiated.
 */
class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalLauncher(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_launcher)

    public fun actionGlobalWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_welcome)

    public fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    public fun actionGlobalRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_registerFragment)

    /**
     * crossCheck defaults to false, so a call with no argument still puts crossCheck=false into
     * the Bundle instead of omitting the key.
     */
    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        ActionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_invoices)

    /**
     * Every parameter has a default, so a call with no arguments sends a null uuid and a null
     * client_uuid together with AlterAction.NONE; the target must accept a missing document id.
     */
    public fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = ActionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        ActionGlobalInvoiceShowFragment(uuid)

    /**
     * Only uuid is required; with the defaults the Bundle carries uuid, action=PREVIEW and
     * alterAction=NONE.
     */
    public fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = ActionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalEstimates(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_estimates)

    /**
     * Like the invoice alter action but without alterAction, so only the two nullable ids are
     * passed.
     */
    public fun actionGlobalEstimateAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
    ): NavDirections = ActionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        ActionGlobalEstimateShowFragment(uuid)

    public fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = ActionGlobalEstimatePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalClients(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_clients)

    public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        ActionGlobalClientEditFragment(uuid)

    public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        ActionGlobalClientStatementFragment(uuid)

    public fun actionGlobalSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settings)

    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_purchaseSettingFragment)
  }

  /**
   * As a data class, two instances with the same crossCheck compare equal and share a hash code.
   */
  private data class ActionGlobalEmailVerificationFragment(
    public val crossCheck: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_emailVerificationFragment

    /**
     * The getter builds a fresh Bundle on every read, so editing a returned Bundle does not change
     * what later reads return.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("crossCheck", this.crossCheck)
        return result
      }
  }

  private data class ActionGlobalInvoiceAlterFragment(
    public val uuid: String? = null,
    public val clientUuid: String? = null,
    public val alterAction: AlterAction = AlterAction.NONE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_invoiceAlterFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // putString accepts null, so a null uuid is still stored under the key rather than being
        // skipped.
        result.putString("uuid", this.uuid)
        // The key is the snake_case "client_uuid" while the property is clientUuid; the receiving
        // destination must read "client_uuid".
        result.putString("client_uuid", this.clientUuid)
        // The enum's type is checked at run time: putParcelable is used if AlterAction implements
        // Parcelable, otherwise putSerializable if it is Serializable, and the key is left out if
        // it is neither. Kotlin enums extend java.lang.Enum, which implements Serializable, so the
        // second branch applies whenever the first does not.
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
          result.putParcelable("alterAction", this.alterAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
          result.putSerializable("alterAction", this.alterAction as Serializable)
        }
        return result
      }
  }

  private data class ActionGlobalInvoiceShowFragment(
    public val uuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_invoiceShowFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class ActionGlobalInvoicePreviewFragment(
    public val uuid: String,
    public val action: DocAction = DocAction.PREVIEW,
    public val alterAction: AlterAction = AlterAction.NONE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_invoicePreviewFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // action and alterAction each go through their own Parcelable-then-Serializable check, so
        // each enum's type decides independently how it is written.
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
  }

  /**
   * Holds no enum, so its getter writes only the two nullable strings and needs no type checks.
   */
  private data class ActionGlobalEstimateAlterFragment(
    public val uuid: String? = null,
    public val clientUuid: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_estimateAlterFragment

    /**
     * Uses the same "uuid" and "client_uuid" keys as the invoice alter action, so a destination
     * reading those keys gets the same shape from either.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("client_uuid", this.clientUuid)
        return result
      }
  }

  private data class ActionGlobalEstimateShowFragment(
    public val uuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_estimateShowFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  /**
   * Mirrors the invoice preview action with the same keys and defaults; only the action id
   * differs.
   */
  private data class ActionGlobalEstimatePreviewFragment(
    public val uuid: String,
    public val action: DocAction = DocAction.PREVIEW,
    public val alterAction: AlterAction = AlterAction.NONE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_estimatePreviewFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The order matches the invoice preview getter: uuid first, then action, then alterAction.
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
  }

  /**
   * Client edit and client statement both carry a single required, non-null uuid.
   */
  private data class ActionGlobalClientEditFragment(
    public val uuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_clientEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  /**
   * Only its action id differs from the client edit action; the Bundle holds just the uuid key.
   */
  private data class ActionGlobalClientStatementFragment(
    public val uuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_clientStatementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }
}
