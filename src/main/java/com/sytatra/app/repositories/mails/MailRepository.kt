/*
 * Stores mail rows through the mail DAO, with lookups and deletes scoped to one mailable (type
 * plus uuid) and to a business that defaults to the current one. Creating a mail can also write a
 * doclog entry for its mailable.
 */
package com.sytatra.app.repositories.mails

import android.content.Context

import com.sytatra.app.models.Mail
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.syncs.daos.SyncableDao

class MailRepository(private val context: Context) : SyncableBaseRepository<Mail>(context) {
	override val model = "Mail"
	override val table = "mails"
	override val dao: SyncableDao<Mail> = appdatabase.mailDao()

	override suspend fun created(entity: Mail, record: Boolean) {
		// Only recorded creations without a kind meta are logged; mails that carry a kind meta add
		// no doclog entry.
		if (record && entity.mailable_kind_meta === null) {
			// Maps the mail kind to a doclog kind, e.g. mailable_kind 2 gives 6; any kind other
			// than 1, 2 or 3 throws, so no doclog is written.
			val logKind = when (entity.mailable_kind) {
				1 -> 2
				2 -> 6
				3 -> 5
				else -> throw Exception("Unsupported mailable kind.")
			}

			DoclogRepository(context).record(entity.mailable_type, entity.mailable_uuid, logKind)
		}
	}

	suspend fun getMultipleByMailableType(mailable_type: String, mailable_uuid: String, business_id: Long = appbook.businessId) =
		appdatabase.mailDao().getMultipleByMailableType(business_id, mailable_type, mailable_uuid)

	suspend fun deleteWhereKindMetaNotIn(mailable_type: String, mailable_uuid: String, mailable_kind: Int, except: List<String>, business_id: Long = appbook.businessId) {
		appdatabase.mailDao().deleteWhereTypeMetaNotIn(business_id, mailable_type, mailable_uuid, mailable_kind, except)
	}

	suspend fun getByKindMeta(mailable_type: String, mailable_uuid: String, mailable_kind: Int, mailable_kind_meta: String, business_id: Long = appbook.businessId) =
		appdatabase.mailDao().getByTypeMeta(business_id, mailable_type, mailable_uuid, mailable_kind, mailable_kind_meta)
}
