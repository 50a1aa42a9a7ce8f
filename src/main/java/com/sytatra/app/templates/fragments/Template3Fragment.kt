/*
 * Shows one document template. The DocumentUi passed in the fragment arguments goes to the view
 * model, and a data-bound layout is inflated. Once the view model's state becomes Initialized,
 * every section is filled through the base-class render helpers, and a few template-specific views
 * are then coloured. A Failure state leaves the screen instead. The printable pages are one or two
 * layout pages, depending on attachments. After a pause, onResume shows views tagged to hide when
 * printing, hides views tagged to show when printing, and renders again. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.sytatra.app.templates.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sytatra.app.R
import com.sytatra.app.databinding.Template3FragmentBinding
import com.sytatra.app.extentions.findViewsByTag
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.models.designs.Color
import com.sytatra.app.templates.ui.DocumentUi
import com.sytatra.app.templates.viewmodels.BaseTemplateViewModel.State

/**
 * Template fragment with custom UI settings.
 *
 */
class Template3Fragment : BaseTemplateFragment() {

    companion object {
        /**
         * Key under which newInstance stores the DocumentUi and under which onCreateView reads it
         * back.
         */
        const val KEY_TEMPLATE_UI = "template_ui"

        /**
         * Creates a new instance of this fragment for the given document UI.
         */
        @JvmStatic
        fun newInstance(documentUi: DocumentUi) = Template3Fragment()
            .apply {
                // Passing the DocumentUi through arguments rather than a field lets it survive the
                // framework recreating the fragment.
                arguments = Bundle().apply {
                    putParcelable(KEY_TEMPLATE_UI, documentUi)
                }
            }
    }

    // -- PRIVATE FIELDS

    private var _binding: Template3FragmentBinding? = null
    /**
     * Non-null view of _binding. It throws if used before onCreateView or after onDestroyView has
     * cleared _binding.
     */
    private val mBinding: Template3FragmentBinding
        get() = _binding!!

    /**
     * Becomes true at the first onPause, so the first onResume skips the restore step and only
     * later resumes run it.
     */
    private var mPaused: Boolean = false

    // -- PUBLIC

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize view model
        mViewModel.initialize(arguments?.getParcelable(KEY_TEMPLATE_UI))
        // Initialize view binding
        _binding = Template3FragmentBinding.inflate(inflater, container, false)
        // Ties the layout's data bindings to the view lifecycle, so bound values update only while
        // the view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe status
        mViewModel.mState.observe(viewLifecycleOwner) {
            // Initialized and Failure are acted on; any other state leaves the view untouched
            // until the next change.
            when (it) {
                is State.Initialized -> {
                    // Render views
                    renderViews()
                    // Called only after renderViews, so a listener notified here finds the pages
                    // already filled.
                    mEvent?.onReady(this)
                }
                is State.Failure -> {
                    // The keyboard is hidden before the back press, which leaves this screen when
                    // the document cannot be shown.
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Needs both a previous pause and loaded data. On the first resume mPaused is false, and
        // the observer renders once Initialized arrives.
        if (mPaused && mViewModel.mState.value is State.Initialized) {
            // Covers page2 only when attachments exist, matching getPrintablePages.
            getPrintablePages().forEach { page ->
                // Show again the components tagged with [R.string.tag_hide_when_print]
                //  after printing.
                (page as ViewGroup).findViewsByTag(requireContext().getString(R.string.tag_hide_when_print))
                    .forEach {
                        it.show()
                    }
                // Hide again the components tagged with [R.string.tag_show_when_print]
                //  after printing.
                page.findViewsByTag(requireContext().getString(R.string.tag_show_when_print))
                    .forEach {
                        it.hide()
                    }
            }
            // Re-renders after the visibility reset, so sections the render helpers manage get
            // their own visibility back.
            renderViews()
        }
    }

    /**
     * Renders all static components on view.
     */
    private fun renderViews() {
        // Render header
        renderHeader(mBinding.layoutHeader)
        // Render banners
        renderBanners(
            mBinding.viewBannerTop,
            mBinding.layoutBannerTopContainer,
            mBinding.viewBannerBottom,
            mBinding.layoutBannerBottomContainer
        )
        // Render logo
        renderLogo(mBinding.viewBusinessLogo, mBinding.layoutBusinessInitial)
        // Render watermark
        renderWatermark(mBinding.viewWatermark, mBinding.layoutWatermarkInitial)
        // Render table item list
        renderTable(mBinding.layoutTable, mBinding.tableRows)
        // Render balances
        renderOtherCharge(mBinding.listOthercharges)
        renderGrand(
            mBinding.viewBalanceBackground,
            mBinding.viewBalanceLabel,
            mBinding.viewBalance,
            mBinding.divBalanceTop,
            mBinding.divBalanceBottom,
            listOf(
                mBinding.viewSubtotal, mBinding.viewDiscount, mBinding.viewTax,
                mBinding.viewTotal, mBinding.viewPayment
            )
        )
        // Render signatures
        renderSignatures(
            mBinding.viewSignatureBusinessSign,
            mBinding.viewSignatureClientSign,
            mBinding.viewSignatureClientRequest
        )
        // Render payment options
        renderPaymentoptions(
            mBinding.listPaymentoptionsOnlineClickable,
            mBinding.listPaymentoptionsOnlinePrintable,
            mBinding.listPaymentoptionsPrint
        )
        // Render attachments
        renderAttachments(mBinding.listAttachments)
        // Render template specific views
        renderTemplateSpecificViews()
    }

    /**
     * Renders template specific views.
     */
    private fun renderTemplateSpecificViews() {
        // Set color
        mViewModel.design?.let { design ->
            // Logo layout background, depending on the style of the banner at position 1
            when (design.banners?.firstOrNull { it.position == 1 }?.style) {
                // For example, when no banner has position 1, or that banner has style 2, the logo
                // divider takes the design's divider colour; style 5 takes onSecondary.
                2, null -> mBinding.divLayoutBusinessLogo
                    .setBackgroundColor(Color.parse(design.color.divider))
                5 -> mBinding.divLayoutBusinessLogo
                    .setBackgroundColor(Color.parse(design.color.onSecondary))
                else -> mBinding.divLayoutBusinessLogo
                    .setBackgroundColor(Color.parse(design.color.onBackground))
            }
            // Business info
            mBinding.viewBusinessEmailIcon
                .setColorFilter(Color.parse(design.color.onSecondary))
            // Phone and website icons use the same onSecondary tint as the email icon.
            mBinding.viewBusinessPhoneIcon
                .setColorFilter(Color.parse(design.color.onSecondary))
            mBinding.viewBusinessWebsiteIcon
                .setColorFilter(Color.parse(design.color.onSecondary))
        }
    }

    /**
     * Returns printable pages.
     *
     * @return Printable views.
     */
    override fun getPrintablePages(): List<View> {
        // A null or empty attachment list yields only page1; with two attachments, page1 and page2
        // are both returned.
        return if (mViewModel.getAttachments().isNullOrEmpty()) {
            // Only first page
            mutableListOf(mBinding.page1)
        } else {
            // All pages
            mutableListOf(mBinding.page1, mBinding.page2)
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the pause so the next onResume restores print-tagged views and renders again.
        mPaused = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the fragment holds no destroyed views; mBinding
        // throws if accessed afterwards.
        _binding = null
    }
}
