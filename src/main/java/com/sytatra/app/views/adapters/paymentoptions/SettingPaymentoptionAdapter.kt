/*
 * Shows a paged list of payment options mixing three row kinds: option entries, titled separators
 * and a tutorial footer. Each PaymentoptionUi subtype maps to a view type, which picks a holder
 * built from its own layout, and binding casts the item back to that subtype. Entry rows sit in
 * swipe-reveal layouts whose open state is kept by one shared helper. Row taps and the edit and
 * delete buttons, like the footer's taps, all go to the single EventListener set through
 * addEventListener. ItemUiDiffCallback lets the paging library tell moved rows from changed rows
 * when new data arrives.
 */
package com.sytatra.app.views.adapters.paymentoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.sytatra.app.R
import com.sytatra.app.databinding.ListSettingPaymentoptionBinding
import com.sytatra.app.databinding.ListSettingPaymentoptionSeparatorBinding
import com.sytatra.app.databinding.ListTutorialLgBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.models.ui.PaymentoptionUi
import com.sytatra.app.models.ui.Tutorial
import com.chauthai.swipereveallayout.ViewBinderHelper

class SettingPaymentoptionAdapter(
    private val context: Context
) : PagingDataAdapter<PaymentoptionUi, RecyclerView.ViewHolder>(ItemUiDiffCallback()) {

    /**
     * Keeps each swipe layout's open or closed state keyed by a string id so it survives view
     * recycling; setOpenOnlyOne(true) closes any other open row when one is swiped open.
     */
    private val mSwipeRevealViewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
    /**
     * Null until addEventListener is called; every click handler uses a safe call, so clicks
     * before then do nothing.
     */
    private var mEvent: EventListener? = null

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a paging placeholder, which falls to the else branch and gets
        // VIEW_TYPE_UNKNOWN.
        return when (getItem(position)) {
            is PaymentoptionUi.Entity -> VIEW_TYPE_ENTITY
            is PaymentoptionUi.Footer -> VIEW_TYPE_FOOTER
            is PaymentoptionUi.Separator -> VIEW_TYPE_SEPARATOR
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Layouts are inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            VIEW_TYPE_ENTITY -> EntityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_setting_paymentoption, parent, false))
            VIEW_TYPE_FOOTER -> FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_tutorial_lg, parent, false), parent.context)
            VIEW_TYPE_SEPARATOR -> SeparatorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_setting_paymentoption_separator, parent, false))
            else -> UnknownViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_unknown, parent, false))
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Placeholders leave the holder unbound; an UnknownViewHolder matches none of the branches
        // below and is never bound either.
        val item = getItem(position) ?: return
        // The cast relies on getItemViewType having chosen this holder from the same item's
        // subtype.
        if (vh is EntityViewHolder) bindEntityViewHolder(vh, (item as PaymentoptionUi.Entity).value)
        else if (vh is FooterViewHolder) bindFooterViewHolder(vh, item as PaymentoptionUi.Footer)
        else if (vh is SeparatorViewHolder) bindSeparatorViewHolder(vh, item as PaymentoptionUi.Separator)
    }

    private fun bindEntityViewHolder(vh: EntityViewHolder, entity: Paymentoption) {
        // Keying by the entity id restores this row's swipe state when a recycled layout is reused
        // for it.
        mSwipeRevealViewBinderHelper.bind(vh.binding.layout, entity.id.toString())

        // A recycled holder may still show views set for another group, so all three optional
        // views are hidden first and each group shows only the ones it uses.
        vh.binding.viewDescription.hide()
        vh.binding.viewImageButton.hide()
        vh.binding.viewButton.hide()

        // The groups are tested in order and the first one containing the type wins.
        if (Paymentoption.groupGateway().contains(entity.type)) {
            vh.binding.viewIcon.setImageResource(R.drawable.ic_gateway_16)
            // For example, title "Card" and description "Online" give "Card (Online)".
            vh.binding.viewTitle.text = "${entity.title} (${entity.description})"

            vh.binding.viewImageButton.show()

            // Only for type 101 is the btn_payment_paypal drawable loaded into the image button,
            // asynchronously through Coil's enqueue with the view as target.
            if (entity.type == 101) {
                val view = vh.binding.viewImageButton
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context).data(R.drawable.btn_payment_paypal).target(view).build())
            }
        } else if (Paymentoption.groupButton().contains(entity.type)) {
            vh.binding.viewIcon.setImageResource(R.drawable.ic_click_16)
            vh.binding.viewTitle.text = "${entity.title} (${entity.description})"

            // A configured button design is drawn into the image button by Button.render; without
            // one, a plain text button labelled with the option title is shown instead.
            if (entity.button != null) {
                vh.binding.viewImageButton.show()
                Button.render(entity.button, vh.binding.viewImageButton)
            } else {
                vh.binding.viewButton.show()
                vh.binding.viewButton.text = entity.title
            }
        } else if (Paymentoption.groupInstruction().contains(entity.type)) {
            // The icon is chosen from the type; types outside 301 to 304 pass through the when
            // without setting one.
            when (entity.type) {
                301 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_bank_16)
                302 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_check_16)
                303 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_cash_16)
                304 -> vh.binding.viewIcon.setImageResource(R.drawable.ic_wallet_16)
            }
            // Instruction rows keep title and description in separate views instead of the
            // combined "title (description)" form.
            vh.binding.viewDescription.show()
            vh.binding.viewTitle.text = entity.title
            vh.binding.viewDescription.text = entity.description
        }
    }

    private fun bindFooterViewHolder(vh: FooterViewHolder, footer: PaymentoptionUi.Footer) {
        vh.binding.viewTitle.text = footer.tutorial.title
        // GONE rather than INVISIBLE, so a tutorial that can't be skipped also frees the close
        // button's space.
        vh.binding.btnClose.visibility = if (footer.tutorial.skippable) View.VISIBLE else View.GONE
    }

    private fun bindSeparatorViewHolder(vh: SeparatorViewHolder, separator: PaymentoptionUi.Separator) {
        vh.binding.viewTitle.text = separator.title
    }

    // Add event listener
    fun addEventListener(listener: EventListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.mEvent = listener
    }

    // Paymentoption view holder
    inner class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ListSettingPaymentoptionBinding.bind(itemView)

        init {
            // Init click
            binding.layoutItem.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or the
                // adapter has pending changes, so the click is dropped instead of reading a stale
                // row.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                    // A tap on the whole row and a tap on the edit button both report onEdit with
                    // the same option.
                    mEvent?.onEdit((item as PaymentoptionUi.Entity).value)
                }
            }

            // Edit click
            binding.btnEdit.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                    mEvent?.onEdit((item as PaymentoptionUi.Entity).value)
                }
            }

            // Delete click
            binding.btnDelete.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                    // Only reports the option; the adapter itself changes nothing in its list.
                    mEvent?.onDelete((item as PaymentoptionUi.Entity).value)
                }
            }
        }
    }

    // Footer view holder
    inner class FooterViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {

        val binding = ListTutorialLgBinding.bind(itemView)

        init {
            // Init click
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                    // Tapping the footer body sends action 1 and the close button sends action 2,
                    // so one callback can tell the two apart.
                    mEvent?.onRequestTutorial((item as PaymentoptionUi.Footer).tutorial, 1)
                }
            }

            // Close click
            binding.btnClose.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                    mEvent?.onRequestTutorial((item as PaymentoptionUi.Footer).tutorial, 2)
                }
            }
        }
    }

    // Separator view holder
    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ListSettingPaymentoptionSeparatorBinding.bind(itemView)

    }

    // Unknown view holder
    inner class UnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Listener for item events
    interface EventListener {
        fun onEdit(paymentoption: Paymentoption)
        fun onDelete(paymentoption: Paymentoption)
        /**
         * Has an empty default body, so listeners that never show a footer need only implement
         * onEdit and onDelete.
         */
        fun onRequestTutorial(tutorial: Tutorial, action: Int) {}
    }

    companion object {
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_ENTITY = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_FOOTER = 3
        const val VIEW_TYPE_SEPARATOR = 4

        /**
         * Declared in the companion, so an instance can be created in the superclass constructor
         * call without needing the adapter instance.
         */
        class ItemUiDiffCallback : DiffUtil.ItemCallback<PaymentoptionUi>() {
            override fun areItemsTheSame(oldItem: PaymentoptionUi, newItem: PaymentoptionUi): Boolean {
                // Identity is per subtype: entities by uuid, footers by tutorial id, separators by
                // title; items of different subtypes are never the same.
                return (oldItem is PaymentoptionUi.Entity && newItem is PaymentoptionUi.Entity && oldItem.value.uuid == newItem.value.uuid)
                        || (oldItem is PaymentoptionUi.Footer && newItem is PaymentoptionUi.Footer && oldItem.tutorial.id == newItem.tutorial.id)
                        || (oldItem is PaymentoptionUi.Separator && newItem is PaymentoptionUi.Separator && oldItem.title == newItem.title)
            }

            override fun areContentsTheSame(oldItem: PaymentoptionUi, newItem: PaymentoptionUi): Boolean {
                // Called only after areItemsTheSame returns true; an entity with the same uuid but
                // a new title, for example, fails here and is rebound in place rather than removed
                // and reinserted. Only the fields listed here are compared.
                return (oldItem is PaymentoptionUi.Entity && newItem is PaymentoptionUi.Entity && oldItem.value.type == newItem.value.type && oldItem.value.title == newItem.value.title
                        && oldItem.value.description == newItem.value.description && oldItem.value.button == newItem.value.button && oldItem.value.order == newItem.value.order)
                        || (oldItem is PaymentoptionUi.Footer && newItem is PaymentoptionUi.Footer && oldItem.tutorial.title == newItem.tutorial.title)
                        || (oldItem is PaymentoptionUi.Separator && newItem is PaymentoptionUi.Separator && oldItem.title == newItem.title)
            }
        }
    }

}
