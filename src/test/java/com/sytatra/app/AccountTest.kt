/*
 * Drives the account flows under Robolectric against a stub server: registration, email
 * verification, login and logout, Google sign-in, password reset, session expiry, profile and
 * password changes, and account deletion. Accounts are seeded on the server with account(), the
 * app is started with launch(), and user actions are strings given to Ui.steps, each a verb
 * followed by a view id or a visible text. Results are checked with destination() for the current
 * screen, container() for the signed-in session (null when signed out) and request() for direct
 * server calls. signedOut runs before every test and finish after it, so each test starts without
 * a session.
 */
package com.sytatra.app

import android.os.Looper
import com.google.android.material.textfield.TextInputLayout
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.repositories.auth.GoogleAuthRepository
import com.sytatra.app.start.Installs
import com.sytatra.app.start.Installs.account
import com.sytatra.app.start.Installs.code
import com.sytatra.app.start.Installs.container
import com.sytatra.app.start.Installs.destination
import com.sytatra.app.start.Installs.launch
import com.sytatra.app.start.Installs.request
import com.sytatra.app.start.Installs.server
import com.sytatra.app.start.Installs.synced
import com.sytatra.app.start.Ui
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Base64

/**
 * The account jobs from the program's start, against the app's server (stubs/server) started here
 * on a free loopback port and named by the api.base.url setting.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The Robolectric application, used for resources, the package name and the app's database and
     * preferences.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Each test starts with no session: the app's database lives on from the first test of the class. */
    @Before
    fun signedOut() = Installs.signedOut()

    /**
     * JUnit runs this after every test, including one that fails.
     */
    @After
    fun finish() = Installs.finish()

    /**
     * True when some view shows the text, because Ui.find returns null when none does.
     */
    private fun shows(text: String) = Ui.find(text) != null

    /**
     * Reads the error shown under a TextInputLayout whose id is resolved from its name through
     * getIdentifier. Yields null when the field has no error, and throws when there is no current
     * activity or no such view.
     */
    private fun error(field: String) = Ui.activity()!!.findViewById<TextInputLayout>(
        context.resources.getIdentifier(field, "id", context.packageName))!!.error?.toString()

    /**
     * Fills the registration form with a fixed name and password and then submits it. The password
     * matches logIn's default, so the new account can sign in later without naming it again.
     */
    private fun register(email: String) = Ui.steps(
        "type input_first_name Ann", "type input_last_name Lee", "type input_email $email",
        "type input_password secret123", "type input_password_confirmation secret123", "tap btn_submit",
    )

    /**
     * The default password is also the one that accounts seeded by account() sign in with, as
     * signedIn relies on.
     */
    private fun logIn(email: String, password: String = "secret123") =
        Ui.steps("type input_email $email", "type input_password $password", "tap btn_submit")

    /** The first-run localization dialog, shown to a guest at once and to an account after its first sync. */
    private fun localized() {
        // synced() runs first because an account sees the dialog only after that sync. Picking a
        // format and submitting closes the dialog, so later steps reach the app.
        synced()
        Ui.steps("pick input_amount_format 199,999.99", "tap btn_submit")
    }

    /** Signs in from Welcome to the invoice list. */
    private fun signedIn(email: String) {
        // launch() opens Welcome, and from there the login button leads to the form.
        launch()
        Ui.steps("tap btn_login")
        logIn(email)
        // A verified account lands on the invoice list right after login.
        assertEquals(R.id.invoices, destination())
        localized()
    }

    /**
     * After a logout the app opens Login. The screen left behind can see the session go first and
     * open Welcome over it (its BusinessMiddleware): Welcome's Log in then leads on.
     */
    private fun atLogin() {
        // Being signed out means there is no session container.
        assertNull(container())
        // Covers the case where Welcome opened over Login. Tapping its Log in reaches the same
        // screen, so the next assertion holds either way.
        if (destination() == R.id.welcome) Ui.steps("tap btn_login")
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun registerVerifyLogOutAndLogInAgain() {
        // Seeds an account with this address so that the first registration collides with it.
        account("taken@example.com")
        launch()
        Ui.steps("tap btn_register")
        register("taken@example.com")
        // The server's validation message goes under the email field, and no session is created.
        assertEquals("The email has already been taken.", error("input_email"))
        assertNull(container())

        // Only the email is retyped, and the other fields keep what register entered.
        Ui.steps("type input_email ann@example.com", "tap btn_submit")
        assertEquals(R.id.emailVerificationFragment, destination())
        // Registration signs the user in at once, but email_verified_at stays null until a code is
        // accepted.
        assertNull(container()!!.user!!.email_verified_at)
        // A wrong code is refused with the server's message; the resent code verifies the address.
        Ui.steps("type input_code 000000")
        assertTrue(shows("The code is invalid."))
        Ui.steps("tap Resend code")
        assertTrue(shows("A new verification code has been sent to your email address."))
        // code() supplies the address's current verification code, which after the resend is the
        // new one.
        Ui.steps("type input_code ${code("ann@example.com")}")
        assertEquals(R.id.invoices, destination())
        // The accepted code both opens the invoices and stamps the session user as verified.
        assertNotNull(container()!!.user!!.email_verified_at)
        localized()

        // Logout is under Settings, then Security.
        Ui.steps("tap Settings", "tap Security", "tap Logout")
        atLogin()
        // A wrong password keeps the user on Login and shows the server's message.
        logIn("ann@example.com", "wrong-password")
        assertTrue(shows("These credentials do not match our records."))
        logIn("ann@example.com")
        assertEquals(R.id.invoices, destination())
        // The session belongs to the registered address.
        assertEquals("ann@example.com", container()!!.user!!.email)
    }

    @Test
    fun verificationScreenSkipsToTheInvoicesAndLogsOut() {
        // With verified = false the seeded address is unverified, so login stops on the
        // verification screen.
        account("cy@example.com", verified = false)
        launch()
        Ui.steps("tap btn_login")
        logIn("cy@example.com")
        assertEquals(R.id.emailVerificationFragment, destination())
        // Skipping lets the unverified user into the app for this run only.
        Ui.steps("tap btn_skip")
        assertEquals(R.id.invoices, destination())

        // The next start leads the unverified user back to the verification screen.
        launch()
        assertEquals(R.id.emailVerificationFragment, destination())
        // The verification screen has its own logout, which leads to Login like the one in
        // settings.
        Ui.steps("tap btn_logout")
        atLogin()
    }

    @Test
    fun logInKeepsTheGuestsBusinessAndData() {
        account("di@example.com")
        launch()
        // Skipping on Welcome continues as a guest.
        Ui.steps("tap btn_skip")
        localized()
        Ui.steps("tap Clients", "tap btn_create", "type input_name Acme Ltd", "tap save")
        // A guest's business has a negative id, like the other records it stores locally.
        assertTrue(container()!!.business.id < 0)

        Ui.steps("tap Settings", "tap Security", "tap Login")
        logIn("di@example.com")
        assertEquals(R.id.invoices, destination())
        // After login the business has a positive id and no temporary business row remains, so the
        // guest's business was taken over and not left behind.
        assertTrue(container()!!.business.id > 0)
        assertNull(runBlocking(Dispatchers.IO) { Appdatabase.getInstance(context).businessDao().getTemporaryBusiness() })
        // The client made as a guest is still listed and still opens.
        Ui.steps("tap Clients", "tap Acme Ltd")
        assertEquals(R.id.clientShowFragment, destination())
    }

    @Test
    fun googleSignIn() {
        launch()
        Ui.steps("tap btn_continue_with_google")
        // No Play services here: One Tap answers unavailable and the app says so.
        assertTrue(shows("Your device doesn't support Google Sign In/Up. Please continue using the manual Sign In or Registration."))

        // The rest of the path, with the ID token that One Tap hands over.
        val claims = """{"email":"eve@example.com","email_verified":true,"given_name":"Eve","family_name":"Lee"}"""
        // A token of three dot-separated parts. The middle part is the URL-safe base64 of the
        // claims above, and the outer two are fixed strings.
        val idToken = "e30." + Base64.getUrlEncoder().encodeToString(claims.toByteArray()) + ".c2ln"
        var result: Result<*>? = null
        // Calls the repository directly, without the One Tap screen. The assertion below relies on
        // the callback having stored the result by the time signIn returns.
        runBlocking(Dispatchers.IO) { GoogleAuthRepository(context).signIn(idToken, "robolectric") { result = it } }
        assertTrue(result!!.isSuccess)
        val container = container()!!
        assertEquals("eve@example.com", container.user!!.email)
        // The claims mark the email as verified, so the user comes back with email_verified_at
        // set.
        assertNotNull(container.user!!.email_verified_at)
        // The session's token is also written to the app's preferences book.
        assertEquals(container.token!!.token, Appbook(context).token)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        account("fay@example.com")
        launch()
        // An unknown address is refused with the server's message, and the form stays open.
        Ui.steps("tap btn_login", "tap btn_forgot_password", "type input_email nobody@example.com", "tap btn_submit")
        assertTrue(shows("We can't find a user with that email address."))
        Ui.steps("type input_email fay@example.com", "tap btn_submit")
        // A known address moves on to the reset screen.
        assertEquals(R.id.passwordResetFragment, destination())

        // The reset code comes from code(), in the same way as the verification code.
        Ui.steps("type input_code ${code("fay@example.com")}", "type input_password newsecret1",
            "type input_password_confirmation newsecret1", "tap btn_submit")
        assertTrue(shows("Your password has been reset."))
        Ui.steps("tap Back to log in")
        logIn("fay@example.com")
        // After the reset, the old default password is refused.
        assertTrue(shows("These credentials do not match our records."))
        logIn("fay@example.com", "newsecret1")
        assertEquals(R.id.invoices, destination())
    }

    @Test
    fun expiredSessionBlocksTheAppWithADialogThatLeadsToLogin() {
        // account() returns the new account's token, which acts here as a second device's session.
        val other = account("gus@example.com")
        signedIn("gus@example.com")
        // The other device signs this one out.
        request("DELETE", "logout/${container()!!.token!!.id}", token = other)

        // A change starts a background sync, which the server answers with 401.
        Ui.steps("tap Clients", "tap btn_create", "type input_name Acme Ltd", "tap save")
        // The 401 sets the session status to 0 but keeps the container, so the dialog shows over
        // the app.
        assertEquals(0, container()!!.session.status)
        assertTrue(shows(context.getString(R.string.exm_session_expired)))
        // One dialog, then Login itself, where the account signs in again.
        Ui.steps("tap " + context.getString(R.string.login))
        // After the dialog's login button, the dialog is gone and the session is cleared.
        assertFalse(shows(context.getString(R.string.exm_session_expired)))
        assertNull(container())
        assertEquals(R.id.loginFragment, destination())
        logIn("gus@example.com")
        assertEquals(R.id.invoices, destination())
    }

    @Test
    fun securitySettingsEditTheProfileAndChangeThePassword() {
        account("hal@example.com")
        // This second account exists only so that its email can collide.
        account("ivy@example.com")
        signedIn("hal@example.com")
        Ui.steps("tap Settings", "tap Security", "tap Profile", "type input_first_name Harold", "type input_email ivy@example.com", "tap save")
        // Changing to another account's email is refused under the field.
        assertEquals("The email has already been taken.", error("input_email"))
        Ui.steps("type input_email hal@example.com", "tap save")
        // A valid save returns to the security settings, and the new first name is in the session.
        assertEquals(R.id.securitySettingFragment, destination())
        assertEquals("Harold", container()!!.user!!.first_name)

        Ui.steps("tap Password", "type input_current_password wrong-password", "type input_password newsecret1",
            "type input_password_confirmation newsecret1", "tap save")
        // The current password is checked on the server, and its message goes under that field.
        assertEquals("The provided password does not match your current password.", error("input_current_password"))
        Ui.steps("type input_current_password secret123", "tap save")
        assertEquals(R.id.securitySettingFragment, destination())
        // Checks on the server that logging in with the new password returns a token.
        assertTrue(request("POST", "login", mapOf("email" to "hal@example.com", "password" to "newsecret1")).has("token"))
    }

    @Test
    fun deleteAccountTakesThePasswordAndAProUserIsToldToCancelFirst() {
        account("jo@example.com")
        signedIn("jo@example.com")
        Ui.steps("tap Settings", "tap Security", "tap Delete account", "type input_password wrong-password", "tap btn_delete_account")
        // The server's message stays under the field while the user reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The error is read only after the main looper has run for two seconds.
        assertEquals("The password is incorrect.", error("input_password"))
        Ui.steps("type input_password secret123", "tap btn_delete_account")
        // The correct password deletes the account, ends the session and leaves the app on Login.
        assertNull(container())
        assertEquals(R.id.loginFragment, destination())
        // The deleted account can no longer log in, and the server answers with errors.
        assertTrue(request("POST", "login", mapOf("email" to "jo@example.com", "password" to "secret123")).has("errors"))

        // A subscription bought on another device, paid as Google Play would confirm it.
        val token = account("kim@example.com")
        // The stub server reports this far-future expiry for Play purchases, so the subscription
        // counts as active.
        server.playExpiry = { "2999-01-01 00:00:00" }
        // Records the purchase under the second account's token, as another device would.
        request("PATCH", "billings/purchases", mapOf("package_name" to context.packageName, "product_sku" to "ias_1001",
            "purchase_token" to "play-token", "latest_order_id" to "GPA.1", "auto_renew" to "1", "acknowledged" to "1",
            "ignore_local_validation" to "0"), token)
        // The app is still on Login after the deletion, so this signs straight in.
        logIn("kim@example.com")
        localized()
        Ui.steps("tap Settings", "tap Security", "tap Delete account")
        // Instead of the password form, the screen shows the active-subscription notice, and the
        // delete button is absent.
        assertTrue(shows(context.getString(R.string.setting_security_delete_account_has_active_subscription)))
        assertFalse(shows("btn_delete_account"))
    }
}
