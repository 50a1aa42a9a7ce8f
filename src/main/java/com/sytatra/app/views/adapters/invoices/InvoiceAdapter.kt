/*
 * Shows a paged list of invoice items as RecyclerView rows: a status header with filter tabs,
 * invoice rows, separators and a tutorial footer. getItemViewType maps each item's subtype to a
 * view type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the item and passes it to the matching bind method. The current Mode is state read on every
 * invoice bind: Select mode locks swiping and shows checkmarks for selected invoices, while Index
 * mode unlocks swiping. Taps in the view holders find their item again through
 * bindingAdapterPosition and go to the one EventListener set with addEventListener; until one is
 * set, taps are dropped.
 */
package com.sytatra.app.views.adapters.invoices

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListInvoiceBinding
import com.sytatra.app.databinding.ListInvoiceHeaderBinding
import com.sytatra.app.databinding.ListInvoiceSeparatorBinding
import com.sytatra.app.databinding.ListTutorialLgBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.scrollTo
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Client
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.ui.InvoiceUi
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.numter.Numter
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.Dispatchers

/**
 * A paged invoice list mixing a status header, invoice rows, separators and a tutorial footer,
 * with swipe actions in index mode and checkmarks in select mode.
 *
 * The diff runs on the main thread: computed on a worker, a newer list submitted meanwhile cancelled it
 * after the adapter had taken the new rows but before the list was told, leaving the list's count stale.
 */
class InvoiceAdapter(context : Context) : PagingDataAdapter<InvoiceUi, RecyclerView.ViewHolder>(ItemUiDiffCallback(), workerDispatcher = Dispatchers.Main)
{
  // Events Listener
  public interface EventListener
  {
    // Receives the tapped invoice and the holder's adapter position at the moment of the tap.
    public fun onClick(invoiceIndex: InvoiceIndex, position: Int)
    public fun onLongPress(invoiceIndex: InvoiceIndex)
    public fun onDelete(invoiceIndex: InvoiceIndex)
    public fun onMore(invoiceIndex: InvoiceIndex)
    // Has an empty default body; the footer holder sends action 1 when the card body is tapped and
    // 2 when its close button is tapped.
    public fun onRequestTutorial(tutorial: Tutorial, action: Int) { }
    // Has an empty default body; the header buttons send 0, 33, 31 or 32, which differ from the
    // tab ids 1 to 4 that bindHeaderViewHolder reads.
    public fun onFilterStatus(status: Int) { }
  }

  /**
   * Index is the normal browsing state; Select carries the invoices currently checked, and the
   * adapter only reads that list with contains, never adding to it or removing from it.
   */
  sealed class Mode
  {
    public object Index : Mode()
    public data class Select(val selected: MutableList<InvoiceIndex> = mutableListOf()) : Mode()
  }

  // Private variables
  private val mNumter = Numter(context)
  /**
   * Holds one listener at a time; while it is null, every tap does nothing because all calls go
   * through ?.
   */
  private var mEvent: EventListener? = null
  /**
   * Read on every invoice bind; change it through setMode so that all rows are rebound.
   */
  private var mMode: Mode = Mode.Index
  /**
   * Keeps each row's open or closed swipe state by invoice uuid, so a recycled view gets back the
   * state of the invoice it now shows; open-only-one makes opening a row close the one opened
   * before.
   */
  private val mSwipeRevealViewBinderHelper = ViewBinderHelper().also {
    it.setOpenOnlyOne(true)
  }

  // Strings
  private val strHdrInvoice = context.getString(R.string.inv_header_invoice)
  /**
   * Like the other strings here, resolved once from the constructor's context when the adapter is
   * built, so binding does no lookups for them.
   */
  private val strHdrInvoices = context.getString(R.string.inv_header_invoices)
  private val strStatusUnsent = context.getString(R.string.inv_status_unsent)
  private val strStatusSending = context.getString(R.string.inv_status_sending)
  private val strStatusSent = context.getString(R.string.inv_status_sent)
  private val strStatusFailedToSend = context.getString(R.string.inv_status_failed_to_send)
  private val strStatusViewed = context.getString(R.string.inv_status_viewed)
  private val strStatusUnviewed = context.getString(R.string.inv_status_unviewed)
  private val strStatusPartiallyPaid = context.getString(R.string.inv_status_partially_paid)
  private val strStatusPaid = context.getString(R.string.inv_status_paid)
  private val strPluralS = context.getString(R.string.plural_s)

