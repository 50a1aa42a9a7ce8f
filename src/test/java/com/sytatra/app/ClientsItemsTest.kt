/*
 * Drives the clients and items screens from a launched MainActivity under Robolectric. Each test
 * seeds records through the app's repositories, acts through Ui.steps, and checks both what the
 * screens show and what the database stores. freshInstall resets the database and preferences
 * singletons before every test. start() then launches as a guest past Welcome, and records are
 * seeded only after that, because they take the business id from Appbook. storedClients and
 * storedItems return the rows that are not deleted, sorted by name, and destination() reads the
 * navigation controller's current screen.
 */
package com.sytatra.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.android.material.textfield.TextInputLayout
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.models.Client
import com.sytatra.app.models.Item
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.start.Ui
import com.sytatra.app.views.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The clients and items jobs, each driven from the app's launch as a user does it. */
@RunWith(RobolectricTestRunner::class)
class ClientsItemsTest {
    /**
     * The Robolectric application, used for the package name, resources and the app's singletons.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use returns the instance that freshInstall reopened and not one kept from
     * an earlier test.
     */
    private val db get() = Appdatabase.getInstance(context)

    /**
     * Each test starts on a fresh install: the database and the preferences book are app-wide
     * singletons that outlive a test, so they are opened again on this test's files.
     */
    @Before
    fun freshInstall() {
        // Clears the private INSTANCE field by reflection, so the next getInstance builds a new
        // database.
        Appdatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Opens the new instance before the app launches.
        Appdatabase.getInstance(context)
        Appbook.getInstance(context).destroy()
    }

    /** Launches the app and continues as the guest who has confirmed the first-run localization before. */
    private fun start() {
        // The launcher intent, so MainActivity starts as it would from the home screen.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup() takes the activity through create, start and resume, and Ui.settle then lets
        // pending work finish.
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        Ui.settle()
        // Makes sure a guest session exists. Setting settingConfirmed marks the first-run
        // localization as done, so its dialog does not appear.
        runBlocking { SessionRepository(context).getOrCreateGuest() }
        Appbook(context).settingConfirmed = true
        // Skipping Welcome enters the app as that guest.
        Ui.steps("tap btn_skip")
    }

    /** Clients the user saved earlier, stored as the app stores a guest's (temporary negative ids). */
    private fun clients(vararg names: String, favorite: String? = null) = runBlocking {
        names.forEachIndexed { i, name ->
            ClientRepository(context).create(
                Client(-1L - i, "client-$i", Appbook(context).businessId, null, name,
                    email = "${name.lowercase()}@example.com", phone = "555 010$i", favorite = name == favorite)
            )
        }
    }

    /** Items the user saved earlier: name, category and unit. */
    private fun items(vararg items: Triple<String, String?, String?>) = runBlocking {
        // Uses the same negative ids. The price is 10.0 times the position plus one, so the first
        // item costs 10.0 and the second 20.0, and the last argument counts up from 1.
        items.forEachIndexed { i, (name, category, unit) ->
            ItemRepository(context).create(
                Item(-1L - i, "item-$i", Appbook(context).businessId, name, null, 10.0 * (i + 1), unit, category,
                    1, 0.0, true, 0.0, false, i + 1L)
            )
        }
    }

    private fun storedClients() = runBlocking {
        // Rows with deleted_at set are left out. Ordering by name makes the list assertions
        // independent of the order the rows were inserted.
        db.clientDao().query(SimpleSQLiteQuery("SELECT * FROM clients WHERE deleted_at IS NULL ORDER BY name"))
    }

    private fun storedItems() = runBlocking {
        db.itemDao().query(SimpleSQLiteQuery("SELECT * FROM items WHERE deleted_at IS NULL ORDER BY name"))
    }

    /** The texts that show with the view id [id], in screen order. */
    private fun shown(id: String): List<String> =
        Ui.roots().flatMap { texts(it) }.filter { Ui.idName(it) == "[$id] " }.map { it.text.toString() }

