/*
 * Supplies the navigation actions reachable from the tax settings screen. Every function only
 * forwards its arguments to the like-named function on NavGraphDirections and returns that
 * NavDirections unchanged, so destinations and argument handling live in the shared graph class.
 * There is no state and no required call order, and callers reach the functions through the
 * companion object.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class TaxSettingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so omitting it builds the same action as passing false
     * explicitly.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Both ids may be null and are passed on as they are. With all defaults, the call forwards
     * (null, null, AlterAction.NONE).
     */
    fun actionGlobalInvoiceAlterFragment(
        uuid: String? = null,
        clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * Only uuid is required. Omitting the other two forwards DocAction.PREVIEW and
     * AlterAction.NONE.
     */
    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice variant, this takes no AlterAction, so only the two nullable ids reach
     * NavGraphDirections.
     */
    fun actionGlobalEstimateAlterFragment(
        uuid: String? = null,
        clientUuid: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * The uuid is non-nullable here, so a client id must be known before this action can be built.
     */
    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
