/*
 * Gives the discount settings screen its global navigation actions as NavDirections factories.
 * Each function in the companion object passes its arguments unchanged to the same-named function
 * on NavGraphDirections and returns the NavDirections that call builds. No state is kept, and
 * defaults declared here fill in any omitted arguments first.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class DiscountSettingFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * Calling with no argument forwards crossCheck as false.
     */
    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * All three parameters are optional, so actionGlobalInvoiceAlterFragment(clientUuid = "c")
     * forwards null, "c" and AlterAction.NONE.
     */
    public fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * uuid has no default, while action falls back to DocAction.PREVIEW and alterAction to
     * AlterAction.NONE.
     */
    public fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice alter action, this one takes no AlterAction, so only the two nullable ids
     * are forwarded.
     */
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

    /**
     * The client uuid is required here, with no null default as the alter actions have.
     */
    public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    /**
     * Takes no arguments and forwards none.
     */
    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
