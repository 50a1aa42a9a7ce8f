/*
 * Builds navigation requests out of the item list screen. Two local actions open the item-create
 * and item-edit screens, and the rest forward to NavGraphDirections for app-wide destinations. The
 * create action needs no data, so it is a plain ActionOnlyNavDirections holding only its action
 * id. The edit action carries the item uuid in a private data class whose arguments Bundle uses
 * the key "uuid". ItemEditFragmentArgs.fromBundle reads that same key, so renaming it on either
 * side breaks the hand-off.
 */
package com.sytatra.app.views.fragments.items

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class ItemIndexFragmentDirections private constructor() {
  /**
   * As a data class it compares by uuid, so two requests for the same item are equal. It stays
   * private and is reached only through actionItemsToItemEditFragment.
   */
  private data class ActionItemsToItemEditFragment(
    public val uuid: String,
  ) : NavDirections {
    /**
     * The id names the action in the navigation graph, which a NavController resolves to reach the
     * edit screen.
     */
    public override val actionId: Int = R.id.action_items_to_itemEditFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to a returned bundle never
     * reach later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  public companion object {
    /**
     * No arguments travel with this action, so the target receives an empty argument set.
     */
    public fun actionItemsToItemCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_items_to_itemCreateFragment)

    /**
     * uuid is non-null, so the edit screen's argument parser never meets the missing or null case
     * through this path.
     */
    public fun actionItemsToItemEditFragment(uuid: String): NavDirections =
        ActionItemsToItemEditFragment(uuid)

    public fun actionGlobalLauncher(): NavDirections =
        NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    public fun actionGlobalInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid,
        alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public fun actionGlobalInvoicePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public fun actionGlobalEstimatePreviewFragment(
      uuid: String,
      action: DocAction = DocAction.PREVIEW,
      alterAction: AlterAction = AlterAction.NONE,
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
