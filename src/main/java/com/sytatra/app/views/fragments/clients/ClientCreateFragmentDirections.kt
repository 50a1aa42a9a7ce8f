/*
 * Supplies the navigation actions reachable from the client-creation screen. Its one
 * screen-specific action carries no arguments, so it is built as an ActionOnlyNavDirections
 * holding only the action id, with an empty argument Bundle. Every other function forwards its
 * parameters unchanged to NavGraphDirections and declares the same defaults as the matching
 * functions in RegisterFragmentDirections. Nothing here keeps state between calls, and each call
 * returns a fresh value.
 */
package com.sytatra.app.views.fragments.clients

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means this class serves only as a holder for its companion functions.
 */
class ClientCreateFragmentDirections private constructor() {
    companion object {
        /**
         * There are no arguments to pack, so the receiving screen gets an empty Bundle.
         */
        public fun actionClientCreateFragmentToClients(): NavDirections =
                ActionOnlyNavDirections(R.id.action_clientCreateFragment_to_clients)

        public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

        public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        public fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        public fun actionGlobalRegisterFragment(): NavDirections =
                NavGraphDirections.actionGlobalRegisterFragment()

        /**
         * When crossCheck is omitted, false is passed explicitly rather than left to any default
         * on the NavGraphDirections side.
         */
        public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false):
                NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * A null uuid is forwarded as null, as is clientUuid. The defaults allow a call with no
         * arguments at all.
         */
        public fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
                alterAction)

        public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        /**
         * The required uuid is passed through as is, and action and alterAction default to
         * DocAction.PREVIEW and AlterAction.NONE.
         */
        public fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
                alterAction)

        public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

        /**
         * Unlike the invoice variant, this takes no alterAction, so only the two nullable
         * identifiers are forwarded.
         */
        public fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? =
                null): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid,
                clientUuid)

        public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        public fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
                alterAction)

        public fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

        /**
         * The uuid is non-null here, so a caller holding a nullable value must resolve it before
         * calling.
         */
        public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalClientEditFragment(uuid)

        public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

        public fun actionGlobalPurchaseSettingFragment(): NavDirections =
                NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
