/*
 * Keeps a session record in the database and mirrors it into appbook, together with that
 * business's sync record and the "Localize" setting. create, update and updateOrCreate patch
 * appbook first and then write the row. delete clears appbook and then removes the row.
 * getOrCreateGuest and updateOrCreate reuse the stored container when getContainer returns one,
 * and build a new session only when it returns null.
 */
package com.sytatra.app.repositories.statics

import android.content.Context

import com.sytatra.app.models.Business
import com.sytatra.app.models.User
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.settings.LocalizeSetting
import com.sytatra.app.models.statics.Session
import com.sytatra.app.models.statics.Token
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.syncs.repositories.SyncRepository
import com.sytatra.app.utils.Carbon

import kotlinx.coroutines.flow.Flow

class SessionRepository(private val context: Context): BaseRepository(context)
{
    /**
     * The DAO is fetched once, when the repository is constructed, and reused by every method.
     */
    private val dao = appdatabase.sessionDao()

    //SELECT
    fun flowContainer() : Flow<SessionContainer?>
    {
        return dao.flowContainer()
    }

    suspend fun getContainer() : SessionContainer?
    {
        return dao.getContainer()
    }

    suspend fun create(business: Business, user: User?, token: Token?) : SessionContainer
    {
        // The ids passed to the constructor are assigned again in apply. New sessions start with
        // status 1 and equal created and updated times.
        val session = Session(business_id = business.id, user_id = user?.id, token_id = token?.id).apply {
            this.business_id = business.id
            this.user_id = user?.id
            this.token_id = token?.id
            this.status = 1
            this.created_at = Carbon.now().format()
            this.updated_at = Carbon.now().format()
        }
        val sessionContainer = SessionContainer(session, business, user, token, null)
        // Appbook is patched before the insert, so if dao.create throws, appbook already holds
        // this container.
        this.patchInAppbook(sessionContainer)
        dao.create(session)
        // The container is re-read from the DAO instead of returning the locally built one. The !!
        // throws if nothing is found after the insert.
        return getContainer()!!
    }

    suspend fun update(container: SessionContainer)
    {
        this.patchInAppbook(container)
        container.session.apply {
            this.updated_at = Carbon.now().format()
        }
        dao.update(container.session)
    }

    suspend fun delete(container: SessionContainer)
    {
        this.clearInAppbook()
        dao.delete(container.session)
    }

    suspend fun reload()
    {
        // With no stored session this returns without touching appbook. Otherwise it re-patches
        // appbook and refreshes updated_at.
        val sessionContainer = getContainer()?: return
        this.update(sessionContainer)
    }

    //TOOLS
    //ACCESSING AND CREATING BLUE PRINT
    suspend fun getOrCreateGuest() : SessionContainer
    {
        // When no session exists, a guest session is built on a temporary business with no user
        // and no token.
        return this.getContainer() ?: this.create(BusinessRepository(context).getOrCreateTemporary(), null, null)
    }

    suspend fun updateOrCreate(business: Business, user: User?, token: Token?) : SessionContainer
    {
        val sessionContainer = getContainer()
        if(sessionContainer != null)
        {
            // The existing row is edited in place, so its created_at is kept and update refreshes
            // updated_at.
            sessionContainer.session = sessionContainer.session.apply {
                this.business_id = business.id
                this.user_id = user?.id
                this.token_id = token?.id
                this.status = 1
            }
            sessionContainer.business = business
            sessionContainer.user = user
            sessionContainer.token = token
            update(sessionContainer)
            return sessionContainer
        }
        return create(business, user, token)
    }

    //ASSISTANCE
    private suspend fun patchInAppbook(container: SessionContainer)
    {
        appbook.patchSession(container)

        // The sync record is looked up by the container's business, so switching business switches
        // the sync patched into appbook.
        val sync = SyncRepository(context).get(container.business.id)
        appbook.patchSync(sync)

        val setting = SettingRepository(context).getOrCreateByName("Localize")
        // The cast throws ClassCastException if the setting content is not a LocalizeSetting.
        appbook.patchLocalize((setting.content as LocalizeSetting).localize)
    }

    private fun clearInAppbook()
    {
        // These three calls undo the three patches that patchInAppbook applies.
        appbook.clearSession()
        appbook.clearSync()
        appbook.clearLocalize()
    }
}
