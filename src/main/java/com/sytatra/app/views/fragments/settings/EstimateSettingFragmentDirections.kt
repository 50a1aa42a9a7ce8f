/*
 * Gives a screen a set of navigation actions to app-wide destinations, each returned as a
 * NavDirections value for a NavController to follow. Every function forwards its arguments
 * unchanged to the matching NavGraphDirections function, so the destinations and argument handling
 * are defined there. No state is shared and calls can be made in any order.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means no instance can be made; callers use only the companion functions.
 */
class EstimateSettingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * With no argument, crossCheck is passed on as false.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * All three parameters are optional: a call with no arguments forwards null, null and
     * AlterAction.NONE.
     */
    fun actionGlobalInvoiceAlterFragment(
        uuid: String? = null,
        clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * Only uuid is required; action defaults to DocAction.PREVIEW and alterAction to
     * AlterAction.NONE before they are forwarded.
     */
    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice version, this takes no alterAction, so only the two nullable ids are
     * forwarded.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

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
     * A uuid must be given because there is no default to fall back on.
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