    /**
     * Walks the view tree depth-first, stopping at views that are not shown, so it returns only
     * visible texts in layout order. shown() then keeps those whose Ui.idName is "[id] ".
     */
    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when the nav controller has no current destination. The cast expects the current
     * activity to be MainActivity.
     */
    private fun destination() = ((Ui.activity() as MainActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun clientsAreGroupedFilteredAndSearched() {
        start()
        // Acme is the only favorite, so All counts 3, Favorites counts 1 and Others holds the
        // other two.
        clients("Acme", "Beta", "Cara", favorite = "Acme")
        Ui.steps("tap Clients")
        assertEquals(listOf("3 clients", "1 client"), shown("view_all_count") + shown("view_favorite_count"))
        assertEquals(listOf("All", "Favorites", "Others"),
            shown("view_all_label") + shown("view_favorite_label") + shown("view_non_favorite_label"))
        // The favorites group first, its subtitle in single spaces.
        assertEquals("Favorites" to "1 client", shown("view_title").first() to shown("view_subtitle").first())

        // Grouping by None removes the group headers and leaves plain names in name order.
        Ui.steps("tap More options", "tap Filter", "pick input_group_by None", "tap btn_apply")
        assertEquals(emptyList<String>(), shown("view_title"))
        assertEquals(listOf("Acme", "Beta"), shown("view_name").take(2))

        // The query "ca" matches only Cara, whose name starts with "Ca", so the search ignores
        // case.
        Ui.steps("tap search", "type search_src_text ca")
        assertEquals(listOf("Cara"), shown("view_name"))
    }

    @Test
    fun clientIsCreatedFromTheFormButNotWithoutAName() {
        start()
        // Saving an empty form shows the name error and stores nothing.
        Ui.steps("tap Clients", "tap btn_create", "tap save")
        assertEquals(listOf(context.getString(R.string.clients_create_name_error)), shown("textinput_error"))
        assertTrue(storedClients().isEmpty())

        // Once the client has a name, exactly one is stored and listed.
        Ui.steps("type input_name Acme", "type input_email acme@example.com", "tap save")
        assertEquals(listOf("Acme" to "acme@example.com"), storedClients().map { it.name to it.email })
        assertEquals(listOf("Acme"), shown("view_name"))
    }

    @Test
    fun clientIsViewedAndContacted() {
        start()
        clients("Acme")
        // The email address shows on the client's detail screen, and both contact buttons start
        // activities.
        Ui.steps("tap Clients", "tap Acme", "tap btn_email", "tap btn_phone")
        assertTrue(Ui.find("acme@example.com") != null)
        // The latest started first: the dialer, then the mail app, each through a chooser.
        val started = shadowOf(context)
        // Each recorded start is a chooser, and the real intent is read from its EXTRA_INTENT.
        val call = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The number 555 0100 is the phone of the first seeded client.
        assertEquals(Intent.ACTION_DIAL to "tel:555 0100", call.action to call.dataString)
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("acme@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun clientIsEdited() {
        start()
        clients("Acme")
        // Both edits are checked in the database and on the screen.
        Ui.steps("tap Clients", "tap Acme", "tap edit", "type input_name Acme Ltd", "type input_phone 555 0199", "tap save")
        assertEquals(listOf("Acme Ltd" to "555 0199"), storedClients().map { it.name to it.phone })
        assertTrue(Ui.find("Acme Ltd") != null)
    }

    @Test
    fun clientsAreDeletedOneOrSeveralAndMarkedFavorite() {
        start()
        clients("Acme", "Beta", "Cara", "Dora")
        // Swiping reveals the row's Delete action, which a dialog confirms.
        Ui.steps("tap Clients", "swipe Cara", "tap Delete", "tap Yes, delete it")
        assertEquals(listOf("Acme", "Beta", "Dora"), storedClients().map { it.name })

        // A long press starts selection, and tapping Beta adds it, so delete removes both clients.
        Ui.steps("hold Acme", "tap Beta", "tap delete")
        assertEquals(listOf("Dora"), storedClients().map { it.name })

        // With one client left, the favorite button marks it in the database.
        Ui.steps("tap btn_favorite")
        assertTrue(storedClients().single().favorite)
    }

    @Test
    fun invoiceIsStartedForTheClientFromItsActions() {
        start()
        clients("Acme")
        // The swipe actions lead through More to a new invoice with this client already filled in.
        Ui.steps("tap Clients", "swipe Acme", "tap btn_more", "tap btn_create_invoice")
        assertEquals(R.id.invoiceAlterFragment, destination())
        assertEquals(listOf("Acme"), shown("client_name"))
    }

    /** Deleting the client that is open threw on its destroyed view, and from the sheet it left the clients. */
    @Test
    fun deletingTheOpenClientGoesBackToTheClients() {
        start()
        clients("Acme", "Beta")
        // Deleting from the open client's menu returns to the list without that client.
        Ui.steps("tap Clients", "tap Acme", "tap more", "tap btn_delete", "tap Yes, delete it")
        assertEquals(R.id.clients, destination())
        assertEquals(listOf("Beta"), shown("view_name"))

        // Deleting from the edit form also returns to the list.
        Ui.steps("tap Beta", "tap edit", "tap delete")
        assertEquals(R.id.clients, destination())
        assertTrue(storedClients().isEmpty())
        // Settles up to five more times so the empty-state text can appear before it is checked.
        repeat(5) { if (Ui.find("No clients found") == null) Ui.settle() }
        assertTrue(Ui.find("No clients found") != null)
    }

    @Test
    fun itemsAreFilteredByCategoryAndSearched() {
        start()
        // Widget alone is in Labor, so that header reads 1 item at $10.00, the first item's price.
        items(Triple("Widget", "Labor", null), Triple("Gadget", "Materials", null), Triple("Gizmo", "Materials", null))
        Ui.steps("tap Items")
        assertEquals("Labor" to "1 item - \$10.00", shown("view_title").first() to shown("view_subtitle").first())

        // Filtering to Materials hides Widget, the only Labor item.
        Ui.steps("tap More options", "tap Filter", "pick input_category Materials", "tap btn_apply")
        assertEquals(listOf("Gadget"), shown("view_name").take(1))
        assertTrue(Ui.find("Widget") == null)

        // The search narrows the Materials items down to Gizmo.
        Ui.steps("tap search", "type search_src_text giz")
        assertEquals(listOf("Gizmo"), shown("view_name"))
    }

    @Test
    fun itemIsCreatedWithAUnit() {
        start()
        // A price that is no number is refused at the field.
        Ui.steps("tap Items", "tap btn_create", "type input_name Widget", "type input_price .", "tap save")
        // The price field itself shows the error.
        assertNotNull((Ui.find("input_price") as TextInputLayout).error)
        // Focusing the unit field opens a picker, where Box is chosen.
        Ui.steps("type input_price 95", "focus input_unit", "tap Box", "tap save")
        assertEquals(listOf(Triple("Widget", 95.0, "Box")), storedItems().map { Triple(it.name, it.price, it.unit) })
        assertEquals(listOf("Widget"), shown("view_name"))
    }

    @Test
    fun itemsAreEditedAndDeletedTogether() {
        start()
        items(Triple("Widget", null, null), Triple("Gadget", null, null))
        // Tapping an item opens its form directly, and the price 99 replaces the seeded 10.0.
        Ui.steps("tap Items", "tap Widget", "type input_price 99", "tap save")
        assertEquals(99.0, storedItems().single { it.name == "Widget" }.price, 0.0)

        // A long press on Gadget starts selection, and Widget joins it, so delete removes both
        // items.
        Ui.steps("hold Gadget", "tap Widget", "tap delete")
        assertTrue(storedItems().isEmpty())
    }

    @Test
    fun categoryRenameAndDeleteRewriteTheItems() {
        start()
        items(Triple("Widget", "Labor", null), Triple("Gadget", "Materials", null))
        // Works from the create form's category field: swiping Labor leads to its rename to Work,
        // and swiping Materials leads to its deletion.
        Ui.steps("tap Items", "tap btn_create", "focus input_category",
            "swipe Labor", "tap btn_edit", "type input_edit_name Work", "tap btn_update",
            "swipe Materials", "tap btn_delete")
        assertTrue(Ui.find("Work") != null && Ui.find("Materials") == null)
        // The rename rewrites Widget's category, and the deletion sets Gadget's category to null.
        // Gadget comes first in name order.
        assertEquals(listOf("Gadget" to null, "Widget" to "Work"), storedItems().map { it.name to it.category })
    }
}
