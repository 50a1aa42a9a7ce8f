/*
 * Exposes the signed-in user's profile to a settings screen and sends profile edits to the user
 * repository. The state starts as Initializing until initialize reads the session container on the
 * IO dispatcher. It then posts Initialized with that user, or Failure, on the main thread. update
 * forwards the edited fields and narrows the repository's ProfileResponse to its user.
 */
package com.sytatra.app.viewmodels.settings.securities

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.responses.auth.ProfileResponse
import com.sytatra.app.models.User
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.repositories.users.UserRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ProfileForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecuritySettingProfileViewModel(application: Application) :
    BaseViewModel(application) {

    private val mSessionRepository = SessionRepository(application)
    private val mUserRepository = UserRepository(application)

    sealed class State {
        object Initializing : State()
        data class Initialized(var user: User) : State()
        object Failure : State()
    }

    /**
     * Only the main thread writes this, through withContext, so observers never see a
     * background-thread set.
     */
    private val _state : MutableLiveData<State> = MutableLiveData(State.Initializing)

    val mState : LiveData<State> = _state

    private var _form: ProfileForm = ProfileForm()
    val mForm: ProfileForm = _form

    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        val container = mSessionRepository.getContainer()
        val user = container?.user
        withContext(Dispatchers.Main){
            // A missing container and a container without a user both end as Failure.
            _state.value = if(user == null) State.Failure else State.Initialized(user)
        }
    }

    // Delivers the updated user, or the failure, to the callback on the main thread.
    fun update(
        first_name: String,
        last_name: String,
        email: String,
        response: (Result<User>) ->  Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        mUserRepository.updateProfileInformation(first_name, last_name, email){
            repositoryResult ->
            withContext(Dispatchers.Main){
                // A Result is either success or failure, so exactly one of these branches calls
                // response per repository result.
                repositoryResult.onSuccess {
                    val result: ProfileResponse = it
                    response(Result.success(result.user))
                }
                repositoryResult.onFailure {
                    response(Result.failure(it))
                }
            }
        }
    }


}
