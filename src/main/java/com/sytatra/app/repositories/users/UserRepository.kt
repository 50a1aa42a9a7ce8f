/*
 * Keeps the local users table in step with the user service's account endpoints and removes a
 * user's local data when the user is deleted. Each network method wraps its call in makeRequest
 * and reports the outcome through a suspend callback, changing local data only on success. The
 * deleting override removes the matching session, owned businesses including trashed ones, and
 * purchases. The deleted override then clears the stored session, sync and localize data.
 */
package com.sytatra.app.repositories.users

import android.content.Context
import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.ActionResponse
import com.sytatra.app.api.responses.auth.ProfileResponse
import com.sytatra.app.api.services.auth.UserService
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.User
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.billings.PurchaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.syncs.daos.SyncableDao

class UserRepository(private val context: Context) : SyncableBaseRepository<User>(context) {

    override val model: String = "User"
    override val table: String = "users"
    override val dao: SyncableDao<User> = appdatabase.userDao()

    // api
    private val mUserService: UserService = Api.userService(context)

    override suspend fun deleting(entity: User, record: Boolean): User {
        // deleting the user's session, while its business still exists
        val sessionRepository = SessionRepository(context)
        // Only the current session container is removed, and only when its user_id matches the
        // deleted user; a null container or another user's session is left as is.
        sessionRepository.getContainer()?.takeIf { it.session.user_id == entity.id }?.let { sessionRepository.delete(it) }

        // deleting businesses
        val businessRepository = BusinessRepository(context)
        // Trashed businesses are included so none owned by the user remain, and the record flag is
        // passed through to each delete.
        businessRepository.getOwnBusinessesIncludingTrash(entity.id).forEach { business ->
            businessRepository.delete(business, record)
        }

        // deleting purchases
        val purchaseRepository = PurchaseRepository(context)
        purchaseRepository.getMultipleByOwnerId(entity.id).forEach { purchase ->
            purchaseRepository.delete(purchase, record)
        }

        return entity
    }

    /**
     * Clears the app-wide session, sync and localize stores whatever user was deleted; entity and
     * record are not read here.
     */
    override suspend fun deleted(entity: User, record: Boolean) {
        // remove sessions
        appbook.clearSession()
        // remove sync
        appbook.clearSync()
        // remove localize data
        appbook.clearLocalize()
    }

    suspend fun showProfileInformation(response: suspend (Result<User>) -> Unit) {
        val result = makeRequest { mUserService.showProfileInformation() }
        // A Result holds exactly one outcome, so of the two handlers below only one runs and the
        // callback fires once.
        result.onSuccess { res ->
            response(Result.success(res.user))
        }

        result.onFailure { ex ->
            response(Result.failure(ex))
        }
    }

    suspend fun updateProfileInformation(
        firstName: String,
        lastName: String,
        email: String,
        response: suspend (Result<ProfileResponse>) -> Unit
    ) {
        val result = makeRequest {
            mUserService.updateProfileInformation(
                firstName,
                lastName,
                email
            )
        }

        result.onSuccess { res ->
            getById(res.user.id)?.let {
                update(res.user, false)
            }
            response(Result.success(res))
        }

        result.onFailure { ex ->
            response(Result.failure(ex))
        }
    }

    suspend fun updatePassword(
        currentPassword: String,
        password: String,
        passwordConfirmation: String,
        response: suspend (Result<ActionResponse>) -> Unit
    ) {
        val result = makeRequest {
            mUserService.updatePassword(
                currentPassword,
                password,
                passwordConfirmation
            )
        }

        result.onSuccess { res ->
            response(Result.success(res))
        }

        result.onFailure { ex ->
            response(Result.failure(ex))
        }
    }

    suspend fun deleteAccount(password: String, response: suspend (Result<Unit>) -> Unit) {
        val result = makeRequest {
            mUserService.delete(password)
        }

        result.onSuccess { res ->
            delete(res.user, false)
            response(Result.success(Unit))
        }

        result.onFailure { ex ->
            response(Result.failure(ex))
        }
    }
}
