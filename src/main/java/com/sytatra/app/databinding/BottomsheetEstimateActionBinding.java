/*
 * Declares the data-binding class for the estimate action bottom sheet: typed final references to
 * its header views, its action rows with their hints, icons and labels, its dividers, and a
 * bindable view-model slot. The class is abstract, so setViewModel has no body here and instances
 * come only from the static inflate and bind methods. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.bottomsheet_estimate_action, and both bind
 * overloads end in ViewDataBinding.bind with the same layout ID. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(); those that take one are marked
 * deprecated.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.bottomsheets.EstimateActionBottomSheetViewModel;

/**
 * Extends ViewDataBinding rather than ViewBinding, which adds the bindable view-model field and
 * the component-aware factory methods below.
 */
public abstract class BottomsheetEstimateActionBinding extends ViewDataBinding {
  /**
   * The create-invoice row is a ConstraintLayout whose hint, icon and label are exposed as
   * separate fields, so callers can change its text or icon without searching the row; download,
   * duplicate, print and send-reminder follow the same four-field pattern.
   */
  @NonNull
  public final ConstraintLayout btnCreateInvoice;

  @NonNull
  public final TextView btnCreateInvoiceHint;

  @NonNull
  public final ImageView btnCreateInvoiceIcon;

  @NonNull
  public final TextView btnCreateInvoiceLabel;

  /**
   * Delete, edit, the three mark rows, preview and view-invoice are LinearLayout rows exposed with
   * no references to their inner views.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final TextView btnDownloadHint;

  @NonNull
  public final ImageView btnDownloadIcon;

  @NonNull
  public final TextView btnDownloadLabel;

  @NonNull
  public final ConstraintLayout btnDuplicate;

  @NonNull
  public final TextView btnDuplicateHint;

  @NonNull
  public final ImageView btnDuplicateIcon;

  @NonNull
  public final TextView btnDuplicateLabel;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnMarkApproved;

  @NonNull
  public final LinearLayout btnMarkDeclined;

  @NonNull
  public final LinearLayout btnMarkPending;

  @NonNull
  public final LinearLayout btnPreview;

  @NonNull
  public final ConstraintLayout btnPrint;

  @NonNull
  public final TextView btnPrintHint;

  @NonNull
  public final ImageView btnPrintIcon;

  @NonNull
  public final TextView btnPrintLabel;

  /**
   * Send-email, share-link and share-PDF rows expose only a hint TextView next to the row itself.
   */
  @NonNull
  public final LinearLayout btnSendEmail;

  @NonNull
  public final TextView btnSendEmailHint;

  @NonNull
  public final ConstraintLayout btnSendReminder;

  @NonNull
  public final TextView btnSendReminderHint;

  @NonNull
  public final ImageView btnSendReminderIcon;

  @NonNull
  public final TextView btnSendReminderLabel;

  @NonNull
  public final LinearLayout btnShareLink;

  @NonNull
  public final TextView btnShareLinkHint;

  @NonNull
  public final LinearLayout btnSharePdf;

  @NonNull
  public final TextView btnSharePdfHint;

  /**
   * The two toggle rows expose a label TextView alongside the row, separate from the
   * viewViewingStatus and viewSendingStatus header texts.
   */
  @NonNull
  public final LinearLayout btnToggleSendingStatus;

  @NonNull
  public final TextView btnToggleSendingStatusLabel;

  @NonNull
  public final LinearLayout btnToggleViewingStatus;

  @NonNull
  public final TextView btnToggleViewingStatusLabel;

  @NonNull
  public final LinearLayout btnViewInvoice;

  /**
   * The divActionGroup and divHeader separators are typed only as View, while divSendingStatus and
   * divViewingStatus are typed as ImageView.
   */
  @NonNull
  public final View divActionGroup1;

  @NonNull
  public final View divActionGroup2;

  @NonNull
  public final View divActionGroup3;

  @NonNull
  public final View divActionGroup4;

  @NonNull
  public final View divHeader;

  @NonNull
  public final ImageView divSendingStatus;

  @NonNull
  public final ImageView divViewingStatus;

  /**
   * Only the first action group's container is exposed; the other groups are reachable only
   * through their individual rows.
   */
  @NonNull
  public final LinearLayout layoutActionGroup1;

  /**
   * Header fields covering approving, sending and viewing status, bill-to text with its label,
   * estimate number and estimate icon.
   */
  @NonNull
  public final TextView viewApprovingStatus;

  @NonNull
  public final TextView viewBillTo;

  @NonNull
  public final TextView viewBillToLabel;

  @NonNull
  public final ImageView viewEstIcon;

  @NonNull
  public final TextView viewEstNumber;

  @NonNull
  public final TextView viewSendingStatus;

  @NonNull
  public final TextView viewViewingStatus;

