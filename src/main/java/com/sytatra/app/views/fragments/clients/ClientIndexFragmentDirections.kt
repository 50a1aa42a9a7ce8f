/*
 * Builds the navigation requests the client list screen can issue: four actions to client screens
 * plus the app-wide actions. Three private data classes turn a client uuid into a NavDirections
 * whose arguments Bundle carries that uuid. The create action carries no arguments, and the global
 * functions pass their arguments to NavGraphDirections. Callers only see the NavDirections return
 * type, so the concrete classes can change without touching call sites.
 */
package com.sytatra.app.views.fragments.clients

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class ClientIndexFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode follow uuid, so two requests for the same
   * client compare equal.
   */
  private data class ActionClientsToClientShowFragment(
    val uuid: String
  ) : NavDirections {
    /**
     * This id ties the request to the clients-to-show action in the navigation resources.
     */
    override val actionId: Int = R.id.action_clients_to_clientShowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class ActionClientsToClientEditFragment(
    val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_clients_to_clientEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class ActionClientsToClientStatementFragment(
    val uuid: String
  ) : NavDirections {
    /**
     * Only the action id sets this class apart from the two above; the argument layout is the
     * same.
     */
    override val actionId: Int = R.id.action_clients_to_clientStatementFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  companion object {
    /**
     * This action carries no uuid; ActionOnlyNavDirections supplies only the action id.
     */
    public fun actionClientsToClientCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clients_to_clientCreateFragment)

    /**
     * Wraps the uuid in the private class. For example, actionClientsToClientShowFragment("a1")
     * yields a request whose arguments hold uuid="a1".
     */
    public fun actionClientsToClientShowFragment(uuid: String): NavDirections =
        ActionClientsToClientShowFragment(uuid)

    public fun actionClientsToClientEditFragment(uuid: String): NavDirections =
        ActionClientsToClientEditFragment(uuid)

    public fun actionClientsToClientStatementFragment(uuid: String): NavDirections =
        ActionClientsToClientStatementFragment(uuid)

    /**
     * From here down, every function passes its arguments unchanged to NavGraphDirections, with
     * the same defaults as ClientEditFragmentDirections.
     */
    public fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    public fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public
        fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    public fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    public
        /**
         * Called with no arguments, this passes (null, null, AlterAction.NONE). Passing only
         * clientUuid leaves uuid null.
         */
        fun actionGlobalInvoiceAlterFragment(uuid: String? = null, clientUuid: String? = null,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoiceAlterFragment(uuid, clientUuid, alterAction)

    public fun actionGlobalInvoiceShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalInvoiceShowFragment(uuid)

    public
        fun actionGlobalInvoicePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action, alterAction)

    public fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    public
        fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections =
        NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    public fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    public
        fun actionGlobalEstimatePreviewFragment(uuid: String, action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE): NavDirections =
        NavGraphDirections.actionGlobalEstimatePreviewFragment(uuid, action, alterAction)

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
