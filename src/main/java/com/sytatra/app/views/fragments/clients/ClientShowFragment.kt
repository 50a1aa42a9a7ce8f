/*
 * Shows one client's details, loaded by the uuid from the navigation arguments, and leaves the
 * screen when loading fails or the loaded client later turns null. onCreateView starts the
 * preloader, asks the view model to initialize and binds it to the layout. onViewCreated then
 * observes the state and the client. The app bar and contact buttons are wired only once the state
 * reaches Initialized. The photo or initial is redrawn on each client change.
 */
package com.sytatra.app.views.fragments.clients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentClientShowBinding
import com.sytatra.app.extentions.dial
import com.sytatra.app.extentions.email
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.Client
import com.sytatra.app.viewmodels.clients.ClientShowViewModel
import com.sytatra.app.views.bottomsheets.ClientActionBottomSheet
import com.sytatra.app.views.fragments.BaseFragment

class ClientShowFragment : BaseFragment(R.layout.fragment_client_edit) {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding:FragmentClientShowBinding? = null

    private val mNavArgs by navArgs<ClientEditFragmentArgs>()

    /**
     * Throws if read outside that window.
     */
    private val mBinding get() = _binding!!

    private val mViewModel by viewModels<ClientShowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        preloader(true)

        // Runs on each view creation, before the binding exists.
        mViewModel.initialize(mNavArgs.uuid)

        _binding = FragmentClientShowBinding.inflate(inflater, container, false)

        // Lets the layout's data-binding expressions follow the view model's LiveData, stopping
        // with the view rather than the fragment.
        mBinding.lifecycleOwner = viewLifecycleOwner

        mBinding.viewModel = mViewModel

        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(false)

        mViewModel.mState.observe(viewLifecycleOwner, Observer {
            // The preloader shows only while Initializing, so every other state hides it.
            preloader(it is ClientShowViewModel.State.Initializing)
            if (it == ClientShowViewModel.State.Failure) {
                // The keyboard is hidden before leaving so it does not stay open on the previous
                // screen. Like the null client below, it leaves this screen once, however many
                // times either is reached.
                hideKeyboard()
                findNavController().popBackStack(R.id.clientShowFragment, true)
            } else if (it == ClientShowViewModel.State.Initialized) {
                manageAppbar()
                manageActions()
            }
        })

        mViewModel.mClient.observe(viewLifecycleOwner, Observer {
            // A null client counts as gone only after initialization. Before that it falls through
            // and the photo is drawn with null values.
            if (mViewModel.getState() is ClientShowViewModel.State.Initialized && it == null) {
                hideKeyboard()
                // Leaves this screen only if it is still on the stack: a delete from the action
                // sheet has already gone back to the clients list, and after a delete on the edit
                // screen the Failure state above may have left it first.
                findNavController().popBackStack(R.id.clientShowFragment, true)
                return@Observer
            }
            Client.renderPhoto(
                it?.photo,
                mBinding.viewPhoto,
                it?.name?.firstOrNull()?.toString()?.uppercase(),
                mBinding.viewFirstInitial
            )
        })

    }

    /**
     * Each listener reads the client at tap time, so later updates are used. A null client or a
     * missing field makes the tap do nothing.
     */
    private fun manageActions() {

        mBinding.btnEmail.setOnClickListener {
            mViewModel.getClient()?.email?.let {
                requireContext().email(it, "")
            }
        }

        mBinding.btnMobile.setOnClickListener {
            mViewModel.getClient()?.mobile?.let {
                requireContext().dial(it)
            }
        }

        mBinding.btnPhone.setOnClickListener {
            mViewModel.getClient()?.phone?.let {
                requireContext().dial(it)
            }
        }

        mBinding.btnFax.setOnClickListener {
            mViewModel.getClient()?.fax?.let {
                requireContext().dial(it)
            }
        }

    }

    /**
     * Two separate form blocks each bind one menu item. Both pass the navigation uuid rather than
     * the loaded client's.
     */
    private fun manageAppbar() {

        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)

        form {
            submitWith(mBinding.appBar.menu, R.id.edit) {
                findNavController().navigate(
                    ClientShowFragmentDirections.actionClientShowFragmentToClientEditFragment(mNavArgs.uuid)
                )
            }
        }

        form {
            submitWith(mBinding.appBar.menu, R.id.more) {
                ClientActionBottomSheet.newInstance(mNavArgs.uuid)
                    .show(childFragmentManager, "2005")
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held. mBinding would throw from here
        // until the next onCreateView.
        _binding = null
    }

}
