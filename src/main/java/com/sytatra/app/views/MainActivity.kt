/*
 * Hosts the app's navigation graph and reacts to the session container, billing, sync and
 * notification view models that onCreate observes. Every container emission goes to
 * updateTopNotifications. A non-null one then goes on to session-expiry checking, asset sync,
 * purchase validation and push-topic subscription, where boolean guards stop overlapping async
 * calls from starting twice. Sync state drives both the toolbar indicator registered through
 * setSyncIndicator and a tooltip overlay that takes the bottom menu's place while it is open. One
 * shared listener turns taps on rows from both notification adapters into navigation, store links,
 * permission requests or dismissals.
 */
package com.sytatra.app.views

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.BillingClient
import com.sytatra.app.R
import com.sytatra.app.databinding.ActivityMainBinding
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.extentions.dialogUpdateRecommended
import com.sytatra.app.extentions.dialogUpdateRequired
import com.sytatra.app.extentions.dpToPx
import com.sytatra.app.extentions.email
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.offline
import com.sytatra.app.extentions.online
import com.sytatra.app.extentions.openSelfStoreLocation
import com.sytatra.app.extentions.openSubscriptionInPlayStore
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.updateMargins
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.statics.Notification
import com.sytatra.app.models.ui.PushNotification
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper
import com.sytatra.app.views.adapters.notifications.NotificationAdapter
import com.sytatra.app.views.dialogs.SettingDialog
import com.sytatra.app.views.fragments.auth.EmailVerificationFragmentDirections
import com.sytatra.app.views.fragments.auth.LoginFragmentDirections
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.morsebyte.shailesh.twostagerating.TwoStageRate
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {
    lateinit var mBinding: ActivityMainBinding
    lateinit var mNavController: NavController
    /**
     * Holds the push notification that launched the activity until clearPushNotification drops it
     * and cancels it in the system tray.
     */
    private var mPushNotification: PushNotification? = null
    /**
     * Notification codes the user dismissed during this activity's lifetime;
     * updateTopNotifications skips these codes whenever it rebuilds the list.
     */
    val mIgnoredNotifications = mutableListOf<Int>()

    lateinit var mTopNotificationAdapter: NotificationAdapter
    /**
     * Holds the bottom-menu visibility requested through display, so syncTooltip(false) can
     * restore the menu after the tooltip has hidden it.
     */
    private var mHasBottomMenu = true

    private var mSyncIndicator: MenuItem? = null
    private lateinit var mSyncNotificationAdapter: NotificationAdapter

    /**
     * Guard flags: each is set before an async call starts and cleared in that call's callback, so
     * repeated container emissions cannot start a second call while one is pending.
     */
    private var mIsValidatingUserPurchase = false
    private var mPushNotificationSubscribingToATopic = false
    private var mSettingConfirmationDialogShowing = false
    private var isValidationDialogOpen = false // validity session
    /**
     * The pending delayed show of the loading view and the timer thread that runs it; preloader
     * replaces both, and onDestroy cancels the timer.
     */
    private var mPreloaderTask: TimerTask? = null
    private var mPreloaderTimer: Timer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The cast assumes nav_host_fragment holds a NavHostFragment; any other fragment there
        // throws ClassCastException before the menu is wired.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        mNavController = navController.findNavController()
        mBinding.navigationMenu.setupWithNavController(mNavController)

        // Reads the parcelable stored under this key in the launching intent; the field stays null
        // when the extra is absent.
        mPushNotification = intent.getParcelableExtra("5001")

        /**
         * TOP
         * Notification
         */
        mTopNotificationAdapter = NotificationAdapter(this)
        // Both adapters get the same lazily built listener, so the top bar and the sync tooltip
        // handle row actions the same way.
        mTopNotificationAdapter.addEventListener(mNotificationEventListener)
        mBinding.notification.list.adapter = mTopNotificationAdapter
        /**
         * Synchronizer
         * The tooltip
         */
        mSyncNotificationAdapter = NotificationAdapter(this)
        mSyncNotificationAdapter.addEventListener(mNotificationEventListener)
        mBinding.tooltip.list.adapter = mSyncNotificationAdapter
        mBinding.tooltip.list.setHasFixedSize(false)
        // Tapping the dimmed overlay closes the tooltip and brings back the bottom menu if display
        // allowed it.
        mBinding.tooltip.overlay.setOnClickListener { syncTooltip(false) }

        /**
         * Auth Session
         */
        mAuthViewModel.mDoclog.observe(this) {}
        // mContainer and the pro and verified flags are written before anything else runs, so the
        // helpers called below read the new session. A null container only clears the top
        // notifications.
        mAuthViewModel.mContainer.observe(this) { container ->
            mContainer.value = container
            mAppbook.isPro = mAuthViewModel.isPro()
            mAppbook.isVerified = mAuthViewModel.isVerified()
            updateTopNotifications(container)
            if (container != null) {
                validitySession(container)
                syncAppAssets(container)
                validateUserPurchases(container)
                managePushNotificationSubscriptions(container)
                // A container with no user also asks for setting confirmation; the guards in
                // showSettingConfirmationDialog stop repeats.
                if (container.user == null) {
                    showSettingConfirmationDialog()
                }
            }
        }

        /**
         * BillingClient
         * When customers purchased or upgraded it plans
         */
        mBillingViewModel.mActiveSubscription.observe(this) { purchase ->
            val container = mContainer.value
            if (container != null) {
                // The container is rewritten only when the ids differ, and a null on either side
                // counts as a difference. For example, no active subscription against a stored
                // purchase id of 7 sets session.purchase_id to null.
                if (purchase?.id != container.purchase?.id) {
                    val session = container.session
                    session.purchase_id = purchase?.id
                    container.session = session
                    mAuthViewModel.updateContainer(container)
                }
            }
        }
        /**
         * SYNC
         */
        mSyncViewModel.mSync.observe(this) { sync ->
            updateSyncIndicator(sync)
            updateSyncProgress(sync)
            // customer setting confirmation once the sync succeeded
            if (sync?.status() == 3) {
                showSettingConfirmationDialog()
            }
        }
        // Each new non-null history entry starts a background sync. The default foreground = false
        // means no offline dialog or tooltip appears.
        mSyncViewModel.mLatestHistory.observe(this) { latest ->
            if (latest != null) {
                val container = mContainer.value
                if (container != null) {
                    syncAppData(container)
                }
            }
        }
        mSyncViewModel.mNotifications.observe(this) { notifications ->
            updateSyncNotifications(notifications)
        }

        /* Check app updates */
        manageAppVersioning()
        // Reads the verified flag from mAppbook as it stands at creation. The container observer
        // updates the flag on later emissions.
        if (mAppbook.isVerified) {
            askForRating()
        }

        /* Background worker */
        mWorkerViewModel.runWorker()

        /* Dynamic Link */
        manageDynamicLinks()
    }


    /**
     * Showing is delayed by 1000 ms: the TimerTask fires on the timer's thread and then posts the
     * view changes to the main dispatcher. A preloader(false) that arrives within that second
     * cancels the task, so a short operation never flashes the loader. Each show replaces any
     * earlier task and timer.
     */
    fun preloader(value: Boolean, hint: String? = null) {
        if (value) {
            mPreloaderTask?.cancel()
            mPreloaderTimer?.cancel()
            mPreloaderTask = object : TimerTask() {
                override fun run() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.viewLoading.show()
                        mBinding.viewLoadingHint.text = hint
                    }
                }
            }
            // A fresh Timer is created for every show, because a cancelled Timer cannot schedule
            // again. The !! cannot fail here, since the task was assigned just above.
            mPreloaderTimer = Timer().also { it.schedule(mPreloaderTask!!, 1000) }
        } else {
            // Cancelling both the task and its timer ends the timer thread as well as the pending
            // show, and then the loader and hint are cleared at once.
            mPreloaderTask?.cancel()
            mPreloaderTimer?.cancel()
            mBinding.viewLoadingHint.text = null
            mBinding.viewLoading.hide()
        }
    }


    /**
     * Sets visibility on the spot and records the bottom-menu choice, so closing the sync tooltip
     * later follows what the current screen asked for.
     */
    fun display(bottomNavigation: Boolean, topNotification: Boolean) {
        mHasBottomMenu = bottomNavigation

        mBinding.navigationMenu.visibility = if (!bottomNavigation) View.GONE else View.VISIBLE
        mBinding.notification.root.visibility = if (!topNotification) View.GONE else View.VISIBLE
    }

    /**
     * Assets sync only for verified accounts; for any other account the call does nothing.
     */
    fun syncAppAssets(container: SessionContainer) {
        if (mAuthViewModel.isVerified()) {
            mAssetViewModel.sync(container)
        }
    }

    /**
     * After storing the menu item, it applies the current sync state at once, so the icon is right
     * even before the next sync emission.
     */
    fun setSyncIndicator(sync: MenuItem) {
        this.mSyncIndicator = sync
        updateSyncIndicator(mSyncViewModel.mSync.value)
    }

    /**
     * The foreground path shows the tooltip and, when offline, a retry dialog. The background path
     * returns quietly when offline and starts a sync only if SyncAppData is granted.
     */
    fun syncAppData(container: SessionContainer, foreground: Boolean = false) {
        if (foreground) {
            syncAppDataForeground(container)
            return
        }
        if (offline()) return

        if (mAuthViewModel.permission(Action.SyncAppData()).isGranted) {
            mSyncViewModel.sync(container)
        }
    }

    private fun syncAppDataForeground(container: SessionContainer) {
        if (offline()) {
            // Retry goes back through syncAppData with foreground = true, so a second failure
            // shows the dialog again rather than failing silently.
            MaterialAlertDialogBuilder(this)
                .setTitle(resources.getString(R.string.exm_no_internet))
                .setMessage(resources.getString(R.string.exm_check_internet_connection))
                .setNegativeButton(resources.getString(R.string.close)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(resources.getString(R.string.retry)) { dialog, _ ->
                    dialog.dismiss()
                    syncAppData(container, true)
                }
                .show()
            return
        }

        // The tooltip opens before the sync starts, and the last known sync state and
        // notifications are pushed in by hand, so it shows current content even if no LiveData
        // emits.
        syncTooltip(true)
        mSyncViewModel.mSync.value?.let { sync ->
            updateSyncIndicator(sync)
        }
        mSyncViewModel.mNotifications.value?.let { notifications ->
            updateSyncNotifications(notifications)
        }

        if (mAuthViewModel.permission(Action.SyncAppData()).isGranted) {
            mSyncViewModel.sync(container)
        }
    }


    /**
     * Setting confirmation
     * Shown until the settings are confirmed
     */
    private fun showSettingConfirmationDialog() {
        // Two guards: the in-memory flag stops stacking while a dialog is up, and
        // mAppbook.settingConfirmed stops the dialog for good once set.
        if (mSettingConfirmationDialogShowing || mAppbook.settingConfirmed) return
        mSettingConfirmationDialogShowing = true

        SettingDialog.newInstance().also {
            it.addEventListener(object : SettingDialog.EventListener {
                override fun onDismiss() {
                    // Clearing the flag on dismiss lets a later sync success or user-less
                    // container show the dialog again, unless settings were confirmed meanwhile.
                    mSettingConfirmationDialogShowing = false
                }
            })
        }.show(supportFragmentManager, "1101")
    }

    /**
     * Subscribes a verified account to a topic named by the business uuid, once per uuid recorded
     * in mAppbook. On failure no topic is recorded, so the next container emission tries again.
     */
    private fun managePushNotificationSubscriptions(container: SessionContainer) {
        if (!mPushNotificationSubscribingToATopic
            && mAuthViewModel.isVerified()
            && !mAppbook.pushNotificationSubscribedTopics.contains(container.business.uuid)
        ) {
            mPushNotificationSubscribingToATopic = true
            mNotificationViewModel.subscribeToPushNotificationTopic(container.business.uuid) { result ->
                if (result.isSuccess) {
                    val topic = result.getOrNull()!! as String

                    // The in-place add is followed by an assignment through the property, so the
                    // property's setter runs with the updated collection.
                    mAppbook.pushNotificationSubscribedTopics = mAppbook.pushNotificationSubscribedTopics.also {
                        it.add(topic)
                    }
                }

                // enable other subscriptions call
                mPushNotificationSubscribingToATopic = false
            }
        }
    }

    fun hasPushNotification(): Boolean = mPushNotification != null
    fun getPushNotification() = mPushNotification
    fun clearPushNotification() {
        if (mPushNotification != null) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // NotificationManager.cancel takes an int id, so the stored id is converted before
            // cancelling the system notification.
            manager.cancel(mPushNotification!!.id.toInt())
        }

        mPushNotification = null
    }


    /**
     * Uses TwoStageRate with thresholds of 3 install days, 3 events and 3 launches. The reset
     * flags restart counting after a dismissal or declined feedback, but not after a declined
     * rating. Written feedback is sent by email with a localized subject.
     */
    fun askForRating(showImmediately: Boolean = false) {
        with(TwoStageRate.with(this)) {
            setInstallDays(3)
            setEventsTimes(3)
            setLaunchTimes(3)

            resetOnDismiss(true)
            resetOnFeedBackDeclined(true)
            resetOnRatingDeclined(false)

            setFeedbackReceivedListener { feedback ->
                val subject = resources.getString(R.string.email_subject_recommendation)

                email("support@company.example", subject, feedback)
            }

            if (showImmediately) {
                showRatePromptDialog()
            } else {
                // This return leaves askForRating itself, since `with` is inline. No prompt is
                // checked when the device is offline and the user's email is unverified.
                if (!online() && mContainer.value?.user?.email_verified_at == null) {
                    return
                }

                showIfMeetsConditions()
            }
        }
    }

    /**
     * Builds the top list in a fixed order: verify account, then purchase state, then notification
     * permission. The bar is hidden when the list is empty, and a null container always yields an
     * empty list.
     */
    fun updateTopNotifications(container: SessionContainer?) {
        val top = mutableListOf<Notification>()

        if (container != null) {
            if (mAuthViewModel.user() != null && !mAuthViewModel.isVerified()) {
                top.add(Notification.verifyAccount(this, 1))
            }

            // purchase status 0: graced (code 264), 2: cancelled (code 265)
            container.purchase?.also { purchase ->
                if (purchase.status() == 0 && !mIgnoredNotifications.contains(264)) {
                    top.add(
                        Notification.purchaseGraced(
                            description = mBaseContext.getString(
                                R.string.ntf_purchase_graced_description,
                                Carbon.parse(purchase.expired_at ?: Carbon.now().format()).formatLocal(mBaseContext)
                            )
                        )
                    )
                } else if (purchase.status() == 2 && !mIgnoredNotifications.contains(265)) {
                    top.add(
                        Notification.purchaseCancelled(
                            description = mBaseContext.getString(
                                R.string.ntf_purchase_cancelled_description,
                                Carbon.parse(purchase.expired_at ?: Carbon.now().format()).formatLocal(mBaseContext)
                            )
                        )
                    )
                }
            }

            // code 266: notification permission request
            if (mAuthViewModel.user() != null
                && !mIgnoredNotifications.contains(266)
                && !mAppbook.ntfPermanentIgnored.contains(266)
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(mBaseContext, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    top.add(
                        Notification.grantNotificationPermission(this, 1).also { n ->
                            n.permanent_ignorable = true
                        }
                    )
                }
            }
        }

        mBinding.notification.root.visibility = if (top.isEmpty()) View.GONE else View.VISIBLE
        mTopNotificationAdapter.submitList(top)
    }

    /**
     * Returns early until setSyncIndicator has supplied the menu item. A denied SyncAppData
     * permission shows the error icon whatever the sync status is. Tinting is applied only on
     * Android O and up, where MenuItem icon tint lists exist.
     */
    private fun updateSyncIndicator(sync: Sync?) {
        val indicator = mSyncIndicator ?: return

        if (!mAuthViewModel.permission(Action.SyncAppData()).isGranted) {
            indicator.setIcon(R.drawable.ic_cloud_error_16)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) indicator.iconTintList =
                getColorStateList(R.color.carnation_500)
        } else {
            // sync status 0: required, 1: running, 2: error, 3: success
            when (sync?.status()) {
                2 -> {
                    indicator.setIcon(R.drawable.ic_cloud_error_16)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) indicator.iconTintList =
                        getColorStateList(R.color.carnation_500)
                }

                3 -> {
                    indicator.setIcon(R.drawable.ic_cloud_tick_16)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) indicator.iconTintList =
                        getColorStateList(R.color.bombay_700)
                }

                1 -> {
                    indicator.setIcon(R.drawable.ic_cloud_refreshing_16)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) indicator.iconTintList =
                        getColorStateList(R.color.persian_green_500)
                }

                else -> {
                    indicator.setIcon(R.drawable.ic_cloud_upload_16)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) indicator.iconTintList =
                        getColorStateList(R.color.bombay_700)
                }
            }
        }
    }

    /**
     * The tooltip's progress and title appear only for a verified account with a sync value; any
     * other case hides both. With permission denied, the bar is fixed at 10 with danger colors and
     * the failure text.
     */
    private fun updateSyncProgress(sync: Sync?) {
        if (mAuthViewModel.isVerified() && sync != null) {
            mBinding.tooltip.progressBar.show()
            mBinding.tooltip.title.show()

            // error icon & color
            if (!mAuthViewModel.permission(Action.SyncAppData()).isGranted) {
                mBinding.tooltip.progressBar.trackColor = MaterialColors.getColor(
                    mBinding.tooltip.progressBar.context, R.attr.colorDangerLight, Color.RED
                )
                mBinding.tooltip.progressBar.setIndicatorColor(
                    MaterialColors.getColor(mBinding.tooltip.progressBar.context, R.attr.colorDanger, Color.RED)
                )

                mBinding.tooltip.progressBar.progress = 10
                mBinding.tooltip.title.setTextColor(MaterialColors.getColor(mBinding.tooltip.title.context, R.attr.colorDanger, Color.RED))
                mBinding.tooltip.title.text = getString(R.string.sync_status_failure)
                return
            }

            // status colors
            mBinding.tooltip.progressBar.trackColor = MaterialColors.getColor(
                mBinding.tooltip.progressBar.context, R.attr.colorSecondaryLight, Color.RED
            )
            mBinding.tooltip.progressBar.setIndicatorColor(
                MaterialColors.getColor(mBinding.tooltip.progressBar.context, R.attr.colorSecondary, Color.RED)
            )
            // The bar shows sync.progress() directly. A status outside 0 to 3 updates the bar
            // colors but leaves the previous title text and color.
            mBinding.tooltip.progressBar.progress = sync.progress()
            when (sync.status()) {
                0 -> {
                    mBinding.tooltip.title.setTextColor(
                        MaterialColors.getColor(mBinding.tooltip.title.context, R.attr.colorOnBackgroundLight, Color.GRAY)
                    )
                    mBinding.tooltip.title.text = getString(R.string.sync_status_require)
                }

                1 -> {
                    mBinding.tooltip.title.setTextColor(
                        MaterialColors.getColor(mBinding.tooltip.title.context, R.attr.colorPrimary, Color.CYAN)
                    )
                    mBinding.tooltip.title.text = getString(R.string.sync_status_running)
                }

                3 -> {
                    mBinding.tooltip.title.setTextColor(
                        MaterialColors.getColor(mBinding.tooltip.title.context, R.attr.colorSuccess, Color.GREEN)
                    )
                    mBinding.tooltip.title.text = getString(R.string.sync_status_success)
                }

                2 -> {
                    mBinding.tooltip.title.setTextColor(MaterialColors.getColor(mBinding.tooltip.title.context, R.attr.colorDanger, Color.RED))
                    mBinding.tooltip.title.text = getString(R.string.sync_status_failure)
                }
            }

            return
        }

        mBinding.tooltip.progressBar.hide()
        mBinding.tooltip.title.hide()
    }

    /**
     * At most one permission-reason row comes first, with reasons 1 to 3 mapped to account
     * creation, verification or subscription; any other reason adds no row. The observed sync
     * notifications follow in their given order.
     */
    private fun updateSyncNotifications(notifications: List<Notification>) {
        val sync = mutableListOf<Notification>()

        // add permission reason first (1: no account, 2: unverified, 3: unsubscribed)
        mAuthViewModel.permission(Action.SyncAppData()).also { controller ->
            if (!controller.isGranted) {
                when (controller.reason) {
                    1 -> sync.add(Notification.createAccount(this, 0))
                    2 -> sync.add(Notification.verifyAccount(this, 0))
                    3 -> sync.add(Notification.subscribe(this, 0))
                }
            }
        }

        // add rest notifications
        sync.addAll(notifications)

        mSyncNotificationAdapter.submitList(sync)
    }

    /**
     * Hiding restores the bottom menu only if display last asked for it. Showing always hides the
     * menu under the overlay.
     */
    fun syncTooltip(visible: Boolean) {
        if (!visible) {
            mBinding.tooltip.root.hide()
            mBinding.navigationMenu.visibility = if (mHasBottomMenu) View.VISIBLE else View.GONE
            return
        }

        // Lines the tooltip arrow up under the toolbar's sync view. For example, with a 1080 px
        // wide screen, the view at x = 960 and 96 px wide, and 40.dpToPx() giving 120: 120 − 48 −
        // 60 = 12 px of right margin. If no view with that id exists, the margins stay as they
        // were.
        findViewById<View>(R.id.sync)?.let { view ->
            val coordinates = intArrayOf(0, 0)
            view.getLocationOnScreen(coordinates)

            val availableSpace = resources.displayMetrics.widthPixels - coordinates[0]
            val margin = availableSpace - (view.width / 2).toFloat() - (40.dpToPx() / 2).toFloat()
            mBinding.tooltip.icon.updateMargins(right = margin.toInt())

            // When less than 56.dpToPx() is left to the screen edge, the container loses its right
            // margin so the tooltip can still reach under the icon.
            mBinding.tooltip.container.updateMargins(right = if (availableSpace < 56.dpToPx()) 0 else 16.dpToPx())
        }
        mBinding.navigationMenu.hide()
        mBinding.tooltip.root.show()
    }


    private fun validitySession(container: SessionContainer) {
        // An active session again (a new sign-in) lets the next expiry open the dialog.
        if (container.session.status == 1) isValidationDialogOpen = false
        // expired session (status 1 is active)
        if (container.session.status != 1 && !isValidationDialogOpen) {
            isValidationDialogOpen = true

            // The tooltip closes first, so the overlay cannot sit over the non-cancelable dialog.
            syncTooltip(false)
            MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.exm_session_expired))
                .setMessage(resources.getString(R.string.exm_session_expired_message))
                .setNeutralButton(resources.getString(R.string.exit)) { dialog, _ ->
                    isValidationDialogOpen = false

                    dialog.dismiss()
                    // Exit clears the flag and finishes the activity, with no logout.
                    finish()
                }
                .setPositiveButton(resources.getString(R.string.login)) { dialog, _ ->
                    // The flag stays set: the expired session, seen again while the logout runs,
                    // opens no second dialog.
                    dialog.dismiss()

                    // clear current session
                    mLoginViewModel.logout {
                        // Login's guest check reads the container at once: the signed-out one, not the
                        // expired one it would send on to the launcher. The screen left behind goes at
                        // once too, so the session's deletion, seen there later, opens no Welcome over Login.
                        mContainer.value = null
                        mNavController.navigate(LoginFragmentDirections.actionGlobalLoginFragment())
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
                    }
                }
                .show()
        }
    }

    /**
     * Compares the app's fixed schema version 1 against mAppbook's bounds. With min 2, an update
     * is required; with min 1 and target 2, one is recommended. If either bound is null, nothing
     * is shown.
     */
    private fun manageAppVersioning() {
        mAppbook.minSchemaVersion?.let { min ->
            mAppbook.targetSchemaVersion?.let { target ->
                // this app's schema version is 1
                if (1 < min) {
                    dialogUpdateRequired()
                } else if (1 < target) {
                    dialogUpdateRecommended()
                }
            }
        }
    }

    /**
     * Validates the user's purchases once the billing client is initialized
     */
    private fun validateUserPurchases(container: SessionContainer) {
        // Runs only for verified accounts, and only once at a time. Purchases are validated when
        // billing initialization succeeds, and the guard is released whether it succeeds or fails.
        if (!mIsValidatingUserPurchase && mAuthViewModel.isVerified()) {
            mIsValidatingUserPurchase = true

            mBillingViewModel.initialize(container) { result ->
                if (result.isSuccess) {
                    val client = result.getOrNull()!! as BillingClient
                    mBillingViewModel.validatePurchases()
                }

                mIsValidatingUserPurchase = false
            }
        }
    }


    /**
     * Manage dynamic link
     */
    private fun manageDynamicLinks() {
        // Reads any dynamic link carried by the launching intent. Passing the activity binds the
        // success listener to it, so the listener is removed when the activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
            }
    }

    override fun onDestroy() {
        /* clear temporary file */
        baseContext.cacheDir().deleteRecursively()
        mPreloaderTimer?.cancel()

        super.onDestroy()
    }


    /**
     * Built on first use in onCreate and shared by both adapters. Every navigation action closes
     * the sync tooltip first, so the next screen is not covered.
     */
    private val mNotificationEventListener by lazy {
        object : NotificationAdapter.EventListener {
            override fun onLogin(notification: Notification, position: Int) {
                syncTooltip(false)
                mNavController.navigate(R.id.action_global_loginFragment)
            }

            override fun onRegister(notification: Notification, position: Int) {
                syncTooltip(false)
                mNavController.navigate(R.id.action_global_registerFragment)
            }

            override fun onVerify(notification: Notification, position: Int) {
                syncTooltip(false)
                mNavController.navigate(EmailVerificationFragmentDirections.actionGlobalEmailVerificationFragment(true))
            }

            override fun onFix(notification: Notification, position: Int) {
                syncTooltip(false)
                mBaseContext.openSubscriptionInPlayStore(null)
            }

            override fun onSubscribe(notification: Notification, position: Int) {
                syncTooltip(false)
                mNavController.navigate(R.id.action_global_purchaseSettingFragment)
            }

            override fun onRequestNtfPermission(notification: Notification, position: Int) {
                // In the callback, code 266 is removed from the permanent-ignore set and the top
                // list is rebuilt from the current container, which drops the prompt once
                // permission is granted.
                withAppPermission(Helper.notificationPermission(), {
                    // unset permanent ignorable
                    mAppbook.ntfPermanentIgnored = mAppbook.ntfPermanentIgnored.also { ignored ->
                        if (ignored.contains(notification.code)) {
                            ignored.remove(notification.code)
                        }
                    }

                    // refresh top notifications
                    updateTopNotifications(mContainer.value)
                })
            }

            override fun onAppUpdate(notification: Notification, position: Int) {
                syncTooltip(false)
                mBaseContext.openSelfStoreLocation()
            }


            override fun onDismiss(notification: Notification, position: Int) {
                // make sure top default notification keeps shown on next visit
                if (notification.source == 0 && notification.id == 0L) {
                    mIgnoredNotifications.add(notification.code)
                    mTopNotificationAdapter.submitList(
                        mTopNotificationAdapter.currentList.filter { it.code != notification.code }
                    )
                } else {
                    // status 2: dismissed
                    mNotificationViewModel.update(notification.apply { status = 2 })
                }
            }

            override fun onPermanentDismiss(notification: Notification, position: Int) {
                // only applies for default notification source
                if (notification.source == 0 && notification.id == 0L) {
                    // update preferences
                    mAppbook.ntfPermanentIgnored = mAppbook.ntfPermanentIgnored.also { ignored ->
                        if (!ignored.contains(notification.code)) {
                            ignored.add(notification.code)
                        }
                    }

                    // remove acknowledged notification from current session adapter
                    mTopNotificationAdapter.submitList(
                        mTopNotificationAdapter.currentList.filter { it.code != notification.code }
                    )
                }
            }
        }
    }

}
