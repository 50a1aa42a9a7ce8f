/*
 * Shows and saves application preferences: a theme choice and a set of invoice and estimate
 * notification switches. onViewCreated wires the app bar, the three theme rows and the
 * notification permission area, then fills the form from mAppbook. When the save menu item is
 * used, the chosen theme and every switch are written back to mAppbook, the night mode is
 * reapplied only if the theme changed, and the screen is left. On Android 13 or later, while
 * notification permission is missing, the notification switches are hidden and a grant button is
 * shown instead.
 */
package com.sytatra.app.views.fragments.settings

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.databinding.FragmentSettingApplicationBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.utils.Helper
import com.sytatra.app.views.fragments.BaseFragment

/**
 * The application setting fragment
 */
class ApplicationSettingFragment : BaseFragment() {
  /** The binding instance of fragment layout view */
  private var _binding: FragmentSettingApplicationBinding? = null

  /** Accessing the binding instance with non-null static type */
  private val mBinding get() = _binding!!

  /**
   * Inflates the binding and keeps it until onDestroyView, so mBinding is only valid between these
   * two callbacks; reading it outside that span throws because of the non-null assertion.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentSettingApplicationBinding.inflate(inflater, container, false)

    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Registered before the base call so the middleware is already set when
    // BaseFragment.onViewCreated runs.
    this.middleware(BusinessMiddleware())
    super.onViewCreated(view, savedInstanceState)

    this.display(false)
    this.manageAppbar()
    this.manageThemeSelection()
    this.manageNotification()
    // Runs last, after the theme row listeners and notification layouts are set, so it only has to
    // fill in the stored values and attach the save handler.
    this.manageForm()
  }

  //  ? Manage application setting form
  private fun manageForm() {
    // Populate form with data (theme: 1 light, 2 dark, 3 auto)
    when (mAppbook.theme) {
      // Only the codes 1, 2 and 3 check a row; any other stored theme leaves all three unchecked,
      // and saving then stores 1.
      1 -> mBinding.inputThemeLight.isChecked = true
      2 -> mBinding.inputThemeDark.isChecked = true
      3 -> mBinding.inputThemeAuto.isChecked = true
    }
    mBinding.inputInvEmailInvoiceReport.isChecked = mAppbook.notifyOnInvEmailInvoiceReport
    mBinding.inputInvEmailReminderReport.isChecked = mAppbook.notifyOnInvEmailReminderReport
    mBinding.inputInvEmailReceiptReport.isChecked = mAppbook.notifyOnInvEmailReceiptReport
    mBinding.inputInvViewedByClient.isChecked = mAppbook.notifyOnInvViewedByClient
    mBinding.inputInvSignedByClient.isChecked = mAppbook.notifyOnInvSignedByClient
    mBinding.inputInvExpiresDueDate.isChecked = mAppbook.notifyOnInvExpiresDueDate
    mBinding.inputEstEmailEstimateReport.isChecked = mAppbook.notifyOnEstEmailEstimateReport
    mBinding.inputEstEmailReminderReport.isChecked = mAppbook.notifyOnEstEmailReminderReport
    mBinding.inputEstViewedByClient.isChecked = mAppbook.notifyOnEstViewedByClient
    mBinding.inputEstSignedByClient.isChecked = mAppbook.notifyOnEstSignedByClient
    mBinding.inputEstApprovedByClient.isChecked = mAppbook.notifyOnEstApprovedByClient
    mBinding.inputEstDeclinedByClient.isChecked = mAppbook.notifyOnEstDeclinedByClient
    mBinding.inputEstExceedsExpiryDate.isChecked = mAppbook.notifyOnEstExceedsExpiryDate

    // The submit block runs when the save item of the app bar menu is clicked; no validators are
    // declared, so nothing can block it.
    form {
      val menu = mBinding.appBar.menu
      submitWith(menu, R.id.save) {
        // Takes the first checked row in the order light, dark, auto, so with nothing checked (for
        // example a stored theme of 0) the result is 1.
        val theme =
          if (mBinding.inputThemeLight.isChecked) 1
          else if (mBinding.inputThemeDark.isChecked) 2
          else if (mBinding.inputThemeAuto.isChecked) 3
          else 1

        mAppbook.notifyOnInvEmailInvoiceReport = mBinding.inputInvEmailInvoiceReport.isChecked
        mAppbook.notifyOnInvEmailReminderReport = mBinding.inputInvEmailReminderReport.isChecked
        mAppbook.notifyOnInvEmailReceiptReport = mBinding.inputInvEmailReceiptReport.isChecked
        mAppbook.notifyOnInvViewedByClient = mBinding.inputInvViewedByClient.isChecked
        mAppbook.notifyOnInvSignedByClient = mBinding.inputInvSignedByClient.isChecked
        mAppbook.notifyOnInvExpiresDueDate = mBinding.inputInvExpiresDueDate.isChecked
        mAppbook.notifyOnEstEmailEstimateReport = mBinding.inputEstEmailEstimateReport.isChecked
        mAppbook.notifyOnEstEmailReminderReport = mBinding.inputEstEmailReminderReport.isChecked
        mAppbook.notifyOnEstViewedByClient = mBinding.inputEstViewedByClient.isChecked
        mAppbook.notifyOnEstSignedByClient = mBinding.inputEstSignedByClient.isChecked
        mAppbook.notifyOnEstApprovedByClient = mBinding.inputEstApprovedByClient.isChecked
        mAppbook.notifyOnEstDeclinedByClient = mBinding.inputEstDeclinedByClient.isChecked
        mAppbook.notifyOnEstExceedsExpiryDate = mBinding.inputEstExceedsExpiryDate.isChecked

        // Skipping an unchanged theme avoids calling setDefaultNightMode again, which would
        // reapply the mode to the app's activities for no change.
        if (theme != mAppbook.theme) {
          mAppbook.theme = theme
          AppCompatDelegate.setDefaultNightMode(Appbook.getThemeMode(theme))
        }

        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        this@ApplicationSettingFragment.hideKeyboard()
        this@ApplicationSettingFragment.requireActivity().onBackPressed()
      }
    }
  }

  /** Listen click on theme selection */
  private fun manageThemeSelection() {
    // Each row sets all three check boxes, so exactly one theme stays checked no matter which row
    // was tapped before.
    mBinding.layoutThemeLight.setOnClickListener {
      mBinding.inputThemeLight.isChecked = true
      mBinding.inputThemeDark.isChecked = false
      mBinding.inputThemeAuto.isChecked = false
    }
    mBinding.layoutThemeDark.setOnClickListener {
      mBinding.inputThemeLight.isChecked = false
      mBinding.inputThemeDark.isChecked = true
      mBinding.inputThemeAuto.isChecked = false
    }
    mBinding.layoutThemeAuto.setOnClickListener {
      mBinding.inputThemeLight.isChecked = false
      mBinding.inputThemeDark.isChecked = false
      mBinding.inputThemeAuto.isChecked = true
    }
  }

