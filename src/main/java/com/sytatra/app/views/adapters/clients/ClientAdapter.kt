/*
 * Shows a paged client list in a RecyclerView with three row kinds: client rows, one filter header
 * with per-tab counts, and titled separators. Paging diffs pages with ItemUiDiffCallback,
 * getItemViewType maps each ClientUi subclass to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the item and hands it to a per-kind bind method. One
 * shared Mode, Index or Select, decides for every client row whether swipe is unlocked, the
 * selection mark shows and the favorite button responds; setMode rebinds all rows when it changes.
 * Clicks in the holders are forwarded to the single EventListener given to addEventListener.
 */
package com.sytatra.app.views.adapters.clients

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListClientBinding
import com.sytatra.app.databinding.ListClientHeaderBinding
import com.sytatra.app.databinding.ListClientSeparatorBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.scrollTo
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Client
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.models.ui.ClientUi
import com.chauthai.swipereveallayout.ViewBinderHelper
import kotlinx.coroutines.Dispatchers

// The diff runs on the main thread: computed on a worker, a newer list submitted meanwhile cancelled it after the
// adapter had taken the new rows but before the list was told, leaving the list's count stale.
class ClientAdapter(context: Context) :
    PagingDataAdapter<ClientUi, RecyclerView.ViewHolder>(ItemUiDiffCallback(), workerDispatcher = Dispatchers.Main) {

    companion object {
        /**
         * Identity rule: clients match by uuid, any two headers match because the header is one
         * logical row, and separators match by title. Items of different kinds never match, so a
         * kind change at a position is an insert plus a remove.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<ClientUi>() {
            override fun areItemsTheSame(oldItem: ClientUi, newItem: ClientUi): Boolean {
                return (oldItem is ClientUi.Entity && newItem is ClientUi.Entity && oldItem.value.uuid == newItem.value.uuid)
                        || (oldItem is ClientUi.Header && newItem is ClientUi.Header)
                        || (oldItem is ClientUi.Separator && newItem is ClientUi.Separator && oldItem.title == newItem.title)
            }

            /**
             * Only the listed fields count as content, so a change to any other ClientIndex field
             * does not rebind the row. For a header, tabs are compared with ==, which means
             * element-wise equality for lists.
             */
            override fun areContentsTheSame(oldItem: ClientUi, newItem: ClientUi): Boolean {
                return (oldItem is ClientUi.Entity && newItem is ClientUi.Entity && oldItem.value.let {
                    it.name == newItem.value.name
                            && it.email == newItem.value.email
                            && it.favorite == newItem.value.favorite
                            && it.photo == newItem.value.photo
                            && it.invoice_count == newItem.value.invoice_count
                            && it.estimate_count == newItem.value.estimate_count
                })
                        || (oldItem is ClientUi.Header && newItem is ClientUi.Header && oldItem.let {
                    it.tabs == newItem.tabs && it.selected == newItem.selected
                })
                        || (oldItem is ClientUi.Separator && newItem is ClientUi.Separator && oldItem.let {
                    it.title == newItem.title && it.subtitle == newItem.subtitle
                })
            }
        }

        /**
         * VIEW_TYPE_UNKNOWN is chosen for positions whose item is null, which Paging returns for
         * placeholders not yet loaded.
         */
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_SEPARATOR = 3
    }

    /**
     * Labels are read once at construction. Every count below picks the plural label only when the
     * count is 2 or more, so 0 and 1 both use the singular form.
     */
    private val strHrdClient = context.getString(R.string.client_header_client)
    private val strHrdClients = context.getString(R.string.client_header_clients)
    private val strHrdInv = context.getString(R.string.client_header_inv)
    private val strHrdEst = context.getString(R.string.client_header_est)
    private val strListInvoice = context.getString(R.string.client_list_invoice)
    private val strListInvoices = context.getString(R.string.client_list_invoices)
    private val strListEstimate = context.getString(R.string.client_list_estmate)
    private val strListEstimates = context.getString(R.string.client_list_estmates)
    /**
     * Starts in Index mode; only setMode changes it.
     */
    private var mMode: Mode = Mode.Index

    /**
     * The helper keys swipe state by client uuid, so an open row stays open across view recycling.
     * setOpenOnlyOne(true) closes any other open row when one opens.
     */
    private val mSwipeRevealViewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }
    /**
     * Only one listener is held; a later addEventListener call replaces it.
     */
    private var mEvent: EventListener? = null

    override fun getItemViewType(position: Int) = when (val data = getItem(position)) {
        is ClientUi.Entity -> VIEW_TYPE_ENTITY
        is ClientUi.Header -> VIEW_TYPE_HEADER
        is ClientUi.Separator -> VIEW_TYPE_SEPARATOR
        // A placeholder gets the unknown type and so the plain list_unknown layout;
        // onBindViewHolder binds nothing into it.
        null -> VIEW_TYPE_UNKNOWN
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch takes VIEW_TYPE_UNKNOWN and any other value.
        return when (viewType) {
            VIEW_TYPE_ENTITY -> EntityViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_client,
                    parent,
                    false
                )
            )

            // The header holder also gets the parent's context.
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_client_header,
                    parent,
                    false
                ), parent.context
            )

            VIEW_TYPE_SEPARATOR -> SeparatorViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_client_separator,
                    parent,
                    false
                )
            )

            else -> UnknownViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_unknown,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // A null placeholder returns here; an UnknownViewHolder matches no branch below either.
        val data = getItem(position) ?: return
        when (vh) {
            is EntityViewHolder -> {
                // The cast holds because the holder kind was chosen from the view type of the item
                // at this same position.
                val item = (data as ClientUi.Entity).value
                bindEntityViewHolder(vh, item)
            }

            is HeaderViewHolder -> {
                val header = data as ClientUi.Header
                bindHeaderViewHolder(vh, header)
            }

            is SeparatorViewHolder -> {
                val separator = data as ClientUi.Separator
                bindSeparatorViewHolder(vh, separator)
            }
        }
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, client: ClientIndex) {
        // bind must run before lockSwipe or unlockSwipe, because the helper looks up the row's
        // state by the uuid bound here.
        mSwipeRevealViewBinderHelper.bind(vh.binding.layout, client.uuid)

        when (mMode) {
            Mode.Index -> {
                mSwipeRevealViewBinderHelper.unlockSwipe(client.uuid)
                vh.binding.inputSelect.hide()
            }

            is Mode.Select -> {
                // Closing without animation and locking swipe keeps rows from being open or swiped
                // while the user is selecting.
                vh.binding.layout.close(false)
                mSwipeRevealViewBinderHelper.lockSwipe(client.uuid)
                vh.binding.inputSelect.show()
                // The check mark shows when the selected list contains this client under
                // ClientIndex equality.
                vh.binding.inputSelectChecked.visibility =
                    if ((mMode as Mode.Select).selected.contains(client)) View.VISIBLE else View.GONE
            }
        }

        val photo = client.photo
        // An empty name gives a null initial; otherwise the first character is upper-cased, e.g.
        // "anna" gives "A".
        val initial = client.name.firstOrNull()?.toString()?.uppercase()

        Client.renderPhoto(photo, vh.binding.viewPhoto, initial, vh.binding.viewFirstInitial)

        vh.binding.viewName.text = client.name

        vh.binding.viewEmail.apply {
            // A null email hides the view rather than showing an empty line.
            visibility = if (client.email != null) View.VISIBLE else View.GONE
            text = client.email
        }

        // Example: invoice_count 3 gives "3 " plus strListInvoices; invoice_count 1 gives "1 "
        // plus strListInvoice.
        vh.binding.viewInvoiceCount.text =
            client.invoice_count.toString() + " " + if (client.invoice_count >= 2) strListInvoices else strListInvoice
        vh.binding.viewEstimateCount.text =
            client.estimate_count.toString() + " " + if (client.estimate_count >= 2) strListEstimates else strListEstimate
        vh.binding.btnFavorite.apply {
            // In Select mode the favorite button is disabled, unclickable and unfocusable, but its
            // star still shows the current favorite state.
            isEnabled = mMode is Mode.Index
            isClickable = mMode is Mode.Index
            isFocusable = mMode is Mode.Index
            icon =
                AppCompatResources.getDrawable(
                    vh.itemView.context,
                    if (client.favorite) R.drawable.ic_star_16 else R.drawable.ic_star_outline_16
                )
        }
    }

    private fun bindHeaderViewHolder(vh: HeaderViewHolder, header: ClientUi.Header) {
        // Each tab is routed by id to its fixed set of views: 1 is all, 2 favorites, 3
        // non-favorites; any other id is skipped. For the tab whose id equals header.selected, the
        // layout is marked selected, its icon shows and scrollTo is called with its container.
        header.tabs.forEach { hdr ->
            when (hdr.id) {
                // Invoice and estimate labels never change with the count; only the client label
                // switches between singular and plural.
                1 -> {
                    vh.binding.viewAllCount.text =
                        hdr.count.toString() + " " + if (hdr.count >= 2) strHrdClients else strHrdClient
                    vh.binding.viewAllInvCount.text = hdr.inv_count.toString() + " " + strHrdInv
                    vh.binding.viewAllEstCount.text = hdr.est_count.toString() + " " + strHrdEst
                    vh.binding.layoutAll.isSelected = hdr.id == header.selected
                    vh.binding.viewAllIcon.visibility =
                        if (hdr.id == header.selected) View.VISIBLE else View.GONE
                    if (hdr.id == header.selected) {
                        // Called only for the selected tab, so at most one scrollTo per tab
                        // matching header.selected.
                        vh.binding.root.scrollTo(vh.binding.layoutAllContainer)
                    }
                }

                // Same steps as tab 1, using the favorite views.
                2 -> {
                    vh.binding.viewFavoriteCount.text =
                        hdr.count.toString() + " " + if (hdr.count >= 2) strHrdClients else strHrdClient
                    vh.binding.viewFavoriteInvCount.text = hdr.inv_count.toString() + " " + strHrdInv
                    vh.binding.viewFavoriteEstCount.text = hdr.est_count.toString() + " " + strHrdEst
                    vh.binding.layoutFavorite.isSelected = hdr.id == header.selected
                    vh.binding.viewFavoriteIcon.visibility =
                        if (hdr.id == header.selected) View.VISIBLE else View.GONE
                    if (hdr.id == header.selected) {
                        vh.binding.root.scrollTo(vh.binding.layoutFavoriteContainer)
                    }
                }

                // Same steps as tab 1, using the non-favorite views.
                3 -> {
                    vh.binding.viewNonFavoriteCount.text =
                        hdr.count.toString() + " " + if (hdr.count >= 2) strHrdClients else strHrdClient
                    vh.binding.viewNonFavoriteInvCount.text =
                        hdr.inv_count.toString() + " " + strHrdInv
                    vh.binding.viewNonFavoriteEstCount.text =
                        hdr.est_count.toString() + " " + strHrdEst
                    vh.binding.layoutNonFavorite.isSelected = hdr.id == header.selected
                    vh.binding.viewNonFavoriteIcon.visibility =
                        if (hdr.id == header.selected) View.VISIBLE else View.GONE
                    if (hdr.id == header.selected) {
                        vh.binding.root.scrollTo(vh.binding.layoutNonFavoriteContainer)
                    }
                }
            }
        }
    }

    private fun bindSeparatorViewHolder(
        vh: SeparatorViewHolder,
        separator: ClientUi.Separator
    ) {
        // Both texts are set on every bind, so a recycled separator never keeps another row's
        // text.
        vh.binding.viewTitle.text = separator.title
        vh.binding.viewSubtitle.text = separator.subtitle
    }

    fun setMode(mode: Mode) {
        // Index is a single object and Select is a data class, so a new Select whose list equals
        // the current one returns early. Passing the current Select instance after changing its
        // list in place also returns early.
        if (mMode == mode) return

        mMode = mode
        // Mode affects swipe, selection mark and favorite button on every client row, so all rows
        // are rebound at once.
        notifyDataSetChanged()
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are attached once per holder; each click reads the item at
         * bindingAdapterPosition at that moment, so a recycled holder reports its current client.
         * NO_POSITION, seen while the row is being removed or not yet laid out, makes the click do
         * nothing.
         */
        val binding = ListClientBinding.bind(itemView).apply {
            layoutItem.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    // Only onClick and onFavorite also get the adapter position.
                    mEvent?.onClick((it as ClientUi.Entity).value, bindingAdapterPosition)
                }
            }
            layoutItem.setOnLongClickListener {
                // Returning false at NO_POSITION leaves the long press unconsumed; otherwise it is
                // consumed even if the item is a null placeholder.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onLongPress((it as ClientUi.Entity).value)
                }
                true
            }
            btnFavorite.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onFavorite((it as ClientUi.Entity).value, bindingAdapterPosition)
                }
            }
            btnDelete.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onDelete((it as ClientUi.Entity).value)
                }
            }
            btnMore.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onMore((it as ClientUi.Entity).value)
                }
            }
        }
    }

    inner class HeaderViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ListClientHeaderBinding.bind(itemView).apply {
            // The tabs send 0, 1 and 2 to onFilterType, while the bound tab ids are 1, 2 and 3.
            // The item is fetched only so that nothing is sent while this row is still a null
            // placeholder.
            layoutAll.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onFilterType(0)
                }
            }
            layoutFavorite.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onFilterType(1)
                }
            }
            layoutNonFavorite.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                getItem(bindingAdapterPosition)?.let {
                    mEvent?.onFilterType(2)
                }
            }
        }
    }

    inner class SeparatorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Separators take no clicks, so only the binding is kept.
         */
        val binding = ListClientSeparatorBinding.bind(itemView)
    }

    /**
     * Holder for placeholder rows: it has no binding and no listeners.
     */
    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface EventListener {
        fun onClick(client: ClientIndex, position: Int)
        fun onFavorite(client: ClientIndex, position: Int)
        fun onLongPress(client: ClientIndex)
        fun onDelete(client: ClientIndex)
        fun onMore(client: ClientIndex)
        /**
         * The only method with a default body, so listeners that don't use the header filter need
         * not override it.
         */
        fun onFilterType(type: Int) {}
    }

    sealed class Mode {
        object Index : Mode()
        /**
         * The list defaults to a new empty mutable list. Being a data class, Select compares equal
         * to another Select whose list holds equal clients, which the check in setMode relies on.
         */
        data class Select(val selected: MutableList<ClientIndex> = mutableListOf()) : Mode()
    }

}
