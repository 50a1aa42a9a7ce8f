/*
 * Binds the views of the fragment_setting_application layout into one object, with a public final
 * field for each required child: a toolbar, a button, SwitchMaterial toggles, RadioButtons, and
 * the LinearLayout, ConstraintLayout and TextView containers around them. Callers get an instance
 * through an inflate method, which inflates the layout and delegates to bind, or through bind on a
 * tree they already hold. bind looks up each id in turn, stops at the first absent one and throws
 * with that view's resource name, so construction is all or nothing. The object keeps no state
 * besides these references and performs no behaviour beyond lookup.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances exist only through bind, because the constructor is private; each one captures the
 * children of a single inflated root and never changes them.
 */
public final class FragmentSettingApplicationBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, which ties bind to layouts whose outermost view has that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Paired by name with layoutGrantNotificationPermission further down; both are resolved
   * independently, so each id must exist regardless of how they are nested.
   */
  @NonNull
  public final Button btnGrantNotificationPermission;

  /**
   * The switches split into two groups by prefix: seven named inputEst and six named inputInv,
   * each group followed in the layout by its own LinearLayout field below.
   */
  @NonNull
  public final SwitchMaterial inputEstApprovedByClient;

  @NonNull
  public final SwitchMaterial inputEstDeclinedByClient;

  @NonNull
  public final SwitchMaterial inputEstEmailEstimateReport;

  @NonNull
  public final SwitchMaterial inputEstEmailReminderReport;

  @NonNull
  public final SwitchMaterial inputEstExceedsExpiryDate;

  @NonNull
  public final SwitchMaterial inputEstSignedByClient;

  @NonNull
  public final SwitchMaterial inputEstViewedByClient;

  @NonNull
  public final SwitchMaterial inputInvEmailInvoiceReport;

  @NonNull
  public final SwitchMaterial inputInvEmailReceiptReport;

  @NonNull
  public final SwitchMaterial inputInvEmailReminderReport;

  @NonNull
  public final SwitchMaterial inputInvExpiresDueDate;

  @NonNull
  public final SwitchMaterial inputInvSignedByClient;

  @NonNull
  public final SwitchMaterial inputInvViewedByClient;

  /**
   * The RadioButtons share stems with the layoutTheme ConstraintLayouts and the viewTheme title
   * and description TextViews, giving three Auto, Dark and Light rows of four views each.
   */
  @NonNull
  public final RadioButton inputThemeAuto;

  @NonNull
  public final RadioButton inputThemeDark;

  @NonNull
  public final RadioButton inputThemeLight;

  @NonNull
  public final LinearLayout layoutEstimateNotifications;

  @NonNull
  public final LinearLayout layoutGrantNotificationPermission;

  @NonNull
  public final LinearLayout layoutInvoiceNotifications;

  @NonNull
  public final ConstraintLayout layoutThemeAuto;

  @NonNull
  public final ConstraintLayout layoutThemeDark;

  @NonNull
  public final ConstraintLayout layoutThemeLight;

  @NonNull
  public final TextView viewThemeAutoDescription;

  @NonNull
  public final TextView viewThemeAutoTitle;

  @NonNull
  public final TextView viewThemeDarkDescription;

  @NonNull
  public final TextView viewThemeDarkTitle;

  @NonNull
  public final TextView viewThemeLightDescription;

  @NonNull
  public final TextView viewThemeLightTitle;

  /**
   * Takes every view already resolved and null-checked by bind; argument order must match the
   * field order bind passes, since many parameters share a type and a swap would still compile.
   */
  private FragmentSettingApplicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button btnGrantNotificationPermission,
      @NonNull SwitchMaterial inputEstApprovedByClient,
      @NonNull SwitchMaterial inputEstDeclinedByClient,
      @NonNull SwitchMaterial inputEstEmailEstimateReport,
      @NonNull SwitchMaterial inputEstEmailReminderReport,
      @NonNull SwitchMaterial inputEstExceedsExpiryDate,
      @NonNull SwitchMaterial inputEstSignedByClient,
      @NonNull SwitchMaterial inputEstViewedByClient,
      @NonNull SwitchMaterial inputInvEmailInvoiceReport,
      @NonNull SwitchMaterial inputInvEmailReceiptReport,
      @NonNull SwitchMaterial inputInvEmailReminderReport,
      @NonNull SwitchMaterial inputInvExpiresDueDate, @NonNull SwitchMaterial inputInvSignedByClient,
      @NonNull SwitchMaterial inputInvViewedByClient, @NonNull RadioButton inputThemeAuto,
      @NonNull RadioButton inputThemeDark, @NonNull RadioButton inputThemeLight,
      @NonNull LinearLayout layoutEstimateNotifications,
      @NonNull LinearLayout layoutGrantNotificationPermission,
      @NonNull LinearLayout layoutInvoiceNotifications,
      @NonNull ConstraintLayout layoutThemeAuto, @NonNull ConstraintLayout layoutThemeDark,
      @NonNull ConstraintLayout layoutThemeLight, @NonNull TextView viewThemeAutoDescription,
      @NonNull TextView viewThemeAutoTitle, @NonNull TextView viewThemeDarkDescription,
      @NonNull TextView viewThemeDarkTitle, @NonNull TextView viewThemeLightDescription,
      @NonNull TextView viewThemeLightTitle) {
    // Plain assignments with no copying or validation, so each field refers to the very view found
    // in the tree.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGrantNotificationPermission = btnGrantNotificationPermission;
    this.inputEstApprovedByClient = inputEstApprovedByClient;
    this.inputEstDeclinedByClient = inputEstDeclinedByClient;
    this.inputEstEmailEstimateReport = inputEstEmailEstimateReport;
    this.inputEstEmailReminderReport = inputEstEmailReminderReport;
    this.inputEstExceedsExpiryDate = inputEstExceedsExpiryDate;
    this.inputEstSignedByClient = inputEstSignedByClient;
    this.inputEstViewedByClient = inputEstViewedByClient;
    this.inputInvEmailInvoiceReport = inputInvEmailInvoiceReport;
    this.inputInvEmailReceiptReport = inputInvEmailReceiptReport;
    this.inputInvEmailReminderReport = inputInvEmailReminderReport;
    this.inputInvExpiresDueDate = inputInvExpiresDueDate;
    this.inputInvSignedByClient = inputInvSignedByClient;
    this.inputInvViewedByClient = inputInvViewedByClient;
    this.inputThemeAuto = inputThemeAuto;
    this.inputThemeDark = inputThemeDark;
    this.inputThemeLight = inputThemeLight;
    this.layoutEstimateNotifications = layoutEstimateNotifications;
    this.layoutGrantNotificationPermission = layoutGrantNotificationPermission;
    this.layoutInvoiceNotifications = layoutInvoiceNotifications;
    this.layoutThemeAuto = layoutThemeAuto;
    this.layoutThemeDark = layoutThemeDark;
    this.layoutThemeLight = layoutThemeLight;
    this.viewThemeAutoDescription = viewThemeAutoDescription;
    this.viewThemeAutoTitle = viewThemeAutoTitle;
    this.viewThemeDarkDescription = viewThemeDarkDescription;
    this.viewThemeDarkTitle = viewThemeDarkTitle;
    this.viewThemeLightDescription = viewThemeLightDescription;
    this.viewThemeLightTitle = viewThemeLightTitle;
  }

  /**
   * Returns the root given to the constructor; the same instance comes back on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, giving a detached tree that the caller must
   * place somewhere itself.
   */
  @NonNull
  public static FragmentSettingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value even when a
    // parent is given, and the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_application, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind, so inflating an edited layout that lacks any required id fails
    // here with the same NullPointerException.
    return bind(root);
  }

  /**
   * Safe to call on a tree inflated elsewhere, as long as it holds every id checked below and its
   * root is a CoordinatorLayout.
   */
  @NonNull
  public static FragmentSettingApplicationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // failed, not the last one found.
      id = R.id.app_bar;
      // The target type is inferred from this assignment; a view found under this id with another
      // class fails with ClassCastException, not with the missing-view error.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_grant_notification_permission;
      Button btnGrantNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantNotificationPermission == null) {
        break missingId;
      }

      // The switch lookups follow alphabetical field order: est before inv, then approved,
      // declined, email, exceeds, signed, viewed. So if input_est_signed_by_client and
      // input_inv_viewed_by_client are both absent, the error names the est one.
      id = R.id.input_est_approved_by_client;
      SwitchMaterial inputEstApprovedByClient = ViewBindings.findChildViewById(rootView, id);
      if (inputEstApprovedByClient == null) {
        break missingId;
      }

      id = R.id.input_est_declined_by_client;
      SwitchMaterial inputEstDeclinedByClient = ViewBindings.findChildViewById(rootView, id);
      if (inputEstDeclinedByClient == null) {
        break missingId;
      }

      id = R.id.input_est_email_estimate_report;
      SwitchMaterial inputEstEmailEstimateReport = ViewBindings.findChildViewById(rootView, id);
      if (inputEstEmailEstimateReport == null) {
        break missingId;
      }

      id = R.id.input_est_email_reminder_report;
      SwitchMaterial inputEstEmailReminderReport = ViewBindings.findChildViewById(rootView, id);
      if (inputEstEmailReminderReport == null) {
        break missingId;
      }

      id = R.id.input_est_exceeds_expiry_date;
      SwitchMaterial inputEstExceedsExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEstExceedsExpiryDate == null) {
        break missingId;
      }

      id = R.id.input_est_signed_by_client;
      SwitchMaterial inputEstSignedByClient = ViewBindings.findChildViewById(rootView, id);
      if (inputEstSignedByClient == null) {
        break missingId;
      }

      id = R.id.input_est_viewed_by_client;
      SwitchMaterial inputEstViewedByClient = ViewBindings.findChildViewById(rootView, id);
      if (inputEstViewedByClient == null) {
        break missingId;
      }

      id = R.id.input_inv_email_invoice_report;
      SwitchMaterial inputInvEmailInvoiceReport = ViewBindings.findChildViewById(rootView, id);
      if (inputInvEmailInvoiceReport == null) {
        break missingId;
      }

      id = R.id.input_inv_email_receipt_report;
      SwitchMaterial inputInvEmailReceiptReport = ViewBindings.findChildViewById(rootView, id);
      if (inputInvEmailReceiptReport == null) {
        break missingId;
      }

      id = R.id.input_inv_email_reminder_report;
      SwitchMaterial inputInvEmailReminderReport = ViewBindings.findChildViewById(rootView, id);
      if (inputInvEmailReminderReport == null) {
        break missingId;
      }

      id = R.id.input_inv_expires_due_date;
      SwitchMaterial inputInvExpiresDueDate = ViewBindings.findChildViewById(rootView, id);
      if (inputInvExpiresDueDate == null) {
        break missingId;
      }

      id = R.id.input_inv_signed_by_client;
      SwitchMaterial inputInvSignedByClient = ViewBindings.findChildViewById(rootView, id);
      if (inputInvSignedByClient == null) {
        break missingId;
      }

      id = R.id.input_inv_viewed_by_client;
      SwitchMaterial inputInvViewedByClient = ViewBindings.findChildViewById(rootView, id);
      if (inputInvViewedByClient == null) {
        break missingId;
      }

      // Each theme RadioButton is found by its own id through the whole tree, so the layout may
      // group them in any nesting without changing this code.
      id = R.id.input_theme_auto;
      RadioButton inputThemeAuto = ViewBindings.findChildViewById(rootView, id);
      if (inputThemeAuto == null) {
        break missingId;
      }

      id = R.id.input_theme_dark;
      RadioButton inputThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (inputThemeDark == null) {
        break missingId;
      }

      id = R.id.input_theme_light;
      RadioButton inputThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (inputThemeLight == null) {
        break missingId;
      }

      // LinearLayout and ConstraintLayout lookups come after the inputs, so they only run once
      // every switch and radio button has been found.
      id = R.id.layout_estimate_notifications;
      LinearLayout layoutEstimateNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimateNotifications == null) {
        break missingId;
      }

      id = R.id.layout_grant_notification_permission;
      LinearLayout layoutGrantNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantNotificationPermission == null) {
        break missingId;
      }

      id = R.id.layout_invoice_notifications;
      LinearLayout layoutInvoiceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceNotifications == null) {
        break missingId;
      }

      id = R.id.layout_theme_auto;
      ConstraintLayout layoutThemeAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeAuto == null) {
        break missingId;
      }

      id = R.id.layout_theme_dark;
      ConstraintLayout layoutThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeDark == null) {
        break missingId;
      }

      id = R.id.layout_theme_light;
      ConstraintLayout layoutThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeLight == null) {
        break missingId;
      }

      id = R.id.view_theme_auto_description;
      TextView viewThemeAutoDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeAutoDescription == null) {
        break missingId;
      }

      id = R.id.view_theme_auto_title;
      TextView viewThemeAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeAutoTitle == null) {
        break missingId;
      }

      id = R.id.view_theme_dark_description;
      TextView viewThemeDarkDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeDarkDescription == null) {
        break missingId;
      }

      id = R.id.view_theme_dark_title;
      TextView viewThemeDarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeDarkTitle == null) {
        break missingId;
      }

      id = R.id.view_theme_light_description;
      TextView viewThemeLightDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeLightDescription == null) {
        break missingId;
      }

      // Last check; once this passes, all fields are known to be non-null and the constructor can
      // run.
      id = R.id.view_theme_light_title;
      TextView viewThemeLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewThemeLightTitle == null) {
        break missingId;
      }

      // The unchecked cast to CoordinatorLayout happens only here, after every child lookup has
      // succeeded.
      return new FragmentSettingApplicationBinding((CoordinatorLayout) rootView, appBar,
          btnGrantNotificationPermission, inputEstApprovedByClient, inputEstDeclinedByClient,
          inputEstEmailEstimateReport, inputEstEmailReminderReport, inputEstExceedsExpiryDate,
          inputEstSignedByClient, inputEstViewedByClient, inputInvEmailInvoiceReport,
          inputInvEmailReceiptReport, inputInvEmailReminderReport, inputInvExpiresDueDate,
          inputInvSignedByClient, inputInvViewedByClient, inputThemeAuto, inputThemeDark,
          inputThemeLight, layoutEstimateNotifications, layoutGrantNotificationPermission,
          layoutInvoiceNotifications, layoutThemeAuto, layoutThemeDark, layoutThemeLight,
          viewThemeAutoDescription, viewThemeAutoTitle, viewThemeDarkDescription,
          viewThemeDarkTitle, viewThemeLightDescription, viewThemeLightTitle);
    }
    // getResourceName gives the package-qualified name, for example a name ending in
    // id/input_theme_dark, which is far easier to trace in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so that a missing required view fails as soon as the
    // binding is built, not later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
