/*
 * Shows one estimate, picked by the uuid nav argument, and the actions on it. onCreateView shows
 * the preloader, starts the view model with the uuid and binds the layout to it. onViewCreated
 * then reacts to the view model's state. Initialized builds the details tab and wires the client
 * contact buttons, and Failure leaves the screen. A second observer shows the expiry label and the
 * client photo. The app bar menu opens the edit screen or the action bottom sheet, and the binding
 * is cleared in onDestroyView.
 */
package com.sytatra.app.views.fragments.estimates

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
import com.sytatra.app.databinding.FragmentEstimateShowBinding
import com.sytatra.app.extentions.dial
import com.sytatra.app.extentions.email
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.estimates.EstimateShowViewModel
import com.sytatra.app.views.adapters.ViewPagerAdapter
import com.sytatra.app.views.bottomsheets.EstimateActionBottomSheet
import com.sytatra.app.views.fragments.BaseFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class EstimateShowFragment : BaseFragment() {

    //Bindings
    private var _binding: FragmentEstimateShowBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    //Nav arguments
    private val mNavArgs: EstimateShowFragmentArgs by navArgs()

    //View models
    private val mViewModel: EstimateShowViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The preloader is turned on before initialize is called; the state observer decides later
        // whether it stays visible.
        preloader(true)

        // Runs each time the view is recreated, for example on return from the back stack, always
        // with the same nav-argument uuid.
        mViewModel.initialize(mNavArgs.uuid)

        _binding = FragmentEstimateShowBinding.inflate(inflater, container, false)
        // Binding to viewLifecycleOwner lets the layout's LiveData expressions update only while
        // this view exists.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        _binding!!.viewModel = mViewModel

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(false)

        manageAppbar()

        // The preloader stays visible only in Initializing; Failure, Initialized and any other
        // state hide it.
        mViewModel.mState.observe(viewLifecycleOwner){ state ->

            preloader(state is EstimateShowViewModel.State.Initializing)

            when(state){

                is EstimateShowViewModel.State.Initializing -> { /* loader */ }
                is EstimateShowViewModel.State.Failure -> {

                    //Hide keyboard
                    hideKeyboard()

                    // On failure the screen closes itself, and the keyboard is hidden first.
                    requireActivity().onBackPressed()
                }
                is EstimateShowViewModel.State.Initialized -> {

                    // These run on every Initialized emission, so a repeated emission sets a new
                    // pager adapter, attaches a new tab mediator and replaces the click listeners.
                    manageDetails()

                    manageActions()
                }
                else -> { }
            }
        }

        mViewModel.mEstimateDetails.observe(viewLifecycleOwner){ data ->

            data?.apply {

                with(estimate){

                    // The expiry label appears only for estimates with approving_status 0 and an
                    // expiry date; every other estimate hides it.
                    if(approving_status == 0 && expiry_date != null){

                        // The sign picks the message: 0 means it expires today, a positive count
                        // means it expires later, a negative count means it has already expired.
                        Carbon.parse(expiry_date!!).diffInDays(Carbon.today()).apply {

                            // The absolute value keeps a past expiry as a positive count in the
                            // text; for example -3 becomes "3".
                            val abs = abs(this)

                            when {

                                this == 0L -> {

                                    mBinding.viewCardExpire.apply {
                                        show()
                                        text = getString(R.string.est_status_expires_by_today)
                                        setTextColor(MaterialColors.getColor(this, R.attr.colorOnSurfaceLight, Color.GRAY))
                                    }
                                }
                                this > 0 -> {

                                    mBinding.viewCardExpire.apply {
                                        show()
                                        // The plural suffix is added only when the count is 2 or
                                        // more, so 1 gets no suffix and 5 gets it.
                                        text = getString(R.string.est_status_expires_in_x_dayx, abs.toString(), if(abs < 2) "" else getString(R.string.plural_s))
                                        setTextColor(MaterialColors.getColor(this, R.attr.colorOnSurfaceLight, Color.GRAY))
                                    }
                                }
                                else -> {

                                    mBinding.viewCardExpire.apply {
                                        show()
                                        text = getString(R.string.est_status_expired_x_dayx_ago, abs.toString(), if(abs < 2) "" else getString(R.string.plural_s))
                                        // Only expired estimates use colorWarning, with yellow as
                                        // the fallback; the other two cases use
                                        // colorOnSurfaceLight, with gray as the fallback.
                                        setTextColor(MaterialColors.getColor(this, R.attr.colorWarning, Color.YELLOW))
                                    }
                                }
                            }
                        }

                    }else{

                        mBinding.viewCardExpire.apply {
                            hide()
                        }
                    }

                    //Render the client photo
                    Client.renderPhoto(origin_client?.photo,
                        mBinding.viewClientPhoto,
                        client.name.take(1),
                        mBinding.viewClientFirstInitial)
                }
            }
        }
    }

    private fun manageDetails(){

        mBinding.viewPagerDetails.apply {

            offscreenPageLimit = 1

            adapter = ViewPagerAdapter(childFragmentManager, lifecycle).apply {

                // The pager holds a single page, so the mediator below sets a label only for
                // position 0.
                submitList(
                    mutableListOf(EstimateShowTabDetailFragment.newInstance(mNavArgs.uuid)))
                }
        }

        TabLayoutMediator(mBinding.tabDetails, mBinding.viewPagerDetails){ tab, position ->

            when(position){

                0 -> tab.text = getString(R.string.est_show_tab_detail)
            }
        }.attach()
    }

    private fun manageActions(){

        mBinding.apply {

            viewInvoiceNumber.setOnClickListener {

                // If getInvoice returns null, the click does nothing.
                mViewModel.getInvoice()?.apply {

                    findNavController().navigate(EstimateShowFragmentDirections.actionGlobalInvoiceShowFragment(uuid))
                }
            }

            btnClientEmail.setOnClickListener {
                // Each contact button does nothing when the client or that field is null.
                mViewModel.getClient()?.email?.apply {
                    requireContext().email(this, "")
                }
            }

            btnClientMobile.setOnClickListener {
                mViewModel.getClient()?.mobile?.apply {
                    requireContext().dial(this)
                }
            }

            btnClientPhone.setOnClickListener {
                mViewModel.getClient()?.phone?.apply {
                    requireContext().dial(this)
                }
            }

            btnClientFax.setOnClickListener {
                mViewModel.getClient()?.fax?.apply {
                    requireContext().dial(this)
                }
            }
        }
    }

    private fun manageAppbar(){

        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)

        // Two separate form blocks each bind one menu item: edit opens the alter screen for this
        // uuid, and more opens the action bottom sheet.
        form{
            submitWith(mBinding.appBar.menu, R.id.edit){
                findNavController().navigate(EstimateShowFragmentDirections.actionEstimateShowFragmentToEstimateAlterFragment(mNavArgs.uuid))
            }
        }

        form{
            submitWith(mBinding.appBar.menu, R.id.more){
                EstimateActionBottomSheet.newInstance(2, mNavArgs.uuid)
                    .show(childFragmentManager, "2003")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree; any later mBinding access would throw.
        _binding = null
    }
}
