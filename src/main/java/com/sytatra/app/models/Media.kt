/*
 * Media is a Room entity and a Parcelable syncable record that points to a stored file by its name
 * and a dir code. The dir code maps to the app cache or files directory. The companion's patch and
 * the instance's duplicate both end with a file under the files directory owned by a fresh row.
 * Each assigns a new id, business id and downloaded_at, clears uploaded_at and creates the row
 * through MediaRepository. file resolves the path through contextualDir and returns null when
 * nothing exists there.
 */
package com.sytatra.app.models

import android.content.Context
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.fileDir
import com.sytatra.app.repositories.ids.IdRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.syncs.repositories.SyncableRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson
import com.sytatra.app.utils.Helper
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
@Entity(tableName = "media")
data class Media(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var disk: String,
    var name: String,
    var dir: Int,
    var mime_type: String,
    var size: Long = 0,
    var name_original: String? = null,
    var uploaded_at: String? = null,
    var downloaded_at: String? = null,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable(), Parcelable {
    companion object {
        const val table = "media"
        const val model = "Media"

        const val DIR_CACHE = 2
        const val DIR_FILE = 1
        const val DIR_ASSET = 3

        const val MIME_TYPE_UNKNOWN = "unknown"
        const val MIME_TYPE_IMAGE_JPG = "image/jpg"
        const val MIME_TYPE_IMAGE_JPEG = "image/jpeg"
        const val MIME_TYPE_IMAGE_PNG = "image/png"
        const val MIME_TYPE_IMAGE_SVG = "image/svg+xml"

        /**
         * Only these dirs are backed by device storage, so DIR_ASSET media pass through patch and
         * duplicate unchanged.
         */
        fun contextualDirs(): List<Int> {
            return listOf(DIR_FILE, DIR_CACHE)
        }

        suspend fun patch(context: Context, newMedia: Media?, oldMedia: Media? = null): Media? {
            // Data class equality compares every field, so an unchanged media, or two nulls,
            // returns without deleting anything.
            if (newMedia == oldMedia) return newMedia
            if (oldMedia != null && contextualDirs().contains(oldMedia.dir)) MediaRepository(context).deleteByUuid(
                oldMedia.uuid,
                true
            )
            if (newMedia == null || !contextualDirs().contains(newMedia.dir)) return newMedia
            // The old row has already been deleted at this point, so a missing new file yields
            // null with nothing stored.
            val file = newMedia.file(context) ?: return null
            // Cached files are moved into the permanent files directory
            if (newMedia.dir == DIR_CACHE) {
                // The new name keeps only the source extension, so "photo.png" becomes a uuid
                // followed by ".png".
                val name = "${Helper.uuid()}.${file.extension}"
                val destination = File(context.fileDir(), name)
                file.renameTo(destination)
                newMedia.name = name
                newMedia.dir = DIR_FILE
            }
            val repository: SyncableRepository<Media> = MediaRepository(context)
            // patch mutates the passed newMedia in place and returns that same object.
            newMedia.id = IdRepository(context).nextId(3)
            newMedia.business_id = Appbook(context).businessId
            newMedia.downloaded_at = Carbon.now().format()
            newMedia.uploaded_at = null
            repository.create(newMedia)
            return newMedia
        }
    }

    fun clone(): Media {
        // copy keeps the same id and uuid, so the clone is not a new record; duplicate creates
        // one.
        return copy()
    }

    suspend fun duplicate(context: Context): Media? {
        // duplicate mutates this object rather than a copy, so the receiver itself becomes the new
        // record.
        if (dir !in contextualDirs()) return this
        val file = this.file(context) ?: return null
        val name = "${Helper.uuid()}.${file.extension}"
        // With overwrite false, copyTo throws if the target exists; the fresh uuid name avoids a
        // clash.
        file.copyTo(File(context.fileDir(), name), false)
        val repository: SyncableRepository<Media> = MediaRepository(context)
        id = IdRepository(context).nextId(3)
        business_id = Appbook(context).businessId
        uuid = Helper.uuid()
        this.name = name
        dir = DIR_FILE
        downloaded_at = Carbon.now().format()
        uploaded_at = null
        repository.create(this)
        return this
    }

    fun contextualDir(context: Context): File {
        // Any dir other than DIR_CACHE, including DIR_ASSET, resolves to the files directory.
        return if (dir == DIR_CACHE) context.cacheDir() else context.fileDir()
    }

    fun file(context: Context): File? {
        val file = File(contextualDir(context), name)
        return if (file.exists()) file else null
    }

    override fun toString(): String {
        return gson().toJson(this, this::class.java)
    }
}