  @Bindable
  protected EstimateActionBottomSheetViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the remaining view arguments are
   * stored field by field, so their order must match the parameter list exactly.
   */
  protected BottomsheetEstimateActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCreateInvoice, TextView btnCreateInvoiceHint, ImageView btnCreateInvoiceIcon,
      TextView btnCreateInvoiceLabel, LinearLayout btnDelete, ConstraintLayout btnDownload,
      TextView btnDownloadHint, ImageView btnDownloadIcon, TextView btnDownloadLabel,
      ConstraintLayout btnDuplicate, TextView btnDuplicateHint, ImageView btnDuplicateIcon,
      TextView btnDuplicateLabel, LinearLayout btnEdit, LinearLayout btnMarkApproved,
      LinearLayout btnMarkDeclined, LinearLayout btnMarkPending, LinearLayout btnPreview,
      ConstraintLayout btnPrint, TextView btnPrintHint, ImageView btnPrintIcon, TextView btnPrintLabel,
      LinearLayout btnSendEmail, TextView btnSendEmailHint, ConstraintLayout btnSendReminder,
      TextView btnSendReminderHint, ImageView btnSendReminderIcon, TextView btnSendReminderLabel,
      LinearLayout btnShareLink, TextView btnShareLinkHint, LinearLayout btnSharePdf,
      TextView btnSharePdfHint, LinearLayout btnToggleSendingStatus, TextView btnToggleSendingStatusLabel,
      LinearLayout btnToggleViewingStatus, TextView btnToggleViewingStatusLabel, LinearLayout btnViewInvoice,
      View divActionGroup1, View divActionGroup2, View divActionGroup3, View divActionGroup4,
      View divHeader, ImageView divSendingStatus, ImageView divViewingStatus,
      LinearLayout layoutActionGroup1, TextView viewApprovingStatus, TextView viewBillTo,
      TextView viewBillToLabel, ImageView viewEstIcon, TextView viewEstNumber, TextView viewSendingStatus,
      TextView viewViewingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateInvoice = btnCreateInvoice;
    this.btnCreateInvoiceHint = btnCreateInvoiceHint;
    this.btnCreateInvoiceIcon = btnCreateInvoiceIcon;
    this.btnCreateInvoiceLabel = btnCreateInvoiceLabel;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnDownloadHint = btnDownloadHint;
    this.btnDownloadIcon = btnDownloadIcon;
    this.btnDownloadLabel = btnDownloadLabel;
    this.btnDuplicate = btnDuplicate;
    this.btnDuplicateHint = btnDuplicateHint;
    this.btnDuplicateIcon = btnDuplicateIcon;
    this.btnDuplicateLabel = btnDuplicateLabel;
    this.btnEdit = btnEdit;
    this.btnMarkApproved = btnMarkApproved;
    this.btnMarkDeclined = btnMarkDeclined;
    this.btnMarkPending = btnMarkPending;
    this.btnPreview = btnPreview;
    this.btnPrint = btnPrint;
    this.btnPrintHint = btnPrintHint;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.btnSendEmail = btnSendEmail;
    this.btnSendEmailHint = btnSendEmailHint;
    this.btnSendReminder = btnSendReminder;
    this.btnSendReminderHint = btnSendReminderHint;
    this.btnSendReminderIcon = btnSendReminderIcon;
    this.btnSendReminderLabel = btnSendReminderLabel;
    this.btnShareLink = btnShareLink;
    this.btnShareLinkHint = btnShareLinkHint;
    this.btnSharePdf = btnSharePdf;
    this.btnSharePdfHint = btnSharePdfHint;
    this.btnToggleSendingStatus = btnToggleSendingStatus;
    this.btnToggleSendingStatusLabel = btnToggleSendingStatusLabel;
    this.btnToggleViewingStatus = btnToggleViewingStatus;
    this.btnToggleViewingStatusLabel = btnToggleViewingStatusLabel;
    this.btnViewInvoice = btnViewInvoice;
    this.divActionGroup1 = divActionGroup1;
    this.divActionGroup2 = divActionGroup2;
    this.divActionGroup3 = divActionGroup3;
    this.divActionGroup4 = divActionGroup4;
    this.divHeader = divHeader;
    this.divSendingStatus = divSendingStatus;
    this.divViewingStatus = divViewingStatus;
    this.layoutActionGroup1 = layoutActionGroup1;
    this.viewApprovingStatus = viewApprovingStatus;
    this.viewBillTo = viewBillTo;
    this.viewBillToLabel = viewBillToLabel;
    this.viewEstIcon = viewEstIcon;
    this.viewEstNumber = viewEstNumber;
    this.viewSendingStatus = viewSendingStatus;
    this.viewViewingStatus = viewViewingStatus;
  }

  /**
   * Abstract here, so the concrete subclass decides how the value is stored; null is accepted.
   */
  public abstract void setViewModel(@Nullable EstimateActionBottomSheetViewModel viewModel);

  @Nullable
  public EstimateActionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetEstimateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEstimateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given root and attach flag and returns the binding typed as
    // this class.
    return ViewDataBinding.<BottomsheetEstimateActionBinding>inflateInternal(inflater, R.layout.bottomsheet_estimate_action, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetEstimateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the two-argument overload then inflates with a null root and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEstimateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<BottomsheetEstimateActionBinding>inflateInternal(inflater, R.layout.bottomsheet_estimate_action, null, false, component);
  }

  @NonNull
  public static BottomsheetEstimateActionBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEstimateActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource ID and casts the returned
    // ViewDataBinding to this class.
    return (BottomsheetEstimateActionBinding)bind(component, view, R.layout.bottomsheet_estimate_action);
  }
}
