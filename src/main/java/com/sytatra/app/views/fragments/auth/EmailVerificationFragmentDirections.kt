/*
 * Lists the navigation actions available from the email verification screen. Each one is a
 * one-line pass-through to the matching NavGraphDirections factory, so this class keeps no state
 * and builds no directions itself. The private constructor leaves the companion functions as the
 * only entry points. Defaults are repeated here (false, null uuids, AlterAction.NONE,
 * DocAction.PREVIEW), so an omitted argument reaches NavGraphDirections as that value.
 */
package com.sytatra.app.views.fragments.auth

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class EmailVerificationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLauncher(): NavDirections =
            NavGraphDirections.actionGlobalLauncher()

        fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        fun actionGlobalLoginFragment(): NavDirections =
            NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalRegisterFragment(): NavDirections =
            NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * The flag is forwarded unchanged. Leaving it out sends false, which is also what
         * EmailVerificationFragmentArgs reads when the key is missing.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * Both uuids are nullable. A call with no arguments forwards (null, null,
         * AlterAction.NONE).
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
         * Only uuid is required. For example, passing just "abc" forwards ("abc",
         * DocAction.PREVIEW, AlterAction.NONE).
         */
        fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
                alterAction)

        fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

        /**
         * Unlike the invoice alter action, this one takes no AlterAction, so only the two optional
         * uuids are passed on.
         */
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
                NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid,
                clientUuid)

        fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
            NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        /**
         * This mirrors the invoice preview action: uuid is required, and action and alterAction
         * default to PREVIEW and NONE.
         */
        fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
                alterAction)

        fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

        /**
         * The client edit and statement actions both need a non-null uuid and have no default.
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
