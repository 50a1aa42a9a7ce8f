/*
 * Dialogs that a BaseFragment shows when an action needs an account, a verified email or a
 * subscription. Each has a Close button, plus buttons that dismiss the dialog and then navigate
 * through the fragment's NavController. The navigation uses global-action directions, so these
 * dialogs can be launched from any destination.
 */
package com.sytatra.app.extentions

import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.auth.EmailVerificationFragmentDirections
import com.sytatra.app.views.fragments.auth.LoginFragmentDirections
import com.sytatra.app.views.fragments.auth.RegisterFragmentDirections
import com.sytatra.app.views.fragments.settings.PurchaseSettingFragmentDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun BaseFragment.launchAccountRequiredDialog() {
    // requireContext throws IllegalStateException if the fragment is not attached, so call this
    // only while it is attached.
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(getString(R.string.ntf_account_required_title))
        .setMessage(getString(R.string.ntf_account_required_description))
        .setNeutralButton(requireContext().getString(R.string.close)) { di, _ ->
            di.dismiss()
        }
        .setNegativeButton(requireContext().getString(R.string.login)) { di, _ ->
            di.dismiss()
            findNavController().apply {
                // The current destination is popped first, so going back from login skips the
                // screen that demanded an account.
                popBackStack()
                navigate(
                    LoginFragmentDirections.actionGlobalLoginFragment()
                )
            }
        }
        .setPositiveButton(requireContext().getString(R.string.register)) { di, _ ->
            di.dismiss()
            findNavController().apply {
                // The same pop applies before register, so that screen is not returned to either.
                popBackStack()
                navigate(
                    RegisterFragmentDirections.actionGlobalRegisterFragment()
                )
            }
        }
        .show()
}

fun BaseFragment.launchVerificationRequiredDialog() {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(getString(R.string.ntf_verification_required_title))
        .setMessage(getString(R.string.ntf_verification_required_description))
        .setNeutralButton(requireContext().getString(R.string.close)) { di, _ ->
            di.dismiss()
        }
        .setPositiveButton(requireContext().getString(R.string.action_verify)) { di, _ ->
            di.dismiss()
            // Nothing is popped here, so the current screen stays beneath the verification screen
            // on the back stack.
            findNavController().apply {
                navigate(
                    EmailVerificationFragmentDirections.actionGlobalEmailVerificationFragment()
                )
            }
        }
        .show()
}

fun BaseFragment.launchSubscriptionRequiredDialog() {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(getString(R.string.ntf_subscription_required_title))
        .setMessage(getString(R.string.ntf_subscription_required_description))
        .setNeutralButton(requireContext().getString(R.string.close)) { di, _ ->
            di.dismiss()
        }
        .setPositiveButton(requireContext().getString(R.string.action_subscribe)) { di, _ ->
            di.dismiss()
            // As with verification, the current screen stays on the back stack under the purchase
            // settings screen.
            findNavController().apply {
                navigate(
                    PurchaseSettingFragmentDirections.actionGlobalPurchaseSettingFragment()
                )
            }
        }
        .show()
}
