/*
 * Builds the navigation targets the login screen can reach, as NavDirections values for a
 * navigation controller. Two actions are local to this screen and are made directly from their
 * action resource ids. Every other function delegates to NavGraphDirections, passing its arguments
 * and defaults through unchanged, so graph-wide destinations are reachable from here by the same
 * names.
 */
package com.sytatra.app.views.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no argument values.
     */
    fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

    fun actionLoginFragmentToPasswordForgotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_passwordForgotFragment)

    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * The crossCheck flag defaults to false, so a call with no argument forwards false.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Every parameter has a default, so calling this with no arguments forwards two null uuids and
     * AlterAction.NONE.
     */
    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * Here uuid is required; only action and alterAction fall back to PREVIEW and NONE.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice variant, this takes no alterAction, so only the two nullable uuids are
     * forwarded.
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

    /**
     * The uuid is non-nullable here, so a client must be chosen before this is called.
     */
    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    /**
     * Takes no arguments and adds nothing beyond the global action.
     */
    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
