package com.sytatra.app.middleware

import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.launcher.LauncherFragmentDirections

class GuestMiddleware : Middleware() {
    override fun handle(fragment: BaseFragment) {
        val container = fragment.mBaseActivity.mContainer.value
        // A signed-in user is sent to the launcher; a null container or absent user leaves the
        // guest screen shown.
        if ((container as SessionContainer?)?.user != null) {
            fragment.findNavController().navigate(LauncherFragmentDirections.actionGlobalLauncher())
        }
    }
}
