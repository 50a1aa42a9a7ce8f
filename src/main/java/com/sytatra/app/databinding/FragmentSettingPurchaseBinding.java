/*
 * Gives typed access to the views of the fragment_setting_purchase layout, so callers read fields
 * instead of searching the tree by ID. Both inflate overloads build the view tree and pass its
 * root to bind. A caller that already holds an inflated tree can call bind directly. bind looks up
 * every required child by ID, and it only builds an instance when all of them are present.
 * Otherwise it throws instead of returning a partly filled object. Every reference is final and
 * set once in the private constructor, so one instance always describes exactly one view tree,
 * whose top is exposed by getRoot.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds no state beyond view references and adds no behaviour to the views. Text, visibility,
 * click listeners and list adapters are all set by whoever owns the instance. An instance is valid
 * for as long as the view tree it was bound to is in use, and a fresh tree needs a fresh bind.
 */
public final class FragmentSettingPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the layout root to
   * CoordinatorLayout, so changing the root element type in the layout also means changing this
   * type and the cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as MaterialToolbar, so toolbar methods such as navigation and menu setup are reachable
   * without a cast.
   */
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final Button btnPatchPurchases;

  /**
   * Although named like a button, this is typed as a LinearLayout. Clicks are handled with
   * setOnClickListener on the layout itself, and Button-specific methods are not available.
   */
  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  /**
   * Also a LinearLayout despite its name, so the same click handling applies as for
   * btnPrivacyPolicy.
   */
  @NonNull
  public final LinearLayout btnTerms;

  /**
   * Container view. The error title, message and retry button are held as separate fields, so code
   * that changes this container's visibility and code that fills its children work on different
   * references.
   */
  @NonNull
  public final LinearLayout layoutError;

  /**
   * First of the nine ConstraintLayout containers. Each has a matching Description TextView, Icon
   * ImageView and Title TextView field further down. bind finds those children by searching from
   * the root, not from inside the container, so their IDs must stay unique across the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutFeatureBackup;

  @NonNull
  public final ConstraintLayout layoutFeatureClient;

  @NonNull
  public final ConstraintLayout layoutFeatureCloudAction;

  @NonNull
  public final ConstraintLayout layoutFeatureEstimate;

  @NonNull
  public final ConstraintLayout layoutFeatureInvoice;

  @NonNull
  public final ConstraintLayout layoutFeatureItem;

  @NonNull
  public final ConstraintLayout layoutFeatureNotification;

  @NonNull
  public final ConstraintLayout layoutFeatureOfflineAction;

  @NonNull
  public final ConstraintLayout layoutFeatureReport;

  @NonNull
  public final LinearLayout layoutOk;

  @NonNull
  public final LinearLayout layoutPatchPurchase;

  /**
   * The binding only holds the reference. The caller must give it an adapter and a layout manager
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView listPackages;

  @NonNull
  public final TextView viewActionDescription;

  @NonNull
  public final TextView viewErrorMessage;

  @NonNull
  public final TextView viewErrorTitle;

  @NonNull
  public final TextView viewFeatureBackupDescription;

  @NonNull
  public final ImageView viewFeatureBackupIcon;

  @NonNull
  public final TextView viewFeatureBackupTitle;

  @NonNull
  public final TextView viewFeatureClientDescription;

  @NonNull
  public final ImageView viewFeatureClientIcon;

  @NonNull
  public final TextView viewFeatureClientTitle;

  @NonNull
  public final TextView viewFeatureCloudActionDescription;

  @NonNull
  public final ImageView viewFeatureCloudActionIcon;

  @NonNull
  public final TextView viewFeatureCloudActionTitle;

  @NonNull
  public final TextView viewFeatureEstimateDescription;

  @NonNull
  public final ImageView viewFeatureEstimateIcon;

  @NonNull
  public final TextView viewFeatureEstimateTitle;

  @NonNull
  public final TextView viewFeatureInvoiceDescription;

  @NonNull
  public final ImageView viewFeatureInvoiceIcon;

  @NonNull
  public final TextView viewFeatureInvoiceTitle;

  @NonNull
  public final TextView viewFeatureItemDescription;

  @NonNull
  public final ImageView viewFeatureItemIcon;

  @NonNull
  public final TextView viewFeatureItemTitle;

  @NonNull
  public final TextView viewFeatureNotificationDescription;

  @NonNull
  public final ImageView viewFeatureNotificationIcon;

  @NonNull
  public final TextView viewFeatureNotificationTitle;

  @NonNull
  public final TextView viewFeatureOfflineActionDescription;

  @NonNull
  public final ImageView viewFeatureOfflineActionIcon;

  @NonNull
  public final TextView viewFeatureOfflineActionTitle;

  @NonNull
  public final TextView viewFeatureReportDescription;

  @NonNull
  public final ImageView viewFeatureReportIcon;

  @NonNull
  public final TextView viewFeatureReportTitle;

  @NonNull
  public final TextView viewHeaderDescription;

  @NonNull
  public final TextView viewHeaderOverline;

  @NonNull
  public final TextView viewHeaderTitle;

  private FragmentSettingPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button btnAction, @NonNull Button btnErrorRetry,
      @NonNull Button btnPatchPurchases, @NonNull LinearLayout btnPrivacyPolicy,
      @NonNull LinearLayout btnTerms, @NonNull LinearLayout layoutError,
      @NonNull ConstraintLayout layoutFeatureBackup, @NonNull ConstraintLayout layoutFeatureClient,
      @NonNull ConstraintLayout layoutFeatureCloudAction,
      @NonNull ConstraintLayout layoutFeatureEstimate,
      @NonNull ConstraintLayout layoutFeatureInvoice, @NonNull ConstraintLayout layoutFeatureItem,
      @NonNull ConstraintLayout layoutFeatureNotification,
      @NonNull ConstraintLayout layoutFeatureOfflineAction,
      @NonNull ConstraintLayout layoutFeatureReport, @NonNull LinearLayout layoutOk,
      @NonNull LinearLayout layoutPatchPurchase, @NonNull RecyclerView listPackages,
      @NonNull TextView viewActionDescription, @NonNull TextView viewErrorMessage,
      @NonNull TextView viewErrorTitle, @NonNull TextView viewFeatureBackupDescription,
      @NonNull ImageView viewFeatureBackupIcon, @NonNull TextView viewFeatureBackupTitle,
      @NonNull TextView viewFeatureClientDescription, @NonNull ImageView viewFeatureClientIcon,
      @NonNull TextView viewFeatureClientTitle,
      @NonNull TextView viewFeatureCloudActionDescription,
      @NonNull ImageView viewFeatureCloudActionIcon, @NonNull TextView viewFeatureCloudActionTitle,
      @NonNull TextView viewFeatureEstimateDescription, @NonNull ImageView viewFeatureEstimateIcon,
      @NonNull TextView viewFeatureEstimateTitle, @NonNull TextView viewFeatureInvoiceDescription,
      @NonNull ImageView viewFeatureInvoiceIcon, @NonNull TextView viewFeatureInvoiceTitle,
      @NonNull TextView viewFeatureItemDescription, @NonNull ImageView viewFeatureItemIcon,
      @NonNull TextView viewFeatureItemTitle, @NonNull TextView viewFeatureNotificationDescription,
      @NonNull ImageView viewFeatureNotificationIcon,
      @NonNull TextView viewFeatureNotificationTitle,
      @NonNull TextView viewFeatureOfflineActionDescription,
      @NonNull ImageView viewFeatureOfflineActionIcon,
      @NonNull TextView viewFeatureOfflineActionTitle,
      @NonNull TextView viewFeatureReportDescription, @NonNull ImageView viewFeatureReportIcon,
      @NonNull TextView viewFeatureReportTitle, @NonNull TextView viewHeaderDescription,
      @NonNull TextView viewHeaderOverline, @NonNull TextView viewHeaderTitle) {
    // Each argument is assigned to the field of the same name. The parameter order here must match
    // the argument order in bind's constructor call, because many neighbouring parameters share a
    // type and a swap would still compile.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnErrorRetry = btnErrorRetry;
    this.btnPatchPurchases = btnPatchPurchases;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTerms = btnTerms;
    this.layoutError = layoutError;
    this.layoutFeatureBackup = layoutFeatureBackup;
    this.layoutFeatureClient = layoutFeatureClient;
    this.layoutFeatureCloudAction = layoutFeatureCloudAction;
    this.layoutFeatureEstimate = layoutFeatureEstimate;
    this.layoutFeatureInvoice = layoutFeatureInvoice;
    this.layoutFeatureItem = layoutFeatureItem;
    this.layoutFeatureNotification = layoutFeatureNotification;
    this.layoutFeatureOfflineAction = layoutFeatureOfflineAction;
    this.layoutFeatureReport = layoutFeatureReport;
    this.layoutOk = layoutOk;
    this.layoutPatchPurchase = layoutPatchPurchase;
    this.listPackages = listPackages;
    this.viewActionDescription = viewActionDescription;
    this.viewErrorMessage = viewErrorMessage;
    this.viewErrorTitle = viewErrorTitle;
    this.viewFeatureBackupDescription = viewFeatureBackupDescription;
    this.viewFeatureBackupIcon = viewFeatureBackupIcon;
    this.viewFeatureBackupTitle = viewFeatureBackupTitle;
    this.viewFeatureClientDescription = viewFeatureClientDescription;
    this.viewFeatureClientIcon = viewFeatureClientIcon;
    this.viewFeatureClientTitle = viewFeatureClientTitle;
    this.viewFeatureCloudActionDescription = viewFeatureCloudActionDescription;
    this.viewFeatureCloudActionIcon = viewFeatureCloudActionIcon;
    this.viewFeatureCloudActionTitle = viewFeatureCloudActionTitle;
    this.viewFeatureEstimateDescription = viewFeatureEstimateDescription;
    this.viewFeatureEstimateIcon = viewFeatureEstimateIcon;
    this.viewFeatureEstimateTitle = viewFeatureEstimateTitle;
    this.viewFeatureInvoiceDescription = viewFeatureInvoiceDescription;
    this.viewFeatureInvoiceIcon = viewFeatureInvoiceIcon;
    this.viewFeatureInvoiceTitle = viewFeatureInvoiceTitle;
    this.viewFeatureItemDescription = viewFeatureItemDescription;
    this.viewFeatureItemIcon = viewFeatureItemIcon;
    this.viewFeatureItemTitle = viewFeatureItemTitle;
    this.viewFeatureNotificationDescription = viewFeatureNotificationDescription;
    this.viewFeatureNotificationIcon = viewFeatureNotificationIcon;
    this.viewFeatureNotificationTitle = viewFeatureNotificationTitle;
    this.viewFeatureOfflineActionDescription = viewFeatureOfflineActionDescription;
    this.viewFeatureOfflineActionIcon = viewFeatureOfflineActionIcon;
    this.viewFeatureOfflineActionTitle = viewFeatureOfflineActionTitle;
    this.viewFeatureReportDescription = viewFeatureReportDescription;
    this.viewFeatureReportIcon = viewFeatureReportIcon;
    this.viewFeatureReportTitle = viewFeatureReportTitle;
    this.viewHeaderDescription = viewHeaderDescription;
    this.viewHeaderOverline = viewHeaderOverline;
    this.viewHeaderTitle = viewHeaderTitle;
  }

  /**
   * Fulfils the ViewBinding contract. The covariant CoordinatorLayout return type saves callers a
   * cast when they need layout-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that was passed to bind, which is the top of the inflated tree.
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater does not build layout params from the root element's layout attributes, so the
   * root gets params only when something later adds it to a parent.
   */
  @NonNull
  public static FragmentSettingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. When attachToParent is false, a non-null parent is still useful, because its type
   * determines how the root's layout attributes are read.
   */
  @NonNull
  public static FragmentSettingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. Passing true would make
    // LayoutInflater return the parent rather than the inflated view, and bind needs the inflated
    // CoordinatorLayout itself.
    View root = inflater.inflate(R.layout.fragment_setting_purchase, parent, false);
    // The inflated root is added by hand only after inflation succeeds, which gives the same final
    // tree as inflating with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind as a NullPointerException. When attaching was
    // requested, the root is already inside the parent by the time that is thrown.
    return bind(root);
  }

  /**
   * Works on a tree that has already been inflated, whether it came from inflate or from a caller.
   * The cast to CoordinatorLayout happens only after every lookup succeeds, so a root of the wrong
   * type fails later than a missing child would.
   */
  @NonNull
  public static FragmentSettingPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block. Every failed lookup leaves it with break, which skips the return and falls
    // through to the throw below, so the return inside is the only way out of the method without
    // an exception.
    missingId: {
      // id is written before each lookup, not after it. After a break, it therefore still holds
      // the ID that just failed, which the error message reads.
      id = R.id.app_bar;
      // The generic result is cast to the declared type at assignment. A view that has the right
      // ID but the wrong class throws ClassCastException here instead of being reported as
      // missing.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_error_retry;
      Button btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      id = R.id.btn_patch_purchases;
      Button btnPatchPurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnPatchPurchases == null) {
        break missingId;
      }

      // The declared type is LinearLayout, so if the layout turns this element into a Button, the
      // assignment fails with ClassCastException even though the view is present.
      id = R.id.btn_privacy_policy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the ID names. If both btn_terms and layout_ok
      // were absent, the break would happen here and the message would name btn_terms only.
      id = R.id.btn_terms;
      LinearLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // The nine container lookups come before any of their children's lookups. A missing
      // container is therefore reported before any missing child.
      id = R.id.layout_feature_backup;
      ConstraintLayout layoutFeatureBackup = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureBackup == null) {
        break missingId;
      }

      id = R.id.layout_feature_client;
      ConstraintLayout layoutFeatureClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureClient == null) {
        break missingId;
      }

      id = R.id.layout_feature_cloud_action;
      ConstraintLayout layoutFeatureCloudAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureCloudAction == null) {
        break missingId;
      }

      id = R.id.layout_feature_estimate;
      ConstraintLayout layoutFeatureEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureEstimate == null) {
        break missingId;
      }

      id = R.id.layout_feature_invoice;
      ConstraintLayout layoutFeatureInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureInvoice == null) {
        break missingId;
      }

      id = R.id.layout_feature_item;
      ConstraintLayout layoutFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureItem == null) {
        break missingId;
      }

      id = R.id.layout_feature_notification;
      ConstraintLayout layoutFeatureNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureNotification == null) {
        break missingId;
      }

      id = R.id.layout_feature_offline_action;
      ConstraintLayout layoutFeatureOfflineAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureOfflineAction == null) {
        break missingId;
      }

      id = R.id.layout_feature_report;
      ConstraintLayout layoutFeatureReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureReport == null) {
        break missingId;
      }

      id = R.id.layout_ok;
      LinearLayout layoutOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.layout_patch_purchase;
      LinearLayout layoutPatchPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatchPurchase == null) {
        break missingId;
      }

      // Only presence and type are checked. An adapter set on the list later is not part of this
      // check.
      id = R.id.list_packages;
      RecyclerView listPackages = ViewBindings.findChildViewById(rootView, id);
      if (listPackages == null) {
        break missingId;
      }

      id = R.id.view_action_description;
      TextView viewActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewActionDescription == null) {
        break missingId;
      }

      id = R.id.view_error_message;
      TextView viewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorMessage == null) {
        break missingId;
      }

      id = R.id.view_error_title;
      TextView viewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorTitle == null) {
        break missingId;
      }

      // The triples for each container are looked up in the order description, icon, title,
      // following the alphabetical order of the ID names, not the order of the fields in the
      // class.
      id = R.id.view_feature_backup_description;
      TextView viewFeatureBackupDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBackupDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_backup_icon;
      ImageView viewFeatureBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBackupIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_backup_title;
      TextView viewFeatureBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBackupTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_client_description;
      TextView viewFeatureClientDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureClientDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_client_icon;
      ImageView viewFeatureClientIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureClientIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_client_title;
      TextView viewFeatureClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureClientTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_cloud_action_description;
      TextView viewFeatureCloudActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureCloudActionDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_cloud_action_icon;
      ImageView viewFeatureCloudActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureCloudActionIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_cloud_action_title;
      TextView viewFeatureCloudActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureCloudActionTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_estimate_description;
      TextView viewFeatureEstimateDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureEstimateDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_estimate_icon;
      ImageView viewFeatureEstimateIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureEstimateIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_estimate_title;
      TextView viewFeatureEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureEstimateTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_invoice_description;
      TextView viewFeatureInvoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureInvoiceDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_invoice_icon;
      ImageView viewFeatureInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_invoice_title;
      TextView viewFeatureInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_item_description;
      TextView viewFeatureItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureItemDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_item_icon;
      ImageView viewFeatureItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureItemIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_item_title;
      TextView viewFeatureItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureItemTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_notification_description;
      TextView viewFeatureNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureNotificationDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_notification_icon;
      ImageView viewFeatureNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureNotificationIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_notification_title;
      TextView viewFeatureNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureNotificationTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_offline_action_description;
      TextView viewFeatureOfflineActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureOfflineActionDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_offline_action_icon;
      ImageView viewFeatureOfflineActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureOfflineActionIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_offline_action_title;
      TextView viewFeatureOfflineActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureOfflineActionTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_report_description;
      TextView viewFeatureReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureReportDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_report_icon;
      ImageView viewFeatureReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureReportIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_report_title;
      TextView viewFeatureReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureReportTitle == null) {
        break missingId;
      }

      id = R.id.view_header_description;
      TextView viewHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDescription == null) {
        break missingId;
      }

      id = R.id.view_header_overline;
      TextView viewHeaderOverline = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderOverline == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every local variable is non-null, which the
      // constructor call below relies on.
      id = R.id.view_header_title;
      TextView viewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout, and a different root
      // type throws ClassCastException here. The argument order must match the constructor's
      // parameter order exactly.
      return new FragmentSettingPurchaseBinding((CoordinatorLayout) rootView, appBar, btnAction,
          btnErrorRetry, btnPatchPurchases, btnPrivacyPolicy, btnTerms, layoutError,
          layoutFeatureBackup, layoutFeatureClient, layoutFeatureCloudAction, layoutFeatureEstimate,
          layoutFeatureInvoice, layoutFeatureItem, layoutFeatureNotification,
          layoutFeatureOfflineAction, layoutFeatureReport, layoutOk, layoutPatchPurchase,
          listPackages, viewActionDescription, viewErrorMessage, viewErrorTitle,
          viewFeatureBackupDescription, viewFeatureBackupIcon, viewFeatureBackupTitle,
          viewFeatureClientDescription, viewFeatureClientIcon, viewFeatureClientTitle,
          viewFeatureCloudActionDescription, viewFeatureCloudActionIcon, viewFeatureCloudActionTitle,
          viewFeatureEstimateDescription, viewFeatureEstimateIcon, viewFeatureEstimateTitle,
          viewFeatureInvoiceDescription, viewFeatureInvoiceIcon, viewFeatureInvoiceTitle,
          viewFeatureItemDescription, viewFeatureItemIcon, viewFeatureItemTitle,
          viewFeatureNotificationDescription, viewFeatureNotificationIcon,
          viewFeatureNotificationTitle, viewFeatureOfflineActionDescription,
          viewFeatureOfflineActionIcon, viewFeatureOfflineActionTitle,
          viewFeatureReportDescription, viewFeatureReportIcon, viewFeatureReportTitle,
          viewHeaderDescription, viewHeaderOverline, viewHeaderTitle);
    }
    // Turns the numeric ID into a readable name in the package:type/entry form, for example
    // "com.sytatra.app:id/app_bar", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind or of either inflate
    // overload never receive a binding that has empty fields. The message gives the resolved name
    // from the line above, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
