/*
 * Gives every screen a stored language and theme, a shared set of view models, and a helper for
 * runtime permission requests. attachBaseContext runs first: it sets mAppbook, then on API 24+
 * wraps the base context in the stored locale. onCreate runs next. Below API 24 it rewrites the
 * activity's own resources instead, then sets the theme and analytics. Subclasses must not read
 * mAppbook or mFirebaseAnalytics before those calls have run.
 */
package com.sytatra.app.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.sytatra.app.R
import com.sytatra.app.assets.viewmodels.AssetViewModel
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.syncs.viewmodels.SyncViewModel
import com.sytatra.app.viewmodels.auth.AuthViewModel
import com.sytatra.app.viewmodels.auth.LoginViewModel
import com.sytatra.app.viewmodels.billings.BillingViewModel
import com.sytatra.app.viewmodels.doclogs.DoclogViewModel
import com.sytatra.app.viewmodels.notifications.NotificationViewModel
import com.sytatra.app.viewmodels.workers.WorkerViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.permissionx.guolindev.PermissionX
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    lateinit var mBaseContext : Context
    lateinit var mAppbook : Appbook

    /**
     * Each delegate creates its view model lazily on first access, scoped to this activity, so it
     * survives configuration changes.
     */
    val mAuthViewModel by viewModels<AuthViewModel>()
    val mLoginViewModel by viewModels<LoginViewModel>()
    val mSyncViewModel by viewModels<SyncViewModel>()
    val mAssetViewModel by viewModels<AssetViewModel>()
    val mDoclogViewModel by viewModels<DoclogViewModel>()
    val mNotificationViewModel by viewModels<NotificationViewModel>()
    val mBillingViewModel by viewModels<BillingViewModel>()
    val mWorkerViewModel by viewModels<WorkerViewModel>()

    /**
     * Holds no value until a subclass sets or posts one, so observers get nothing before that.
     */
    val mContainer = MutableLiveData<SessionContainer>()

    lateinit var mFirebaseAnalytics : FirebaseAnalytics

    override fun attachBaseContext(newBase: Context?) {
        // Throws if the system passes null; mAppbook must be set here because loadLanguage reads
        // mAppbook.language just below.
        mBaseContext = newBase!!
        mAppbook = Appbook(newBase)

        if (Build.VERSION.SDK_INT >= 24) {
            // The activity is attached to a context built for the stored locale, so its resources
            // resolve in that language from the start.
            super.attachBaseContext(loadLanguage(newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT < 24) {
            // The legacy path changes the activity's own resources, and the context it returns is
            // not used here.
            loadLanguage(applicationContext)
        }

        loadTheme()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    private fun loadLanguage(context : Context) : Context {
        return if (Build.VERSION.SDK_INT >= 24) {
            updateResources(context, mAppbook.language)
        } else {
            updateResourcesLegacy(context, mAppbook.language)
        }
    }

    /**
     * Builds a one-locale list, sets it as the process default, and returns a new context made
     * from a configuration with that locale. For "ar", the layout direction becomes right-to-left.
     */
    private fun updateResources(context: Context, lang: String) : Context {
        val locale = Locale(lang)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)

        val configuration = context.resources.configuration
        configuration.setLocales(localeList)
        configuration.setLayoutDirection(locale)
        val updateContext = context.createConfigurationContext(configuration)

        return updateContext
    }

    private fun updateResourcesLegacy(context: Context, lang: String) : Context {
        val locale = Locale(lang)
        Locale.setDefault(locale)

        // These are the activity's resources, not those of the context argument.
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        // Applies the locale in place; the returned context is the argument unchanged.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    private fun loadTheme() {
        setTheme(R.style.Theme_SytaTra)
        // Appbook.getThemeMode maps the stored theme value to a night-mode constant, and
        // setDefaultNightMode applies it app-wide.
        AppCompatDelegate.setDefaultNightMode(Appbook.getThemeMode(mAppbook.theme))
    }

    @JvmOverloads
    fun withAppPermission(permissions : List<String>, onSuccess : () -> Unit, onFailure : (() -> Unit)? = null) {
        PermissionX.init(this)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = resources.getString(R.string.perm_explain_reason,
                    resources.getString(R.string.app_name))
                val ok = resources.getString(R.string.action_ok)
                val cancel = resources.getString(R.string.action_cancel)
                // If the user confirms, PermissionX requests the permissions in deniedList again.
                scope.showRequestReasonDialog(deniedList, message, ok, cancel)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = resources.getString(R.string.perm_forward_to_settings)
                val ok = resources.getString(R.string.action_ok)
                val cancel = resources.getString(R.string.action_cancel)
                // Offers to open the app's settings screen for permissions the system will no
                // longer prompt for.
                scope.showForwardToSettingsDialog(deniedList, message, ok, cancel)
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Runs only when every requested permission was granted.
                    onSuccess()
                } else {
                    // Without a failure callback, tell the user what the denial means
                    onFailure?.invoke() ?: Toast.makeText(
                        mBaseContext,
                        resources.getString(
                            R.string.perm_denied_consequence,
                            resources.getString(R.string.app_name)
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }
}
