/*
 * Builds the NavDirections objects that are passed to NavController.navigate from the welcome
 * screen. The two welcome-specific actions, to login and to register, carry no arguments, so each
 * one wraps its action id in ActionOnlyNavDirections. Every other function forwards to the
 * matching NavGraphDirections global action and passes its parameters through unchanged, so the
 * target ids and argument handling for those actions live there. The private constructor means the
 * companion functions are the only way to use this class.
 */
package com.sytatra.app.views.fragments.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class WelcomeFragmentDirections private constructor() {
  companion object {
    /**
     * Used by the login button in WelcomeFragment. Navigating with it needs the current
     * destination to resolve action_welcome_to_loginFragment; if it cannot, navigate throws.
     */
    fun actionWelcomeToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcome_to_loginFragment)

    fun actionWelcomeToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcome_to_registerFragment)

    fun actionGlobalLauncher(): NavDirections =
        NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections =
        NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so actionGlobalEmailVerificationFragment() forwards the same
     * value as actionGlobalEmailVerificationFragment(false).
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections =
        NavGraphDirections.actionGlobalInvoices()

    /**
     * All three parameters are optional. A call with no arguments forwards null for uuid, null for
     * clientUuid and AlterAction.NONE.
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
     * uuid is required, action defaults to DocAction.PREVIEW and alterAction defaults to
     * AlterAction.NONE. For example, actionGlobalInvoicePreviewFragment("x") forwards ("x",
     * PREVIEW, NONE).
     */
    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections =
        NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice version, this takes no AlterAction, so only the two nullable ids are
     * passed to NavGraphDirections.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    /**
     * Uses the same defaults as the invoice preview: PREVIEW and NONE unless the caller supplies
     * other values.
     */
    fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections =
        NavGraphDirections.actionGlobalClients()

    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
