/*
 * Renders a paged list of estimates in a RecyclerView, where each row is an estimate entity, a
 * header of status tabs, or a titled separator. getItemViewType maps each item to a view-type
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item
 * and passes it to one bind helper. Taps travel the other way: each holder looks up its current
 * item through bindingAdapterPosition and forwards it to the single registered EventListener.
 * Shared adapter state covers the display mode (index or multi-select), which the entity binder
 * reads to lock swiping and show selection marks, and a swipe helper that keeps each row's open
 * state keyed by estimate uuid.
 */
package com.sytatra.app.views.adapters.estimates

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListEstimateBinding
import com.sytatra.app.databinding.ListEstimateHeaderBinding
import com.sytatra.app.databinding.ListEstimateSeparatorBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.scrollTo
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Client
import com.sytatra.app.models.relationships.estimates.EstimateIndex
import com.sytatra.app.models.ui.EstimateUi
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.android.material.color.MaterialColors
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers

/**
 * Paged list that mixes three row kinds (Entity, Header, Separator). A null item is a paging
 * placeholder and is shown with the unknown layout. Any other unmatched item type gets the same
 * layout.
 *
 * The diff runs on the main thread: computed on a worker, a newer list submitted meanwhile cancelled it
 * after the adapter had taken the new rows but before the list was told, leaving the list's count stale.
 */
