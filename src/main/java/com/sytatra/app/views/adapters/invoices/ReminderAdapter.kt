/*
 * Lists reminders as one line of text each, built from the reminder's elapse, a before or after
 * word and the due-date string. All three words are read from resources once, at construction.
 * ListAdapter diffing treats reminders with equal on and elapse values as the same row, and
 * redraws that row when its date also differs. Row taps reach the one listener set by
 * addEventListener, or nothing if none was set.
 */
package com.sytatra.app.views.adapters.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListReminderBinding
import com.sytatra.app.extentions.toDateString
import com.sytatra.app.models.subs.Reminder

class ReminderAdapter(private val context: Context): ListAdapter<Reminder, ReminderAdapter.ViewHolder> (ItemDiffCallback()) {

    private var mEvent: EventListener? = null

    private var strBefore = context.resources.getString(R.string.before)
    private var strAfter = context.resources.getString(R.string.after)
    private var strDueDate = context.resources.getString(R.string.due_date)

    interface EventListener {
        fun onClick(reminder: Reminder, position: Int)
    }

    fun addEventListener(listener: EventListener) {
        mEvent = listener
    }

    companion object {
        class ItemDiffCallback: DiffUtil.ItemCallback<Reminder>() {
            override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder): Boolean {
                // Identity uses no unique id here. Two reminders sharing both on and elapse count
                // as one item to the diff, which can pair them wrongly when such duplicates exist.
                return oldItem.on == newItem.on && oldItem.elapse == newItem.elapse
            }

            override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder): Boolean {
                return oldItem.on == newItem.on && oldItem.date == newItem.date && oldItem.elapse == newItem.elapse
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ListReminderBinding.bind(itemView)
        init {
            // A holder with no adapter position (-1) ignores taps instead of passing that index to
            // getItem.
            binding.root.setOnClickListener { view ->
                if (bindingAdapterPosition == -1) return@setOnClickListener
                mEvent?.onClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_reminder, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val item = getItem(position)

        val endWithDueDate = strDueDate
        // Negative elapse means the reminder fires before the due date
        val fixBA = if (item.elapse < 0) strBefore else strAfter
        // For example, an elapse of -3 gives its toDateString text, then the before string, then
        // the due-date string, joined by single spaces. An elapse of zero or above uses the after
        // string.
        vh.binding.viewText.text =
            "${item.elapse.toDateString(context)} $fixBA $endWithDueDate"
    }
}
