/*
 * Builds NavDirections for the security settings screen. Three methods return
 * ActionOnlyNavDirections for actions leading to the profile, password and delete-account screens,
 * each built from an R.id action id with no arguments. The remaining methods are the same
 * pass-throughs to NavGraphDirections as in PurchaseSettingFragmentDirections, and the two lists
 * must agree in names, parameters and defaults if callers are to switch between them.
 */
package com.sytatra.app.views.fragments.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

/**
 * Never instantiated, because the constructor is private. All members live in the companion
 * object.
 */
class SecuritySettingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections returns an empty arguments Bundle, so the destination receives only
     * the action id. Passing data to it would need a different NavDirections type.
     */
    fun actionSecuritySettingFragmentToSecuritySettingProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securitySettingFragment_to_securitySettingProfileFragment)

    fun actionSecuritySettingFragmentToSecuritySettingPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securitySettingFragment_to_securitySettingPasswordFragment)

    fun actionSecuritySettingFragmentToSecuritySettingDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securitySettingFragment_to_securitySettingDeleteAccountFragment)

    /**
     * From here on, each method forwards its arguments to NavGraphDirections and returns that
     * result unchanged.
     */
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * Because crossCheck is forwarded explicitly, this default of false is the value sent when a
     * caller omits it.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * A call with no arguments sends null, null and AlterAction.NONE. Supplying only clientUuid
     * needs named arguments, since uuid comes first.
     */
    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE
    ): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * Only uuid is required. DocAction.PREVIEW and AlterAction.NONE fill in the omitted arguments.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * The two nullable ids default to null, and there is no AlterAction parameter here.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    /**
     * This matches the invoice preview signature: uuid is required, with action = PREVIEW and
     * alterAction = NONE by default.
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

    /**
     * This targets the purchase settings screen, so the security screen can reach it without going
     * through the general settings action.
     */
    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
