/*
 * Supplies the navigation targets reachable from the support settings screen. The only local
 * action carries a `DynamicPage` argument. Its private data class fixes the action id and writes
 * the page into a fresh `Bundle` under `"page"`. Every other function forwards to
 * `NavGraphDirections` with the same parameters and defaults as the settings index directions.
 * Callers only ever receive the `NavDirections` interface.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.enums.DynamicPage

import java.io.Serializable

class SupportSettingFragmentDirections private constructor() {
  companion object {
    /**
     * Callers get the private class only as `NavDirections`, so `page` cannot be read back from
     * the result.
     */
    fun actionSupportSettingFragmentToContentSettingFragment(page: DynamicPage): NavDirections =
        ActionSupportSettingFragmentToContentSettingFragment(page)

    /**
     * The global actions below have the same signatures and defaults as those in
     * `SettingIndexFragmentDirections`, and each forwards its arguments unchanged.
     */
    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean =
        false): NavDirections = NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * A call with no arguments sends `(null, null, AlterAction.NONE)` to `NavGraphDirections`.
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
     * Only `uuid` is required. The defaults send `DocAction.PREVIEW` and `AlterAction.NONE`.
     */
    fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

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

    fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }

  /**
   * As a data class, two instances with the same page are equal and share a hash code.
   */
  private data class ActionSupportSettingFragmentToContentSettingFragment(
    val page: DynamicPage,
  ) : NavDirections {
    /**
     * The action id is fixed, so the page is the only part that varies between instances.
     */
    override val actionId: Int = R.id.action_supportSettingFragment_to_contentSettingFragment

    /**
     * A new `Bundle` is built on every read, so changes to one returned bundle do not show up in
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the `DynamicPage` class, not the value, and `Parcelable` is checked
        // first. A type implementing both interfaces is stored as `Parcelable`. An enum without
        // `Parcelable` goes to the `Serializable` branch, since every Java enum is `Serializable`.
        if (Parcelable::class.java.isAssignableFrom(DynamicPage::class.java)) {
          // The key `"page"` must match the argument name the receiving destination reads.
          result.putParcelable("page", this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicPage::class.java)) {
          result.putSerializable("page", this.page as Serializable)
        } else {
          // Thrown only when `arguments` is read, which happens during navigation, not when the
          // directions object is constructed.
          throw UnsupportedOperationException(DynamicPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
