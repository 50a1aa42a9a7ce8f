/*
 * Builds the NavDirections values that name each navigation action reachable from the registration
 * screen, together with the arguments that action carries. The one screen-specific action, to
 * email verification, is a private data class holding a crossCheck flag, which it packs into a
 * Bundle whenever its arguments are read. Every other function forwards its parameters unchanged
 * to NavGraphDirections, so those actions use whatever ids and argument packing that object
 * defines. The class itself cannot be instantiated; callers reach everything through the companion
 * functions.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle

import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class RegisterFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same crossCheck value are equal and hash alike. The
     * default of false matches the default of the public factory below.
     */
    private data class ActionRegisterFragmentToEmailVerificationFragment(
        val crossCheck: Boolean = false
    ) : NavDirections {
        /**
         * Resolved from the R resource class, so renaming or removing the action in the navigation
         * resources breaks compilation here.
         */
        override val actionId: Int = R.id.action_registerFragment_to_emailVerificationFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes a caller makes to one returned
                // Bundle never show up in later reads.
                val result = Bundle()
                // The flag is written even when false, so the key is always present for the
                // receiving screen.
                result.putBoolean("crossCheck", this.crossCheck)
                return result
            }
    }

    companion object {
        /**
         * The result is typed as NavDirections, so callers never see or depend on the private
         * class. Calling with no argument is the same as passing false.
         */
        public fun actionRegisterFragmentToEmailVerificationFragment(crossCheck: Boolean =
                false): NavDirections = ActionRegisterFragmentToEmailVerificationFragment(crossCheck)

        public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

        public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

        public fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        public fun actionGlobalRegisterFragment(): NavDirections =
                NavGraphDirections.actionGlobalRegisterFragment()

        public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false):
                NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

        public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

        /**
         * Both identifiers may be null and alterAction falls back to AlterAction.NONE; all three
         * go to NavGraphDirections in the same order.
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
         * Only uuid is required. For example, passing just "abc" sends DocAction.PREVIEW and
         * AlterAction.NONE along with it.
         */
        public fun actionGlobalInvoicePreviewFragment(
            uuid: String,
            action: DocAction = DocAction.PREVIEW,
            alterAction: AlterAction = AlterAction.NONE
        ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
                alterAction)

        public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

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

        public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalClientEditFragment(uuid)

        public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
                NavGraphDirections.actionGlobalClientStatementFragment(uuid)

        public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

        public fun actionGlobalPurchaseSettingFragment(): NavDirections =
                NavGraphDirections.actionGlobalPurchaseSettingFragment()
    }
}
