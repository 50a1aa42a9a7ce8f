/*
 * Defines the navigation actions available from the estimate show screen. One action, to the
 * estimate alter screen, is local: it is built from
 * R.id.action_estimateShowFragment_to_estimateAlterFragment and packs its optional ids into a
 * Bundle. Every other function forwards unchanged to the matching global action on
 * NavGraphDirections. The result of any function is meant to be handed to a NavController.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class EstimateShowFragmentDirections private constructor() {
  /**
   * This type is private, so code elsewhere only sees the NavDirections returned by the companion
   * factory. Because it is a data class, two actions with equal ids compare equal.
   */
  private data class ActionEstimateShowFragmentToEstimateAlterFragment(
    val uuid: String? = null,
    val clientUuid: String? = null,
  ) : NavDirections {
    /**
     * The destination is resolved from this action id in the navigation graph.
     */
    override val actionId: Int = R.id.action_estimateShowFragment_to_estimateAlterFragment

    /**
     * A new Bundle is built on every read. Both keys are always written, even when their values
     * are null, so the receiving screen finds the key present with a null value rather than
     * missing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The key is "client_uuid" while the property is clientUuid, so the receiving side must
        // read the snake_case name.
        result.putString("client_uuid", this.clientUuid)
        return result
      }
  }

  companion object {
    /**
     * This factory is the only way to build the local action. With no arguments, both ids are
     * null, which the bundle carries as explicit null entries.
     */
    fun actionEstimateShowFragmentToEstimateAlterFragment(uuid: String? = null, clientUuid: String?
        = null): NavDirections = ActionEstimateShowFragmentToEstimateAlterFragment(uuid,
        clientUuid)

    /**
     * From here on, each function delegates to NavGraphDirections with the same arguments and
     * defaults, so a change to a global action's parameters must be mirrored here.
     */
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, matching the preview screen's version of this action.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * The global estimate alter action takes the same two optional ids as the local one above, but
     * it is not built from the local action id.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
