/*
 * Builds the navigation requests that a NavController navigates with, starting from the invoice
 * list. Two private NavDirections types hold a fixed action id and pack their constructor values
 * into a new Bundle each time arguments is read. The private constructors leave the companion as
 * the only source of instances. Its two local factories wrap those private types. Every other
 * companion function forwards its parameters and defaults unchanged to NavGraphDirections, so
 * graph-wide actions can be reached from here too. No state is shared, and each call returns a new
 * object.
 */
package com.sytatra.app.views.fragments.invoices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import java.io.Serializable

class InvoiceIndexFragmentDirections private constructor() {
  /**
   * All three arguments have defaults, so a call with no arguments gives a null uuid, a null
   * clientUuid and AlterAction.NONE. Because this is a data class, two instances holding the same
   * values compare equal.
   */
  private data class ActionInvoicesToInvoiceAlterFragment(
    val uuid: String? = null,
    val clientUuid: String? = null,
    val alterAction: AlterAction = AlterAction.NONE,
  ) : NavDirections {
    override val actionId: Int = R.id.action_invoices_to_invoiceAlterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null uuid is still written: the key exists with a null value instead of being absent.
        result.putString("uuid", this.uuid)
        // The property clientUuid is stored under the key client_uuid, so a reader must use that
        // key and not the property name.
        result.putString("client_uuid", this.clientUuid)
        // AlterAction is written as a Parcelable if its class is one, otherwise as a Serializable.
        // If it is neither, no alterAction key is put at all. The test is on the class, not the
        // value, so every read takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(AlterAction::class.java)) {
          result.putParcelable("alterAction", this.alterAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlterAction::class.java)) {
          result.putSerializable("alterAction", this.alterAction as Serializable)
        }
        return result
      }
  }

  /**
   * Here uuid is non-null, so unlike the alter action this destination cannot be built without
   * one.
   */
  private data class ActionInvoicesToInvoiceShowFragment(
    val uuid: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_invoices_to_invoiceShowFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of arguments, so changing a returned Bundle does not
        // affect later reads.
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  companion object {
    public fun actionInvoicesToInvoiceAlterFragment(
      uuid: String? = null,
      clientUuid: String? = null,
      alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections =
        ActionInvoicesToInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionInvoicesToInvoiceShowFragment(uuid: String): NavDirections =
        ActionInvoicesToInvoiceShowFragment(uuid)

    /**
     * From here on the returned objects and their argument keys come from NavGraphDirections, not
     * from the private types above.
     */
    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Takes the same parameters as actionInvoicesToInvoiceAlterFragment but returns the graph-wide
     * action from NavGraphDirections instead of the local one.
     */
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

    /**
     * Unlike the invoice version, the estimate alter action has no alterAction parameter.
     */
    public fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null): NavDirections =
        NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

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
