/*
 * Shows one invoice, picked by the uuid in the navigation arguments, with a due-date banner, an
 * upcoming-reminder badge, a pie chart of amounts, client contact buttons and detail and payment
 * tabs. onCreateView shows the preloader and starts the view model with that uuid. onViewCreated
 * then observes two LiveData streams. The state stream turns the preloader off, leaves the screen
 * on Failure, and wires the tabs and contact buttons on Initialized. Each non-null emission of the
 * details stream redraws the banner, badge, chart and client photo. prepareChart styles the chart
 * once per view before drawChart gives it data.
 */
package com.sytatra.app.views.fragments.invoices

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentInvoiceShowBinding
import com.sytatra.app.extentions.dial
import com.sytatra.app.extentions.email
import com.sytatra.app.extentions.dpToPx
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.models.Invoice
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.charts.PercentFormatter
import com.sytatra.app.viewmodels.invoices.InvoiceShowViewModel
import com.sytatra.app.views.adapters.ViewPagerAdapter
import com.sytatra.app.views.bottomsheets.InvoiceActionBottomSheet
import com.sytatra.app.views.fragments.BaseFragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.absoluteValue

class InvoiceShowFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; mBinding throws if a callback reaches it
     * outside that span.
     */
    private var _binding: FragmentInvoiceShowBinding? = null
    private val mBinding
        get() = _binding!!

    private val mNavArgs: InvoiceShowFragmentArgs by navArgs()

    private val mViewModel: InvoiceShowViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preloader goes up before loading starts; the state observer takes it down for any
        // state other than Initializing.
        preloader(true)
        // The same uuid is later passed to both tabs, the edit destination and the action bottom
        // sheet.
        mViewModel.initialize(mNavArgs.uuid)
        _binding = FragmentInvoiceShowBinding.inflate(inflater, container, false).also {
            // Tying data binding to the view lifecycle stops bound LiveData from updating a
            // destroyed view while the fragment itself lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = mViewModel
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        // hide the bottom menu
        display(false)

        manageAppbar()
        prepareChart()

        mViewModel.mState.observe(viewLifecycleOwner) {
            // The preloader stays visible only while Initializing; Failure and Initialized both
            // hide it.
            preloader(it is InvoiceShowViewModel.State.Initializing)
            when (it) {
                InvoiceShowViewModel.State.Initializing -> return@observe
                // On failure the keyboard is closed and a back press is simulated, so the user
                // leaves this screen.
                InvoiceShowViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                // Tabs and contact buttons are wired only once loading has succeeded; each
                // Initialized emission builds a fresh adapter and tab mediator.
                InvoiceShowViewModel.State.Initialized -> {
                    manageDetails()
                    manageActions()
                }
            }
        }

        // A null emission is ignored, so the views keep whatever they last showed.
        mViewModel.mInvoiceDetails.observe(viewLifecycleOwner) { details ->
            if (details != null) {
                // Status Due time
                when (details.invoice.payingStatus()) {
                    10 -> {
                        mBinding.viewCardDue.apply {
                            show()

                            val date = details.invoice.due_date
                            // A missing due date counts as 0 days; absoluteValue makes the count a
                            // distance. For example, a due date five days before today gives 5,
                            // shown with the plural suffix.
                            val days = if (date == null) {
                                0L
                            } else {
                                Carbon.parse(date).diffInDays(Carbon.today()).absoluteValue
                            }

                            text =
                                getString(
                                    R.string.inv_overdue_x_dayx,
                                    days.toString(),
                                    if (days >= 2) getString(R.string.plural_s) else ""
                                )
                            setTextColor(
                                MaterialColors.getColor(
                                    context,
                                    R.attr.colorDanger,
                                    Color.RED
                                )
                            )
                        }
                    }
                    1 -> mBinding.viewCardDue.hide()
                    0 -> {
                        mBinding.viewCardDue.apply {
                            show()

                            val date = details.invoice.due_date
                            val days = if (date == null) {
                                0L
                            } else {
                                Carbon.parse(date).diffInDays(Carbon.today()).absoluteValue
                            }

                            text =
                                if (days == 0L) {
                                    getString(R.string.inv_status_due_by_today)
                                } else {
                                    getString(
                                        R.string.inv_due_in_x_dayx,
                                        days.toString(),
                                        if (days >= 2) getString(R.string.plural_s) else ""
                                    )
                                }
                            setTextColor(
                                MaterialColors.getColor(
                                    context,
                                    R.attr.colorOnSurfaceLight,
                                    Color.GRAY
                                )
                            )
                        }
                    }
                }

                // The badge is shown for any unpaid status; renderUpcomingReminder may then hide
                // it again or set its text.
                if (details.invoice.payingStatus() != 1) {
                    mBinding.badgeReminder.show()
                    renderUpcomingReminder(details.invoice)
                } else {
                    mBinding.badgeReminder.hide()
                }

                // For any given status only some arguments are non-zero. Pending puts due in
                // outstanding and paid puts payment_total in paid. Overdue puts due in overdue.
                // Any unpaid invoice with a partial payment also adds payment_total as
                // partiallyPaid. For example, overdue with due 300 and payment_total 100 draws 25%
                // partially paid and 75% overdue.
                drawChart(
                    mBinding.cardChart,
                    if (details.invoice.payingStatus() == 0) {
                        details.invoice.due.toFloat()
                    } else {
                        0f
                    },
                    if (details.invoice.payingStatus() == 1) {
                        details.invoice.payment_total
                            .toFloat()
                    } else {
                        0f
                    },
                    if (details.invoice.payingStatus() != 1 && details.invoice.hasPartialPayment()) {
                        details.invoice.payment_total
                            .toFloat()
                    } else {
                        0f
                    },
                    if (details.invoice.payingStatus() == 10) {
                        details.invoice.due.toFloat()
                    } else {
                        0f
                    }
                )

                // The photo comes from origin_client and may be null; the fallback initial is the
                // first character of the invoice client's name.
                Client.renderPhoto(
                    details.origin_client?.photo,
                    mBinding.viewClientPhoto,
                    details.invoice.client.name.take(1),
                    mBinding.viewClientFirstInitial
                )
            }
        }
    }

    /**
     * Reminders are sorted by elapse, a day offset from the due date. The badge shows the first
     * one whose date (due date plus elapse) is today or later. Example: due on the 10th, elapses 3
     * and 7, today the 12th: the 10th plus 3 is the 13th, which is not before the 12th, so the
     * badge shows the 13th.
     */
    private fun renderUpcomingReminder(invoice: Invoice) {

        // Reminders
        val reminders = invoice.reminders?.sortedBy { it.elapse }
        val due_date = invoice.due_date

        // Detect upcoming reminder
        if (reminders != null && due_date != null) {
            // Each reminder already in the past hides the badge; a later match shows it again.
            for (reminder in reminders) {
                if (Carbon.parse(due_date).addDays(reminder.elapse)
                        .isEqualOrAfter(Carbon.today())
                ) {
                    mBinding.badgeReminder.show()
                    val date = Carbon.parse(due_date)
                        .addDays(reminder.elapse)
                        .formatLocal(requireContext())

                    mBinding.badgeReminder.text =
                        getString(R.string.inv_show_upcoming_reminder_on_x, date)
                    // Stopping at the first match keeps the earliest upcoming reminder, thanks to
                    // the ascending sort.
                    break
                } else {
                    mBinding.badgeReminder.hide()
                }
            }
        } else {
            mBinding.badgeReminder.hide()
        }
    }

    private fun manageDetails() {
        // With only two pages, a limit of 1 keeps both tab fragments alive while the user swipes
        // between them.
        mBinding.viewPagerDetails.offscreenPageLimit = 1
        mBinding.viewPagerDetails.adapter =
            ViewPagerAdapter(childFragmentManager, lifecycle).apply {
                submitList(
                    mutableListOf(
                        InvoiceShowTabDetailFragment.newInstance(mNavArgs.uuid),
                        InvoiceShowTabPaymentFragment.newInstance(mNavArgs.uuid),
                    )
                )
            }

        // Tab titles are chosen by position, so they must match the order of the fragments
        // submitted above: detail first, payment second.
        TabLayoutMediator(
            mBinding.tabDetails,
            mBinding.viewPagerDetails
        ) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.inv_show_tab_detail)
                1 -> tab.text = getString(R.string.inv_show_tab_payment)
            }
        }.attach()
    }

    private fun manageActions() {
        mBinding.btnClientEmail.setOnClickListener {
            // Each button does nothing when there is no client or that contact field is null.
            mViewModel.getClient()?.email?.let { requireContext().email(it, "") }
        }
        mBinding.btnClientMobile.setOnClickListener {
            mViewModel.getClient()?.mobile?.let { requireContext().dial(it) }
        }
        mBinding.btnClientPhone.setOnClickListener {
            mViewModel.getClient()?.phone?.let { requireContext().dial(it) }
        }
        mBinding.btnClientFax.setOnClickListener {
            mViewModel.getClient()?.fax?.let { requireContext().dial(it) }
        }
    }

    private fun prepareChart() {
        mBinding.cardChart.apply {
            // Slices are sized as shares of the total of all entries passed to drawChart.
            this.setUsePercentValues(true)
            this.description.isEnabled = false
            this.isDrawHoleEnabled = true
            this.setHoleColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOverlaySurface,
                    Color.WHITE
                )
            )
            // A fully transparent circle colour means the alpha below has no visible effect.
            this.setTransparentCircleColor(Color.TRANSPARENT)
            this.setTransparentCircleAlpha(110)
            this.holeRadius = 26.dpToPx()
            this.transparentCircleRadius = 26.dpToPx()
            this.isRotationEnabled = false
            this.isHighlightPerTapEnabled = false
            this.legend.isEnabled = false
            this.setDrawEntryLabels(false)
            this.animateY(800, Easing.EaseInOutQuad)
        }
    }

    private fun drawChart(
        chart: PieChart,
        outstanding: Float,
        paid: Float,
        partiallyPaid: Float,
        overdue: Float
    ) {
        val entry = arrayListOf<PieEntry>()
        val color = arrayListOf<Int>()

        // Amounts under 1 are left out, so zero slots from the status mapping never make empty
        // slices. Entries and colours are appended in step, so colour i belongs to slice i.
        if (paid >= 1f) {
            entry.add(PieEntry(paid, getString(R.string.inv_header_paid)))
            color.add(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorSuccess,
                    Color.GREEN
                )
            )
        }
        if (partiallyPaid >= 1f) {
            // Partial payments use the same success colour as full payment.
            entry.add(PieEntry(partiallyPaid, getString(R.string.inv_header_partially_paid)))
            color.add(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorSuccess,
                    Color.GREEN
                )
            )
        }
        if (outstanding >= 1f) {
            entry.add(PieEntry(outstanding, getString(R.string.inv_header_outstanding)))
            color.add(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorOnSurfaceLight,
                    Color.GRAY
                )
            )
        }
        if (overdue >= 1f) {
            entry.add(PieEntry(overdue, getString(R.string.inv_header_overdue)))
            color.add(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorDanger,
                    Color.RED
                )
            )
        }

        val chartView = PieDataSet(entry, getString(R.string.inv_show_title))
        chartView.setDrawIcons(false)
        chartView.sliceSpace = 2f
        // A selection shift of 0 keeps slices from sliding out; tap highlighting is also turned
        // off in prepareChart.
        chartView.selectionShift = 0f
        chartView.colors = color

        val data = PieData(chartView)
        data.setValueFormatter(PercentFormatter(chart))
        // A text size of 0 keeps the percent labels from showing, even though a formatter is set.
        data.setValueTextSize(0f)
        data.setValueTextColor(
            MaterialColors.getColor(
                requireContext(),
                R.attr.colorOnSecondary,
                Color.WHITE
            )
        )

        chart.data = data
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
        // Neither vvalidator form declares any field, so each submitWith block runs on its menu
        // item's click. Edit opens the alter screen for the same uuid.
        form {
            submitWith(
                mBinding.appBar.menu,
                R.id.edit
            ) {
                findNavController().navigate(
                    InvoiceShowFragmentDirections.actionInvoiceShowFragmentToInvoiceAlterFragment(
                        mNavArgs.uuid
                    )
                )
            }
        }
        form {
            submitWith(
                mBinding.appBar.menu,
                R.id.more
            ) {
                // The sheet is hosted by the child fragment manager, which ties it to this
                // fragment's lifetime.
                InvoiceActionBottomSheet.newInstance(
                    2,
                    mNavArgs.uuid
                )
                    .show(childFragmentManager, "2001")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding after the view is gone drops references to its views; any later
        // mBinding access throws.
        _binding = null
    }
}
