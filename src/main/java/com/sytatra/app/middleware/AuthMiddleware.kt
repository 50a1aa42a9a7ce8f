/*
 * Guards a fragment behind sign-in. When the session container has no user, the fragment is popped
 * off the back stack and the login screen opens in its place.
 */
package com.sytatra.app.middleware

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.auth.LoginFragmentDirections

class AuthMiddleware : Middleware() {
    override fun handle(fragment: BaseFragment) {
        val container = fragment.mBaseActivity.mContainer.value
        val user = (container as SessionContainer?)?.user
        if (user == null) {
            val navController = fragment.findNavController()
            // Popping first removes the guarded screen, so going back from login does not return
            // to it.
            navController.popBackStack()
            val directions: NavDirections = LoginFragmentDirections.actionGlobalLoginFragment()
            navController.navigate(directions)
        }
    }
}
