/*
 * Exposes the app-wide navigation actions under this screen's own name, so fragment code can build
 * NavDirections for the launcher, auth, invoice, estimate, client and settings destinations. Each
 * function only forwards its arguments to the matching NavGraphDirections function and returns
 * that result. The defaults given here are the values that reach the destination when a caller
 * omits them.
 */
package com.sytatra.app.views.fragments.invoices

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * Because the constructor is private, the class is only used through its companion functions.
 */
class InvoiceAlterFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLauncher() : NavDirections =
            NavGraphDirections.actionGlobalLauncher()

        fun actionGlobalWelcome() : NavDirections =
            NavGraphDirections.actionGlobalWelcome()

        fun actionGlobalLoginFragment() : NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalRegisterFragment() : NavDirections =
            NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalEmailVerificationFragment(
            crossCheck: Boolean = false
        ) : NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        fun actionGlobalInvoices() : NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * Leaving all three arguments out gives the same values that InvoiceAlterFragmentArgs uses
         * for missing keys: null ids and AlterAction.NONE.
         */
        fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: com.sytatra.app.models.enums.AlterAction = com.sytatra.app.models.enums.AlterAction.NONE
        ) : NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
            alterAction)

        /**
         * uuid has no default and is non-null, so callers must always name the invoice to show.
         */
        fun actionGlobalInvoiceShowFragment(uuid: String) : NavDirections =
            NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        /**
         * Omitting action and alterAction sends DocAction.PREVIEW and AlterAction.NONE. For
         * example, actionGlobalInvoicePreviewFragment(id) equals passing those two values
         * explicitly.
         */
        fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: com.sytatra.app.models.enums.DocAction =
                    com.sytatra.app.models.enums.DocAction.PREVIEW,
            alterAction: com.sytatra.app.models.enums.AlterAction =
                    com.sytatra.app.models.enums.AlterAction.NONE
        ) : NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
            alterAction)

        fun actionGlobalEstimates() : NavDirections = NavGraphDirections.actionGlobalEstimates()

        /**
         * Takes only the two ids, so no alter action is passed to the estimate screen from here.
         */
        fun actionGlobalEstimateAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null
        ) : NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

        fun actionGlobalEstimateShowFragment(uuid: String) : NavDirections =
            NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        /**
         * Uses the same defaults as the invoice preview action, PREVIEW and NONE, for the estimate
         * preview destination.
         */
        fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: com.sytatra.app.models.enums.DocAction =
                    com.sytatra.app.models.enums.DocAction.PREVIEW,
            alterAction: com.sytatra.app.models.enums.AlterAction =
                    com.sytatra.app.models.enums.AlterAction.NONE
        ) : NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
            alterAction)

        fun actionGlobalClients() : NavDirections = NavGraphDirections.actionGlobalClients()

        /**
         * Both client actions require a non-null client uuid.
         */
        fun actionGlobalClientEditFragment(uuid: String) : NavDirections =
            NavGraphDirections.actionGlobalClientEditFragment(uuid)

        fun actionGlobalClientStatementFragment(uuid: String) : NavDirections =
            NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        fun actionGlobalSettings() : NavDirections = NavGraphDirections.actionGlobalSettings()

        fun actionGlobalPurchaseSettingFragment() : NavDirections =
            NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
