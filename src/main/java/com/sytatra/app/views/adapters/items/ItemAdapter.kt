/*
 * Adapts a paged stream of ItemUi rows to a RecyclerView, giving each row kind its own view type,
 * layout and view holder. Entity rows show name, description, formatted price and unit, and the
 * header row shows a count and sum for each tab. A Mode value switches entity rows between
 * swipe-to-reveal actions and a selection mark, and changing it rebinds every row. View holders
 * attach click listeners once at creation, look up the current row by adapter position on each
 * tap, and forward it to the single registered EventListener.
 */
package com.sytatra.app.views.adapters.items

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListItemBinding
import com.sytatra.app.databinding.ListItemHeaderBinding
import com.sytatra.app.databinding.ListItemSeparatorBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.scrollTo
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Item
import com.sytatra.app.models.ui.ItemUi
import com.sytatra.app.utils.charts.PercentFormatter
import com.sytatra.app.utils.numter.Numter
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.Dispatchers

/**
 * Paged list of ItemUi rows of three kinds (entity, header, separator). Rows that are still
 * loading come back as null and use a placeholder layout.
 *
 * The diff runs on the main thread: computed on a worker, a newer list submitted meanwhile cancelled it
 * after the adapter had taken the new rows but before the list was told, leaving the list's count stale.
 */
class ItemAdapter(context: Context) : PagingDataAdapter<ItemUi, RecyclerView.ViewHolder>(ItemUiDiffCallback(), workerDispatcher = Dispatchers.Main) {

    /**
     * Index leaves swiping open, while Select carries the items currently marked. Because Select
     * is a data class, two Select values with equal lists compare equal, and setMode relies on
     * this to skip a rebind.
     */
    sealed class Mode {
        object Index : Mode()
        data class Select(val selected: List<Item> = arrayListOf()) :
            Mode()
    }

    /**
     * Read by bindEntityViewHolder on every bind, so a new value only reaches rows on screen
     * through setMode's notifyDataSetChanged.
     */
    private var mMode: Mode = Mode.Index
    /**
     * Single listener slot: addEventListener replaces any earlier listener, and the safe calls
     * drop taps made before one is set.
     */
    private var mEvent: EventListener? = null
    private val mNumter = Numter(context)
    /**
     * Both strings are loaded once from the constructor's context and are only read when header
     * counts are bound.
     */
    private val strHrdItem: String = context.getString(R.string.item_header_item)
    private val strHrdItems: String = context.getString(R.string.item_header_items)

