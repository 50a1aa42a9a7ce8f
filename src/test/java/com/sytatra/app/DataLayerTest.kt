/*
 * Checks under Robolectric that the app's database seeds its design tables when first opened, and
 * that a client saved through ClientRepository is stored together with a history entry. Both tests
 * use the database from Appdatabase.getInstance. The seeding test polls, because seeding finishes
 * in its own coroutine. The client test reads the stored row back with a raw query.
 */
package com.sytatra.app

import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.models.Client
import com.sytatra.app.repositories.clients.ClientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun firstOpenSeedsTheDesignTables() = runBlocking {
        val db = Appdatabase.getInstance(context)
        val all = SimpleSQLiteQuery("SELECT * FROM colors")
        // Seeding runs in its own coroutine after the database is created.
        var colors = db.colorDao().query(all)
        // Polls up to 100 times at 100 ms, about 10 seconds, until there are 60 colors and 3
        // templates. If that never happens, the assertions below fail with the last counts read.
        for (i in 0 until 100) {
            if (colors.size == 60 && db.templateDao().query(SimpleSQLiteQuery("SELECT * FROM templates")).size == 3) break
            delay(100)
            colors = db.colorDao().query(all)
        }
        assertEquals(60, colors.size)
        // The ids must be exactly 1 through 60, with no gaps or duplicates.
        assertEquals((1L..60L).toList(), colors.map { it.id }.sorted())
        assertEquals(3, db.templateDao().query(SimpleSQLiteQuery("SELECT * FROM templates")).size)
        assertTrue(db.bannerDao().query(SimpleSQLiteQuery("SELECT * FROM banners")).isNotEmpty())
    }

    @Test
    fun clientSavedThroughTheRepositoryComesBackWithItsHistory() = runBlocking {
        val repository = ClientRepository(context)
        // The id 7 and business_id 3 given here are the values the history assertions below check.
        val client = Client(id = 7L, uuid = "c-7", business_id = 3L, photo = null, name = "Ada", email = "ada@example.com")
        repository.create(client)

        val db = Appdatabase.getInstance(context)
        val stored = db.clientDao().query(SimpleSQLiteQuery("SELECT * FROM clients WHERE uuid = ?", arrayOf("c-7")))
        assertEquals(listOf("Ada"), stored.map { it.name })
        assertEquals("ada@example.com", stored.first().email)

        // getLatest takes 3, the client's business_id. The `!!` fails the test if no history was
        // recorded.
        val history = withContext(Dispatchers.IO) { db.historyDao().getLatest(3L) }!!
        assertEquals("Client", history.historyable_type)
        assertEquals(7L, history.historyable_id)
        assertEquals("Create", history.action)
    }
}
