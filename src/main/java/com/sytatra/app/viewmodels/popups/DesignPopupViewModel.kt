/*
 * Holds the state for a design popup that edits an invoice or estimate layout. initialize checks
 * the design and model name, then on the main thread stores the design and sets the state to
 * Invoice, Estimate or Failure. The design accessor reads that LiveData directly, so it works only
 * after initialize succeeds.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.subs.Design
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.DesignForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DesignPopupViewModel(application: Application) :
    BaseViewModel(application) {

    sealed class State {

        object Invoice

            : State()

        object Estimate

            : State()

        object Initializing

            : State()

        object Failure

            : State()

    }

    private var _state: MutableLiveData<State> = MutableLiveData(State.Initializing)

    var mState: LiveData<State> = _state

    private var _form = DesignForm()

    val mForm = _form

    private val _design: MutableLiveData<Design> = MutableLiveData()

    val mDesign: LiveData<Design> = _design

    private lateinit var _tmpWatermark: Watermark

    /**
     * For example, a null design or the model "Quote" gives Failure, while "Estimate" with a
     * design gives Estimate.
     */
    fun initialize(design: Design?, model: String?) = viewModelScope.launch(Dispatchers.IO) {

        // Only invoices and estimates can be designed
        if (design == null || !listOf(
                "Invoice",
                "Estimate"
            ).contains(model)
        ) return@launch withContext(Dispatchers.Main) { _state.value = State.Failure }

        withContext(Dispatchers.Main) {

            _design.value = design
            // The else branch cannot be reached after the guard above, but a when over a String
            // needs it to yield a State.
            _state.value = when (model) {

                "Invoice" -> State.Invoice
                "Estimate" -> State.Estimate
                else -> State.Failure

            }

        }

    }

    /**
     * The getter throws NullPointerException until a design has been stored; the setter writes
     * LiveData.value, so call it on the main thread.
     */
    var design: Design
        get() = _design.value!!
        set(design) { _design.value = design }

    /**
     * Throws UninitializedPropertyAccessException until it has been set.
     */
    var tmpWatermark: Watermark
        get() = _tmpWatermark
        set(watermark) { _tmpWatermark = watermark }

    /**
     * _state is created with Initializing, so the value is non-null from construction on.
     */
    val state get() = _state.value!!

}
