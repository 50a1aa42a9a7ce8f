/*
 * Gives the item-edit screen its outgoing navigation requests, all of them app-wide. Each function
 * hands its parameters straight to the same-named NavGraphDirections function and returns that
 * NavDirections object unchanged. The class holds no state and needs no call order, and a caller
 * normally gives the result to a NavController. It defines no edit-specific actions, so its
 * functions and defaults match those offered from the item-creation screen.
 */
package com.sytatra.app.views.fragments.items

import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor makes the type serve only as a namespace for its companion functions.
 */
class ItemEditFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLauncher(): NavDirections =
        NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    public fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    /**
     * uuid is required here, unlike the alter actions, which accept a null id.
     */
    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * With no extra arguments, action is DocAction.PREVIEW and alterAction is AlterAction.NONE.
     * For example, actionGlobalInvoicePreviewFragment(id) forwards (id, PREVIEW, NONE).
     */
    public fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Both ids default to null and are forwarded as given; estimates take no alterAction.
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

    /**
     * Takes no arguments, so the shared action is forwarded with nothing attached.
     */
    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
