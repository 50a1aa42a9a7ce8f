/*
 * Sends the user to the welcome screen when the session container has no business. A null
 * container counts as no business.
 */
package com.sytatra.app.middleware

import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.welcome.WelcomeFragmentDirections

class BusinessMiddleware : Middleware() {
    override fun handle(fragment: BaseFragment) {
        val container = fragment.mBaseActivity.mContainer.value
        val business = (container as SessionContainer?)?.business
        if (business == null) {
            // Nothing is popped here, so the guarded fragment stays on the back stack below the
            // welcome screen.
            fragment.findNavController().navigate(
                WelcomeFragmentDirections.actionGlobalWelcome()
            )
        }
    }
}
