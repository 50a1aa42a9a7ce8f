/*
 * Keeps the Uri of the image being cropped and a load state, both exposed as read-only LiveData.
 * initialize sets Failure for a null Uri, otherwise stores it and sets Initialized; setImage later
 * replaces it.
 */
package com.sytatra.app.viewmodels.popups.media

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageCropperPopupViewModel(application: Application): BaseViewModel(application) {

    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    private val _image = MutableLiveData<Uri>()
    val mImage: LiveData<Uri> get() = _image

    fun initialize(image: Uri?) = viewModelScope.launch(Dispatchers.IO) {
        // LiveData.value may only be set on the main thread, hence the switch from IO.
        withContext(Dispatchers.Main) {
            if (image == null) _state.value = State.Failure
            else {
                _image.value = image
                _state.value = State.Initialized
            }
        }
    }

    fun setImage(image: Uri) = viewModelScope.launch(Dispatchers.Main) {
        _image.value = image
    }

    /**
     * Throws NullPointerException if no Uri was stored yet, such as after initialize with null.
     */
    fun getImage() = _image.value!!

    sealed class State {
        data object Initializing: State()
        data object Initialized: State()
        data object Failure: State()
    }
}
