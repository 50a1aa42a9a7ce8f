/*
 * Shows an account settings screen whose rows depend on whether a user is loaded. The view model
 * is initialized and the binding inflated first, then onViewCreated observes the view model's
 * state with the view's lifecycle. While the state is Initializing the preloader stays on; a
 * Failure hides the keyboard and backs out; Initialized toggles the rows and wires their clicks.
 * Logout is delegated to a separate login view model, whose callback shows a toast and navigates
 * to login.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingSecurityBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.User
import com.sytatra.app.viewmodels.auth.LoginViewModel
import com.sytatra.app.viewmodels.settings.SecuritySettingViewModel
import com.sytatra.app.views.fragments.BaseFragment

class SecuritySettingFragment : BaseFragment() {

    private val mViewModel: SecuritySettingViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()
    private var _binding: FragmentSettingSecurityBinding? = null
    /**
     * Non-null accessor for the binding, valid only between onCreateView and onDestroyView;
     * outside that window the !! throws.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Started before the view exists, so its state is only read once onViewCreated begins
        // observing.
        mViewModel.initialize()
        preloader(true)
        _binding = FragmentSettingSecurityBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the base class's onViewCreated runs.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()

        mViewModel.mState.observe(viewLifecycleOwner) {
            // Every state drives the preloader, so any state other than Initializing switches it
            // off before the branch below.
            val isInitializing = it is SecuritySettingViewModel.State.Initializing
            preloader(isInitializing)
            if (isInitializing) return@observe
            when (it) {
                is SecuritySettingViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                is SecuritySettingViewModel.State.Initialized -> {
                    manageButtons(it.user)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A null user means signed out, which shows only register and login; a non-null user shows
     * only profile, password, logout and delete, so the two groups never appear together.
     */
    private fun manageButtons(user: User?) {

        mBinding.layoutRegister.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.layoutLogin.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.layoutProfile.visibility = if (user != null) View.VISIBLE else View.GONE
        mBinding.layoutPassword.visibility = if (user != null) View.VISIBLE else View.GONE
        mBinding.layoutLogout.visibility = if (user != null) View.VISIBLE else View.GONE
        mBinding.layoutDeleteAccount.visibility = if (user != null) View.VISIBLE else View.GONE

        // The listeners are set again on every Initialized state, and each new one replaces the
        // previous listener on the same row.
        mBinding.layoutRegister.setOnClickListener {
            findNavController().navigate(
                SecuritySettingFragmentDirections.actionGlobalRegisterFragment()
            )
        }
        mBinding.layoutLogin.setOnClickListener {
            findNavController().navigate(
                SecuritySettingFragmentDirections.actionGlobalLoginFragment()
            )
        }
        mBinding.layoutProfile.setOnClickListener {
            findNavController().navigate(
                SecuritySettingFragmentDirections.actionSecuritySettingFragmentToSecuritySettingProfileFragment()
            )
        }
        mBinding.layoutPassword.setOnClickListener {
            findNavController().navigate(
                SecuritySettingFragmentDirections.actionSecuritySettingFragmentToSecuritySettingPasswordFragment()
            )
        }
        mBinding.layoutLogout.setOnClickListener {
            // The toast and the navigation run only inside the callback passed to logout, not
            // directly on the click.
            mLoginViewModel.logout {
                Toast.makeText(
                    requireContext(), getString(R.string.msg_logout_success),
                    Toast.LENGTH_LONG
                ).show()
                findNavController().navigate(
                    SecuritySettingFragmentDirections.actionGlobalLoginFragment()
                )
            }
        }
        mBinding.layoutDeleteAccount.setOnClickListener {
            findNavController().navigate(
                SecuritySettingFragmentDirections.actionSecuritySettingFragmentToSecuritySettingDeleteAccountFragment()
            )
        }
    }

    private fun manageAppbar() {
        // Back navigation from the app bar uses the listener provided by BaseFragment.
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }
}
