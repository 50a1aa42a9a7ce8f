/*
 * Styles and fills the shared parts of an invoice or estimate template from the design, business
 * and template data in the fragment's view model: the header, banners, logo, watermark, line-item
 * table, totals, signatures, payment options and attachments. It also exports the subclass's
 * printable pages as a PDF. Each render method reads the view model when called and does nothing
 * when the data it checks first is null, so it only has an effect once the view model is filled.
 * Table styling follows design.table.code: "1001" to "1004" select table styles 1 to 4, and any
 * other code leaves those parts as inflated. The get...View row builders style rows on demand;
 * those that inflate through mLayoutInflater need onCreate to have run.
 */
package com.sytatra.app.templates.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.extentions.dpToPx
import com.sytatra.app.extentions.findViewsByTag
import com.sytatra.app.extentions.gradient
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.models.ui.LineitemUi
import com.sytatra.app.templates.adapters.TemplateAttachmentAdapter
import com.sytatra.app.templates.adapters.TemplateOtherchargeAdapter
import com.sytatra.app.templates.adapters.TemplatePaymentoptionAdapter
import com.sytatra.app.templates.adapters.TemplateTableRowAdapter
import com.sytatra.app.templates.viewmodels.BaseTemplateViewModel
import com.sytatra.app.utils.ExtendedPdfGenerator
import com.sytatra.app.views.fragments.BaseFragment
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse

/**
 * Subclasses supply the page views through getPrintablePages and call the render methods with
 * their own views. The adapters created here receive this fragment as a constructor argument.
 */
abstract class BaseTemplateFragment : BaseFragment() {