  // Static Data
  companion object
  {
    // Returned for null items, which PagingDataAdapter gives for placeholders not yet loaded; such
    // rows get the unknown layout.
    const val VIEW_TYPE_UNKNOWN = -1
    const val VIEW_TYPE_ENTITY = 1
    const val VIEW_TYPE_HEADER = 2
    const val VIEW_TYPE_FOOTER = 3
    const val VIEW_TYPE_SEPARATOR = 4

    // Diff Callback
    class ItemUiDiffCallback : DiffUtil.ItemCallback<InvoiceUi>()
    {
      /**
       * Decides identity: invoices match by uuid, footers by tutorial id and separators by title,
       * while any two headers match, so the header is treated as one row that updates in place.
       * Items of different subtypes never match.
       */
      override fun areItemsTheSame(oldItem: InvoiceUi, newItem: InvoiceUi): Boolean
      {
        return (
          (oldItem is InvoiceUi.Entity && newItem is InvoiceUi.Entity && oldItem.value.uuid == newItem.value.uuid)
          ||
          (oldItem is InvoiceUi.Header && newItem is InvoiceUi.Header)
          ||
          (oldItem is InvoiceUi.Footer && newItem is InvoiceUi.Footer && oldItem.tutorial.id == newItem.tutorial.id)
          ||
          (oldItem is InvoiceUi.Separator && newItem is InvoiceUi.Separator && oldItem.title == newItem.title)
        )
      }

      /**
       * Called only for items already judged the same. Invoices compare the fields their row shows
       * plus date and due, so a change to any other field does not rebind the row; headers compare
       * selected tab and tabs, footers the title, separators title and subtitle.
       */
      override fun areContentsTheSame(oldItem: InvoiceUi, newItem: InvoiceUi): Boolean
      {
        return (
          (oldItem is InvoiceUi.Entity && newItem is InvoiceUi.Entity && oldItem.value.client.name == newItem.value.client.name && oldItem.value.client.email == newItem.value.client.email && oldItem.value.client_original == newItem.value.client_original && oldItem.value.sending_status == newItem.value.sending_status && oldItem.value.viewing_status == newItem.value.viewing_status && oldItem.value.paying_status == newItem.value.paying_status && oldItem.value.number == newItem.value.number && oldItem.value.estimate_number == newItem.value.estimate_number && oldItem.value.date == newItem.value.date && oldItem.value.due_date == newItem.value.due_date && oldItem.value.total == newItem.value.total && oldItem.value.payment_total == newItem.value.payment_total && oldItem.value.due == newItem.value.due)
          ||
          (oldItem is InvoiceUi.Header && newItem is InvoiceUi.Header && oldItem.selected == newItem.selected && oldItem.tabs == newItem.tabs)
          ||
          (oldItem is InvoiceUi.Footer && newItem is InvoiceUi.Footer && oldItem.tutorial.title == newItem.tutorial.title)
          ||
          (oldItem is InvoiceUi.Separator && newItem is InvoiceUi.Separator && oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle)
        )
      }
    }
  }

  /**
   * getItem also tells the paging library which position is being read, which can start loading
   * more pages.
   */
  override fun getItemViewType(position: Int): Int
  {
    return when (getItem(position)) {
      is InvoiceUi.Entity -> VIEW_TYPE_ENTITY
      is InvoiceUi.Header -> VIEW_TYPE_HEADER
      is InvoiceUi.Footer -> VIEW_TYPE_FOOTER
      is InvoiceUi.Separator -> VIEW_TYPE_SEPARATOR
      null -> VIEW_TYPE_UNKNOWN
    }
  }

