/*
 * Holds the navigation directions for the About settings screen. A private data class builds the
 * one local action to the content screen, putting its DynamicPage into the argument bundle under
 * the key "page". The companion object creates that action and also forwards every global action
 * to NavGraphDirections with the same arguments and defaults. The private constructor means the
 * class is only used through its companion functions.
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

class AboutSettingFragmentDirections private constructor() {
  /**
   * As a data class, two instances carrying the same page compare equal.
   */
  private data class ActionAboutSettingFragmentToContentSettingFragment(
    public val page: DynamicPage
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aboutSettingFragment_to_contentSettingFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments, so nothing is cached between
        // navigations.
        val result = Bundle()
        // Parcelable is checked before Serializable. An enum that does not implement Parcelable
        // takes the second branch, because every Java and Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(DynamicPage::class.java)) {
          result.putParcelable("page",  this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicPage::class.java)) {
          result.putSerializable("page",  this.page as Serializable)
        } else {
          // This error is raised only when the arguments are read, not when the direction is
          // created.
          throw UnsupportedOperationException(DynamicPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to get the local action, because the data class behind it is private.
     */
    public fun actionAboutSettingFragmentToContentSettingFragment(page: DynamicPage):
        NavDirections = ActionAboutSettingFragmentToContentSettingFragment(page)

    /**
     * These global actions let this screen reach graph-wide destinations through one class without
     * referring to NavGraphDirections directly.
     */
    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public
        /**
         * When the caller leaves out crossCheck, false is passed on.
         */
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * uuid and clientUuid default to null and alterAction defaults to NONE, and all three are
     * forwarded in the same order.
     */
    public fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public
        /**
         * action defaults to PREVIEW and alterAction to NONE when they are not given.
         */
        fun actionGlobalInvoicePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public
        /**
         * Unlike the invoice version, this estimate action takes no alterAction argument.
         */
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public fun actionGlobalEstimatePreviewFragment(uuid: String, action: DocAction =
        DocAction.PREVIEW, alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalClients(): NavDirections = NavGraphDirections.actionGlobalClients()

    public fun actionGlobalClientEditFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientEditFragment(uuid)

    public fun actionGlobalClientStatementFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalClientStatementFragment(uuid)

    public fun actionGlobalSettings(): NavDirections = NavGraphDirections.actionGlobalSettings()

    /**
     * Takes no arguments and simply returns the graph-wide action.
     */
    public fun actionGlobalPurchaseSettingFragment(): NavDirections =
        NavGraphDirections.actionGlobalPurchaseSettingFragment()
  }
}
