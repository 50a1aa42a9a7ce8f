/*
 * Guards a fragment behind the permission for the action given at construction. If that permission
 * is not granted, the fragment is popped and the purchase settings screen opens instead.
 */
package com.sytatra.app.middleware

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.settings.PurchaseSettingFragmentDirections

class ProMiddleware(val action: Action) : Middleware() {
    override fun handle(fragment: BaseFragment) {
        val permission = fragment.permission(action, false)
        if (!permission.isGranted) {
            val navController = fragment.findNavController()
            // Popped before navigating so that going back from purchase settings skips the blocked
            // screen.
            navController.popBackStack()
            val directions: NavDirections = PurchaseSettingFragmentDirections.actionGlobalPurchaseSettingFragment()
            navController.navigate(directions)
        }
    }
}
