/*
 * Sends a signed-in user whose email has no verification time to the email verification screen,
 * replacing the current fragment on the back stack.
 */
package com.sytatra.app.middleware

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.auth.EmailVerificationFragmentDirections

class VerifiedMiddleware : Middleware() {
    override fun handle(fragment: BaseFragment) {
        val container = fragment.mBaseActivity.mContainer.value
        val user = (container as SessionContainer?)?.user
        // A missing user is not redirected here. A user with email_verified_at set passes; one
        // with it null falls through to the redirect.
        if (user == null || user.email_verified_at != null) {
            return
        }
        val navController = fragment.findNavController()
        navController.popBackStack()
        val directions: NavDirections = EmailVerificationFragmentDirections.actionGlobalEmailVerificationFragment()
        navController.navigate(directions)
    }
}
