/*
 * Base for fragments hosted by a BaseActivity. onCreate copies the host's view models and Appbook
 * into fields, so they are usable only from onCreate onward. onViewCreated observes the host's
 * mContainer and, on each update, passes this fragment to every registered middleware. Subclasses
 * register middleware through middleware(). Permission checks go through the auth view model and
 * can show a dialog chosen by the denial reason. The preloader, display and sync-indicator calls
 * forward to the host only when it is a MainActivity.
 */
package com.sytatra.app.views.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sytatra.app.assets.viewmodels.AssetViewModel
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.launchAccountRequiredDialog
import com.sytatra.app.extentions.launchSubscriptionRequiredDialog
import com.sytatra.app.extentions.launchVerificationRequiredDialog
import com.sytatra.app.middleware.Middleware
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.permissions.Permission
import com.sytatra.app.syncs.viewmodels.SyncViewModel
import com.sytatra.app.viewmodels.auth.AuthViewModel
import com.sytatra.app.viewmodels.doclogs.DoclogViewModel
import com.sytatra.app.views.BaseActivity
import com.sytatra.app.views.MainActivity
import com.sytatra.app.views.fragments.settings.SettingIndexFragmentDirections

abstract class BaseFragment constructor(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    lateinit var mBaseActivity: BaseActivity
    lateinit var mAuthViewModel: AuthViewModel
    lateinit var mSyncViewModel: SyncViewModel
    lateinit var mAssetViewModel: AssetViewModel
    lateinit var mDoclogViewModel: DoclogViewModel
    lateinit var mAppbook: Appbook
    /**
     * Empty by default, so the container observer does nothing until middleware() is called.
     */
    private var mMiddleware: List<Middleware> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*
         * Will throw an error if the BaseFragment's context is not attached to
         * BaseActivity!
         */
        mBaseActivity = requireActivity() as BaseActivity
        // These lateinit fields throw if they are read before onCreate has run.
        mAuthViewModel = mBaseActivity.mAuthViewModel
        mSyncViewModel = mBaseActivity.mSyncViewModel
        mAssetViewModel = mBaseActivity.mAssetViewModel
        mDoclogViewModel = mBaseActivity.mDoclogViewModel
        mAppbook = mBaseActivity.mAppbook
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Observes the app container to handle the middleware on update
         */
        mBaseActivity.mContainer.observe(viewLifecycleOwner) {
            mMiddleware.forEach { middleware ->
                middleware.handle(fragment = this)
            }
        }
    }

    fun middleware(vararg middleware: Middleware) {
        // This replaces the list instead of adding to it, so only the last call's middleware runs.
        // The list is read at each update, so a call made after onViewCreated still applies to
        // later updates.
        mMiddleware = middleware.toList()
    }

    /**
     * The permission is always returned. A dialog appears only when it is denied and
     * handleException is true. For example, reason 2 shows the verification dialog, while any
     * reason other than 1 to 3 shows nothing.
     */
    fun permission(action: Action, handleException: Boolean = false): Permission {
        return mAuthViewModel.permission(action).also { permission ->
            if (!permission.isGranted && handleException) {
                when(permission.reason) {
                    1 -> launchAccountRequiredDialog()
                    2 -> launchVerificationRequiredDialog()
                    3 -> launchSubscriptionRequiredDialog()
                }
            }
        }
    }

    fun withAppPermission(permissions: List<String>, onSuccess: () -> Unit, onFailure: (() -> Unit)? = null) {
        return mBaseActivity.withAppPermission(permissions, onSuccess, onFailure)
    }

    /**
     * Calls with two arguments resolve to this overload rather than the defaulted one above.
     */
    fun withAppPermission(permissions: List<String>, onSuccess: () -> Unit) {
        return mBaseActivity.withAppPermission(permissions, onSuccess)
    }

    fun preloader(value: Boolean, hint: String? = null) {
        // When the host is any other BaseActivity, this does nothing.
        if (mBaseActivity is MainActivity) {
            (mBaseActivity as MainActivity).preloader(value, hint)
        }
    }

    fun display(bottomNavigation: Boolean, topNotification: Boolean = true) {
        if (mBaseActivity is MainActivity) {
            (mBaseActivity as MainActivity).display(bottomNavigation, topNotification)
        }
    }

    fun setSyncIndicator(sync: MenuItem) {
        if (mBaseActivity is MainActivity) {
            (mBaseActivity as MainActivity).setSyncIndicator(sync)
        }
    }

    /**
     * The controller is looked up when the click happens, not when this field is created.
     */
    val redirectSettingsListener = View.OnClickListener {
        findNavController().navigate(
            SettingIndexFragmentDirections.actionGlobalSettings()
        )
    }

    val redirectBackListener = View.OnClickListener {
        // The keyboard is hidden and the preloader cleared before going back, so neither is left
        // showing afterwards.
        hideKeyboard()
        this.preloader(false)
        requireActivity().onBackPressed()
    }

}
