/*
 * Gives the business settings screen a set of global navigation actions, each of which forwards
 * its arguments unchanged to the same-named function on NavGraphDirections and returns the
 * NavDirections built there. No state is held and no call order matters; the class serves only as
 * a namespace for its companion functions.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor leaves the companion object as the only way in, so this class is never
 * instantiated.
 */
public class BusinessSettingFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so a plain actionGlobalEmailVerificationFragment() call passes
     * false on to NavGraphDirections.
     */
    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    public
        /**
         * uuid and clientUuid may both be null and default to null, and alterAction defaults to
         * AlterAction.NONE; a call with no arguments therefore forwards (null, null, NONE).
         */
        fun actionGlobalInvoiceAlterFragment(uuid: String? = null, clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public
        /**
         * Only uuid is required; omitted arguments become DocAction.PREVIEW and AlterAction.NONE
         * before being forwarded.
         */
        fun actionGlobalInvoicePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public
        /**
         * Unlike the invoice variant, this action takes no AlterAction, so only the two nullable
         * ids are forwarded.
         */
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public
        fun actionGlobalEstimatePreviewFragment(uuid: String, action: DocAction =
        DocAction.PREVIEW, alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * The client actions take a non-null uuid with no default, so a caller must always supply one.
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
