/*
 * Builds the NavDirections that the password-forgot screen hands to a NavController. One action
 * leads to the password-reset screen and carries an email. Every other factory forwards to
 * NavGraphDirections with the same parameters and defaults. The private constructor leaves the
 * companion object as the only way to reach these factories. The email passes from the factory
 * into a private data class, which packs it into a Bundle under the key "email" each time
 * arguments is read.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytatra.app.NavGraphDirections
import com.sytatra.app.R
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction

class PasswordForgotFragmentDirections private constructor() {
  companion object {
    /**
     * A null email is accepted and still stored under the "email" key. The reset screen's argument
     * parser then finds the key present and reads null instead of throwing.
     */
    fun actionPasswordForgotFragmentToPasswordResetFragment(email: String?):
        NavDirections = ActionPasswordForgotFragmentToPasswordResetFragment(email)

    fun actionGlobalLauncher(): NavDirections = NavGraphDirections.actionGlobalLauncher()

    fun actionGlobalWelcome(): NavDirections = NavGraphDirections.actionGlobalWelcome()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    /**
     * crossCheck defaults to false, so a bare call forwards
     * actionGlobalEmailVerificationFragment(false).
     */
    fun actionGlobalEmailVerificationFragment(crossCheck: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalEmailVerificationFragment(crossCheck)

    fun actionGlobalInvoices(): NavDirections = NavGraphDirections.actionGlobalInvoices()

    /**
     * Every parameter has a default, so calling this with no arguments forwards (null, null,
     * AlterAction.NONE).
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
     * Only uuid is required here. For example, actionGlobalInvoicePreviewFragment("a") forwards
     * ("a", DocAction.PREVIEW, AlterAction.NONE).
     */
    fun actionGlobalInvoicePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE,
    ): NavDirections = NavGraphDirections.actionGlobalInvoicePreviewFragment(uuid, action,
        alterAction)

    fun actionGlobalEstimates(): NavDirections = NavGraphDirections.actionGlobalEstimates()

    fun actionGlobalEstimateAlterFragment(uuid: String? = null, clientUuid: String? = null):
        NavDirections = NavGraphDirections.actionGlobalEstimateAlterFragment(uuid, clientUuid)

    fun actionGlobalEstimateShowFragment(uuid: String): NavDirections =
        NavGraphDirections.actionGlobalEstimateShowFragment(uuid)

    fun actionGlobalEstimatePreviewFragment(
        uuid: String,
        action: DocAction = DocAction.PREVIEW,
        alterAction: AlterAction = AlterAction.NONE,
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

  /**
   * As a data class, its equality rests on email alone, because actionId is not a constructor
   * property; two instances with the same email compare equal.
   */
  private data class ActionPasswordForgotFragmentToPasswordResetFragment(
    public val email: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_passwordForgotFragment_to_passwordResetFragment

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads or the stored email.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }
}
