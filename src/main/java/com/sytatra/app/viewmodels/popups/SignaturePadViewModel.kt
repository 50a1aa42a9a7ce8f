/*
 * Backs a signature pad popup by holding the current Signature, a requestable flag and a setup
 * state as LiveData for the UI, and by loading the signature's image as a Bitmap. initialize sets
 * these values on the main thread, and the UI can watch mState to know when that is done.
 * imageBitmap prefers a local copy of the image media. If there is none and the device is online,
 * it downloads the media, writes it to disk and decodes it. Each outcome reaches the caller
 * through a single callback invoked on the main thread.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import android.content.Context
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
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignaturePadViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as Initializing and becomes Initialized once initialize has applied its arguments.
     */
    sealed class State {

        internal object Initializing : State()

        internal object Initialized : State()

        internal object Failure : State()

    }

    private val mMediaRepository = MediaRepository(application)

    private val mSyncService: SyncService = Api.syncService(application)

    internal val _state = MutableLiveData<State>(State.Initializing)
    val mState : LiveData<State> get()= _state

    /**
     * Seeded with Signature.default(), so the signature getter's !! has a value even before
     * initialize runs.
     */
    internal val _signature = MutableLiveData(Signature.default())
    val mSignature : LiveData<Signature> get()= _signature

    internal var _requestable = MutableLiveData(false)
    val mRequestable : LiveData<Boolean> get()= _requestable

    /**
     * Launches on IO, but all three assignments switch to Main because LiveData.value may only be
     * set there. A null signature falls back to Signature.default().
     */
    fun initialize(signature : Signature?, requestable : Boolean = false) : Job {
        return viewModelScope.launch(
            context = IO
        ) {
            withContext(Main) {
                _signature.value = signature ?: Signature.default()
                _requestable.value = requestable
                _state.value = State.Initialized
            }
        }
    }

    /**
     * The setter assigns LiveData.value directly, so it must be called from the main thread.
     */
    var signature : Signature
        get() = _signature.value!!
        set(value) {
            _signature.value = value
        }

    var imageIsDirty = false



    fun imageBitmap(
        response: (Result<Bitmap>) -> Unit,
    ) : Job {
        return viewModelScope.launch(
            context = IO
        ){

            val media: Media? = signature.image


            // No image media on the signature is reported as NotfoundException.
            if(media == null){

                withContext(Main){
                    response.invoke(Result.failure(NotfoundException()))
                }
                return@launch
            }

            var file = File(
                media.contextualDir(mContext),
                media.name,
            )

            // A local file wins over any download. decodeFile returns null for unreadable image
            // data, which is mapped to NotfoundException.
            if(file.exists()){
                val bitmap = BitmapFactory.decodeFile(file.path)

                withContext(Main){
                    response.invoke(if (bitmap != null) Result.success(bitmap) else Result.failure(NotfoundException()))
                }
                return@launch
            }

            // Connectivity is checked only when no local copy exists. Offline yields
            // NetworkException without trying a download.
            if(mContext.offline()){
                withContext(Main){
                    response.invoke(Result.failure(NetworkException()))
                }
                return@launch
            }


            // When not existing, download the file

            MediaRepository(mContext).download(media.uuid){
                // isSuccess and isFailure are mutually exclusive, so exactly one response is sent.
                // A failed disk write, a file still missing afterwards, or undecodable bytes all
                // give NotfoundException.
                if(it.isSuccess){

                    val body = it.getOrThrow()

                    if(mContext.writeToDisk(media, body)) {
                        file = File(
                            media.contextualDir(mContext),
                            media.name,
                        )
                        if (file.exists()) {
                            val bitmap = BitmapFactory.decodeFile(file.path)

                            withContext(Main) {
                                response.invoke(if (bitmap != null) Result.success(bitmap) else Result.failure(NotfoundException()))
                            }
                        } else {
                            withContext(Main) {
                                response.invoke(Result.failure(NotfoundException()))
                            }
                        }

                    } else {
                        withContext(Main) {
                            response.invoke(Result.failure(NotfoundException()))
                        }
                    }
                }

                // Any download failure is reported as NetworkException, whatever its actual cause.
                if(it.isFailure){
                    withContext(Main){
                        response.invoke(Result.failure(NetworkException()))
                    }
                }
            }
        }
    }

    /**
     * Parses the date string with Carbon and formats it using the given context's locale settings.
     */
    fun formatDate(context: Context, date: String) : String {
        return Carbon.parse(date).formatLocal(context)
    }

}
