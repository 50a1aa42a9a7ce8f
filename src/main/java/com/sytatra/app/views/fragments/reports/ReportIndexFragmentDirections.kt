/*
 * Supplies the NavDirections values used to leave the report index screen. Four actions lead to
 * specific report screens and carry only an action ID, with no arguments. The rest are global
 * actions that forward their arguments and defaults unchanged to NavGraphDirections, so this
 * screen reaches the same destinations as the shared graph. Callers use the companion functions
 * and pass the result to navigation. If a NavGraphDirections signature changes, the matching
 * function here must change too.
 */
package com.sytatra.app.views.fragments.reports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor leaves the companion functions as the only entry point, and the class
 * holds no state of its own.
 */
class ReportIndexFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections wraps only the action ID and supplies an empty argument set, so a
     * report opened this way receives nothing from this screen.
     */
    fun actionReportsToReportSalesByDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reports_to_reportSalesByDateFragment)

    fun actionReportsToReportSalesByClientFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reports_to_reportSalesByClientFragment)

    fun actionReportsToReportCustomerAgingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reports_to_reportCustomerAgingFragment)

    fun actionReportsToReportCustomerContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reports_to_reportCustomerContactFragment)

    /**
     * From here on, each function delegates straight to NavGraphDirections, which keeps these
     * global actions in step with the graph-wide ones.
     */
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so a bare call opens email verification with that flag off.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Both UUIDs may be null and alterAction defaults to NONE. For example, calling with only
     * clientUuid = c forwards null, c and NONE.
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
     * uuid is required, while action defaults to PREVIEW and alterAction to NONE, so a
     * one-argument call opens a plain preview of that invoice.
     */
    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice version, this takes no alterAction, so only the two nullable UUIDs are
     * forwarded.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * The client UUID is required here and in the statement action below, so both always target
     * one existing client.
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
