/*
 * Stores document-log records in "doclogs" through the syncable repository base, with per-business
 * reads and a record step that assigns ids before creating.
 */
package com.sytatra.app.repositories.doclogs

import android.content.Context
import com.sytatra.app.daos.DoclogDao
import com.sytatra.app.models.Doclog
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Helper
import kotlinx.coroutines.flow.Flow

class DoclogRepository(context: Context) : SyncableBaseRepository<Doclog>(context) {
    override val model = "Doclog"
    override val table = "doclogs"
    override val dao: SyncableDao<Doclog> = appdatabase.doclogDao()

    /**
     * The dao field is typed as the generic syncable DAO, so it is cast to DoclogDao to reach the
     * business-scoped queries; businessId may be null.
     */
    fun flowAll(businessId: Long?): Flow<List<Doclog>> = (dao as DoclogDao).flowAll(businessId)

    suspend fun getAll(businessId: Long?): List<Doclog> = (dao as DoclogDao).getAll(businessId)

    /**
     * Pro accounts return without writing; otherwise an id comes from mIdRepository.nextId(20), a
     * fresh uuid is added, and the record is passed to create.
     */
    suspend fun record(docloggable_type: String, docloggable_uuid: String, docloggable_action: Int, business_id: Long = appbook.businessId) {
        if(appbook.isPro) return // doclogs are only recorded for non-pro users
        val id: Long = mIdRepository.nextId(20)
        create(
            Doclog(id, Helper.uuid(), business_id, docloggable_type, docloggable_uuid, docloggable_action))
    }
}
