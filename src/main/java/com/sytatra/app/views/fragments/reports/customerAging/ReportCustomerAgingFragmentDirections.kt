/*
 * Lists the navigation directions available from the customer-aging report screen. It defines no
 * actions of its own, only global ones. Each function forwards its arguments and default values
 * unchanged to NavGraphDirections. The result is a NavDirections value for the caller to navigate
 * with.
 */
package com.sytatra.app.views.fragments.reports.customerAging

import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor prevents instances, so the companion functions are the only way in.
 */
class ReportCustomerAgingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so a call without arguments forwards false.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Both UUIDs are nullable with null defaults, and alterAction falls back to NONE. For example,
     * passing only uuid = u forwards u, null and NONE.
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
     * The invoice UUID must be supplied, while action defaults to PREVIEW and alterAction to NONE.
     */
    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * There is no alterAction parameter here, unlike the invoice alter action, so only the two
     * UUIDs reach NavGraphDirections.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    /**
     * As with invoices, only uuid is required and the two enum arguments fall back to PREVIEW and
     * NONE.
     */
    fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
