/*
 * Supplies the global navigation actions available from the sales-by-date report screen, each as a
 * NavDirections object for a navigation controller. Every function forwards its arguments
 * unchanged to the matching NavGraphDirections function, so defaults and destinations match the
 * shared graph. The private constructor leaves the companion functions as the only entry point.
 */
package com.sytatra.app.views.fragments.reports.salesByDate

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means callers never create an instance and use only the companion
 * functions.
 */
class ReportSalesByDateFragmentDirections private constructor() {

    companion object {

        fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

        fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * crossCheck defaults to false when omitted, and that value is passed through as given.
         */
        fun actionGlobalEmailVerificationFragment(
            crossCheck: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * All three parameters are optional: a bare call passes null for both uuid and clientUuid
         * and AlterAction.NONE for alterAction.
         */
        fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

        fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        /**
         * uuid is required, while action defaults to DocAction.PREVIEW and alterAction to
         * AlterAction.NONE; the fully qualified alterAction type is the same enum as the imported
         * AlterAction.
         */
        fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: com.sytatra.app.models.enums.AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

        fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

        /**
         * Unlike the invoice version, this takes no alterAction, so callers can pass only the two
         * optional uuids.
         */
        fun actionGlobalEstimateAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

        fun actionGlobalEstimateShowFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        /**
         * Takes the same parameters and defaults as the invoice preview action, with a required
         * uuid.
         */
        fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: com.sytatra.app.models.enums.AlterAction = AlterAction.NONE,
        ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

        fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

        /**
         * uuid is non-null, so a client must already be chosen before navigating here.
         */
        fun actionGlobalClientEditFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalClientEditFragment(uuid)

        /**
         * As with client editing, the statement needs a non-null client uuid.
         */
        fun actionGlobalClientStatementFragment(uuid: String): NavDirections = NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

        fun actionGlobalPurchaseSettingFragment(): NavDirections = NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
