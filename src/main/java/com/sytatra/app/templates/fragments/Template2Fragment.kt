/*
 * Shows a second document layout with the same lifecycle as the first template fragment. The
 * factory puts a DocumentUi into the arguments, onCreateView initializes the shared view model
 * from it and inflates the data-bound layout, and onViewCreated reacts to the view model's state.
 * On Initialized, the base-class helpers render the shared sections, then a balance block at the
 * top is tinted with the design's primary color, and the listener is told the fragment is ready.
 * On Failure the screen is closed. A resume after a pause restores the print-tagged views and
 * repeats only the shared rendering.
 */
package com.sytatra.app.templates.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytatra.app.R
import com.sytatra.app.databinding.Template2FragmentBinding
import com.sytatra.app.extentions.findViewsByTag
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.models.designs.Color
import com.sytatra.app.templates.ui.DocumentUi
import com.sytatra.app.templates.viewmodels.BaseTemplateViewModel

class Template2Fragment : BaseTemplateFragment() {
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private var _binding: Template2FragmentBinding? = null
    /**
     * Throws if read outside the view lifecycle, so only view callbacks and the render methods use
     * it.
     */
    private val mBinding get() = _binding!!
    /**
     * Becomes true on the first pause and stays true. After that, each resume in the Initialized
     * state re-renders.
     */
    private var mPaused = false

    /**
     * Initialization happens before inflation, so the bound view model already holds the
     * DocumentUi. Missing arguments pass null to initialize.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Load parameters
        this.mViewModel.initialize(this.arguments?.getParcelable(KEY_TEMPLATE_UI))

        // Binding
        _binding = Template2FragmentBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData expressions follow the view's lifecycle.
        _binding!!.lifecycleOwner = this.viewLifecycleOwner
        _binding!!.viewModel = this.mViewModel

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so no rendering reaches a binding that has been released.
        this.mViewModel.mState.observe(viewLifecycleOwner) { _state ->
            when (_state) {
                is BaseTemplateViewModel.State.Initialized -> {
                    this.renderViews()
                    // The template-specific tint runs only here, after the shared render. The
                    // onResume path does not call it.
                    this.renderTemplateSpecificViews()
                    // Sent only after both render steps. A null mEvent means no one is notified.
                    this.mEvent?.onReady(this@Template2Fragment)
                }
                is BaseTemplateViewModel.State.Failure -> {
                    this@Template2Fragment.hideKeyboard()
                    // Failure hides the keyboard, then closes the screen through the activity's
                    // back handling.
                    requireActivity().onBackPressed()
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reverses print mode on each printable page by showing hide-when-print views and hiding
        // show-when-print views, then renders the shared sections again. It runs only after a
        // pause and while the state is Initialized.
        if (this.mPaused && this.mViewModel.mState.value is BaseTemplateViewModel.State.Initialized) {
            // Pages are cast to ViewGroup so tagged children can be found.
            this.getPrintablePages().forEach { page ->
                val group = page as ViewGroup
                this.requireContext().let { context ->
                    group.findViewsByTag(context.getString(R.string.tag_hide_when_print))
                        .forEach { it.show() }
                    group.findViewsByTag(context.getString(R.string.tag_show_when_print))
                        .forEach { it.hide() }
                }
            }
            this.renderViews()
        }
    }

    override fun onPause() {
        super.onPause()
        this.mPaused = true
    }

    private fun renderViews() {
        this.renderHeader(mBinding.layoutHeader)
        this.renderBanners(
            mBinding.viewBannerTop,
            mBinding.layoutBannerTopContainer,
            mBinding.viewBannerBottom,
            mBinding.layoutBannerBottomContainer
        )
        this.renderLogo(mBinding.viewBusinessLogo, mBinding.layoutBusinessInitial)
        this.renderWatermark(mBinding.viewWatermark, mBinding.layoutWatermarkInitial)
        this.renderTable(mBinding.layoutTable, mBinding.tableRows)
        this.renderOtherCharge(mBinding.listOthercharges)
        this.renderGrand(
            mBinding.viewBalanceBackground,
            mBinding.viewBalanceLabel,
            mBinding.viewBalance,
            mBinding.divBalanceTop,
            mBinding.divBalanceBottom,
            listOf(
                mBinding.viewSubtotal,
                mBinding.viewDiscount,
                mBinding.viewTax,
                mBinding.viewTotal,
                mBinding.viewPayment
            )
        )
        this.renderSignatures(
            mBinding.viewSignatureBusinessSign,
            mBinding.viewSignatureClientSign,
            mBinding.viewSignatureClientRequest
        )
        this.renderPaymentoptions(
            mBinding.listPaymentoptionsOnlineClickable,
            mBinding.listPaymentoptionsOnlinePrintable,
            mBinding.listPaymentoptionsPrint
        )
        this.renderAttachments(mBinding.listAttachments)
    }

    /**
     * Colors the top balance background tint, its label and its amount with the design's primary
     * color.
     */
    private fun renderTemplateSpecificViews() {
        // Nothing is tinted when the document UI or its design is null. The same primary color
        // string is parsed three times: once for the tint and once for each text color.
        this.mViewModel.mDocumentUi.value?.design?.let { design ->
            mBinding.viewBalanceTopBackground.backgroundTintList =
                ColorStateList.valueOf(Color.parse(design.color.primary))
            mBinding.viewBalanceTopLabel.setTextColor(Color.parse(design.color.primary))
            mBinding.viewBalanceTop.setTextColor(Color.parse(design.color.primary))
        }
    }

    /**
     * Returns [page1, page2] when attachments exist and [page1] when they are null or empty.
     */
    override fun getPrintablePages(): List<View> {
        return if (!this.mViewModel.getAttachments().isNullOrEmpty()) {
            mutableListOf(mBinding.page1, mBinding.page2)
        } else {
            mutableListOf(mBinding.page1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Packs the DocumentUi as a Parcelable under KEY_TEMPLATE_UI for onCreateView to read.
         */
        @JvmStatic
        fun newInstance(documentUi: DocumentUi) = Template2Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TEMPLATE_UI, documentUi)
            }
        }

        const val KEY_TEMPLATE_UI = "template_ui"
    }
}
