/*
 * Bottom-sheet base that stores its parent fragment, cast to BaseFragment, during onCreate so
 * subclasses can use it afterwards.
 */
package com.sytatra.app.views.bottomsheets

import android.os.Bundle
import com.sytatra.app.views.fragments.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    // Variables
    lateinit var mBaseFragment: BaseFragment

    // <editor-fold desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws unless the sheet is shown from a parent BaseFragment's child fragment manager.
        mBaseFragment = requireParentFragment() as BaseFragment
    }
    // </editor-fold>

}
