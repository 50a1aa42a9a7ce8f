/*
 * Builds the NavDirections objects the launcher screen uses to navigate. The two launcher actions
 * carry only an action ID and no arguments. Every global action delegates to NavGraphDirections,
 * passing its arguments through unchanged and repeating the same defaults. LauncherFragment calls
 * the welcome action, email verification, and the invoice and estimate show actions from here.
 */
package com.sytatra.app.views.fragments.launcher

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class LauncherFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so the destination receives no
     * arguments.
     */
    fun actionLauncherToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launcher_to_welcome)

    fun actionLauncherToInvoices(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launcher_to_invoices)

    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * Defaults to false. LauncherFragment still passes false explicitly.
     */
    fun actionGlobalEmailVerificationFragment(
      crossCheck: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * With no arguments this builds the action with both uuids null and AlterAction.NONE.
     */
    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    /**
     * Takes a non-null uuid. The push notification route passes doc_uuid only after checking it
     * for null.
     */
    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * Only uuid is required. The action defaults to DocAction.PREVIEW and alterAction to
     * AlterAction.NONE.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice version, this takes no AlterAction, so only the two uuids are forwarded.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    /**
     * Has the same parameters and defaults as the invoice preview action, but targets the estimate
     * preview destination.
     */
    fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * Both client actions require a non-null client uuid to build the directions.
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
