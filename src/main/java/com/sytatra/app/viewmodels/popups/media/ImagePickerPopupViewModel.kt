/*
 * Sets up an image picker popup and compresses images for it. Callers run initialize first: on the
 * main thread it stores the mode, crop and compress flags and the optional file URI, then
 * publishes Initialized, or Failure if a flag is missing. Reading mMode, mCrop or mCompress before
 * a successful initialize throws, because these delegates start with no value. compress runs
 * ImageCompressor on the IO dispatcher and returns the result to a callback on the main thread.
 */
package com.sytatra.app.viewmodels.popups.media

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.utils.compressor.ImageCompressor
import com.sytatra.app.viewmodels.BaseViewModel
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePickerPopupViewModel(application: Application) : BaseViewModel(application) {
    /* Variables */
    private val mCompressor = ImageCompressor(application)

    /* State */
    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> get() = _state

    sealed class State {
        data object Initializing : State()
        data object Initialized : State()
        data object Failure : State()
    }

    /* Media */
    private var _mode: Int by Delegates.notNull()
    val mMode: Int get() = _mode

    private var _crop: Boolean by Delegates.notNull()
    val mCrop: Boolean get() = _crop

    private var _compress: Boolean by Delegates.notNull()
    val mCompress: Boolean get() = _compress

    private var _file: Uri? = null
    val mFile: Uri? get() = _file

    fun initialize(
        mode: Int?,
        crop: Boolean?,
        compress: Boolean?,
        file: Uri?,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Switching to Main lets _state.value be assigned directly, since LiveData rejects
        // setValue from background threads.
        withContext(Dispatchers.Main) {
            // The file URI may be null, so only a missing flag leads to Failure.
            if (mode != null && crop != null && compress != null) {
                _mode = mode
                _crop = crop
                _compress = compress
                _file = file

                _state.value = State.Initialized
            } else {
                _state.value = State.Failure
            }
        }
    }

    fun compress(
        source: File,
        destination: File,
        maxSize: Long? = 0,
        maxWidth: Int? = 0,
        maxHeight: Int? = 0,
        response: (Result<File>) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Null limits are passed to the compressor as 0.
        val file = mCompressor.compress(source, destination, maxSize ?: 0, maxWidth ?: 0, maxHeight ?: 0)
        withContext(Dispatchers.Main) {
            response(
                if (file != null) Result.success(file) else Result.failure(Exception())
            )
        }
    }
}
