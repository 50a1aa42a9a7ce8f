/*
 * Builds NavDirections for every route out of the client detail screen. There are two local
 * actions, to the edit screen and the statement screen, and each puts the client uuid in its
 * arguments under "uuid". The other functions are global actions that forward their parameters and
 * defaults unchanged to NavGraphDirections. The outer class has a private constructor and the
 * action classes are private, so callers get directions only through the companion functions.
 * Those functions return the NavDirections interface, which exposes just the actionId and the
 * arguments Bundle.
 */
package com.sytatra.app.views.fragments.clients

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

public class ClientShowFragmentDirections private constructor() {
  /**
   * Because this is a data class, two edit actions built for the same uuid are equal and have the
   * same hash code.
   */
  private data class ActionClientShowFragmentToClientEditFragment(
    val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_clientShowFragment_to_clientEditFragment

    /**
     * Each read builds a new Bundle, so changing one returned bundle has no effect on this action
     * or on later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  /**
   * Mirrors the edit action, with a different action id and the same single "uuid" argument.
   */
  private data class ActionClientShowFragmentToClientStatementFragment(
    val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_clientShowFragment_to_clientStatementFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  public companion object {
    public fun actionClientShowFragmentToClientEditFragment(uuid: String): NavDirections =
        ActionClientShowFragmentToClientEditFragment(uuid)

    public fun actionClientShowFragmentToClientStatementFragment(uuid: String): NavDirections =
        ActionClientShowFragmentToClientStatementFragment(uuid)

    /**
     * Global actions with no parameters just return the shared graph's direction, with no
     * arguments added here.
     */
    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck is false when the caller omits it, and the value is passed through as given.
     */
    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean =
        false): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    public
        /**
         * All three parameters are optional: uuid and clientUuid default to null and alterAction
         * to AlterAction.NONE, so calling with no arguments is allowed.
         */
        fun actionGlobalInvoiceAlterFragment(uuid: String? = null, clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public
        /**
         * uuid is required, while action defaults to DocAction.PREVIEW and alterAction to
         * AlterAction.NONE.
         */
        fun actionGlobalInvoicePreviewFragment(uuid: String, action: DocAction =
        DocAction.PREVIEW, alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public
        /**
         * Unlike the invoice variant, this one takes no alterAction and forwards only the two
         * nullable uuids.
         */
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public
        fun actionGlobalEstimatePreviewFragment(uuid: String, action: DocAction =
        DocAction.PREVIEW, alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * This global edit action needs a non-null uuid, as the local edit action does.
     */
    public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
