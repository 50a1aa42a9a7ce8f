/*
 * Keeps local Business rows in step with the remote business service and seeds each new business
 * with defaults. After a business is created it gets five named settings plus default item
 * categories and units, and before one is deleted its media are deleted. A guest works under a
 * temporary business, and fallbackOrNew later joins it to the business the server returns, moving
 * every dependent row to the server's id.
 */
package com.sytatra.app.repositories.businesses

import android.content.Context
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.sytatra.app.R
import com.sytatra.app.api.Api
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.Business
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Helper
import kotlinx.coroutines.flow.Flow

class BusinessRepository(private val context: Context) : SyncableBaseRepository<Business>(context) {

    internal var mBusinessService = Api.businessService(context)
    override val model: String = "Business"
    override val table: String = "businesses"
    override val dao: SyncableDao<Business> = appdatabase.businessDao() as SyncableDao<Business>

    private val mMediaRepository = MediaRepository(context)

    /**
     * Seeds the new business with the settings named below and with one item category and one item
     * unit for each entry in the default string arrays, all keyed by entity.id.
     */
    override suspend fun created(entity: Business, record: Boolean) {

        val settingRepository = SettingRepository(context)
        settingRepository.getOrCreateByName("Discount", entity.id)
        settingRepository.getOrCreateByName("Tax", entity.id)
        settingRepository.getOrCreateByName("Invoice", entity.id)
        settingRepository.getOrCreateByName("Estimate", entity.id)
        settingRepository.getOrCreateByName("Localize", entity.id)

        val itemcategoryRepository = ItemcategoryRepository(context)
        val itemcategories = context.resources.getStringArray(R.array.item_category_default_populations_list)
        for (itemcategory in itemcategories) {
            itemcategoryRepository.getOrCreateByName(itemcategory, entity.id)
        }

        val itemunitRepository = ItemunitRepository(context)
        val itemunits = context.resources.getStringArray(R.array.item_unit_default_populations_list)
        for (itemunit in itemunits) {
            itemunitRepository.getOrCreateByName(itemunit, entity.id)
        }

    }

    /**
     * Deletes every media row of the business, trashed ones included, passing the same record
     * flag, then returns the entity unchanged.
     */
    override suspend fun deleting(entity: Business, record: Boolean): Business {
        val medias = mMediaRepository.getMultipleByBusinessIdIncludingTrash(entity.id)
        for (media in medias) {
            mMediaRepository.delete(media, record)
        }
        return entity
    }

    /**
     * The default id is read from appbook on each call, so it follows the current business.
     */
    fun flow(id: Long = appbook.businessId): Flow<Business?> = appdatabase.businessDao().flow(id)

    suspend fun getOwnBusinessesIncludingTrash(owner_id: Long): List<Business> = appdatabase.businessDao().getOwnBusinessesIncludingTrash(owner_id)

    /**
     * An existing temporary business is reused, so this path never makes a second one; a new one
     * gets an id from mIdRepository and a fresh uuid.
     */
    suspend fun getOrCreateTemporary(): Business {
        val temporaryBusiness = getTemporaryBusiness()
        if (temporaryBusiness != null) return temporaryBusiness
        val newBusiness = Business(
            id = mIdRepository.nextId(2),
            uuid = Helper.uuid()
        )
        create(newBusiness, false)
        return newBusiness
    }

    /**
     * The outcome goes to the callback instead of a return value. A failed request reports its
     * error and returns before any database change.
     */
    suspend fun fallbackOrNew(response: suspend (Result<Business>) -> Unit) {
        val ids = pluckIds()
        val remoteBusiness = makeRequest { mBusinessService.fallbackOrNew(ids) }.getOrElse {
            response(Result.failure(it))
            return
        }

        val localBusiness = getById(remoteBusiness.id)
        if (localBusiness == null) {
            val temporaryBusiness = getTemporaryBusiness()
            if (temporaryBusiness == null) {
                create(remoteBusiness, false)
            } else {
                // The temporary row is patched while it still has its old id; replaceId then moves
                // it to the remote id.
                update(patchBusinessToUpdate(temporaryBusiness, remoteBusiness), false)
                // The guest's rows and session follow the business to its remote id in the same
                // transaction, so the session never points at a missing business.
                appdatabase.withTransaction {
                    replaceId(temporaryBusiness.id, remoteBusiness.id)
                    for (table in listOf("settings", "media", "paymentoptions", "itemcategories", "itemunits", "items",
                        "clients", "estimates", "invoices", "mails", "doclogs", "histories", "notification", "session")) {
                        // The first placeholder takes the new id and the second the old one, so
                        // each row is moved from the temporary business to the remote one.
                        dao.query(SimpleSQLiteQuery("UPDATE $table SET business_id = ? WHERE business_id = ?",
                            arrayOf(remoteBusiness.id, temporaryBusiness.id)))
                    }
                }
            }
        } else {
            // The local row keeps its own fields except uuid, owner and user ids.
            update(patchBusinessToUpdate(localBusiness, remoteBusiness), false)
        }

        // The callback receives the remote business, not the patched local row.
        response(Result.success(remoteBusiness))

    }

    private suspend fun getTemporaryBusiness(): Business? = appdatabase.businessDao().getTemporaryBusiness()

    private suspend fun pluckIds(): List<Long> = appdatabase.businessDao().pluckIds()

    /**
     * Changes and returns oldBusiness itself and leaves its id alone, so update writes to the
     * local row.
     */
    private fun patchBusinessToUpdate(oldBusiness: Business, newBusiness: Business): Business {
        oldBusiness.uuid = newBusiness.uuid
        oldBusiness.owner_id = newBusiness.owner_id
        oldBusiness.user_ids = newBusiness.user_ids
        return oldBusiness
    }

}
