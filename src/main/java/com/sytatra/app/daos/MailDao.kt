/*
 * Reads and prunes mail rows attached to one record, keyed by business, mailable_type and
 * mailable_uuid, and narrowed further by mailable_kind and mailable_kind_meta.
 */
package com.sytatra.app.daos

import androidx.room.Dao
import androidx.room.Query
import com.sytatra.app.models.Mail
import com.sytatra.app.syncs.daos.SyncableDao

@Dao
interface MailDao : SyncableDao<Mail> {
    @Query("SELECT * FROM mails WHERE business_id = :business_id AND mailable_type = :mailable_type AND mailable_uuid = :mailable_uuid")
    suspend fun getMultipleByMailableType(business_id: Long, mailable_type: String, mailable_uuid: String): List<Mail>

    /**
     * Deletes rows of that kind whose meta is not in except. If except is empty, NOT IN () is
     * true, so every row of that kind goes. A NULL meta is kept whenever except is non-empty.
     */
    @Query("DELETE FROM mails WHERE business_id = :business_id AND mailable_type = :mailable_type AND mailable_uuid = :mailable_uuid AND mailable_kind = :mailable_kind AND NOT mailable_kind_meta IN (:except)")
    suspend fun deleteWhereTypeMetaNotIn(business_id: Long, mailable_type: String, mailable_uuid: String, mailable_kind: Int, except: List<String>)

    @Query("SELECT * FROM mails WHERE business_id = :business_id AND mailable_type = :mailable_type AND mailable_uuid = :mailable_uuid AND mailable_kind = :mailable_kind AND mailable_kind_meta = :mailable_kind_meta")
    suspend fun getByTypeMeta(business_id: Long, mailable_type: String, mailable_uuid: String, mailable_kind: Int, mailable_kind_meta: String): Mail?
}
