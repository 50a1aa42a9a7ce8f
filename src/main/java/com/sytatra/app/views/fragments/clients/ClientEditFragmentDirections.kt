/*
 * Supplies the navigation requests the client edit screen can hand to a NavController: one action
 * back to the client list, plus the app-wide actions. Each function returns a NavDirections value.
 * The local action carries only its action id, while every other function passes its arguments
 * unchanged to NavGraphDirections, so a caller on this screen needs only this one type. Nothing is
 * stored, so the functions can be called in any order.
 */
package com.sytatra.app.views.fragments.clients

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means the class has no instances. Every entry point lives in the
 * companion object and is called as ClientEditFragmentDirections.actionX().
 */
class ClientEditFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds the action id and no arguments, so the client list receives no
     * uuid from this call.
     */
    public fun actionClientEditFragmentToClients(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clientEditFragment_to_clients)

    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public
        /**
         * crossCheck defaults to false, so actionGlobalEmailVerificationFragment() and
         * actionGlobalEmailVerificationFragment(false) build the same request.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    public
        /**
         * Both ids may be null. With no arguments, the call passes (null, null, AlterAction.NONE)
         * to NavGraphDirections, and naming only clientUuid leaves uuid null.
         */
        fun actionGlobalInvoiceAlterFragment(uuid: String? = null, clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public
        /**
         * Only uuid is required. Omitted options fall back to DocAction.PREVIEW and
         * AlterAction.NONE before they are passed on.
         */
        fun actionGlobalInvoicePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections =
        NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public
        fun actionGlobalEstimatePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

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
