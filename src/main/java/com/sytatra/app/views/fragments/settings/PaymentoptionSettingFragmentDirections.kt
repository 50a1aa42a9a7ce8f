/*
 * Supplies navigation targets for the payment option settings screen. One action is local to this
 * screen and opens the payment alter screen, while every other factory forwards its arguments to
 * NavGraphDirections. The local action is a private class that pairs an action id from R with a
 * Bundle it builds on demand, and the companion exposes it only through the NavDirections
 * interface. Callers get a value from a factory and pass it to a NavController; no state is kept
 * between calls.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class PaymentoptionSettingFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same uuid are equal, and uuid is the only value
   * carried.
   */
  private data class ActionSettingPaymentIndexFragmentToSettingPaymentAlterFragment(
    val uuid: String? = null,
  ) : NavDirections {
    /**
     * The id is read from the generated resource class R, so renaming the action in the navigation
     * resource changes this reference.
     */
    override val actionId: Int = R.id.action_settingPaymentIndexFragment_to_settingPaymentAlterFragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect the
     * next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is always written, even when uuid is null: a default call yields a Bundle
        // holding "uuid" mapped to null, and passing "p7" yields "uuid" mapped to "p7".
        result.putString("uuid", this.uuid)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so the private class never leaks to callers, who can only
     * navigate with it or read actionId and arguments.
     */
    fun actionSettingPaymentIndexFragmentToSettingPaymentAlterFragment(uuid: String? = null): NavDirections =
        ActionSettingPaymentIndexFragmentToSettingPaymentAlterFragment(uuid)

    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections = NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck is false unless the caller passes true.
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * The defaults are null, null and AlterAction.NONE, forwarded exactly as received.
     */
    fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    /**
     * action defaults to DocAction.PREVIEW and alterAction to AlterAction.NONE; uuid is required.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    /**
     * The estimate version takes only the two nullable ids and has no alter action.
     */
    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null): NavDirections =
        NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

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
