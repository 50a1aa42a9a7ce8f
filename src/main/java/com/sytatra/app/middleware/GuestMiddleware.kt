package com.sytatra.app.middleware

import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.launcher.LauncherFragmentDirections

class GuestMiddleware : Middleware() {
    override fun handle(fragment: BaseFragment) {
        val container = fragment.mBaseActivity.mContainer.value
        // A signed-in user (with a token, as the launcher counts one) is sent to the launcher; a
        // null container, an absent user or a user whose token is gone leaves the guest screen shown.
        if ((container as SessionContainer?)?.user != null && container?.token != null) {
            fragment.findNavController().navigate(LauncherFragmentDirections.actionGlobalLauncher())
        }
    }
}
