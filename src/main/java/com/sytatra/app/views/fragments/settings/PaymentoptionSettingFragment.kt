/*
 * Shows a paged list of payment options in settings and lets the user edit, delete or create one
 * and open tutorial dialogs. onViewCreated builds the adapter with its event callbacks, then fills
 * it from the view model's paging flow. A second collector watches the adapter's refresh state to
 * show or hide an empty placeholder. Editing passes the option's uuid to the alter screen, while
 * creating passes nothing. The binding exists only between onCreateView and onDestroyView, so
 * mBinding must not be read outside that window.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingPaymentoptionBinding
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.viewmodels.settings.PaymentoptionSettingViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.paymentoptions.SettingPaymentoptionAdapter
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PaymentoptionSettingFragment : BaseFragment() {
    val mViewModel: PaymentoptionSettingViewModel by viewModels()
    private var _binding: FragmentSettingPaymentoptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    val mBinding get() = _binding!!
    /**
     * Assigned in onViewCreated, so reading it any earlier throws.
     */
    lateinit var mAdapter: SettingPaymentoptionAdapter

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        _binding = FragmentSettingPaymentoptionBinding.inflate( inflater, container, false )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The middleware is registered before super.onViewCreated runs, and this order is kept.
        middleware( BusinessMiddleware() )
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()

        mAdapter = SettingPaymentoptionAdapter(requireContext()).apply {
            addEventListener(object : SettingPaymentoptionAdapter.EventListener {
                override fun onEdit(paymentoption: Paymentoption) {
                    findNavController().navigate(
                        PaymentoptionSettingFragmentDirections.actionSettingPaymentIndexFragmentToSettingPaymentAlterFragment(paymentoption.uuid)
                    )
                }

                override fun onDelete(paymentoption: Paymentoption) {
                    withDeleteConfirmation {
                        // The delete only runs if withDeleteConfirmation invokes this block.
                        mViewModel.delete(paymentoption)
                    }
                }

                override fun onRequestTutorial(tutorial: Tutorial, action: Int) {
                    when(action) {
                        1 -> TutorialDialog
                            .newInstance( tutorial.id )
                            .show( childFragmentManager, "1304" )
                        // Action 2 calls Tutorial.ignore, then sets the view model state to its
                        // current value so observers receive it again.
                        2 -> {
                            Tutorial.ignore(mAppbook, 7L, 101)
                            mViewModel.setState(
                                mViewModel.getState()
                            )
                        }
                    }
                }
            })
        }

        mBinding.viewList.apply {
            // The footer adapter shows the paging load state below the items.
            adapter = mAdapter.withLoadStateFooter( PagingLoadStateAdapter() )
            setHasFixedSize(true)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            mViewModel.mPagedPaymentoptions.collectLatest {
                mAdapter.submitData(it)
            }
        }

        // The first distinct refresh state only flips this flag. The placeholder is updated from
        // the second state onward, for example when Loading becomes NotLoading.
        var loadStateInitiated = false
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            mAdapter.loadStateFlow
                .map { it.refresh }
                .distinctUntilChanged()
                .collectLatest {
                    if( loadStateInitiated ) {
                        // The collector runs on IO, so touching views requires switching to Main.
                        withContext(Dispatchers.Main) {
                            // Empty means refresh has finished and there are no items. While
                            // Loading or on Error, the placeholder stays hidden.
                            val isEmpty = it is LoadState.NotLoading
                                    && mAdapter.itemCount <= 0
                            mBinding.layoutNoContent.visibility = if( isEmpty ) View.VISIBLE
                            else View.GONE
                        }
                    }
                    else loadStateInitiated = true
                }
        }

        // The observer keeps the LiveData active for the lifetime of this view.
        mViewModel.mState.observe( viewLifecycleOwner ) {
            // Nothing to do here; the state is only observed.
        }

        mBinding.btnCreate.setOnClickListener {
            // Passing no argument opens the alter screen to create a new option.
            findNavController().navigate(
                PaymentoptionSettingFragmentDirections.actionSettingPaymentIndexFragmentToSettingPaymentAlterFragment()
            )
        }

        manageTutorialDialog()
    }

    private fun manageTutorialDialog() {
        mBinding.btnTutorial.apply {
            viewTitle.text = getString( R.string.tutorial_paymentoption_settings )
            viewClickable.setOnClickListener {
                TutorialDialog.newInstance(
                    7L
                ).show( childFragmentManager, "1304" )
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener( redirectBackListener )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super releases the destroyed view's references.
        _binding = null
    }
}
