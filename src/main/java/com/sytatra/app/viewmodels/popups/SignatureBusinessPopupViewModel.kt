/*
 * Holds the signature for a popup, its LiveData state and a dirty flag that the caller sets and
 * reads. initialize stores the signature and marks the state Initialized. signatureBitmap turns
 * the signature's image into a Bitmap, trying the cached file, then failing when offline, then
 * downloading, saving and decoding the saved copy. Each answer reaches the callback on the main
 * thread.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.api.Api
import com.sytatra.app.api.services.SyncService
import com.sytatra.app.exceptions.NetworkException
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.extentions.offline
import com.sytatra.app.extentions.writeToDisk
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File

class SignatureBusinessPopupViewModel(application: Application) : BaseViewModel(application) {

    sealed class State {
        object Initializing : State()
        object Initialized: State()
        object Failure : State()
    }

    private val mSyncService: SyncService = Api.syncService(application)

    /**
     * Null until initialize runs, so signatureBitmap called earlier fails with NotfoundException.
     */
    internal var _signature: Signature? = null

    /**
     * Starts as Initializing; none of the code here sets Failure.
     */
    internal val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state


    /**
     * LiveData.value must be set on the main thread, so the IO coroutine switches to Main before
     * writing.
     */
    fun initialize(signature: Signature?) = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            _signature = signature
            _state.value = State.Initialized
        }
    }
    val signature get() = _signature

    private var _isDirty: Boolean = false

    fun setIsDirty(isDirty: Boolean) {
        _isDirty = isDirty
    }

    fun getIsDirty(): Boolean = _isDirty


    fun signatureBitmap(response: (Result<Bitmap>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val media = _signature?.image
        if (media == null) {
            withContext(Dispatchers.Main) { response(Result.failure(NotfoundException())) }
            return@launch
        }

        var file = File(media.contextualDir(mContext), media.name)
        // A cached file that does not decode gives NotfoundException and is not downloaded again.
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.path)
            withContext(Dispatchers.Main) { response(if (bitmap != null) Result.success(bitmap) else Result.failure(NotfoundException())) }
            return@launch
        }

        // The offline check comes after the cache check, so a cached image still loads with no
        // network.
        if (mContext.offline()) {
            withContext(Dispatchers.Main) { response(Result.failure(NetworkException())) }
            return@launch
        }

        // Not cached locally: fetch it, store it and decode the stored copy
        MediaRepository(mContext).download(media.uuid) { result ->
            if (result.isSuccess) {
                // The cast relies on a successful download result holding a ResponseBody.
                val responseBody = result.getOrNull() as ResponseBody
                if (mContext.writeToDisk(media, responseBody)) {
                    // Builds the path from the same directory and name, so it finds the copy that
                    // writeToDisk saved.
                    file = File(media.contextualDir(mContext), media.name)
                    if (file.exists()) {
                        val bitmap = BitmapFactory.decodeFile(file.path)
                        withContext(Dispatchers.Main) { response(if (bitmap != null) Result.success(bitmap) else Result.failure(NotfoundException())) }
                    } else {
                        withContext(Dispatchers.Main) { response(Result.failure(NotfoundException())) }
                    }
                } else {
                    withContext(Dispatchers.Main) { response(Result.failure(NotfoundException())) }
                }
            }

            // Any failed download is reported as NetworkException, whatever its cause.
            if (result.exceptionOrNull() != null) {
                withContext(Dispatchers.Main) { response(Result.failure(NetworkException())) }
            }
        }
    }
}