    /**
     * viewModels() scopes this to the fragment. It is created lazily on first access and kept
     * across configuration changes for the fragment's lifetime.
     */
    protected val mViewModel: BaseTemplateViewModel by viewModels()
    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException, so
     * getTableRowEntityView and the style-4 branches of the other row builders must run after
     * onCreate.
     */
    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * Holds at most one listener, since addEventListener replaces any earlier one. It is
     * protected, so subclasses read it directly.
     */
    protected var mEvent: EventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLayoutInflater = LayoutInflater.from(requireContext())
    }

    /**
     * Each returned view must be a ViewGroup. generatePdf casts every page to ViewGroup to search
     * it for print tags, and any other view makes that cast throw.
     */
    abstract fun getPrintablePages(): List<View>

    /**
     * Colors the header's tagged text views by the style of the first banner with position 1, the
     * top banner. With no such banner, or a null banners list, the style is null and the default
     * branch applies. Every view found by these tags must be a TextView, or the cast throws
     * ClassCastException.
     */
    fun renderHeader(header: ViewGroup) {
        val design =
            mViewModel.design ?: return // IMPORTANT Return if design object is null

        // the style of the top banner decides the header colors
        val banner = design.banners?.firstOrNull { it.position == 1 }
        // Example: a top banner with style 4 makes both text tags use onBackground. It also turns
        // the secondary gradient into one flat onBackground color, since both gradient ends are
        // the same.
        when (banner?.style) {
            2, // apply style 2
            -> {
                header.findViewsByTag(getString(R.string.tag_text_view_on_background))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onBackground))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_on_background_light))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onBackgroundLight))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_secondary))
                    .forEach {
                        it as TextView
                        it.gradient(
                            Color.parse(design.color.primary),
                            Color.parse(design.color.secondary))
                    }
                // Style 2 sets a fixed top padding of 44dp and keeps the left, right and bottom padding.
                header.setPadding(
                    header.paddingLeft,
                    44.dpToPx(),
                    header.paddingRight,
                    header.paddingBottom
                )
            }

            4, // apply style 4
            -> {
                header.findViewsByTag(getString(R.string.tag_text_view_on_background))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onBackground))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_on_background_light))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onBackground))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_secondary))
                    .forEach {
                        it as TextView
                        it.gradient(
                            Color.parse(design.color.onBackground),
                            Color.parse(design.color.onBackground))
                    }
                // Styles 4 and 5 add 16dp of bottom padding to both the header and its parent and
                // keep the other sides. The header must have a View parent, or the cast throws.
                header.updatePadding(
                    bottom = 16.dpToPx()
                )
                (header.parent as View).updatePadding(
                    bottom = 16.dpToPx()
                )
            }

            // Makes the same padding changes as style 4, but uses onSecondary for all three tag
            // groups, with the gradient again collapsed to one color.
            5, // apply style 5
            -> {
                header.findViewsByTag(getString(R.string.tag_text_view_on_background))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onSecondary))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_on_background_light))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onSecondary))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_secondary))
                    .forEach {
                        it as TextView
                        it.gradient(
                            Color.parse(design.color.onSecondary),
                            Color.parse(design.color.onSecondary))
                    }
                header.updatePadding(
                    bottom = 16.dpToPx()
                )
                (header.parent as View).updatePadding(
                    bottom = 16.dpToPx()
                )
            }

            else -> {
                // The default branch sets the same colors as style 2, including the
                // primary-to-secondary gradient. Only style 2 also changes the top padding.
                header.findViewsByTag(getString(R.string.tag_text_view_on_background))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onBackground))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_on_background_light))
                    .forEach {
                        it as TextView
                        it.setTextColor(Color.parse(design.color.onBackgroundLight))
                    }
                header.findViewsByTag(getString(R.string.tag_text_view_secondary))
                    .forEach {
                        it as TextView
                        it.gradient(
                            Color.parse(design.color.primary),
                            Color.parse(design.color.secondary))
                    }
            }
        }
    }

    /**
     * Banners are matched by position: 1 goes to the top views and 2 to the bottom views, and
     * other positions are ignored. A null ImageView skips its banner. Several banners at one
     * position are each rendered, in list order, into the same view.
     */
    fun renderBanners(
        bannerTop: ImageView?,
        bannerTopContainer: View?,
        bannerBottom: ImageView?,
        bannerBottomContainer: View?,
    ) {
        val design =
            mViewModel.design ?: return // IMPORTANT Return if design object is null

        // render top and bottom banners
        design.banners?.forEach {
            when (it.position) {
                1 -> {
                    bannerTop?.let { banner ->
                        Banner.render(
                            it,
                            banner,
                            bannerTopContainer,
                            design.color
                        )
                    }
                }

                2 -> {
                    bannerBottom?.let { banner ->
                        Banner.render(
                            it,
                            banner,
                            bannerBottomContainer,
                            design.color
                        )
                    }
                }
            }
        }
    }

    fun renderLogo(
        viewLogo: ImageView,
        viewInitial: ViewGroup,
    ) {
        // The logo initial is the first character of the business name, or null when the name is
        // null or empty. The design color is null when no design is set, and it is passed on as it
        // is.
        val business = mViewModel.business ?: return // IMPORTANT Return if business null

        // render logo
        Logo.render(
            business.logo,
            viewLogo,
            business.name?.firstOrNull()?.toString(),
            viewInitial,
            mViewModel.design?.color,
            null,
        )
    }

    /**
     * Needs the design but not the business. With no business, the initial passed to
     * Watermark.render is null.
     */
    fun renderWatermark(viewWatermark: ImageView, viewInitial: ViewGroup) {
        // render watermark
        mViewModel.design?.let {
            Watermark.render(
                it.watermark,
                viewWatermark,
                mViewModel.business?.name?.firstOrNull()?.toString(),
                viewInitial,
                it.color)
        }
    }

    fun renderTable(
        table: ViewGroup,
        tableRows: RecyclerView,
    ) {
        // Creates and attaches a new adapter on each call, so a second call replaces the table
        // instead of adding to it. Line items are converted to display rows with the same design,
        // tax, discount and label settings the adapter receives.
        mViewModel.templateUi?.also { template ->
            val tableAdapter = TemplateTableRowAdapter(
                requireContext(),
                this,
                template.design.table,
                template.discount,
                template.tax,
                template.label,
            )
            tableRows.adapter = tableAdapter
            // Tells the RecyclerView that changes to the adapter's content do not change the
            // RecyclerView's own size.
            tableRows.setHasFixedSize(true)
            tableAdapter.submitList(
                LineitemUi.toLineitemUi(
                    template.lineitems,
                    template.design,
                    template.tax,
                    template.discount,
                    template.label
                )
            )
        }
    }

    fun renderOtherCharge(
        viewOthercharge: RecyclerView?,
    ) {
        // Needs both the template and the view. The adapter's base amount is the amount after
        // discounts; for example, subtotal 200 and discount_total 20 give 180.
        mViewModel.templateUi?.let { template ->
            viewOthercharge?.let { rvOtherCharge ->
                val otherChargeAdapter = TemplateOtherchargeAdapter(
                    requireContext(),
                    this,
                    template.label,
                    template.subtotal - template.discount_total
                )
                rvOtherCharge.adapter = otherChargeAdapter
                otherChargeAdapter.submitList(template.othercharges)
            }
        }
    }

    /**
     * Styles the balance row by table code. Each when has no else branch, so an unknown code
     * changes nothing. The divider arguments matter only for codes 1001 and 1002, and totalViews
     * only for 1004.
     */
    fun renderGrand(
        balanceBackground: View?,
        balanceLabel: TextView?,
        balance: TextView?,
        balanceTopDivider: View?, // for table style 1
        balanceBottomDivider: View?, // for table style 1
        totalViews: List<TextView>?, // for table style 4
    ) {
        mViewModel.design?.let { design ->
            // render background
            when (design.table.code) {
                "1001" -> {
                    // Style 1 fades from the primary color at alpha 0x33 (about 20 percent) at the
                    // top to fully transparent at the bottom. The alpha is prefixed to the hex
                    // digits after '#', so primary needs six hex digits for the result to be
                    // eight-digit ARGB. For example, "#1E88E5" becomes "#331E88E5" and
                    // "#001E88E5".
                    balanceBackground?.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parse("#33" + (design.color.primary.substringAfter("#"))),
                            Color.parse("#00" + (design.color.primary.substringAfter("#")))
                        )
                    )
                }

                "1002" -> {
                    // Zero is a fully transparent color int, so style 2 shows no balance
                    // background.
                    balanceBackground?.setBackgroundColor(0)
                }

                "1003",
                "1004",
                -> {
                    // Styles 3 and 4 draw a left-to-right gradient from primary to secondary.
                    // Their label and balance text below use onSecondary.
                    balanceBackground?.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            Color.parse(design.color.primary),
                            Color.parse(design.color.secondary)
                        )
                    )
                }
            }

            // render label color
            when (design.table.code) {
                "1001" -> balanceLabel?.setTextColor(
                    Color.parse(
                        design.color.onBackground
                    )
                )

                "1002" -> balanceLabel?.setTextColor(
                    Color.parse(
                        design.color.primary
                    )
                )

                "1003",
                "1004",
                -> balanceLabel?.setTextColor(Color.parse(design.color.onSecondary))
            }

            // render balance color
            when (design.table.code) {
                "1001" -> balance?.setTextColor(Color.parse(design.color.onBackground))
                "1002" -> balance?.setTextColor(Color.parse(design.color.primary))
                "1003",
                "1004",
                -> balance?.setTextColor(Color.parse(design.color.onSecondary))
            }

            // render top total divider color
            when (design.table.code) {
                "1001",
                "1002",
                -> balanceTopDivider?.apply {
                    // The divider is shown explicitly so it is visible even if an earlier call
                    // with code 1003 or 1004 hid this same view.
                    show()
                    setBackgroundColor(Color.parse(design.color.primary))
                }

                "1003",
                "1004",
                -> {
                    // hide divider for table style 3 & 4
                    balanceTopDivider?.hide()
                }
            }

            // render bottom total divider color
            when (design.table.code) {
                "1001",
                "1002",
                -> balanceBottomDivider?.apply {
                    show()
                    setBackgroundColor(Color.parse(design.color.primary))
                }

                "1003",
                "1004",
                -> {
                    // hide divider for table style 3 & 4
                    balanceBottomDivider?.hide()
                }
            }


            // render total item background color (table style 4)
            if (design.table.code == "1004") {
                // Style 4 tints each total cell with secondary at alpha 0x33. The same tint goes
                // on the view_total cells of the style-4 line-item, separator and other-charge
                // rows built below.
                val backgroundColor =
                    Color.parse("#33" + design.color.secondary.substringAfter("#"))
                totalViews?.forEach { it.setBackgroundColor(backgroundColor) }
            }
        }
    }

    fun renderSignatures(
        viewSignatureBusiness: ImageView?,
        viewSignatureClient: ImageView?,
        viewSignatureClientRequest: View? = null,
    ) {
        // The business signature uses Signature.render's default arguments. The client call passes
        // null as the third argument and hands over the optional request view.
        mViewModel.templateUi?.also { template ->
            Signature.render(
                template.business.signature,
                viewSignatureBusiness,
            )
            Signature.render(
                template.client.signature,
                viewSignatureClient,
                null,
                viewSignatureClientRequest
            )
        }
    }

    fun renderPaymentoptions(
        viewPaymentoptionOnlineClickable: RecyclerView?,
        viewPaymentoptionOnlinePrintable: RecyclerView?,
        viewPaymentoptionPrint: RecyclerView?,
    ) {
        // One payment option list is split three ways. Types outside
        // Paymentoption.groupInstruction() go to the clickable online list, types inside it go to
        // the printable online list, and every option goes to the print list. A null
        // paymentoptions list submits null to all three.
        mViewModel.templateUi?.also { template ->
            // online payment
            viewPaymentoptionOnlineClickable?.also { recycler ->
                val adapter =
                    TemplatePaymentoptionAdapter(
                        TemplatePaymentoptionAdapter.Mode.Online, this)
                recycler.adapter = adapter
                adapter.submitList(
                    template.paymentoptions?.filter { it.type !in Paymentoption.groupInstruction() }
                )
            }

            // payment instructions
            viewPaymentoptionOnlinePrintable?.also { recycler ->
                val adapter =
                    TemplatePaymentoptionAdapter(
                        TemplatePaymentoptionAdapter.Mode.Online, this)
                recycler.adapter = adapter
                adapter.submitList(
                    template.paymentoptions?.filter { it.type in Paymentoption.groupInstruction() }
                )
            }

            // print payment
            viewPaymentoptionPrint?.also { recycler ->
                val adapter =
                    TemplatePaymentoptionAdapter(
                        TemplatePaymentoptionAdapter.Mode.Print, this)
                recycler.adapter = adapter
                adapter.submitList(template.paymentoptions)
            }
        }
    }

    fun renderAttachments(
        viewAttachments: RecyclerView?,
    ) {
        // Needs only the template and the attachments view; the attachments are submitted
        // unchanged.
        mViewModel.templateUi?.also { template ->
            viewAttachments?.also { recycler ->
                val adapter = TemplateAttachmentAdapter()
                recycler.adapter = adapter
                adapter.submitList(template.attachments)
            }
        }
    }

    fun generatePdf(
        eventListener: PdfEventListener? = null,
        openAfterGeneration: Boolean = false,
    ) {
        // Does nothing without templateUi. Before export, each page's views tagged hide-when-print
        // are hidden and those tagged show-when-print are shown. This changes the live views, and
        // nothing in this method switches them back afterwards.
        mViewModel.templateUi?.also { template ->
            ExtendedPdfGenerator.builder
                .setContext(requireContext())
                .fromViewSource()
                .fromViewList(getPrintablePages().map {
                    val layout = it as ViewGroup
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached to a context, so this must run while the fragment is attached.
                    layout.findViewsByTag(requireContext().getString(R.string.tag_hide_when_print))
                        .forEach { view -> view.hide() }
                    layout.findViewsByTag(requireContext().getString(R.string.tag_show_when_print))
                        .forEach { view -> view.show() }
                    layout
                })
                .setFileName(template.number)
                .setFolderName(if (template.model == "Invoice") "invoices" else "estimates")
                .openPDFafterGeneration(openAfterGeneration)
                .build(object : PdfGeneratorListener() {
                    override fun onFailure(failureResponse: FailureResponse) {
                        if (eventListener == null) super.onFailure(failureResponse)
                        else eventListener.onFailure(failureResponse)
                    }

                    override fun onStartPDFGeneration() {
                        eventListener?.onStartPDFGeneration()
                    }

                    override fun onFinishPDFGeneration() {
                        eventListener?.onFinishPDFGeneration()
                    }

                    override fun showLog(log: String) {
                        if (eventListener == null) super.showLog(log)
                        else eventListener.showLog(log)
                    }

                    override fun onSuccess(response: SuccessResponse) {
                        if (eventListener == null) super.onSuccess(response)
                        else eventListener.onSuccess(response)
                    }
                })
        }
    }

    /**
     * Inflates the style-1 line-item row, or the style-4 row for code 1004, before styling it.
     * With no design, the unstyled style-1 row is returned. The row's root must be a ViewGroup for
     * the tag-search casts.
     */
    fun getTableRowEntityView(
        parent: ViewGroup,
    ): View {
        var tableRowEntityView =
            mLayoutInflater.inflate(R.layout.template_table_1_list_lineitem, parent, false)
        mViewModel.design?.let { design ->
            // table style 4 uses its own layout
            if (design.table.code == "1004") {
                tableRowEntityView =
                    mLayoutInflater.inflate(R.layout.template_table_4_list_lineitem, parent, false)
            }

            // When the layout has no view_total, findViewById returns null and this step does
            // nothing.
            if (design.table.code == "1004") {
                tableRowEntityView.findViewById<View>(R.id.view_total)?.apply {
                    setBackgroundColor(
                        Color.parse("#33" + design.color.secondary.substringAfter("#"))
                    )
                }
            }

            // set color for on background and on background light
            (tableRowEntityView as ViewGroup).findViewsByTag(getString(R.string.tag_text_view_on_background))
                .forEach {
                    it as TextView
                    it.setTextColor(Color.parse(design.color.onBackground))
                }
            (tableRowEntityView as ViewGroup).findViewsByTag(getString(R.string.tag_text_view_on_background_light))
                .forEach {
                    it as TextView
                    it.setTextColor(Color.parse(design.color.onBackgroundLight))
                }

            // set divider
            tableRowEntityView.findViewById<View>(R.id.div_bottom)?.apply {
                // div_bottom gets the design's divider color for every table code, known or not,
                // whenever a design exists.
                setBackgroundColor(Color.parse(design.color.divider))
            }
        }
        return tableRowEntityView
    }

    /**
     * As with the line-item row, code 1004 swaps in the style-4 header layout. The background,
     * tagged text color, top and bottom dividers and item divider image are then set per code. The
     * first inflate uses the fragment's layoutInflater, and the style-4 one uses mLayoutInflater.
     */
    fun getTableRowHeaderView(
        parent: ViewGroup,
    ): View {
        var tableRowHeaderView =
            layoutInflater.inflate(R.layout.template_table_1_list_header, parent, false)
        mViewModel.design?.let { design ->
            if (design.table.code == "1004") {
                tableRowHeaderView =
                    mLayoutInflater.inflate(R.layout.template_table_4_list_header, parent, false)
            }

            // set background
            tableRowHeaderView.findViewById<View>(R.id.layout_content)?.apply {
                // Style 1 gets a vertical fade from primary at alpha 0x33 to transparent, the same
                // as the balance background in renderGrand. Styles 2 to 4 get a horizontal
                // primary-to-secondary gradient, and unknown codes keep the layout's background.
                when (design.table.code) {
                    "1001" -> {
                        background = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parse(
                                    "#33" + design.color.primary.substringAfter("#")
                                ),
                                Color.parse("#00" + design.color.primary.substringAfter("#")),
                            )
                        )
                    }

                    "1002",
                    "1003",
                    "1004",
                    -> {
                        background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parse(design.color.primary),
                                Color.parse(design.color.secondary),
                            )
                        )
                    }
                }
            }

            // set "on secondary" color depending on the style
            val textColor =
                if (design.table.code == "1001") Color.parse(design.color.onBackground)
                else Color.parse(design.color.onSecondary)
            (tableRowHeaderView as ViewGroup).findViewsByTag(getString(R.string.tag_text_view_on_secondary))
                .forEach {
                    (it as TextView).setTextColor(textColor)
                }

            // table divider
            tableRowHeaderView.findViewById<View>(R.id.div_top)?.apply {
                // Only style 1 shows the top and bottom header dividers. toColorInt is the
                // core-ktx parser, which throws IllegalArgumentException for a string Android
                // cannot parse as a color.
                when (design.table.code) {
                    "1001" -> {
                        show()
                        setBackgroundColor(design.color.primary.toColorInt())
                    }

                    "1002",
                    "1003",
                    "1004",
                    -> {
                        hide()
                    }
                }
            }
            tableRowHeaderView.findViewById<View>(R.id.div_bottom)?.apply {
                when (design.table.code) {
                    "1001" -> {
                        show()
                        setBackgroundColor(design.color.divider.toColorInt())
                    }

                    "1002",
                    "1003",
                    "1004",
                    -> {
                        hide()
                    }
                }
            }

            // item div on table style 2
            tableRowHeaderView.findViewById<ImageView>(R.id.div_item)?.apply {
                when (design.table.code) {
                    "1001" -> hide()
                    "1002" -> {
                        // Style 2 shows the item divider image only when the table design has a
                        // divider, and loads its image at its scale. Styles 1, 3 and 4 hide it,
                        // and unknown codes leave it as inflated.
                        visibility =
                            if (design.table.divider != null) View.VISIBLE
                            else View.GONE
                        design.table.divider?.apply {
                            loadOrDownload(
                                this.image,
                                null,
                                this.scale
                            )
                        }
                    }

                    "1003", "1004" -> hide()
                }
            }
        }
        return tableRowHeaderView
    }

    /**
     * Follows the line-item row pattern: the style-1 separator layout, swapped for the style-4
     * layout on code 1004. It then sets the view_total tint, the on-background text color and the
     * bottom divider color.
     */
    fun getTableRowSeparatorView(
        parent: ViewGroup,
    ): View {
        var tableRowSeparatorView =
            layoutInflater.inflate(R.layout.template_table_1_list_separator, parent, false)
        mViewModel.design?.let { design ->
            // table style 4 uses its own layout
            if (design.table.code == "1004") {
                tableRowSeparatorView =
                    mLayoutInflater.inflate(R.layout.template_table_4_list_separator, parent, false)
            }

            // table style number four color background
            if (design.table.code == "1004") {
                tableRowSeparatorView.findViewById<View>(R.id.view_total)?.apply {
                    setBackgroundColor(
                        Color.parse("#33" + design.color.secondary.substringAfter("#"))
                    )
                }
            }

            // set color for on background
            (tableRowSeparatorView as ViewGroup).findViewsByTag(getString(R.string.tag_text_view_on_background))
                .forEach {
                    (it as TextView).setTextColor(Color.parse(design.color.onBackground))
                }

            // set divider
            tableRowSeparatorView.findViewById<View>(R.id.div_bottom)?.apply {
                setBackgroundColor(Color.parse(design.color.divider))
            }
        }

        return tableRowSeparatorView
    }

    /**
     * Always inflates the style-1 other-charge layout, even for code 1004, and applies the style-4
     * tint only if that layout has a view_total. Here the divider sits at the top of the row.
     */
    fun getOtherchargeView(
        parent: ViewGroup,
    ): View {
        val otherchargeView =
            layoutInflater.inflate(R.layout.template_table_1_list_othercharge, parent, false)

        mViewModel.design?.apply {
            // table style number four color background
            if (table.code == "1004") {
                otherchargeView.findViewById<View>(R.id.view_total)?.apply {
                    setBackgroundColor(
                        Color.parse("#33" + color.secondary.substringAfter("#"))
                    )
                }
            }

            // set color for on background
            (otherchargeView as ViewGroup).findViewsByTag(getString(R.string.tag_text_view_on_background))
                .forEach {
                    (it as TextView).setTextColor(Color.parse(color.onBackground))
                }

            // set divider
            otherchargeView.findViewById<View>(R.id.div_top)?.apply {
                setBackgroundColor(Color.parse(color.divider))
            }
        }
        return otherchargeView
    }

    /**
     * Colors the title and description text, and gives the button a secondary background with
     * onSecondary text. Each of the three views is optional in the layout. With no design, the row
     * keeps its inflated colors.
     */
    fun getPaymentoptionView(
        parent: ViewGroup,
    ): View {
        val paymentoptionView =
            layoutInflater.inflate(R.layout.template_list_paymentoption, parent, false)
        mViewModel.design?.also { design ->
            paymentoptionView.findViewById<TextView>(R.id.view_title)?.apply {
                setTextColor(Color.parse(design.color.onBackground))
            }
            paymentoptionView.findViewById<TextView>(R.id.view_description)?.apply {
                setTextColor(Color.parse(design.color.onBackgroundLight))
            }
            paymentoptionView.findViewById<Button>(R.id.view_button)?.apply {
                setBackgroundColor(Color.parse(design.color.secondary))
                setTextColor(Color.parse(design.color.onSecondary))
            }
        }
        return paymentoptionView
    }

    fun addEventListener(
        eventListener: EventListener,
    ) {
        // Overwrites mEvent, so only the latest listener is kept.
        mEvent = eventListener
    }

    /**
     * Every callback has an empty default body, so implementers override only the ones they need.
     * When generatePdf is given this listener, it is used in place of the library's default
     * handling.
     */
    interface PdfEventListener {
        fun onStartPDFGeneration() {}

        fun onFinishPDFGeneration() {}

        fun onFailure(failureResponse: FailureResponse) {}

        fun showLog(log: String) {}

        fun onSuccess(response: SuccessResponse) {}
    }

    /**
     * onReady does nothing by default. It receives a BaseTemplateFragment, which gives the
     * listener access to the public render methods and generatePdf.
     */
    interface EventListener {
        fun onReady(baseTemplate: BaseTemplateFragment) {}
    }
}
