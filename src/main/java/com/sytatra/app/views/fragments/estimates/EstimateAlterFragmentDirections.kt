/*
 * Builds navigation requests for leaving the estimate editing screen. This screen defines no local
 * actions, so every companion function forwards to the matching global action in
 * NavGraphDirections and repeats its default arguments. The private constructor leaves the
 * companion as the only way in, and callers pass the returned NavDirections to a NavController.
 */
package com.sytatra.app.views.fragments.estimates

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class EstimateAlterFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

        fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * crossCheck is false unless given, and the flag reaches the target unchanged.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * Both ids are nullable and default to null, and alterAction defaults to AlterAction.NONE,
         * matching the global action's parameters.
         */
        fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

        fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        /**
         * uuid is required. action defaults to DocAction.PREVIEW and alterAction to
         * AlterAction.NONE.
         */
        fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

        fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

        /**
         * Targets this same estimate editing screen through the global graph. For example, calling
         * it with only clientUuid = "c1" forwards (null, "c1").
         */
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

        fun actionGlobalEstimateShowFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        /**
         * Uses the same defaults as the invoice preview action, DocAction.PREVIEW and
         * AlterAction.NONE, and also requires a uuid.
         */
        fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

        fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

        fun actionGlobalClientEditFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalClientEditFragment(uuid)

        fun actionGlobalClientStatementFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

        fun actionGlobalPurchaseSettingFragment(): NavDirections = NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
