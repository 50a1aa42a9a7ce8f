/*
 * Shows a bottom sheet where the user picks reminder offsets, in days, around a due date and hands
 * the chosen ones to a parent listener. newInstance stores the due date and any existing reminders
 * in the arguments, and onCreateView copies them into the ViewModel. onViewCreated builds one
 * option per configured offset, disables the ones whose shifted date has already passed, and
 * splits the options by sign into a before list and an after list. Clicks in either list go to the
 * ViewModel's toggle, and the observer of mReminderOptions refills both adapters. Save turns the
 * selected options into Reminder objects, passes them to mEvent and closes the sheet.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupReminderBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.toDateString
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.ui.OptionUi
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.popups.ReminderPopupViewModel
import com.sytatra.app.views.adapters.OptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReminderPopup : BottomSheetDialogFragment() {
    // Event system, listens to Component's output
    internal var mEvent: EventListener? = null

    // Data Bindings
    private var _binding: PopupReminderBinding? = null
    /**
     * Throws if read before onCreateView inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    // ViewModels
    internal val mViewModel: ReminderPopupViewModel by viewModels()
    private lateinit var mBeforeDueDateReminderOptionAdapter: OptionAdapter
    private lateinit var mAfterDueDateReminderOptionAdapter: OptionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Getting arguments data and passing them to ViewModel
        mViewModel.dueDate = arguments?.getString(KEY_DUE_DATE)!!
        // Null when the argument is absent; onViewCreated then treats it as an empty list.
        mViewModel.selectedReminders =
            arguments?.getParcelableArrayList<Reminder>(KEY_REMINDERS)?.toMutableList()

        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = PopupReminderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageAppbar()

        // Initializing data
        val selectedReminders = mViewModel.selectedReminders ?: emptyList()
        val reminderOptions = mutableListOf<OptionUi>()
        // Each configured value is a signed day offset from the due date: negative means before
        // the due date, positive means after.
        for (elapse in resources
            .getIntArray(R.array.popup_reminder_form_value_list_times)
            .toList()) {
            // An option is enabled only if the due date shifted by the offset is today or later.
            // For example, with a due date two days from now, an offset of -3 lands on yesterday,
            // so that option is disabled.
            val canSelect = Carbon
                .parse(mViewModel.dueDate)
                .addDays(elapse)
                .isEqualOrAfter(Carbon.today())

            // An option starts selected only if it is enabled and an existing reminder has the
            // same elapse. A past reminder therefore comes back unselected and is left out when
            // the user saves.
            reminderOptions.add(
                OptionUi(
                    label = elapse.toDateString(requireContext()),
                    value = elapse,
                    enable = canSelect,
                    selected = canSelect && selectedReminders.any { it.elapse == elapse }
                )
            )
        }
        // The observer below splits options by sign, so an option whose value is 0 appears in
        // neither list.
        mViewModel.reminderOptions = reminderOptions

        // Manage before date reminders
        manageBeforeDueDateReminders()

        // Manage after date reminders
        manageAfterDueDateReminders()

        // Handling adapter data changes
        mViewModel.mReminderOptions.observe(viewLifecycleOwner) {
            // Updating before date reminder adapter
            mBeforeDueDateReminderOptionAdapter.submitList(
                it?.filter { item -> item.value.toString().toInt() < 0 })

            // Updating after date reminder adapter
            mAfterDueDateReminderOptionAdapter.submitList(
                it?.filter { item -> item.value.toString().toInt() > 0 })
        }
    }

    /**
     * This method and manageAfterDueDateReminders differ only in the target list; both send clicks
     * to the same ViewModel toggle.
     */
    private fun manageBeforeDueDateReminders() {
        mBeforeDueDateReminderOptionAdapter = OptionAdapter().apply {
            addEventListener(object : OptionAdapter.EventListener {
                override fun onClick(optionUi: OptionUi, position: Int) {
                    mViewModel.toggleReminderOptionSelection(optionUi)
                }
            })
        }
        mBinding.listBeforeDueDateReminder.apply {
            adapter = mBeforeDueDateReminderOptionAdapter
            // Tells the RecyclerView that item changes do not alter its own size, which lets it
            // skip a relayout.
            setHasFixedSize(true)
        }
    }

    private fun manageAfterDueDateReminders() {
        mAfterDueDateReminderOptionAdapter = OptionAdapter().apply {
            addEventListener(object : OptionAdapter.EventListener {
                override fun onClick(optionUi: OptionUi, position: Int) {
                    mViewModel.toggleReminderOptionSelection(optionUi)
                }
            })
        }
        mBinding.listAfterDueDateReminder.apply {
            adapter = mAfterDueDateReminderOptionAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Manage app bar and save action button
     */
    private fun manageAppbar() {
        mBinding.appBar.apply {
            setNavigationOnClickListener {
                dismiss()
            }

            // Validation
            form {
                // Binds the form to the save menu item. No field rules are declared, so nothing
                // blocks the submit. If reminderOptions is null, onSave receives null instead of a
                // list.
                submitWith(menu, R.id.save) {
                    hideKeyboard()

                    // Output event new value
                    mEvent?.onSave(
                        mViewModel.reminderOptions
                            ?.filter { item -> item.selected }
                            ?.map {
                                // date stores the due date itself, not the shifted reminder
                                // date.
                                Reminder(
                                    on = 1,
                                    date = mViewModel.dueDate,
                                    elapse = it.value.toString().toInt()
                                )
                            }
                    )

                    // Closing Form
                    dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here makes mBinding unusable from this point on.
        _binding = null
    }

    /**
     * Adding new EventListener to this component
     * @param eventListener Listener
     */
    fun addEventListener(eventListener: EventListener) {
        // Only one listener is held; a second call replaces the first.
        mEvent = eventListener
    }


    // Communication Part between Child and Parent components
    interface EventListener {
        /**
         * Component wants to send it's output value to parent
         * @param reminders New reminders
         */
        fun onSave(reminders: List<Reminder>?)

        /**
         * Component wants to cancel it's operation and not sending output to parent
         */
        fun onCancel() {}
    }

    /**
     * The keys tie the arguments written by newInstance to the reads in onCreateView.
     */
    companion object {
        const val KEY_DUE_DATE = "due_date"
        const val KEY_REMINDERS = "reminders"

        /**
         * Creating a new instance of this component
         */
        @JvmStatic
        fun newInstance(due_date: String, reminders: List<Reminder>?) =
            ReminderPopup().apply {
                // Must be set before the fragment is shown, because onCreateView requires a
                // non-null due date string.
                arguments = Bundle().apply {
                    putString(KEY_DUE_DATE, due_date)
                    // Null reminders become an empty ArrayList. A non-null argument has to be an
                    // ArrayList at runtime, since the cast throws for any other List
                    // implementation.
                    putParcelableArrayList(
                        KEY_REMINDERS,
                        (reminders ?: ArrayList<Reminder>()) as ArrayList<Reminder>
                    )
                }
            }
    }
}
