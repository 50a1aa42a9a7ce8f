/*
 * Decides where the app goes on launch by watching the view model's session container. The binding
 * lives only between onCreateView and onDestroyView. Each time the container is emitted,
 * runRotator checks the session in a fixed order: missing session or credentials, then an
 * unverified email, then a full session. For a full session it syncs app data through the host
 * activity. It then follows any pending push notification, which may also close the activity, or
 * it opens the invoices screen.
 */
package com.sytatra.app.views.fragments.launcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentLauncherBinding
import com.sytatra.app.extentions.openLink
import com.sytatra.app.extentions.openSelfStoreLocation
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.ui.PushNotification
import com.sytatra.app.viewmodels.launcher.LauncherViewModel
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.fragments.BaseFragment

class LauncherFragment : BaseFragment() {

    // --------------------------------------------------------------------------------------------
    // Internals
    // --------------------------------------------------------------------------------------------

    private var _binding: FragmentLauncherBinding? = null

    /**
     * Set in onCreate by casting the base activity. The `as` cast throws ClassCastException if the
     * host is not a MainActivity.
     */
    private lateinit var mMainActivity: MainActivity

    /**
     * Throws NullPointerException outside the window from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    private val mBinding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model outlives a view recreation but not the fragment
     * itself.
     */
    private val mViewModel: LauncherViewModel by viewModels()

    // --------------------------------------------------------------------------------------------
    // Functions
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so this lateinit is set by the time runRotator reads
        // it.
        mMainActivity = mBaseActivity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLauncherBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        display(false)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. Each
        // new emission re-runs the routing.
        mViewModel.mContainer.observe(viewLifecycleOwner) { container ->
            runRotator(container)
        }
    }

    /**
     * Checks go from least to most complete session. Example: a container with a user and a token
     * but email_verified_at null goes to email verification with crossCheck false. Data is not
     * synced in that case.
     */
    private fun runRotator(container: SessionContainer?) {
        if (container == null) {
            findNavController().navigate(LauncherFragmentDirections.actionLauncherToWelcome())

        } else {
            if (container.user == null || container.token == null) {
                findNavController().navigate(LauncherFragmentDirections.actionLauncherToWelcome())

            } else {
                if (container.user?.email_verified_at == null) {
                    findNavController().navigate(
                        LauncherFragmentDirections.actionGlobalEmailVerificationFragment(false)
                    )

                } else {

                    // Runs before any content screen is opened, for both the push notification
                    // route and the invoices route.
                    mMainActivity.syncAppData(container)

                    if (mMainActivity.hasPushNotification()) {
                        // The `!!` relies on hasPushNotification returning true only when
                        // getPushNotification returns a non-null value.
                        navigateByPushNotification(mMainActivity.getPushNotification()!!)

                    } else {
                        findNavController().navigate(R.id.invoices)
                    }
                }
            }
        }
    }

    /**
     * Every branch clears the stored notification, so a later container emission does not replay
     * it. Types 3, 4 and any unknown type also finish the activity.
     */
    private fun navigateByPushNotification(pushNotification: PushNotification) {
        when(pushNotification.type) {
            // Open the invoice (doc type 1) or estimate (doc type 2) the notification points to
            1 -> {
                // A document is opened only when it has a uuid. Example: doc_type 2 with doc_uuid
                // null falls through to the invoices list.
                if (pushNotification.doc_type == 1 &&
                    pushNotification.doc_uuid != null
                ) {
                    findNavController().navigate(
                        LauncherFragmentDirections.actionGlobalInvoiceShowFragment(
                            pushNotification.doc_uuid!!
                        )
                    )
                } else if (pushNotification.doc_type == 2 &&
                    pushNotification.doc_uuid != null
                ) {
                    findNavController().navigate(
                        LauncherFragmentDirections.actionGlobalEstimateShowFragment(
                            pushNotification.doc_uuid!!
                        )
                    )
                } else {
                    findNavController().navigate(R.id.invoices)
                }

                // Cleared after all three navigation outcomes.
                mMainActivity.clearPushNotification()
            }
            // Open the app's store page
            2 -> {
                // Unlike types 3 and 4, this leaves the activity running after opening the store
                // page.
                requireContext().openSelfStoreLocation()

                mMainActivity.clearPushNotification()
            }
            // Open the notification's link and close the app
            3 -> {
                if (pushNotification.url != null) {
                    requireContext().openLink(pushNotification.url!!, pushNotification.title)
                }

                mMainActivity.clearPushNotification()
                // Runs even when url is null. In that case nothing is opened and the app simply
                // closes.
                mMainActivity.finish()
            }
            // Handled the same way as type 3.
            4 -> {
                if (pushNotification.url != null) {
                    requireContext().openLink(pushNotification.url!!, pushNotification.title)
                }

                mMainActivity.clearPushNotification()
                mMainActivity.finish()
            }
            else -> {
                // Any type outside 1 to 4 just clears the notification and closes the activity
                // without navigating.
                mMainActivity.clearPushNotification()
                mMainActivity.finish()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference so the fragment does not hold the destroyed view hierarchy while it
        // remains alive.
        _binding = null
    }

}
