/*
 * Builds the NavDirections objects that the estimate list screen passes to a NavController. Two
 * actions belong to this screen alone: each carries a fixed action id and packs its arguments into
 * a Bundle. Every other factory forwards to NavGraphDirections for actions that work across the
 * whole graph. Callers can reach these only through the companion factories, because the outer
 * constructor and both data classes are private.
 */
package com.sytatra.app.views.fragments.estimates

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The constructor is private, so this class is never instantiated and serves only as a holder for
 * its companion object.
 */
class EstimateIndexFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with equal uuid and clientUuid compare equal, which helps
     * when comparing navigation targets in tests.
     */
    private data class ActionEstimatesToEstimateAlterFragment(
        val uuid: String? = null,
        val clientUuid: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_estimates_to_estimateAlterFragment

        /**
         * A new Bundle is built on every read. Both keys are always written, even when their
         * values are null, so the destination sees the keys as present with null values.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                // The key is "client_uuid" although the property is clientUuid, so the receiving
                // side must read the snake_case name.
                result.putString("client_uuid", this.clientUuid)
                return result
            }
    }

    /**
     * uuid is non-null here, so the show screen always receives a usable identifier under the key
     * "uuid".
     */
    private data class ActionEstimatesToEstimateShowFragment(
        val uuid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_estimates_to_estimateShowFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                return result
            }
    }

    /**
     * The factories return the NavDirections interface, which keeps the private data classes out
     * of callers' signatures.
     */
    companion object {
        /**
         * Called with no arguments, this yields a Bundle holding "uuid" and "client_uuid" both set
         * to null.
         */
        @SuppressWarnings("CheckResult")
        public fun actionEstimatesToEstimateAlterFragment(uuid: String? = null, clientUuid: String?
                = null): NavDirections = ActionEstimatesToEstimateAlterFragment(uuid, clientUuid)

        @SuppressWarnings("CheckResult")
        public fun actionEstimatesToEstimateShowFragment(uuid: String): NavDirections =
                ActionEstimatesToEstimateShowFragment(uuid)

        /**
         * From here on, each factory only delegates. The defaults declared here (false,
         * AlterAction.NONE, DocAction.PREVIEW) are always passed explicitly, so any defaults
         * inside NavGraphDirections are never used through these calls.
         */
        public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

        public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        public fun actionGlobalLoginFragment(): NavDirections =
                NavGraphDirections.actionGlobalLoginFragment()

        public fun actionGlobalRegisterFragment(): NavDirections =
                NavGraphDirections.actionGlobalRegisterFragment()

        public
                fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        public fun actionGlobalInvoiceAlterFragment(
            uuid: String? = null,
            clientUuid: String? = null,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
                alterAction)

        public
                fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

        public fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
                alterAction)

        public fun actionGlobalEstimates(): NavDirections =
                NavGraphDirections.actionGlobalEstimates()

        public fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String?
                = null): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid,
                clientUuid)

        public
                fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

        /**
         * These defaults match the ones EstimatePreviewFragmentArgs applies when the "action" or
         * "alterAction" keys are absent.
         */
        public fun actionGlobalEstimatePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
                alterAction)

        public fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

        public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalClientEditFragment(uuid)

        public
                fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

        public
                fun actionGlobalPurchaseSettingFragment(): NavDirections =
                NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
