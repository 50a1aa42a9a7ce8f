/*
 * Gives this settings screen typed navigation targets, each made by forwarding its arguments, with
 * the same defaults, to the matching action in NavGraphDirections. Only global actions are
 * offered, so every destination is reachable from here without a screen-specific action. Callers
 * pass the returned NavDirections to a NavController.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means the class is never instantiated; only its companion functions are
 * used.
 */
class ApplicationSettingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLauncher(): NavDirections =
      NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections =
      NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections =
      NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
      NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false and is passed on as is.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
      NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections =
      NavGraphDirections.actionGlobalInvoices()

    /**
     * With all defaults the alter screen gets null uuids and AlterAction.NONE.
     */
    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
      NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
      NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * Only uuid is required; action falls back to DocAction.PREVIEW and alterAction to
     * AlterAction.NONE.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
      NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    fun actionGlobalEstimates(): NavDirections =
      NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice variant, this action takes no AlterAction argument.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null): NavDirections =
      NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
      NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
      NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

    fun actionGlobalClients(): NavDirections =
      NavGraphDirections.actionGlobalClients()

    /**
     * Client actions require a uuid, so no default is given.
     */
    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
      NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
      NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections =
      NavGraphDirections.actionGlobalSettings()

    /**
     * Takes no arguments and forwards directly like the other argument-free actions.
     */
    fun actionGlobalPurchaseSettingFragment(): NavDirections =
      NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
