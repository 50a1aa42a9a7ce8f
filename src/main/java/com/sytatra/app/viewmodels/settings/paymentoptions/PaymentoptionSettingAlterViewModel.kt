/*
 * Backs a screen that creates, edits and deletes one payment option. `initialize` looks up the
 * option by uuid on the IO dispatcher, then on the main thread fills the form, the button and an
 * image snapshot and sets the state to Edit, or to Create when nothing is found. `create`,
 * `update` and `delete` do their repository work on IO and report through the `response` callback
 * on the main thread. `_button` holds the button being edited, and `_oldButtonImage` holds a clone
 * of the last loaded or saved image. Each save passes that clone to `Media.patch` as `oldMedia`
 * and then replaces it, so `initialize` should run before `update`.
 */
package com.sytatra.app.viewmodels.settings.paymentoptions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.repositories.settings.PaymentoptionRepository
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.PaymentoptionForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentoptionSettingAlterViewModel(application: Application) : BaseViewModel(application)
{
    // Private
    private val mPaymentoptionRepository = PaymentoptionRepository(application)

    /**
     * Starts as Initializing so the `state` getter's `!!` has a value before `initialize`
     * finishes.
     */
    private val _state: MutableLiveData<State> = MutableLiveData<State>(State.Initializing)
    private val _type: MutableLiveData<Type> = MutableLiveData<Type>(Type.Gateway)
    private val _preview: MutableLiveData<Preview> = MutableLiveData<Preview>(Preview.Online)
    /**
     * A plain field rather than LiveData, so views read it directly instead of observing it.
     */
    private var _form: PaymentoptionForm = PaymentoptionForm()
    private val _button: MutableLiveData<Button?> = MutableLiveData<Button?>()

    /**
     * Clone of the stored button image, passed as `oldMedia` whenever the button image is patched
     * on save.
     */
    private var _oldButtonImage: Media? = null
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private var _tmpButton: Button? = null


    // Public
    val mState: LiveData<State> get() { return this._state }
    val mType: LiveData<Type> get() { return this._type }
    val mPreview: LiveData<Preview> get() { return this._preview }
    val mForm: PaymentoptionForm get() { return this._form }
    val mButton: LiveData<Button?> get() { return this._button }


    // Initialize
    fun initialize(uuid: String?): Job
    {
        return this.viewModelScope.launch(Dispatchers.IO) {
            // A null uuid skips the lookup, and an unknown uuid returns null; both lead to the
            // Create state.
            val paymentoption = uuid?.let { this@PaymentoptionSettingAlterViewModel.mPaymentoptionRepository.getByUuid(uuid = it) }
            if (paymentoption != null) {
                // LiveData `.value` may only be assigned on the main thread, so the results are
                // switched there.
                withContext (Dispatchers.Main) {
                    // An already initialized form is left alone, so values the user has typed are
                    // not overwritten by the stored title and description.
                    if (this@PaymentoptionSettingAlterViewModel._form?.initialized != true) {
                        this@PaymentoptionSettingAlterViewModel._form = PaymentoptionForm(paymentoption.title, paymentoption.description)
                    }

                    // Button
                    this@PaymentoptionSettingAlterViewModel._oldButtonImage = paymentoption.button?.image?.clone()
                    this@PaymentoptionSettingAlterViewModel.button = paymentoption.button

                    this@PaymentoptionSettingAlterViewModel._state.value = State.Edit(paymentoption = paymentoption)
                }
            }
            else {
                withContext (Dispatchers.Main) {
                    this@PaymentoptionSettingAlterViewModel._state.value = State.Create
                }
            }
        }
    }


    // Button
    var button: Button?
        get() { return this._button.value }
        set(value) { this._button.value = value }

    var tmpButton: Button?
        get() { return this._tmpButton }
        set(value) { this._tmpButton = value }


    // States
    sealed class State
    {
        object Initializing : State()
        object Create : State()
        data class Edit(var paymentoption: Paymentoption) : State()
    }

    /**
     * The setter posts asynchronously, so reading `state` right after setting it may still return
     * the previous value.
     */
    var state: State
        get() { return this._state.value!! }
        set(value) { this._state.postValue(value) }


    // Types
    sealed class Type
    {
        object Gateway : Type()
        object Instruction : Type()
        object Button : Type()
    }

    /**
     * Same posting behaviour as `state`: a read straight after a write can lag.
     */
    var type: Type
        get() { return this._type.value!! }
        set(value) { this._type.postValue(value) }


    // Preview
    sealed class Preview
    {
        object Online : Preview()
        object Print : Preview()
    }

    var preview: Preview
        get() { return this._preview.value!! }
        set(value) { this._preview.postValue(value) }


    // Transaction
    fun create(type: Int, title: String, description: String, response: (Result<Paymentoption>) -> Unit): Job
    {
        return this.viewModelScope.launch(Dispatchers.IO) {
            // Button
            var button: Button? = null
            // A button is attached only for types in `groupButton()`; for any other type the saved
            // option has no button, even if `_button` is set.
            if (Paymentoption.groupButton().contains(type)) {
                button = this@PaymentoptionSettingAlterViewModel._button.value
            }

            if (button != null) {
                // Writes the patched image back onto the same `Button` object held in `_button`,
                // so observers of `mButton` see it too.
                button.image = Media.patch(context = this@PaymentoptionSettingAlterViewModel.mContext, newMedia = button.image, oldMedia = this@PaymentoptionSettingAlterViewModel._oldButtonImage)
            }

            val paymentoption = Paymentoption(id = this@PaymentoptionSettingAlterViewModel.mIdRepository.nextId(12), uuid = Helper.uuid(), business_id = this@PaymentoptionSettingAlterViewModel.mAppbook.businessId,
                type = type, title = title, description = description, button = button, `order` = this@PaymentoptionSettingAlterViewModel.mIdRepository.nextOrder(12))

            this@PaymentoptionSettingAlterViewModel.mPaymentoptionRepository.create(paymentoption)

            // Refreshing the snapshot means a later `update` on this view model patches against
            // the image just saved.
            withContext(Dispatchers.Main) {
                // Button
                this@PaymentoptionSettingAlterViewModel._oldButtonImage = paymentoption.button?.image?.clone()

                response.invoke(Result.success(paymentoption))
            }
        }
    }

    fun update(paymentoption: Paymentoption, response: (Result<Paymentoption>) -> Unit): Job
    {
        return this.viewModelScope.launch(Dispatchers.IO) {
            // Button - Image
            val oldButtonImageNew = this@PaymentoptionSettingAlterViewModel._button.value?.let { if (Paymentoption.groupButton().contains(paymentoption.type)) it.image else null }
            // Patching runs for every type, including ones with no button.
            val buttonImage = Media.patch(context = this@PaymentoptionSettingAlterViewModel.mContext, newMedia = oldButtonImageNew, oldMedia = this@PaymentoptionSettingAlterViewModel._oldButtonImage)

            // Button
            val button = if (Paymentoption.groupButton().contains(paymentoption.type)) this@PaymentoptionSettingAlterViewModel._button.value else null
            // When the type has no button, `button` is null and the patched image is not stored
            // anywhere.
            button?.image = buttonImage

            // Reloads the stored record so that only type, title, description and button are taken
            // from the argument; its other fields stay as stored.
            val currentPaymentoption = this@PaymentoptionSettingAlterViewModel.mPaymentoptionRepository.getByUuid(uuid = paymentoption.uuid)
            if (currentPaymentoption == null) {
                withContext(Dispatchers.Main) {
                    response.invoke(Result.failure(NotfoundException()))
                }
                // Ends the coroutine without calling the repository's `update`.
                return@launch
            }

            currentPaymentoption.type = paymentoption.type
            currentPaymentoption.title = paymentoption.title
            currentPaymentoption.description = paymentoption.description
            // A type outside the button group clears any button the option had before.
            currentPaymentoption.button = button

            this@PaymentoptionSettingAlterViewModel.mPaymentoptionRepository.update(currentPaymentoption)

            withContext(Dispatchers.Main) {
                // Button
                this@PaymentoptionSettingAlterViewModel._oldButtonImage = currentPaymentoption.button?.image?.clone()

                response.invoke(Result.success(currentPaymentoption))
            }
        }
    }

    fun delete(paymentoption: Paymentoption, response: (Result<String>) -> Unit): Job
    {
        return this.viewModelScope.launch(Dispatchers.IO) {
            // A missing record is reported as NotfoundException, just as in `update`.
            val currentPaymentoption = this@PaymentoptionSettingAlterViewModel.mPaymentoptionRepository.getByUuid(uuid = paymentoption.uuid)
            if (currentPaymentoption == null) {
                withContext(Dispatchers.Main) {
                    response.invoke(Result.failure(NotfoundException()))
                }
                return@launch
            }

            this@PaymentoptionSettingAlterViewModel.mPaymentoptionRepository.delete(currentPaymentoption)

            withContext(Dispatchers.Main) {
                // On success the callback receives only the deleted option's uuid.
                response.invoke(Result.success(currentPaymentoption.uuid))
            }
        }
    }
}
