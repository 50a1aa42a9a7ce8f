/*
 * Lists payment options as rows whose layout the template fragment provides, in one of two modes.
 * In Print mode every row shows the option's title and description. In Online mode, gateway-group
 * types show a fixed drawable loaded with Coil, and button-group types show the option's designed
 * button or, without one, a plain button with the title. Clicks on a row go to the single
 * registered EventListener with the option and its adapter position. Rows are diffed by id and
 * rebound when any listed field differs.
 */
package com.sytatra.app.templates.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.sytatra.app.R
import com.sytatra.app.databinding.TemplateListPaymentoptionBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Button
import com.sytatra.app.templates.fragments.BaseTemplateFragment

/**
 * Fixed for the adapter's lifetime; switching between Print and Online needs a new adapter.
 */
class TemplatePaymentoptionAdapter(
    private val mode: Mode,
    private val fragment: BaseTemplateFragment,
) : ListAdapter<Paymentoption, TemplatePaymentoptionAdapter.ViewHolder>(ItemDiffCallback()) {

    companion object {
        class ItemDiffCallback : DiffUtil.ItemCallback<Paymentoption>() {
            override fun areItemsTheSame(
                oldPaymentoption: Paymentoption,
                newPaymentoption: Paymentoption
            ): Boolean {
                return oldPaymentoption.id == newPaymentoption.id
            }

            override fun areContentsTheSame(
                oldPaymentoption: Paymentoption,
                newPaymentoption: Paymentoption
            ): Boolean {
                return oldPaymentoption.id == newPaymentoption.id &&
                        oldPaymentoption.type == newPaymentoption.type &&
                        oldPaymentoption.title == newPaymentoption.title &&
                        oldPaymentoption.description == newPaymentoption.description &&
                        oldPaymentoption.button == newPaymentoption.button &&
                        oldPaymentoption.order == newPaymentoption.order
            }
        }
    }

    /**
     * Only one listener is kept, and a later addEventListener replaces it; while it is null,
     * clicks are ignored.
     */
    private var mEvent: EventListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(fragment.getPaymentoptionView(parent))
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val paymentoption: Paymentoption = getItem(position)
        vh.binding.apply {
            // Recycled holders keep the visibility set by their last bind, so all four views are
            // hidden before the branch below shows the ones this option needs.
            viewTitle.hide()
            viewDescription.hide()
            viewButton.hide()
            viewImageButton.hide()

            // The gateway group is tested first, so a type that is in both groups gets the fixed
            // image and ignores paymentoption.button.
            if (mode is Mode.Online && Paymentoption.groupGateway()
                    .contains(paymentoption.type)
            ) {
                viewImageButton.show()
                // The image is the same drawable resource for every gateway-type option, whatever
                // the option's own fields hold.
                Coil.imageLoader(viewImageButton.context).enqueue(
                    ImageRequest.Builder(viewImageButton.context)
                        .data(R.drawable.btn_payment_paypal)
                        .target(viewImageButton)
                        .build()
                )
            } else if (mode is Mode.Online && Paymentoption.groupButton()
                    .contains(paymentoption.type)
            ) {
                if (paymentoption.button != null) {
                    viewImageButton.show()
                    Button.render(paymentoption.button, viewImageButton)
                } else {
                    viewButton.show()
                    viewButton.text = paymentoption.title
                }
            } else {
                viewTitle.show()
                viewTitle.text = paymentoption.title
                viewDescription.show()
                viewDescription.text = paymentoption.description
            }
        }
    }

    fun addEventListener(listener: EventListener) {
        mEvent = listener
    }

    interface EventListener {
        fun onClick(paymentoption: Paymentoption, position: Int)
    }

    sealed class Mode {
        object Print : Mode()
        object Online : Mode()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound at construction, so it is ready before init installs the click listener that
         * relies on the adapter's data.
         */
        val binding: TemplateListPaymentoptionBinding = TemplateListPaymentoptionBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Reading the position at click time instead of keeping it from bind follows later
                // moves. NO_POSITION, for a holder removed or not yet laid out, yields no
                // callback.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let {
                        mEvent?.onClick(it, bindingAdapterPosition)
                    }
                }
            }
        }
    }

}
