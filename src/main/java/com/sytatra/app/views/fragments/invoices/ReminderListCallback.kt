/*
 * Submits the reminder list to its adapter. Unlike the other list callbacks, it does not force a
 * full redraw afterward.
 */
package com.sytatra.app.views.fragments.invoices

import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.views.adapters.invoices.ReminderAdapter

class ReminderListCallback(
    private val reminderAdapter: ReminderAdapter,
) : (List<Reminder>) -> Unit {

    override fun invoke(reminders: List<Reminder>) {
        reminderAdapter.submitList(reminders)
    }

}
