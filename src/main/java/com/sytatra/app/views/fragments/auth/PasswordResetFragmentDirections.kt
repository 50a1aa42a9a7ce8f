/*
 * Builds the NavDirections available from the password-reset screen. These are a return action to
 * the password-forgot screen, plus factories that delegate to NavGraphDirections with matching
 * parameters and defaults. The class holds no state. Its private constructor leaves the companion
 * object as the only entry point.
 */
package com.sytatra.app.views.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class PasswordResetFragmentDirections private constructor() {
  companion object {
    /**
     * The return action carries no arguments, so ActionOnlyNavDirections with just the action ID
     * is enough; its arguments Bundle is empty.
     */
    fun actionPasswordResetFragmentToPasswordForgotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordResetFragment_to_passwordForgotFragment)

    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * uuid and clientUuid may both be null and are forwarded unchanged; alterAction falls back to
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

    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice alter action, this takes no AlterAction, so only the two nullable IDs are
     * forwarded.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    /**
     * For example, actionGlobalEstimatePreviewFragment("x") forwards ("x", DocAction.PREVIEW,
     * AlterAction.NONE).
     */
    fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * The client edit and statement actions need a non-null uuid, unlike the alter actions, where
     * uuid defaults to null.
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
