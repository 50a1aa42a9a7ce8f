/*
 * Holds the state of a late fee popup: a due date and a Latefee that must be assigned before they
 * are read, a LatefeeForm, and a LiveData list of late options. setSelectedLateOption changes the
 * selected flags and republishes the list, and getSelectedLateOption reads back the first flagged
 * entry.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.ui.OptionUi
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.LatefeeForm

class LatefeePopupViewModel(application: Application) : BaseViewModel(application) {
    var dueDate: String
        get() = _dueDate
        set(date) {
            _dueDate = date
        }

    var latefee: Latefee
        get() = _latefee
        set(value) {
            _latefee = value
        }

    /**
     * Because these are lateinit, reading dueDate or latefee before assigning it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _dueDate: String
    private lateinit var _latefee: Latefee

    private var _form = LatefeeForm()
    var mForm = _form

    private val _lateOptions = MutableLiveData<List<OptionUi>>()
    var mLateOptions: LiveData<List<OptionUi>> = _lateOptions

    var lateOptions: List<OptionUi>?
        get() = _lateOptions.value
        set(value) {
            _lateOptions.value = value
        }

    fun setSelectedLateOption(option: OptionUi) {
        _lateOptions.value =
            lateOptions?.map {
                // The flags are changed on the existing option objects. Every option whose value
                // matches becomes selected, and all others are cleared. If lateOptions is null,
                // the LiveData stays null.
                it.selected = it.value == option.value
                it
            }?.toMutableList()
    }

    fun getSelectedLateOption(): OptionUi? {
        return lateOptions?.firstOrNull { it.selected }
    }
}