  /** Manage app permanent ignored notifications and grant permission for notification layouts */
  private fun manageNotification() {
    this.manageNotificationLayoutsVisibility()

    mBinding.btnGrantNotificationPermission.setOnClickListener {
      // The block removes notification 266 from the permanently ignored list, stores the list back
      // and then refreshes which layouts are shown.
      this.withAppPermission(Helper.notificationPermission()) {
        // Stop permanently ignoring notification 266
        val permanentIgnored = mAppbook.ntfPermanentIgnored
        if (permanentIgnored.contains(266)) {
          permanentIgnored.remove(266)
        }
        // Assigning the list back goes through the mAppbook setter, so the removal is stored and
        // not only changed in the read copy.
        mAppbook.ntfPermanentIgnored = permanentIgnored

        this.manageNotificationLayoutsVisibility()
      }
    }
  }

  /** Manage layouts visibility of ignored notifications and permissions preferences */
  @SuppressLint("InlinedApi")
  private fun manageNotificationLayoutsVisibility() {
    // True only on API 33 or later without the POST_NOTIFICATIONS grant; on API 32 it is always
    // false, so the invoice and estimate switches show and the grant layout stays gone. The SDK
    // check guards the newer permission constant, which is why InlinedApi is suppressed.
    val checkPermissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
    // The grant layout and the two notification groups always take opposite visibility.
    mBinding.layoutGrantNotificationPermission.visibility = if (checkPermissions) View.VISIBLE else View.GONE
    mBinding.layoutInvoiceNotifications.visibility = if (!checkPermissions) View.VISIBLE else View.GONE
    mBinding.layoutEstimateNotifications.visibility = if (!checkPermissions) View.VISIBLE else View.GONE
  }

  /** Manage fragment app bar */
  private fun manageAppbar() {
    mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding once the view is gone so the fragment holds no views past their lifetime.
    _binding = null
  }
}
