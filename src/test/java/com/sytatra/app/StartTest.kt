/*
 * Launches the app as the launcher does and checks the first run: the welcome screen, skipping
 * into a guest session, and the localize dialog that must be confirmed. launch() builds
 * MainActivity from the package's launch intent and settles the UI. Each test then clicks views
 * directly and calls Ui.settle() after every click, so navigation, session writes and dialog work
 * finish before assertions read the nav controller, the session repository or Appbook.
 */
package com.sytatra.app

import android.content.Intent
import android.widget.AutoCompleteTextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.start.Ui
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.dialogs.SettingDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun launch(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launch intent must resolve to MainActivity; a copy of it is what Robolectric starts,
        // so the activity begins as the launcher would begin it.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(intent)).setup().get().also { Ui.settle() }
    }

    /**
     * Reads the id of the nav graph's current destination from the host fragment; null when no
     * destination is set.
     */
    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun launchShowsWelcomeAndSkipMakesAGuestSessionWithTheInvoiceList() {
        val activity = launch()
        assertEquals(R.id.welcome, destination(activity))

        activity.findViewById<android.view.View>(R.id.btn_skip)!!.performClick()
        Ui.settle()

        assertEquals(R.id.invoices, destination(activity))
        val container = runBlocking { SessionRepository(context).getContainer() }!!
        // A guest session has no user and no token, and its business id is below zero.
        assertNull(container.user)
        assertNull(container.token)
        assertTrue(container.business.id < 0)

        // Sync is refused to a guest: the notices ask for an account.
        activity.findViewById<android.view.View>(R.id.sync)!!.performClick()
        Ui.settle()
        assertTrue(shows(activity.window.decorView, context.getString(R.string.ntf_account_required_title)))
    }

    /**
     * Depth-first search for a shown view whose text equals the given text exactly; isShown is
     * checked first, so a hidden parent hides its whole subtree.
     */
    private fun shows(view: android.view.View, text: String): Boolean = view.isShown && (
        (view as? android.widget.TextView)?.text?.toString() == text ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }))

    @Test
    fun confirmingTheLocalizeDialogStoresTheChoice() {
        val activity = launch()
        activity.findViewById<android.view.View>(R.id.btn_skip)!!.performClick()
        Ui.settle()
        // Skipping alone leaves the settings unconfirmed while the localize dialog waits.
        assertFalse(Appbook(context).settingConfirmed)

        val dialog = activity.supportFragmentManager.findFragmentByTag("1101") as SettingDialog
        val root = dialog.requireView()
        val amountLayout = root.findViewById<TextInputLayout>(R.id.input_amount_format)!!
        val amount = amountLayout.editText as AutoCompleteTextView
        val submit = root.findViewById<android.view.View>(R.id.btn_submit)!!
        // The form refuses an empty amount format: the field shows its error and nothing is stored.
        amount.setText("", false)
        submit.performClick()
        Ui.settle()
        assertTrue(amountLayout.error?.isNotEmpty() == true)
        assertFalse(Appbook(context).settingConfirmed)

        // The dropdown's first entry is a valid format; passing false to setText keeps the field
        // from filtering its list.
        amount.setText(amount.adapter.getItem(0).toString(), false)
        submit.performClick()
        Ui.settle()

        assertTrue(Appbook(context).settingConfirmed)
    }
}
