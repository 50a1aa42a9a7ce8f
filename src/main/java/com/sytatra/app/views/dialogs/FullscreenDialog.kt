/*
 * Base dialog fragment that sets STYLE_NORMAL with Theme_SytaTra in onCreate, before the dialog
 * itself is built.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import com.sytatra.app.R

abstract class FullscreenDialog : BaseDialogFragment(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_SytaTra);
    }
}
