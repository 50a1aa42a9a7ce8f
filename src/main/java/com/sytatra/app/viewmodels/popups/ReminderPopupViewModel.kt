/*
 * Holds state for the reminder picker popup: a due date, the reminders already chosen, and a
 * LiveData list of options whose selection flags are toggled.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.ui.OptionUi
import com.sytatra.app.viewmodels.BaseViewModel

class ReminderPopupViewModel(
    application: Application,
) : BaseViewModel(application) {
    /**
     * This is lateinit, so reading dueDate before it is assigned throws.
     */
    private lateinit var _dueDate: String
    var dueDate: String
        get() = _dueDate
        set(value) {
            _dueDate = value
        }

    private var _selectedReminders: List<Reminder>? = null
    var selectedReminders: List<Reminder>?
        get() = _selectedReminders
        set(value) {
            _selectedReminders = value
        }

    private val _reminderOptions: MutableLiveData<List<OptionUi>> = MutableLiveData()
    var mReminderOptions: LiveData<List<OptionUi>> = _reminderOptions
    var reminderOptions: List<OptionUi>?
        get() = _reminderOptions.value
        set(value) {
            _reminderOptions.value = value
        }

    fun toggleReminderOptionSelection(option: OptionUi) {
        // When no options have been set yet, the toggle works on an empty list and publishes an
        // empty list.
        val currentOptions = _reminderOptions.value ?: mutableListOf()

        val result = currentOptions.map {
            if (it.value == option.value) {
                // The flag is set from the passed option's selected value, not the stored item's,
                // and the stored item is changed in place. For example, passing an option with
                // selected = true sets the matching item to false.
                it.selected = option.selected.not()
            }
            it
        }

        // A new list object is assigned so observers are notified, even though the items inside
        // are the same objects.
        _reminderOptions.value = result.toMutableList()
    }
}
