/*
 * Shows the support settings screen and routes its three rows. The tutorial row opens a dialog,
 * the contact row navigates to a content page with `DynamicPage.CONTACT`, and the chat row starts
 * `ChatActivity`; the app bar's back button uses the base class's listener. The view binding lives
 * in `_binding` from `onCreateView` until `onDestroyView`.
 */
package com.sytatra.app.views.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytatra.app.databinding.FragmentSettingSupportBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.enums.DynamicPage
import com.sytatra.app.views.ChatActivity
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment

class SupportSettingFragment : BaseFragment() {

    private var _binding: FragmentSettingSupportBinding? = null
    /**
     * Throws `NullPointerException` if read before `onCreateView` or after `onDestroyView`, so it
     * may only be used while the view exists.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingSupportBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        this.display(false)
        manageAppbar()

        mBinding.layoutTutorial.setOnClickListener {
            // Shown on `childFragmentManager`, so the dialog is owned by this fragment. `"1304"`
            // is the tag it is registered under.
            TutorialDialog.newInstance().show(childFragmentManager, "1304")
        }

        mBinding.layoutContact.setOnClickListener {
            // The page value reaches the destination as the `"page"` bundle argument built in
            // `SupportSettingFragmentDirections`.
            this.findNavController().navigate(
                SupportSettingFragmentDirections.actionSupportSettingFragmentToContentSettingFragment(DynamicPage.CONTACT)
            )
        }

        mBinding.layoutChat.setOnClickListener {
            // `requireActivity()` throws `IllegalStateException` if the fragment is not attached
            // to an activity when the click arrives.
            startActivity(Intent(requireActivity(), ChatActivity::class.java))
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(
            this.redirectBackListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references after its view is gone, while the
        // fragment itself may live on in the back stack.
        _binding = null
    }

}
