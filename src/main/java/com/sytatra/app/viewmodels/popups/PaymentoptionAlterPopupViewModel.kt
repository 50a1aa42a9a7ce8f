/*
 * Backs a popup that creates, edits and deletes a payment option, keeping its lifecycle state,
 * type, preview mode, form and design button as observable values. initialize must run first: it
 * picks the Edit or Create state, seeds the form and button, and records a clone of the stored
 * button image. create and update then patch the current button image against that clone. Button
 * data is kept only for types in Paymentoption.groupButton(). Each action finishes on the main
 * thread by handing the resulting paymentoption to the optional success callback.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.repositories.settings.PaymentoptionRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.PaymentoptionForm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentoptionAlterPopupViewModel(application: Application) : BaseViewModel(application) {

    // Repositories
    private val mPaymentoptionRepository = PaymentoptionRepository(application)

    // Objects
    private val _state = MutableLiveData<State>(State.Initializing)
    private val _type = MutableLiveData<Type>(Type.Gateway)
    private val _preview = MutableLiveData<Preview>(Preview.Online)
    /**
     * Kept public and mutable so initialize can swap in a form built from an existing
     * paymentoption.
     */
    var _form = PaymentoptionForm()
    private var _button = MutableLiveData<Button>()
    private var _tmpButton: Button? = null
    var _oldButtonImage: Media? = null // When editing an existing button, keeps track of
    // the old button image

    // LiveData Getters
    val mState: LiveData<State> get() = _state
    val mType: LiveData<Type> get() = _type
    val mPreview: LiveData<Preview> get() = _preview
    val mForm: PaymentoptionForm get() = _form
    val mButton: LiveData<Button> = _button

    // Getters and setters
    var type: Type
        get() = _type.value!!
        set(value) {
            // postValue applies later on the main thread, so reading type right after setting it
            // may still return the previous value; the same holds for preview and state.
            _type.postValue(value)
        }

    var button: Button?
        get() = _button.value
        set(value) {
            // Unlike the other setters this writes synchronously, so it must be called on the main
            // thread.
            _button.value = value
        }

    var tmpButton: Button?
        get() = _tmpButton
        set(value) {
            _tmpButton = value
        }

    var preview: Preview
        get() = _preview.value!!
        set(value) {
            _preview.postValue(value)
        }

    var state: State
        get() = _state.value!!
        set(value) {
            _state.postValue(value)
        }

    sealed class State {
        object Initializing : State()
        object Create : State()
        data class Edit(var paymentoption: Paymentoption) : State()
    }

    sealed class Type {
        object Gateway : Type()
        object Instruction : Type()
        object Button : Type()
    }

    sealed class Preview {
        object Online : Preview()
        object Print : Preview()
    }

    /*
    ** Initialize
     */
    fun initialize(paymentoption: Paymentoption? = null) = viewModelScope.launch(Dispatchers.IO) {

        // Edit existing or create new based on the receiving paymentoption model
        if (paymentoption != null) {
            // Writes to .value must happen on the main thread, so the IO coroutine switches
            // context here.
            withContext(Dispatchers.Main) {
                // A form already marked initialized keeps its current contents instead of being
                // reset to the stored title and description.
                if (!_form.initialized)
                    _form = PaymentoptionForm(
                        paymentoption.title,
                        paymentoption.description
                    )

                // Remember old button image in case user changed it but cancel the action
                _oldButtonImage = paymentoption.button?.image?.clone()

                // The same Button object is shared, so later in-place edits to _button.value also
                // change paymentoption.button.
                _button.value = paymentoption.button
                _state.value = State.Edit(paymentoption = paymentoption)
            }
        } else {
            withContext(Dispatchers.Main) {
                _state.value = State.Create
            }
        }
    }

    /*
    ** Create
     */
    fun create(type: Int, title: String, description: String, success: ((Paymentoption) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {

        // Patch the button image against the old one
        val button = if (type in Paymentoption.groupButton()) _button.value else null
        // Non-button types drop the button entirely; otherwise the image is patched in place on
        // the object held by _button.
        if (button != null) {
            button.image = Media.patch(mContext, button.image, _oldButtonImage)
        }

        // Create
        val paymentoption = Paymentoption(
            id = mIdRepository.nextId(12),
            uuid = Helper.uuid(),
            business_id = mAppbook.businessId,
            type = type,
            title = title,
            description = description,
            button = button,
            order = mIdRepository.nextOrder(12)
        )
        // The id and order come from the same counter key, so each new option gets a fresh id and
        // is ordered after the existing ones.
        mPaymentoptionRepository.create(paymentoption)

        // Success
        withContext(Dispatchers.Main) {
            // The saved image becomes the new baseline, so a later patch compares against what was
            // just stored.
            _oldButtonImage = paymentoption.button?.image?.clone()
            success?.invoke(paymentoption)
        }
    }

    /*
    ** Update
     */
    fun update(paymentoption: Paymentoption, success: ((Paymentoption) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {

        // Update button
        val button = if (paymentoption.type in Paymentoption.groupButton()) _button.value else null
        // For non-button types this is null and Media.patch is not called.
        val buttonImage = if (paymentoption.type in Paymentoption.groupButton()) Media.patch(mContext, _button.value?.image, _oldButtonImage) else null
        // Mutates the object inside _button without posting a new value, so observers are not
        // notified.
        button?.image = buttonImage

        // Success
        withContext(Dispatchers.Main) {
            // No repository call happens here; the paymentoption, with its button replaced, goes
            // only to the callback.
            success?.invoke(paymentoption.apply { this.button = button })
        }
    }

    /*
    ** Delete
     */
    fun delete(paymentoption: Paymentoption, success: ((Paymentoption) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {

        // Success
        withContext(Dispatchers.Main) {
            // Nothing is removed in this method; the callback receives the paymentoption
            // unchanged.
            success?.invoke(paymentoption)
        }
    }
}
