/*
 * Stores payment options in the paymentoptions table through the syncable base repository.
 * Deleting an option also deletes its button image media. Paging and counting query the DAO for
 * one business, by default appbook's current one.
 */
package com.sytatra.app.repositories.settings

import android.content.Context

import com.sytatra.app.models.Paymentoption
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.syncs.daos.SyncableDao

class PaymentoptionRepository(context: Context) : SyncableBaseRepository<Paymentoption>(context) {

    // table name
    override val table = "paymentoptions"

    // model name
    override val model = "Paymentoption"

    // dao
    override val dao = appdatabase.paymentoptionDao() as SyncableDao<Paymentoption>

    // media repository
    private val mMediaRepository = MediaRepository(context)

    /* Deleting */
    override suspend fun deleting(entity: Paymentoption, record: Boolean): Paymentoption {

        // image
        val uuid = entity.button?.image?.uuid;
        // The uuid is null when the button or its image is absent, and it is passed on as is. The
        // record flag goes along unchanged.
        mMediaRepository.deleteByUuid(uuid, record)

        // Return
        return entity
    }

    /* Paging source */
    fun pagingSource(business_id: Long = appbook.businessId)
        = appdatabase.paymentoptionDao().pagingSource(business_id)

    /* Get count */
    suspend fun getCount(business_id: Long = appbook.businessId)
        = appdatabase.paymentoptionDao().getCount(business_id)

}
