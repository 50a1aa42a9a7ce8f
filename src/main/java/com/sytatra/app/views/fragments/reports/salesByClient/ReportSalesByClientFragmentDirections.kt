/*
 * Provides the navigation actions that the sales-by-client report screen can use. Each function
 * passes its arguments and defaults straight to the matching global action in NavGraphDirections
 * and returns the resulting NavDirections. The actions reach the launcher, welcome, login,
 * invoices, estimates, clients and settings destinations. The class holds no state, and its
 * private constructor means it cannot be instantiated.
 */
package com.sytatra.app.views.fragments.reports.salesByClient

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * Turns off unused-symbol warnings for the whole class, so actions that no caller uses compile
 * without warnings.
 */
@Suppress("UNUSED")
class ReportSalesByClientFragmentDirections private constructor() {
    /**
     * Because the constructor is private, callers reach these functions through the class name, as
     * in ReportSalesByClientFragmentDirections.actionGlobalInvoices().
     */
    companion object {
        /**
         * Implicit fragments
         */
        fun actionGlobalLauncher(): NavDirections =
            NavGraphDirections.actionGlobalLauncher()
        fun actionGlobalWelcome(): NavDirections =
            NavGraphDirections.actionGlobalWelcome()

        /**
         * Login graph
         */
        fun actionGlobalLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()
        fun actionGlobalRegisterFragment(): NavDirections =
            NavGraphDirections.actionGlobalRegisterFragment()
        /**
         * crossCheck defaults to false, so leaving it out gives the same directions as passing
         * false.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        /**
         * Invoices graph
         */
        fun actionGlobalInvoices(): NavDirections =
            NavGraphDirections.actionGlobalInvoices()
        /**
         * uuid and clientUuid may both be null, and alterAction defaults to NONE; all three go to
         * NavGraphDirections unchanged and in this order.
         */
        fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections =
            NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)
        /**
         * Needs a non-null uuid, unlike the alter action above.
         */
        fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)
        /**
         * Only uuid is required; action defaults to PREVIEW and alterAction to NONE.
         */
        fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections =
            NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

        /**
         * Estimates graph
         */
        fun actionGlobalEstimates(): NavDirections =
            NavGraphDirections.actionGlobalEstimates()
        /**
         * Unlike the invoice alter action, this one takes no alterAction, only the two nullable
         * identifiers.
         */
        fun actionGlobalEstimateAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null
        ): NavDirections =
            NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)
        fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalEstimateShowFragment(uuid)
        /**
         * Uses the same defaults as the invoice preview: PREVIEW and NONE.
         */
        fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections =
            NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

        /**
         * Clients graph
         */
        fun actionGlobalClients(): NavDirections =
            NavGraphDirections.actionGlobalClients()
        /**
         * The edit and statement actions both need a non-null client uuid.
         */
        fun actionGlobalClientEditFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalClientEditFragment(uuid)
        fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        /**
         * Settings graph
         */
        fun actionGlobalSettings(): NavDirections =
            NavGraphDirections.actionGlobalSettings()

        /**
         * Takes no arguments and leads to a separate global destination from actionGlobalSettings.
         */
        fun actionGlobalPurchaseSettingFragment(): NavDirections =
            NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
