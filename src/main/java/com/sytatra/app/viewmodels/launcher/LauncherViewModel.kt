/*
 * Turns the session repository's container flow into LiveData that launcher screens observe for
 * the current, possibly null, session.
 */
package com.sytatra.app.viewmodels.launcher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.repositories.statics.SessionRepository
import kotlinx.coroutines.Dispatchers

class LauncherViewModel(application: Application) : AndroidViewModel(application) {

    private val mSessionRepository: SessionRepository = SessionRepository(application)

    /**
     * Collection runs on Dispatchers.IO only while observers are active, so emissions follow
     * repository changes.
     */
    val mContainer: LiveData<SessionContainer?> = mSessionRepository.flowContainer().asLiveData(Dispatchers.IO)

}
