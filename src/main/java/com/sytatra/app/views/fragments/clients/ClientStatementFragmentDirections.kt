/*
 * Builds navigation requests for leaving the client statement screen: one action that belongs to
 * this screen, plus forwards to each global action in the shared graph. The class cannot be
 * instantiated, so callers use the companion functions and pass the returned NavDirections to a
 * NavController. Each global function hands its arguments straight to NavGraphDirections and
 * repeats that action's default values, so call sites here can leave out the same parameters.
 */
package com.sytatra.app.views.fragments.clients

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class ClientStatementFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action defined on this screen itself. ActionOnlyNavDirections carries
         * just the action id and no arguments, so nothing is passed to the clients list.
         */
        fun actionClientStatementFragmentToClients(): NavDirections = ActionOnlyNavDirections(R.id.action_clientStatementFragment_to_clients)

        fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

        fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * crossCheck is false when omitted and is forwarded unchanged.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * Both ids may be null, and alterAction falls back to AlterAction.NONE; for example,
         * actionGlobalInvoiceAlterFragment(clientUuid = "c1") forwards (null, "c1", NONE).
         */
        fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

        fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        /**
         * Unlike the alter action, uuid is required here. action defaults to DocAction.PREVIEW and
         * alterAction to AlterAction.NONE.
         */
        fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

        fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

        fun actionGlobalEstimateShowFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

        fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

        fun actionGlobalClientEditFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalClientEditFragment(uuid)

        /**
         * Targets this same statement screen through the global graph, with the client uuid as its
         * only argument.
         */
        fun actionGlobalClientStatementFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

        fun actionGlobalPurchaseSettingFragment(): NavDirections = NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
