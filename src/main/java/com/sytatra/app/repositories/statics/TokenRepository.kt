/*
 * Stores, deletes and replaces tokens through the Room token DAO, and stamps timestamps on each
 * token it creates.
 */
package com.sytatra.app.repositories.statics

import android.content.Context

import com.sytatra.app.daos.statics.TokenDao
import com.sytatra.app.models.statics.Token
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.utils.Carbon

class TokenRepository(context: Context) : BaseRepository(context) {

    /**
     * Both timestamps are written onto the caller's own token object, each from its own
     * Carbon.now() call, before the DAO insert.
     */
    suspend fun create(token: Token) = appdatabase.tokenDao().create(token.apply {
        created_at = Carbon.now().format()
        updated_at = Carbon.now().format()
    })

    suspend fun delete(token: Token) = appdatabase.tokenDao().delete(token)

    suspend fun deleteMultiple(tokenable_type: String, tokenable_id: Long) = appdatabase.tokenDao().deleteMultiple(tokenable_type, tokenable_id)

    // Replaces every token of the same owner with the given one
    suspend fun refresh(token: Token) = token.apply {
        // Deletion has to come first; if create ran first, the new token would be removed along
        // with the old ones.
        deleteMultiple(token.tokenable_type, token.tokenable_id)
        create(this)
    }
}
