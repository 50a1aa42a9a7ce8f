/*
 * Exposes the app-wide navigation actions for the customer contact report screen, so code in this
 * package can navigate without referring to the graph-level class directly. Each function forwards
 * its arguments unchanged to the matching NavGraphDirections function and returns the
 * NavDirections it builds. Default values declared here fill in omitted arguments, and they are
 * always passed on explicitly.
 */
package com.sytatra.app.views.fragments.reports.customerContact

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor stops instances from being created, so the companion functions are the
 * only entry points.
 */
class ReportCustomerContactFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()
        fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
        fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()
        /**
         * crossCheck defaults to false here and is always forwarded, so any default declared by
         * NavGraphDirections never applies through this call.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()
        /**
         * With no arguments this forwards null uuid, null clientUuid and AlterAction.NONE, and the
         * destination receives exactly those values.
         */
        fun actionGlobalInvoiceAlterFragment(uuid: String? = null, clientUuid: String? = null, alterAction: AlterAction = AlterAction.NONE): NavDirections =
            NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

        fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        /**
         * action defaults to DocAction.PREVIEW and alterAction to AlterAction.NONE, the same
         * defaults the estimate preview action below uses.
         */
        fun actionGlobalInvoicePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW, alterAction: AlterAction = AlterAction.NONE): NavDirections =
            NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

        fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()
        /**
         * Unlike the invoice variant, this takes no alterAction, so none is passed to the estimate
         * editor.
         */
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null): NavDirections =
            NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

        fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        fun actionGlobalEstimatePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW, alterAction: AlterAction = AlterAction.NONE): NavDirections =
            NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

        fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()
        /**
         * uuid is non-null for the client screens, so callers must already have a client
         * identifier.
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
