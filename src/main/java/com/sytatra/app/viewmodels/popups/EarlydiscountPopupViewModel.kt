/*
 * Holds an early discount and its due date for a popup, along with a LiveData list of selectable
 * options. The UI observes mEarlyOptions and fills earlyOptions. It then calls
 * setSelectedEarlyOption, and getSelectedEarlyOption returns the first option that is marked
 * selected.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.ui.OptionUi
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.EarlydiscountForm

class EarlydiscountPopupViewModel(application: Application): BaseViewModel(application) {

    /**
     * dueDate and earlydiscount are backed by lateinit fields, so reading either one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var _dueDate: String
    var dueDate: String
        get() = _dueDate
        set(date) { _dueDate = date }

    private lateinit var _earlydiscount: Earlydiscount
    var earlydiscount: Earlydiscount
        get() = _earlydiscount
        set(earlydiscount) { _earlydiscount = earlydiscount }

    private val _form = EarlydiscountForm()
    var mForm = _form

    private val _earlyOptions = MutableLiveData<List<OptionUi>?>()
    var mEarlyOptions: LiveData<List<OptionUi>?> = _earlyOptions

    /**
     * Each existing OptionUi is changed in place, and only those whose value equals option.value
     * are marked selected. The list is then reassigned so observers are notified. If no list is
     * set, the value stays null.
     */
    fun setSelectedEarlyOption(option: OptionUi){
        _earlyOptions.value = earlyOptions?.map {
            it.selected = it.value == option.value
            it
        }?.toMutableList()
    }

    fun getSelectedEarlyOption(): OptionUi? {
        return earlyOptions?.find { it.selected }
    }

    var earlyOptions: List<OptionUi>?
        get() = _earlyOptions.value
        set(options)
        { _earlyOptions.value = options }

}
