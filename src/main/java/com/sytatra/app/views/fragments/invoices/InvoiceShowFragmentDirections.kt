/*
 * Provides the navigation actions reachable from the invoice show screen. One local action goes to
 * the invoice alter screen and is built here as a private NavDirections class with its own action
 * id and bundle. The other actions are global and forward their arguments unchanged to
 * NavGraphDirections. The local action rebuilds its arguments into a fresh Bundle on every read,
 * using the keys "uuid", "client_uuid" and "alterAction", and the receiving screen must read them
 * under those names.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import java.io.Serializable

class InvoiceShowFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same uuid, clientUuid and alterAction compare equal.
   * Callers see it only as NavDirections, through the companion factory.
   */
  private data class ActionInvoiceShowFragmentToInvoiceAlterFragment(
    public val uuid: String? = null,
    public val clientUuid: String? = null,
    public val alterAction: AlterAction = AlterAction.NONE,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_invoiceShowFragment_to_invoiceAlterFragment

    public override val arguments: Bundle
      /**
       * The compiler would flag the casts below as impossible, but each one runs only after the
       * runtime check above it shows that AlterAction is of that type.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The property is named clientUuid but the key is "client_uuid". A null id is still
        // written, as a key with a null value.
        result.putString("client_uuid", this.clientUuid)
        // The check is made on the AlterAction class, not on the value, so the same branch runs on
        // every read. If the class is neither Parcelable nor Serializable, no "alterAction" entry
        // is written.
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
          result.putParcelable("alterAction", this.alterAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
          result.putSerializable("alterAction", this.alterAction as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the private action typed as NavDirections, so a call with no arguments yields null
     * ids and AlterAction.NONE.
     */
    public fun actionInvoiceShowFragmentToInvoiceAlterFragment(
        uuid: String? = null,
        clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = ActionInvoiceShowFragmentToInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Takes the same parameters as the local action above, but its id and bundle come from
     * NavGraphDirections instead of action_invoiceShowFragment_to_invoiceAlterFragment.
     */
    public fun actionGlobalInvoiceAlterFragment(
        uuid: String? = null,
        clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    public fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
