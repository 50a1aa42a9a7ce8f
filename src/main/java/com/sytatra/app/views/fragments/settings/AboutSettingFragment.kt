/*
 * Backs the About section of the settings screen, where each row either opens a content page,
 * shares the app's store link or asks for a rating. The view binding is created in onCreateView
 * and set back to null in onDestroyView, so mBinding may only be read between those two calls. The
 * three content rows all use the same navigation action and differ only in the DynamicPage value
 * they pass.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingAboutBinding
import com.sytatra.app.extentions.shareLink
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.enums.DynamicPage
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.fragments.BaseFragment

class AboutSettingFragment : BaseFragment() {
    private var _binding: FragmentSettingAboutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentSettingAboutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The middleware is set before super is called, so it is already in place when the base
        // class's onViewCreated runs.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        display(false)
        manageAppbar()

        mBinding.layoutAboutUs.setOnClickListener {
            findNavController().navigate(
                AboutSettingFragmentDirections.actionAboutSettingFragmentToContentSettingFragment(
                    DynamicPage.ABOUT
                )
            )
        }

        mBinding.layoutCondition.setOnClickListener {
            findNavController().navigate(
                AboutSettingFragmentDirections.actionAboutSettingFragmentToContentSettingFragment(
                    DynamicPage.CONDITION
                )
            )
        }

        mBinding.layoutPrivacy.setOnClickListener {
            findNavController().navigate(
                AboutSettingFragmentDirections.actionAboutSettingFragmentToContentSettingFragment(
                    DynamicPage.PRIVACY
                )
            )
        }

        mBinding.layoutShare.setOnClickListener {
            // The link is built from the running package name, so it always points to the store
            // page of the build that is installed.
            val link =
                "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
            val title = resources.getString(R.string.action_share_link)
            requireContext().shareLink(link, title)
        }

        mBinding.layoutRate.setOnClickListener {
            // Rating is only requested when the host is MainActivity; under any other activity the
            // click does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).askForRating(showImmediately = true)
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(this.redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, for example while it sits on the back stack, so the
        // binding is dropped here to stop the old view hierarchy being held.
        _binding = null
    }
}