class EstimateAdapter(context: Context) : PagingDataAdapter<EstimateUi, RecyclerView.ViewHolder>(
    ItemUiDiffCallback(), workerDispatcher = Dispatchers.Main) {
    companion object {
        /**
         * Returned for null placeholders and for any item that matches no known subtype;
         * onCreateViewHolder reaches the unknown layout through its else branch, not by matching
         * this value.
         */
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3

        /**
         * Tells the paging diff which rows are the same item and which need rebinding; every check
         * needs both sides to be the same subtype, so rows of different kinds never match.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<EstimateUi>() {
            override fun areItemsTheSame(oldItem: EstimateUi, newItem: EstimateUi): Boolean {
                // Estimate rows keep their identity by uuid, so an edited estimate is rebound in
                // place rather than removed and re-inserted.
                val entity = oldItem is EstimateUi.Entity && newItem is EstimateUi.Entity &&
                        oldItem.value.uuid == newItem.value.uuid

                // Any two headers count as the same item, so a changed header arrives as a content
                // change on one row instead of a remove plus an insert.
                val header = oldItem is EstimateUi.Header && newItem is EstimateUi.Header

                // Separators are identified by title alone; a new title is treated as a different
                // row, while a new subtitle is only a content change.
                val separator =  oldItem is EstimateUi.Separator && newItem is EstimateUi.Separator &&
                        oldItem.title == newItem.title

                return entity || header || separator
            }

            override fun areContentsTheSame(oldItem: EstimateUi, newItem: EstimateUi): Boolean {
                // Only these fields decide whether an estimate row is redrawn; a change to any
                // other field of the item leaves the bound row as it was.
                val entity = oldItem is EstimateUi.Entity && newItem is EstimateUi.Entity &&
                        (oldItem.value.client.name == newItem.value.client.name
                                && oldItem.value.client.email == newItem.value.client.email
                                && oldItem.value.client_original == newItem.value.client_original
                                && oldItem.value.sending_status == newItem.value.sending_status
                                && oldItem.value.viewing_status == newItem.value.viewing_status
                                && oldItem.value.approving_status == newItem.value.approving_status
                                && oldItem.value.number == newItem.value.number
                                && oldItem.value.invoice_number == newItem.value.invoice_number
                                && oldItem.value.date == newItem.value.date
                                && oldItem.value.expiry_date == newItem.value.expiry_date
                                && oldItem.value.total == newItem.value.total)

                // A header is rebound when the selected tab id or the tab list (counts and sums)
                // differs.
                val header =  oldItem is EstimateUi.Header && newItem is EstimateUi.Header &&
                        (oldItem.selected == newItem.selected && oldItem.tabs == newItem.tabs)

                val separator = oldItem is EstimateUi.Separator && newItem is EstimateUi.Separator &&
                        (oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle)

                return entity || header || separator
            }
        }
    }

    // region Number formatter
    private val mNumter = Numter(context)
    // endregion

    // region strings
    private val strHdrEstimate = context.getString(R.string.est_header_estimate)
    /**
     * Labels are resolved once from the constructor context, so binding does no string lookups for
     * them, and they keep the values they had when the adapter was built.
     */
    private val strHdrEstimates = context.getString(R.string.est_header_estimates)
    private val strStatusUnsent = context.getString(R.string.est_status_unsent)
    private val strStatusSending = context.getString(R.string.est_status_sending)
    private val strStatusSent = context.getString(R.string.est_status_sent)
    private val strStatusFailedToSend = context.getString(R.string.est_status_failed_to_send)
    private val strStatusViewed = context.getString(R.string.est_status_viewed)
    private val strStatusUnviewed = context.getString(R.string.est_status_unviewed)
    private val strStatusPending = context.getString(R.string.est_status_pending)
    private val strStatusExpired = context.getString(R.string.est_status_expired)
    private val strStatusApproved = context.getString(R.string.est_status_approved)
    private val strStatusDeclined = context.getString(R.string.est_status_declined)
    /**
     * Appended as a suffix argument to the expiry strings when the absolute day count is above
     * one.
     */
    private val strPluralS = context.getString(R.string.plural_s)
    // endregion

    private var mEvent: EventListener? = null
    /**
     * Keeps one listener only: a new call replaces the previous one, and taps made before any call
     * are dropped by the safe calls.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    // region View mode
    sealed class Mode {
        object Index : Mode()
        /**
         * The selected estimates live in a mutable list; because Select is a data class, two
         * Select values with equal lists compare equal.
         */
        data class Select(val selected: MutableList<EstimateIndex> = mutableListOf()) : Mode()
    }

    private var mMode: Mode = Mode.Index
    fun setMode(mode: Mode) {
        // An equal mode returns early, so passing a Select whose list equals the current one
        // triggers no rebind.
        if (mMode == mode) return
        mMode = mode
        // Every visible row is rebound so that estimate rows re-lock or unlock swiping and redraw
        // their selection marks for the new mode.
        notifyDataSetChanged()
    }
    // endregion

    // region Swipe helper
    private val mSwipeRevealViewBinderHelper = ViewBinderHelper().apply {
        // Opening one row's swipe menu closes any other open row.
        setOpenOnlyOne(true)
    }
    // endregion

    // region Status header ViewHolder
    inner class HeaderViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ListEstimateHeaderBinding.bind(itemView)

        /**
         * Listeners are attached once per holder, not on each bind; each one reads the holder's
         * position when the tap happens, so a recycled holder always acts on its current item.
         */
        init {
            // region Tab by all estimates
            binding.layoutAll.setOnClickListener {
                // NO_POSITION means the holder is detached or its position is still pending after
                // a data change, and a null item is a placeholder; in both cases the tap is
                // ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(bindingAdapterPosition) == null) return@setOnClickListener
                // Each tab sends its own fixed status code unchanged; this adapter attaches no
                // meaning to the number, and the listener decides what it filters.
                mEvent?.onFilterStatus(0)
            }
            // endregion

            // region Tab by pending
            binding.layoutPending.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(bindingAdapterPosition) == null) return@setOnClickListener
                mEvent?.onFilterStatus(31)
            }
            // endregion

            // region Tab by expired
            binding.layoutExpired.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(bindingAdapterPosition) == null) return@setOnClickListener
                mEvent?.onFilterStatus(34)
            }
            // endregion

            // region Tab by approved
            binding.layoutApproved.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(bindingAdapterPosition) == null) return@setOnClickListener
                mEvent?.onFilterStatus(32)
            }
            // endregion

            // region Tab by declined
            binding.layoutDeclined.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(bindingAdapterPosition) == null) return@setOnClickListener
                mEvent?.onFilterStatus(33)
            }
            // endregion
        }
    }
    // endregion

    // region Estimate ViewHolder
    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListEstimateBinding.bind(itemView)

        init {
            // Named reference to the holder, used inside the listener lambdas where this would
            // mean the lambda's receiver.
            val holder = this

            // region Item layout onClick
            binding.layoutItem.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(holder.bindingAdapterPosition) == null) return@setOnClickListener
                // The cast relies on this holder type only ever being created for Entity items,
                // through VIEW_TYPE_ENTITY.
                mEvent?.onClick((getItem(holder.bindingAdapterPosition)!! as EstimateUi.Entity).value, holder.bindingAdapterPosition)
            }
            binding.layoutItem.setOnLongClickListener {
                // Returning false on an ignored press lets the view handle it as if no long-press
                // listener were set.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(holder.bindingAdapterPosition) == null) return@setOnLongClickListener false
                mEvent?.onLongPress((getItem(holder.bindingAdapterPosition)!! as EstimateUi.Entity).value)
                // Returning true consumes the long press, so a normal click is not also delivered.
                true
            }
            // endregion

            // region Delete button onClick
            binding.btnDelete.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(holder.bindingAdapterPosition) == null) return@setOnClickListener
                mEvent?.onDelete((getItem(holder.bindingAdapterPosition)!! as EstimateUi.Entity).value)
            }
            // endregion

            // region More button onClick
            binding.btnMore.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION || getItem(holder.bindingAdapterPosition) == null) return@setOnClickListener
                val item = (getItem(holder.bindingAdapterPosition)!! as EstimateUi.Entity).value
                // The listener is notified first, then the row's swipe menu is closed by uuid, so
                // the menu does not stay open after its action.
                mEvent?.onMore(item)
                mSwipeRevealViewBinderHelper.closeLayout(item.uuid)
            }
            // endregion
        }
    }
    // endregion

    // region Separator ViewHolder
    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListEstimateSeparatorBinding.bind(itemView)
    }
    // endregion

    // region Unknown ViewHolder
    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    // endregion

    interface EventListener {
        fun onDelete(estimateIndex: EstimateIndex)
        fun onClick(estimateIndex: EstimateIndex, position: Int)
        fun onLongPress(estimateIndex: EstimateIndex)
        fun onMore(estimateIndex: EstimateIndex)

        /**
         * Has an empty default body, so listeners that show no header need not implement it.
         */
        fun onFilterStatus(status: Int) {}
    }


    /**
     * Uses getItem, which also gives the paging library a load hint for this position; a null
     * placeholder falls through to VIEW_TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is EstimateUi.Entity -> {
                VIEW_TYPE_ENTITY
            }
            is EstimateUi.Header -> {
                VIEW_TYPE_HEADER
            }
            is EstimateUi.Separator -> {
                VIEW_TYPE_SEPARATOR
            }
            else -> {
                VIEW_TYPE_UNKNOWN
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_ENTITY -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.list_estimate, parent, false)
                EntityViewHolder(v)
            }
            VIEW_TYPE_HEADER -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.list_estimate_header, parent, false)
                // Only the header holder receives the parent's context.
                HeaderViewHolder(v, parent.context)
            }
            VIEW_TYPE_SEPARATOR -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.list_estimate_separator, parent, false)
                SeparatorViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.list_unknown, parent, false)
                UnknownViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Placeholders stop here; they always get the unknown holder, which has nothing to bind.
        val item = getItem(position) ?: return

        // An UnknownViewHolder matches no branch and stays as inflated.
        when(vh) {
            // region Estimate
            is EntityViewHolder -> {
                bindEntityViewHolder(vh, (item as EstimateUi.Entity).value)
            }
            // endregion

            // region Status header
            is HeaderViewHolder -> {
                bindHeaderViewHolder(vh, item as EstimateUi.Header)
            }
            // endregion

            // region Separator
            is SeparatorViewHolder -> {
                bindSeparatorViewHolder(vh, item as EstimateUi.Separator)
            }
            // endregion
        }
    }

    /**
     * Fills one estimate row: swipe state and selection for the current mode, then photo, name,
     * numbers, sending and viewing status, total, expiry text and approval label, in that order.
     */
    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: EstimateIndex) {
        // region Lock swipe action
        mSwipeRevealViewBinderHelper.bind(vh.binding.layout, entity.uuid)
        // Copying the mode into a local value lets the Select branch smart-cast and read its
        // selected list.
        when(val mode = mMode) {
            // region Index mode
            is Mode.Index -> {
                // Index mode re-enables swiping, which an earlier Select bind may have locked for
                // this uuid.
                mSwipeRevealViewBinderHelper.unlockSwipe(entity.uuid)
                vh.binding.inputSelect.hide()
            }
            // endregion

            // region Select mode
            is Mode.Select -> {
                // The row is closed without animation before swiping is locked, so a row left open
                // in index mode does not stay revealed while selecting.
                vh.binding.layout.close(false)
                mSwipeRevealViewBinderHelper.lockSwipe(entity.uuid)
                vh.binding.inputSelect.show()

                // The check mark is shown only when the selected list contains this estimate, as
                // decided by EstimateIndex equality.
                vh.binding.inputSelectChecked.visibility = if(mode.selected.contains(entity)) View.VISIBLE else View.GONE
            }
            // endregion
        }
        // endregion

        // region Photo (render)
        Client.renderPhoto(
            photo = entity.client_original?.photo,
            viewPhoto = vh.binding.viewPhoto,
            initial = entity.client.name.firstOrNull()?.toString()?.uppercase(Locale.ROOT),
            viewInitial = vh.binding.viewFirstInitial
        )
        // endregion

        // region Client name
        vh.binding.viewName.text = entity.client.name
        // endregion

        // region Number
        vh.binding.viewNumberEstimate.text = "#" + entity.number
        // The divider and the invoice number are shown or hidden together, both only when an
        // invoice number exists.
        vh.binding.divNumberInvoice.visibility = if(entity.invoice_number == null) View.GONE else View.VISIBLE
        vh.binding.viewNumberInvoice.apply {
            visibility = if(entity.invoice_number == null) View.GONE else View.VISIBLE
            text = "#" + entity.invoice_number
        }
        // endregion

        // region Sending status
        vh.binding.viewSendingStatus.apply {
            // Sending status codes 0 to 3 map to unsent, sending, sent and failed to send.
            when(entity.sending_status) {
                0 -> text = strStatusUnsent
                1 -> text = strStatusSending
                2 -> text = strStatusSent
                3 -> text = strStatusFailedToSend
            }

            // Only status 3 (failed) gets the danger color, with red as the fallback when the
            // theme lacks the attribute; every other status gets the light on-background color,
            // with gray as its fallback.
            setTextColor(if(entity.sending_status == 3) MaterialColors.getColor(context, R.attr.colorDanger, Color.RED) else
                MaterialColors.getColor(context, R.attr.colorOnBackgroundLight, Color.GRAY))
        }

        // Viewing status is only shown once the estimate has been sent
        vh.binding.divViewingStatus.visibility = if(entity.sending_status == 2) View.VISIBLE else View.GONE
        vh.binding.viewViewingStatus.apply {
            visibility = if(entity.sending_status == 2) View.VISIBLE else View.GONE
            text = if(entity.viewing_status == 1) strStatusViewed else strStatusUnviewed
        }
        // endregion

        // region Total
        vh.binding.viewTotal.text = mNumter.formatCurrency(entity.total)
        // endregion

        // region Expiry status
        vh.binding.viewExpiryStatus.apply {
            // Expiry text appears only while approval is pending (status 0) and an expiry date
            // exists; approved or declined estimates hide it.
            if(entity.approving_status != 0 || entity.expiry_date == null) {
                visibility = View.GONE
                return@apply
            } else {
                visibility = View.VISIBLE
            }

            // The code reads a positive result as days left and a negative one as days passed; abs
            // drops the sign for display, so -3 is shown as 3.
            val days = Carbon.parse(entity.expiry_date!!).diffInDays(Carbon.today())
            val daysAbsoluteString = mNumter.formatInteger(abs(days))
            val daysMoreThanOne = abs(days) > 1
            when {
                // Zero days means the estimate expires today, shown in the neutral color.
                days == 0L -> {
                    setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackgroundLight, Color.GRAY))
                    text = context.getString(R.string.est_status_expires_by_today)
                }

                days > 0 -> {
                    setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackgroundLight, Color.GRAY))
                    // For example, days = 1 gives "1" with no suffix, while days = 5 gives "5"
                    // with strPluralS appended.
                    text = context.getString(R.string.est_status_expires_in_x_dayx, daysAbsoluteString, if(daysMoreThanOne) strPluralS else "")
                }

                else -> {
                    // Past expiry is shown in the warning color, with yellow as the fallback.
                    setTextColor(MaterialColors.getColor(context, R.attr.colorWarning, Color.YELLOW))
                    text = context.getString(R.string.est_status_expired_x_dayx_ago, daysAbsoluteString, if(daysMoreThanOne) strPluralS else "")
                }
            }
        }
        // endregion

        // region Approving status
        vh.binding.viewApprovingStatus.apply {
            // Approving status codes 0, 1 and 2 map to pending, approved and declined.
            when(entity.approving_status) {
                // <editor-fold desc="Pending approving">
                0 -> {
                    // A pending estimate whose expiry date is before today is shown as expired; an
                    // expiry of today is not before today, so it stays pending, matching the
                    // expires-today text above.
                    if(entity.expiry_date != null && Carbon.parse(entity.expiry_date!!).isBefore(Carbon.today())) {
                        text = strStatusExpired
                        setTextColor(MaterialColors.getColor(context, R.attr.colorWarning, Color.YELLOW))
                    } else {
                        text = strStatusPending
                        setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackgroundLight, Color.GRAY))
                    }
                }
                // </editor-fold>

                // <editor-fold desc="Approved">
                1 -> {
                    text = strStatusApproved
                    setTextColor(MaterialColors.getColor(context, R.attr.colorSuccess, Color.GREEN))
                }
                // </editor-fold>

                // <editor-fold desc="Declined">
                2 -> {
                    text = strStatusDeclined
                    setTextColor(MaterialColors.getColor(context, R.attr.colorDanger, Color.RED))
                }
                // </editor-fold>
            }
        }
        // endregion
    }

    /**
     * Walks the header's tabs and fills the tab with the matching id (1 all, 2 pending, 3 expired,
     * 4 approved, 5 declined), ignoring other ids; the tab whose id equals header.selected is
     * marked selected, shows its icon and has scrollTo called on its container.
     */
    private fun bindHeaderViewHolder(vh: HeaderViewHolder, header: EstimateUi.Header) {
        for (tab in header.tabs) {
            when (tab.id) {
                // <editor-fold desc="All">
                1 -> {
                    // The plural label starts at two, so counts of 0 and 1 both use the singular:
                    // 1 gives "1 " plus strHdrEstimate, and 3 gives "3 " plus strHdrEstimates.
                    vh.binding.viewAllCount.text = "${tab.count} ${if (tab.count >= 2L) strHdrEstimates else strHdrEstimate}"
                    vh.binding.viewAllSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutAll.isSelected = tab.id == header.selected
                    vh.binding.viewAllIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) vh.binding.root.scrollTo(
                        vh.binding.layoutAllContainer
                    )
                }
                // </editor-fold>

                // <editor-fold desc="Pending">
                2 -> {
                    // The pending tab is hidden when its count is zero; the all, approved and
                    // declined tabs stay visible at any count.
                    vh.binding.layoutPendingContainer.visibility = if (tab.count >= 1L) View.VISIBLE else View.GONE
                    vh.binding.viewPendingCount.text = "${tab.count} ${if (tab.count >= 2L) strHdrEstimates else strHdrEstimate}"
                    vh.binding.viewPendingSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutPending.isSelected = tab.id == header.selected
                    vh.binding.viewPendingIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) vh.binding.root.scrollTo(
                        vh.binding.layoutPendingContainer
                    )
                }
                // </editor-fold>

                // <editor-fold desc="Expired">
                3 -> {
                    // Like pending, the expired tab is hidden when it has no estimates.
                    vh.binding.layoutExpiredContainer.visibility =
                        if (tab.count >= 1L) View.VISIBLE else View.GONE
                    vh.binding.viewExpiredCount.text = "${tab.count} ${if (tab.count >= 2L) strHdrEstimates else strHdrEstimate}"
                    vh.binding.viewExpiredSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutExpired.isSelected = tab.id == header.selected
                    vh.binding.viewExpiredIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) vh.binding.root.scrollTo(
                        vh.binding.layoutExpiredContainer
                    )
                }
                // </editor-fold>

                // <editor-fold desc="Approved">
                4 -> {
                    // No visibility is set here, so the approved tab shows even with a count of
                    // zero.
                    vh.binding.viewApprovedCount.text = "${tab.count} ${if (tab.count >= 2L) strHdrEstimates else strHdrEstimate}"
                    vh.binding.viewApprovedSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutApproved.isSelected = tab.id == header.selected
                    vh.binding.viewApprovedIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) vh.binding.root.scrollTo(
                        vh.binding.layoutApprovedContainer
                    )
                }
                // </editor-fold>

                // <editor-fold desc="Declined">
                5 -> {
                    // The declined tab is always visible, as approved is.
                    vh.binding.viewDeclinedCount.text = "${tab.count} ${if (tab.count >= 2L) strHdrEstimates else strHdrEstimate}"
                    vh.binding.viewDeclinedSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutDeclined.isSelected = tab.id == header.selected
                    vh.binding.viewDeclinedIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) vh.binding.root.scrollTo(
                        vh.binding.layoutDeclinedContainer
                    )
                }
                // </editor-fold>
            }
        }
    }

    /**
     * Separators show their title and subtitle as given, with no formatting.
     */
    private fun bindSeparatorViewHolder(vh: SeparatorViewHolder, separator: EstimateUi.Separator) {
        vh.binding.viewTitle.text = separator.title
        vh.binding.viewSubtitle.text = separator.subtitle
    }
}
