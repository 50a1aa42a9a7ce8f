/*
 * Shows payment options as RecyclerView rows through a ListAdapter, which diffs each submitted
 * list with ItemDiffCallback. Every bind first hides all four optional row views, then shows only
 * those that the option's type group needs. This keeps a recycled row from showing views left over
 * from its previous item. A tap on a row goes to the one listener set through addEventListener,
 * together with the row's adapter position.
 */
package com.sytatra.app.views.adapters.paymentoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytatra.app.R
import com.sytatra.app.databinding.ListPaymentoptionBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button

class PaymentoptionAdapter(
    private val context: Context
)
    : ListAdapter<Paymentoption, PaymentoptionAdapter.ViewHolder>(ItemDiffCallback())
{
    /**
     * Holds at most one listener and is read only when a row is tapped, so taps made before
     * addEventListener is called are dropped.
     */
    private var mEvent: EventListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_paymentoption, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val entity = getItem(position)

        vh.binding.viewTitle.hide()
        vh.binding.viewDescription.hide()
        vh.binding.viewButton.hide()
        vh.binding.viewImageButton.hide()

        // The groups are checked in order: gateway, then button, then instruction. A type that is
        // in none of them leaves the row with all four views hidden.
        if (Paymentoption.groupGateway().contains(entity.type)) {
            vh.binding.viewImageButton.show()
            vh.binding.viewImageButton.load(R.drawable.btn_payment_paypal)
        } else if (Paymentoption.groupButton().contains(entity.type)) {
            // A button design takes precedence and is drawn into the image view by Button.render.
            // Without one, a plain text button shows the title instead.
            if (entity.button != null) {
                vh.binding.viewImageButton.show()
                vh.binding.viewImageButton.let { Button.render(entity.button, it) }
            } else {
                vh.binding.viewButton.show()
                vh.binding.viewButton.text = entity.title
            }
        } else if (Paymentoption.groupInstruction().contains(entity.type)) {
            vh.binding.viewTitle.show()
            vh.binding.viewTitle.text = entity.title

            vh.binding.viewDescription.show()
            vh.binding.viewDescription.text = entity.description
        }
    }

    /**
     * Replaces any earlier listener instead of adding a second one.
     */
    fun addEventListener(listener: EventListener) {
        mEvent = listener
    }

    interface EventListener {
        fun onClick(paymentoption: Paymentoption, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ListPaymentoptionBinding

        init {
            binding = ListPaymentoptionBinding.bind(itemView)
            itemView.setOnClickListener {
                // The position is NO_POSITION while the holder's item is being removed or the
                // layout is being recomputed. The click is ignored then, so getItem is never
                // called with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let {
                        mEvent?.onClick(it, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    companion object {
        class ItemDiffCallback : DiffUtil.ItemCallback<Paymentoption>() {
            override fun areItemsTheSame(
                oldPaymentoption: Paymentoption,
                newPaymentoption: Paymentoption
            ): Boolean {
                // Identity is the id alone, so an option that keeps its id but changes other
                // fields is rebound in place rather than removed and reinserted.
                return oldPaymentoption.id == newPaymentoption.id
            }

            override fun areContentsTheSame(
                oldPaymentoption: Paymentoption,
                newPaymentoption: Paymentoption
            ): Boolean {
                // Compares every field the row displays, plus order. Any difference makes DiffUtil
                // rebind that row.
                return (
                    oldPaymentoption.id == newPaymentoption.id &&
                    oldPaymentoption.type == newPaymentoption.type &&
                    oldPaymentoption.title == newPaymentoption.title &&
                    oldPaymentoption.description == newPaymentoption.description &&
                    oldPaymentoption.button == newPaymentoption.button &&
                        oldPaymentoption.order == newPaymentoption.order
                )
            }
        }
    }
}
