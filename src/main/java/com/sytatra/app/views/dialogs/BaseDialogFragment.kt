/*
 * Base dialog that, on creation, attaches to its host BaseActivity and walks up the
 * parent-fragment chain to the nearest BaseFragment, then copies the activity's mAppbook for
 * subclasses to use.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.views.BaseActivity
import com.sytatra.app.views.fragments.BaseFragment

abstract class BaseDialogFragment : DialogFragment() {
    lateinit var mAppbook: Appbook

    lateinit var mBaseActivity: BaseActivity
    lateinit var mBaseFragment: BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBaseActivity = requireActivity() as BaseActivity

        try {
            var parentFragment: Fragment = requireParentFragment()
            var safety = 1

            // Climbs at most 20 levels. A missing parent, or a failed cast after the loop, throws;
            // the dialog then dismisses itself and mBaseFragment stays unset.
            while (parentFragment !is BaseFragment && safety <= 20) {
                parentFragment = parentFragment.requireParentFragment()
                ++safety
            }

            mBaseFragment = parentFragment as BaseFragment

        } catch (_: Exception) {
            dismiss()
            Log.e("atomtag", "No BaseFragment was found!")
        }

        mAppbook = mBaseActivity.mAppbook
    }
}
