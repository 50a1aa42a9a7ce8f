/*
 * Supplies the navigation targets the settings index screen can open, as `NavDirections` objects
 * built by functions on a companion object. Twelve local actions each wrap one action id from
 * `R.id` in an `ActionOnlyNavDirections`, so they carry no arguments. The remaining functions pass
 * straight through to `NavGraphDirections`, so app-wide destinations can also be reached through
 * this class. The defaults for their parameters are declared here and passed on explicitly, so
 * these defaults, not the ones in `NavGraphDirections`, decide what a call with omitted arguments
 * sends. Nothing is stored between calls, and each call returns a new object.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * The private constructor means instances cannot be created, so every use goes through the
 * companion functions.
 */
class SettingIndexFragmentDirections private constructor() {
  companion object {
    /**
     * `ActionOnlyNavDirections` returns an empty `Bundle` as its arguments. The action id must be
     * defined for the destination the controller is on when it navigates, or
     * `NavController.navigate` throws `IllegalArgumentException`.
     */
    fun actionSettingsToBusinessSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_businessSettingFragment)

    fun actionSettingsToSettingPaymentIndexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_settingPaymentIndexFragment)

    fun actionSettingsToSettingDiscountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_settingDiscountFragment)

    fun actionSettingsToSettingTaxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_settingTaxFragment)

    fun actionSettingsToSettingInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_settingInvoiceFragment)

    fun actionSettingsToEstimateSettingIndexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_estimateSettingIndexFragment)

    fun actionSettingsToSettingLocalizeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_settingLocalizeFragment)

    fun actionSettingsToSettingAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_settingAppFragment)

    fun actionSettingsToSecuritySettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_securitySettingFragment)

    /**
     * Purchase settings can also be reached through `actionGlobalPurchaseSettingFragment` below,
     * which uses a different action id.
     */
    fun actionSettingsToPurchaseSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_purchaseSettingFragment)

    fun actionSettingsToSupportSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_supportSettingFragment)

    fun actionSettingsToAboutSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_aboutSettingFragment)

    /**
     * The global actions below hold no logic of their own: each forwards its parameters unchanged
     * and returns whatever `NavGraphDirections` builds.
     */
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * A call with no argument sends `crossCheck = false`.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean =
        false): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Every parameter is optional, so `actionGlobalInvoiceAlterFragment()` sends `(null, null,
     * AlterAction.NONE)`, while `actionGlobalInvoiceAlterFragment(uuid = "x")` sends `("x", null,
     * AlterAction.NONE)`.
     */
    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * `uuid` is required and non-null. If omitted, `action` defaults to `DocAction.PREVIEW` and
     * `alterAction` to `AlterAction.NONE`.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * Unlike the invoice variant, this takes no `AlterAction`. Both ids are nullable and default
     * to null.
     */
    fun actionGlobalEstimateAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
        NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

    fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    /**
     * Both client actions require a non-null `uuid`, and no default is given.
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