  /**
   * The view type picks the layout; any value not matched here, VIEW_TYPE_UNKNOWN included, falls
   * through to the unknown layout, whose holder binds nothing.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
  {

    // Entity ViewHolder
    if (viewType == VIEW_TYPE_ENTITY) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.list_invoice, parent, false)
      return EntityViewHolder(view)
    }

    // Header ViewHolder
    if (viewType == VIEW_TYPE_HEADER) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.list_invoice_header, parent, false)
      return HeaderViewHolder(view, parent.context)
    }

    // Footer ViewHolder
    if (viewType == VIEW_TYPE_FOOTER) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.list_tutorial_lg, parent, false)
      return FooterViewHolder(view, parent.context)
    }

    // Separator ViewHolder
    if (viewType == VIEW_TYPE_SEPARATOR) {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.list_invoice_separator, parent, false)
      return SeparatorViewHolder(view)
    }

    // Unknown ViewHolder
    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_unknown, parent, false)
    return UnknownViewHolder(view)
  }

  /**
   * Returns early for a null placeholder. The casts rely on getItemViewType having chosen the
   * holder from the same item's subtype; an UnknownViewHolder matches no branch and stays blank.
   */
  override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int)
  {
    val item = getItem(position) ?: return

    // Bind by ViewHolder type
    if (vh is EntityViewHolder) {
      bindEntityViewHolder(vh, (item as InvoiceUi.Entity).value)
    } else if (vh is HeaderViewHolder) {
      bindHeaderViewHolder(vh, item as InvoiceUi.Header)
    } else if (vh is FooterViewHolder) {
      bindFooterViewHolder(vh, item as InvoiceUi.Footer)
    } else if (vh is SeparatorViewHolder) {
      bindSeparatorViewHolder(vh, item as InvoiceUi.Separator)
    }
  }

  // BindEntityViewHolder
  private fun bindEntityViewHolder(vh: EntityViewHolder, entity: InvoiceIndex)
  {
    // Put the UUID for swipe binding helper
    mSwipeRevealViewBinderHelper.bind(vh.binding.layout, entity.uuid)

    // SELECT MODE
    if (mMode is Mode.Select) {
      // Kotlin cannot smart cast a mutable property, so the cast is explicit after the is check.
      val mode = mMode as Mode.Select

      // Closes any open swipe without animation before locking, so a row swiped open in index mode
      // does not stay open while selecting.
      vh.binding.layout.close(false)
      mSwipeRevealViewBinderHelper.lockSwipe(entity.uuid)
      vh.binding.inputSelect.show()
      // The checkmark follows membership in the selected list, so it depends on how InvoiceIndex
      // defines equality.
      vh.binding.inputSelectChecked.visibility = (if (mode.selected.contains(entity)) View.VISIBLE else View.GONE)

      // INDEX MODE
    } else {
      // Unlocks rows that select mode had locked, then hides the select circle.
      mSwipeRevealViewBinderHelper.unlockSwipe(entity.uuid)
      vh.binding.inputSelect.hide()
    }

    // Client Photo
    Client.renderPhoto(entity.client_original?.photo, vh.binding.viewPhoto, entity.client.name.firstOrNull()?.toString()?.uppercase(), vh.binding.viewFirstInitial)

    // Client Name
    vh.binding.viewName.text = entity.client.name

    // Invoice number
    vh.binding.viewNumberInvoice.text = "#${ entity.number }"

    // Estimate number
    vh.binding.divNumberEstimate.visibility = (if (entity.estimate_number != null) View.VISIBLE else View.GONE)
    // The divider and the estimate number show together, only when estimate_number is not null.
    vh.binding.viewNumberEstimate.visibility = (if (entity.estimate_number != null) View.VISIBLE else View.GONE)
    vh.binding.viewNumberEstimate.text = entity.estimate_number

    // Sending Status: 0 unsent, 1 sending, 2 sent, 3 failed to send
    when (entity.sending_status) {
      // Values other than 0 to 3 set no text here.
      0 -> vh.binding.viewSendingStatus.text = strStatusUnsent
      1 -> vh.binding.viewSendingStatus.text = strStatusSending
      2 -> vh.binding.viewSendingStatus.text = strStatusSent
      3 -> vh.binding.viewSendingStatus.text = strStatusFailedToSend
    }

    // Sending Status color
    vh.binding.viewSendingStatus.setTextColor(if (entity.sending_status == 3) MaterialColors.getColor(vh.binding.viewSendingStatus.context, R.attr.colorDanger, Color.RED) else MaterialColors.getColor(vh.binding.viewSendingStatus.context, R.attr.colorOnBackgroundLight, Color.GRAY))

    // Viewing Status, shown only once sent
    vh.binding.divViewingStatus.visibility = (if (entity.sending_status == 2) View.VISIBLE else View.GONE)
    // The viewing status shows only for sending status 2; at status 1, for example, divider and
    // text are hidden even though the text is still set below.
    vh.binding.viewViewingStatus.visibility = (if (entity.sending_status == 2) View.VISIBLE else View.GONE)
    // viewing_status 1 shows viewed; any other value shows unviewed.
    vh.binding.viewViewingStatus.text = (if (entity.viewing_status == 1) strStatusViewed else strStatusUnviewed)

    // Invoice total
    vh.binding.viewTotal.text = mNumter.formatCurrency(entity.total)

    // Payment Status: paying status 1 means paid
    vh.binding.viewPaymentStatus.visibility = (if (((entity.paying_status != 1) && (entity.payment_total > 0.0)) || (entity.paying_status == 1)) View.VISIBLE else View.GONE)
    // The visibility above shows the label when paid (paying_status 1) or when unpaid with some
    // payment made: status 0 with payment_total 40.0 shows partially paid, status 1 shows paid
    // whatever the total, and status 0 with 0.0 hides it.
    vh.binding.viewPaymentStatus.text = (if ((entity.paying_status != 1) && (entity.payment_total > 0.0)) strStatusPartiallyPaid else strStatusPaid)

    // Due status, only when not paid and a due date is set
    if ((entity.paying_status != 1) && entity.due_date != null) {
      // The !! is covered by the null check above. The branches below treat a positive difference
      // as days still to go and a negative one as days overdue.
      val diffInDays = Carbon.parse(entity.due_date!!).diffInDays(Carbon.today())
      // Formats the absolute count, so overdue text carries no minus sign; for example -3 is shown
      // as 3.
      val nDays = mNumter.formatInteger(kotlin.math.abs(diffInDays))
      // Picks the plural suffix: 1 or -1 gets none, while 2 or -5 gets strPluralS.
      val isMultiple = kotlin.math.abs(diffInDays) >= 2

      vh.binding.viewDueStatus.visibility = View.VISIBLE

      // Due today
      if (diffInDays == 0L) {
        vh.binding.viewDueStatus.setTextColor(MaterialColors.getColor(vh.binding.viewDueStatus.context, R.attr.colorOnBackgroundLight, Color.GRAY))
        vh.binding.viewDueStatus.text = vh.binding.viewDueStatus.context.getString(R.string.inv_status_due_by_today)
      }

      // Due in x days
      else if (diffInDays > 0) {
        vh.binding.viewDueStatus.setTextColor(MaterialColors.getColor(vh.binding.viewDueStatus.context, R.attr.colorOnBackgroundLight, Color.GRAY))
        // For example, a difference of 1 gives 1 with an empty suffix, and 4 gives 4 with the
        // plural suffix, both in the grey colour.
        vh.binding.viewDueStatus.text = vh.binding.viewDueStatus.context.getString(R.string.inv_due_in_x_dayx, nDays, if (isMultiple) strPluralS else "")
      }

      // Overdue x days
      else {
        // Every negative difference lands here, in the danger colour, with the same count and
        // suffix rules.
        vh.binding.viewDueStatus.setTextColor(MaterialColors.getColor(vh.binding.viewDueStatus.context, R.attr.colorDanger, Color.RED))
        vh.binding.viewDueStatus.text = vh.binding.viewDueStatus.context.getString(R.string.inv_overdue_x_dayx, nDays, if (isMultiple) strPluralS else "")
      }
    }

    // Hide due status
    else {
      // Paid invoices and those with no due date hide the line; the explicit GONE matters because
      // a recycled view may have shown it for another invoice.
      vh.binding.viewDueStatus.visibility = View.GONE
    }
  }

  // Bind Header ViewHolder
  private fun bindHeaderViewHolder(vh: HeaderViewHolder, header: InvoiceUi.Header)
  {
    // Each tab id fills its own block of views; ids other than 1 to 4 are ignored.
    header.tabs.forEach { tab ->
      when (tab.id) {
        // All
        1 -> {
          // The plural heading is used from 2 up, so a count of 1 gives the singular and 3 the
          // plural; the other three tabs follow the same rule.
          vh.binding.viewAllCount.text = "${ tab.count } ${ if (tab.count >= 2) strHdrInvoices else strHdrInvoice }"
          vh.binding.viewAllSum.text = mNumter.formatCurrency(tab.sum)

          // Select layout
          vh.binding.layoutAll.isSelected = tab.id == header.selected

          // Selected icon
          vh.binding.viewAllIcon.visibility = if (tab.id == header.selected) View.VISIBLE else View.GONE

          // Scroll to position
          if (tab.id == header.selected)
            // Only the selected tab calls the scrollTo extension on the header's root, passing
            // that tab's container.
            vh.binding.root.scrollTo(vh.binding.layoutAllContainer)
        }

        // Overdue
        2 -> {
          // Unlike the other tabs, the overdue container is hidden when its count is 0.
          vh.binding.layoutOverdueContainer.visibility = if (tab.count >= 1) View.VISIBLE else View.GONE
          vh.binding.viewOverdueCount.text = "${ tab.count } ${ if (tab.count >= 2) strHdrInvoices else strHdrInvoice }"
          vh.binding.viewOverdueSum.text = mNumter.formatCurrency(tab.sum)

          // Select layout
          vh.binding.layoutOverdue.isSelected = tab.id == header.selected

          // Selected icon
          vh.binding.viewOverdueIcon.visibility = if (tab.id == header.selected) View.VISIBLE else View.GONE

          // Scroll to position
          if (tab.id == header.selected)
            vh.binding.root.scrollTo(vh.binding.layoutOverdueContainer)
        }

        // Outstanding
        3-> {
          vh.binding.viewOutstandingCount.text = "${ tab.count } ${ if (tab.count >= 2) strHdrInvoices else strHdrInvoice }"
          vh.binding.viewOutstandingSum.text = mNumter.formatCurrency(tab.sum)

          // Select layout
          vh.binding.layoutOutstanding.isSelected = tab.id == header.selected

          // Selected icon
          vh.binding.viewOutstandingIcon.visibility = if (tab.id == header.selected) View.VISIBLE else View.GONE

          // Scroll to position
          if (tab.id == header.selected)
            vh.binding.root.scrollTo(vh.binding.layoutOutstandingContainer)
        }

        // Paid
        4 -> {
          vh.binding.viewPaidCount.text = "${ tab.count } ${ if (tab.count >= 2) strHdrInvoices else strHdrInvoice }"
          vh.binding.viewPaidSum.text = mNumter.formatCurrency(tab.sum)

          // Select layout
          vh.binding.layoutPaid.isSelected = tab.id == header.selected

          // Selected icon
          vh.binding.viewPaidIcon.visibility = if (tab.id == header.selected) View.VISIBLE else View.GONE

          // Scroll to position
          if (tab.id == header.selected)
            vh.binding.root.scrollTo(vh.binding.layoutPaidContainer)
        }
      }
    }
  }

  // Bind Footer ViewHolder
  private fun bindFooterViewHolder(vh: FooterViewHolder, footer: InvoiceUi.Footer)
  {
    vh.binding.viewTitle.text = footer.tutorial.title
    // The close button is offered only for tutorials marked skippable.
    vh.binding.btnClose.visibility = (if (footer.tutorial.skippable) View.VISIBLE else View.GONE)
  }

  // Bind Separator ViewHolder
  private fun bindSeparatorViewHolder(vh: SeparatorViewHolder, separator: InvoiceUi.Separator)
  {
    vh.binding.viewTitle.text = separator.title
    vh.binding.viewSubtitle.text = separator.subtitle
  }

  // EntityViewHolder
  inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Listeners are set once when the holder is created, not on each bind, so every tap looks up
     * the holder's current item instead of keeping one.
     */
    val binding: ListInvoiceBinding = ListInvoiceBinding.bind(itemView)
    init {

      // Item click listener
      binding.layoutItem.setOnClickListener {
        // NO_POSITION happens while the row is being removed or its position is not yet settled;
        // the tap is dropped then, and also when the item is a null placeholder.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            // The cast relies on an entity holder only ever holding an entity item, which
            // getItemViewType ensures.
            mEvent?.onClick((it as InvoiceUi.Entity).value, bindingAdapterPosition)
          }
      }

      // Item long press listener
      binding.layoutItem.setOnLongClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnLongClickListener false).also {
            mEvent?.onLongPress((it as InvoiceUi.Entity).value)
          }
        // Returning true consumes the long press so the click listener does not also fire; a null
        // item returns false instead.
        true
      }

      // Delete invoice button
      binding.btnDelete.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onDelete((it as InvoiceUi.Entity).value)
          }
      }

      // More button
      binding.btnMore.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onMore((it as InvoiceUi.Entity).value)
            // After the listener is told, closes this invoice's swipe panel through the helper, so
            // the state kept by uuid is closed as well.
            mSwipeRevealViewBinderHelper.closeLayout((it as InvoiceUi.Entity).value.uuid)
          }
      }
    }
  }

  // Header ViewHolder with status filter tabs
  inner class HeaderViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
    val binding: ListInvoiceHeaderBinding = ListInvoiceHeaderBinding.bind(itemView)
    init {

      // All button
      binding.layoutAll.setOnClickListener {
        // The header item is only checked for null; the value sent comes from the button and not
        // from the item.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onFilterStatus(0)
          }
      }

      // Overdue button
      binding.layoutOverdue.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onFilterStatus(33)
          }
      }

      // Outstanding button
      binding.layoutOutstanding.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onFilterStatus(31)
          }
      }

      // Paid button
      binding.layoutPaid.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onFilterStatus(32)
          }
      }
    }
  }

  // Footer ViewHolder
  inner class FooterViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
    val binding: ListTutorialLgBinding = ListTutorialLgBinding.bind(itemView)
    init {

      // Main view
      binding.root.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onRequestTutorial((it as InvoiceUi.Footer).tutorial, 1)
          }
      }

      // Close button
      binding.btnClose.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION)
          (getItem(bindingAdapterPosition) ?: return@setOnClickListener).also {
            mEvent?.onRequestTutorial((it as InvoiceUi.Footer).tutorial, 2)
          }
      }
    }
  }

  // Separator ViewHolder
  inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Holds only the binding; separators set no tap listeners.
     */
    val binding: ListInvoiceSeparatorBinding = ListInvoiceSeparatorBinding.bind(itemView)
  }

  // Unknown ViewHolder
  inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  // Set Mode
  public fun setMode(mode: Mode)
  {
    /**
     * Index is a single object and Select is a data class, so an equal Select returns here without
     * rebinding, and so does the same instance whose list was changed in place.
     */
    if (mMode == mode) return

    mMode = mode
    /**
     * Rebinds every row, since a mode change affects checkmarks and swipe locks on all visible
     * invoices at once.
     */
    notifyDataSetChanged()
  }

  // Add Event Listener
  public fun addEventListener(eventListener: EventListener)
  {
    // Replaces any earlier listener; only one is held.
    mEvent = eventListener
  }
}