    /**
     * Keeps each swipe row's open or closed state keyed by entity uuid, so a recycled view shows
     * the state of the row it now holds. With open-only-one set, opening one row closes any other
     * open row.
     */
    private val mSwipeRevealViewBinderHelper: ViewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }


    /**
     * getItem returns null for a row Paging has not loaded yet, which maps to VIEW_TYPE_UNKNOWN.
     * Once that row loads, its type changes and a different holder is created for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ItemUi.Entity -> VIEW_TYPE_ENTITY
            is ItemUi.Header -> VIEW_TYPE_HEADER
            is ItemUi.Separator -> VIEW_TYPE_SEPARATOR
            null -> VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * Each view type from getItemViewType gets its own layout, and the else branch also covers
     * VIEW_TYPE_UNKNOWN. Inflating with attachToRoot false lets RecyclerView attach the view
     * itself while the view still takes the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ENTITY -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item, parent, false)

                EntityViewHolder(itemView)
            }

            VIEW_TYPE_HEADER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_header, parent, false)
                val context = parent.context
                HeaderViewHolder(itemView, context)
            }

            VIEW_TYPE_SEPARATOR -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_separator, parent, false)
                SeparatorViewHolder(itemView)
            }

            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_unknown, parent, false)
                UnknownViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows return here unbound, so UnknownViewHolder is never bound. The casts
        // below rely on the holder type matching the row kind, because onCreateViewHolder chose
        // the holder from the same row's view type.
        val item = getItem(position) ?: return
        if (vh is EntityViewHolder) bindEntityViewHolder(vh, (item as ItemUi.Entity).value)
        else if (vh is HeaderViewHolder) bindHeaderViewHolder(vh, item as ItemUi.Header)
        else if (vh is SeparatorViewHolder) bindSeparatorViewHolder(vh, item as ItemUi.Separator)
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Item) {
        // This runs before the mode branch so that lockSwipe, unlockSwipe and close act on the
        // state stored for this uuid, not on the state of the recycled view's previous row.
        mSwipeRevealViewBinderHelper.bind(vh.binding.layout, entity.uuid)

        when (mMode) {
            is Mode.Index -> {
                mSwipeRevealViewBinderHelper.unlockSwipe(entity.uuid)
                vh.binding.inputSelect.hide()
            }

            is Mode.Select -> {
                // Closing without animation hides action buttons left open from index mode before
                // swiping is locked.
                vh.binding.layout.close(false)
                mSwipeRevealViewBinderHelper.lockSwipe(entity.uuid)

                vh.binding.inputSelect.show()
                // The mark shows when the selected list holds an Item equal to this one under
                // Item's equals. For example, selected = [a, b] marks rows a and b only.
                vh.binding.inputSelectChecked.visibility =
                    if ((mMode as Mode.Select).selected.contains(entity)) View.VISIBLE else View.GONE
            }
        }

        vh.binding.viewName.text = entity.name
        vh.binding.viewDescription.text = entity.description
        vh.binding.viewPrice.text = mNumter.formatCurrency(entity.price)
        vh.binding.viewUnit.text = entity.unit
    }

    /**
     * Each tab fills only the views that belong to its own id, so a tab id outside 1 to 3 is
     * ignored. The tab whose id equals header.selected is highlighted, shows its icon and has its
     * container passed to scrollTo. For example, tabs 1, 2, 3 with selected = 2 mark only the
     * taxable block.
     */
    private fun bindHeaderViewHolder(vh: HeaderViewHolder, header: ItemUi.Header) {
        // Tab ids: 1 = all, 2 = taxable, 3 = non-taxable
        header.tabs.forEach { tab ->
            when (tab.id) {
                1 -> {
                    // A count of 5 reads "5 " followed by the plural string. A count of 1 reads "1
                    // " followed by the singular string.
                    vh.binding.viewAllCount.text =
                        "${tab.count} ${if (tab.count >= 2) strHrdItems else strHrdItem}"
                    vh.binding.viewAllSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutAll.isSelected = tab.id == header.selected
                    vh.binding.viewAllIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) {
                        vh.binding.root.scrollTo(vh.binding.layoutAllContainer)
                    }
                }

                2 -> {
                    vh.binding.viewTaxableCount.text =
                        "${tab.count} ${if (tab.count >= 2) strHrdItems else strHrdItem}"
                    vh.binding.viewTaxableSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutTaxable.isSelected = tab.id == header.selected
                    vh.binding.viewTaxableIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) {
                        vh.binding.root.scrollTo(vh.binding.layoutTaxableContainer)
                    }
                }

                3 -> {
                    vh.binding.viewNonTaxableCount.text =
                        "${tab.count} ${if (tab.count >= 2) strHrdItems else strHrdItem}"
                    vh.binding.viewNonTaxableSum.text = mNumter.formatCurrency(tab.sum)
                    vh.binding.layoutNonTaxable.isSelected = tab.id == header.selected
                    vh.binding.viewNonTaxableIcon.visibility =
                        if (tab.id == header.selected) View.VISIBLE else View.GONE
                    if (tab.id == header.selected) {
                        vh.binding.root.scrollTo(vh.binding.layoutNonTaxableContainer)
                    }
                }
            }
        }
    }

    private fun bindSeparatorViewHolder(vh: SeparatorViewHolder, separator: ItemUi.Separator) {
        vh.binding.viewTitle.text = separator.title
        vh.binding.viewSubtitle.text = separator.subtitle
    }

    /**
     * Equal modes return early, so sending Index again, or a Select with an equal list, costs no
     * rebind. Any other change rebinds every row, because mode sets each entity row's swipe lock
     * and selection mark and no single row change can be reported.
     */
    fun setMode(mode: Mode) {
        if (mMode == mode) return
        mMode = mode
        notifyDataSetChanged()
    }

    fun addEventListener(eventListener: EventListener) {
        this.mEvent = eventListener
    }

    private fun drawChart(context: Context, chart: PieChart, taxable: Float, nonTaxable: Float) {
        val entries: MutableList<PieEntry> = mutableListOf()
        if (taxable >= 1f) entries.add(
            PieEntry(
                taxable,
                context.getString(R.string.item_header_taxable)
            )
        )
        if (nonTaxable >= 1f) entries.add(
            PieEntry(
                nonTaxable,
                context.getString(R.string.item_header_non_taxable)
            )
        )
        val colors = listOf(
            MaterialColors.getColor(context, R.attr.colorOnSurfaceLight, Color.GRAY),
            MaterialColors.getColor(context, R.attr.colorSuccess, Color.GREEN)
        )

        val dataSet = PieDataSet(entries, context.getString(R.string.item_header_taxes)).apply {
            setDrawIcons(false)
            sliceSpace = 2f
            selectionShift = 0f
            setColors(colors)
        }

        val data = PieData(dataSet).apply {
            setValueFormatter(PercentFormatter(chart))
            setValueTextSize(11f)
            setValueTextColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnSecondary,
                    Color.WHITE
                )
            )
        }

        chart.data = data
    }

    /**
     * Receives taps from the view holders. Entity callbacks get the unwrapped Item, and onClick
     * and onEdit also get the adapter position at tap time. onFilterTax has an empty default, so
     * implementers that ignore header taps need not override it.
     */
    interface EventListener {
        fun onClick(item: Item, position: Int)
        fun onLongPress(item: Item)
        fun onEdit(item: Item, position: Int)
        fun onDelete(item: Item)
        fun onFilterTax(tax: Int) {}
    }

    /**
     * Listeners are set once here rather than in bind, and they read the row at tap time, so a
     * recycled holder reports the row it currently shows.
     */
    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListItemBinding.bind(itemView)

        init {
            binding.layoutItem.setOnClickListener {
                // NO_POSITION means the holder's row was removed or the adapter is mid-update, so
                // a late tap is ignored. A null from getItem means the row is still a placeholder.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mEvent?.onClick(
                    (item as ItemUi.Entity).value,
                    bindingAdapterPosition
                )
            }
            binding.layoutItem.setOnLongClickListener {
                // Returning false for an ignored long press leaves the event unconsumed. Returning
                // true after forwarding marks it consumed, so the view does not also treat it as a
                // click.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                val item = getItem(bindingAdapterPosition) ?: return@setOnLongClickListener false
                mEvent?.onLongPress((item as ItemUi.Entity).value)
                true
            }
            binding.btnEdit.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mEvent?.onEdit(
                    (item as ItemUi.Entity).value,
                    bindingAdapterPosition
                )
            }
            binding.btnDelete.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mEvent?.onDelete((item as ItemUi.Entity).value)
            }
        }
    }

    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListItemSeparatorBinding.bind(itemView)
    }

    /**
     * A tap on a tab block only reports a filter value to the listener. The highlight moves only
     * when a later bind brings a Header with a different selected value.
     */
    inner class HeaderViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ListItemHeaderBinding.bind(itemView)

        init {
            binding.layoutAll.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The result is discarded, because this lookup only serves to skip taps on a row
                // that is still a placeholder.
                getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mEvent?.onFilterTax(0)
            }
            binding.layoutTaxable.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mEvent?.onFilterTax(1)
            }
            binding.layoutNonTaxable.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition) ?: return@setOnClickListener
                mEvent?.onFilterTax(2)
            }
        }
    }

    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder. UNKNOWN differs from all
         * three row kinds, so placeholders always get their own holder.
         */
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3

        /**
         * Paging calls areItemsTheSame to match rows between the old and new lists, then calls
         * areContentsTheSame on matched pairs to decide whether a row needs rebinding.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<ItemUi>() {
            override fun areItemsTheSame(
                oldItem: ItemUi,
                newItem: ItemUi,
            ): Boolean {
                // Entities match by uuid, any two headers match, and separators match by title. A
                // separator whose title changes is therefore treated as a removal plus an
                // insertion, not an update. Rows of different kinds never match.
                val isEntity =
                    oldItem is ItemUi.Entity && newItem is ItemUi.Entity && oldItem.value.uuid == newItem.value.uuid
                val isHeader = oldItem is ItemUi.Header && newItem is ItemUi.Header
                val isSeparator =
                    oldItem is ItemUi.Separator && newItem is ItemUi.Separator && oldItem.title == newItem.title
                return isEntity || isHeader || isSeparator
            }

            override fun areContentsTheSame(
                oldItem: ItemUi,
                newItem: ItemUi,
            ): Boolean {
                // Only these fields decide whether an entity row is rebound, so a change confined
                // to any other Item field keeps the old binding. Category, taxable and order are
                // not shown by bindEntityViewHolder, but a change to any of them still forces a
                // rebind.
                val isEntitySame = oldItem is ItemUi.Entity && newItem is ItemUi.Entity
                        && oldItem.value.name == newItem.value.name
                        && oldItem.value.description == newItem.value.description
                        && oldItem.value.price == newItem.value.price
                        && oldItem.value.unit == newItem.value.unit
                        && oldItem.value.category == newItem.value.category
                        && oldItem.value.taxable == newItem.value.taxable
                        && oldItem.value.order == newItem.value.order

                // The tabs lists are compared element by element using each tab's equals, so a
                // changed count or sum in any tab, or a new selection, rebinds the header.
                val isHeaderSame = oldItem is ItemUi.Header && newItem is ItemUi.Header
                        && oldItem.tabs == newItem.tabs
                        && oldItem.selected == newItem.selected

                // Title already matched in areItemsTheSame, so in practice a subtitle change is
                // what triggers a separator rebind.
                val isSeparatorSame = oldItem is ItemUi.Separator && newItem is ItemUi.Separator
                        && oldItem.title == newItem.title
                        && oldItem.subtitle == newItem.subtitle

                return isEntitySame || isHeaderSame || isSeparatorSame
            }
        }
    }
}
