/*
 * Builds navigation requests for leaving the item-creation screen, and covers only app-wide
 * destinations. Every function passes its arguments unchanged to the same-named NavGraphDirections
 * function and returns the NavDirections it produces. No state is kept, and a caller passes the
 * result to a NavController to make the move. The defaults here are restated in each signature
 * rather than added, so a change to a global action's arguments must be copied into these
 * signatures for callers to keep compiling.
 */
package com.sytatra.app.views.fragments.items

import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor leaves the companion functions as the only entry points, so no instance
 * is ever created.
 */
class ItemCreateFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLauncher(): NavDirections =
        NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so a call with no argument passes false to the shared action.
     */
    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Both ids may be null and alterAction defaults to AlterAction.NONE. All three reach
     * NavGraphDirections as given, with no check made here.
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

    /**
     * Unlike the invoice variant, this takes no alterAction, so only the two nullable ids are
     * forwarded.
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

    public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
