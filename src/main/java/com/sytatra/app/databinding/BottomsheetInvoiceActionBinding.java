/*
 * Holds typed references to the views of the bottomsheet_invoice_action layout, plus the
 * InvoiceActionBottomSheetViewModel bound to it, so callers can reach invoice action rows and
 * header text without looking views up by id. Instances come only from the static inflate and bind
 * factories, which pass the layout resource to ViewDataBinding and return the result as this type.
 * The constructor is protected and only stores each view; a subclass supplies setViewModel.
 * Callers first inflate or bind, then set the view model, then read the public view fields.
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
import com.sytatra.app.viewmodels.bottomsheets.InvoiceActionBottomSheetViewModel;

public abstract class BottomsheetInvoiceActionBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so after construction each reference stays
   * fixed for the life of this binding; the btn prefix marks the action rows of the sheet.
   */
  @NonNull
  public final LinearLayout btnDelete;

  /**
   * Several actions share a four-part shape: a ConstraintLayout container with a matching Hint and
   * Label TextView and an Icon ImageView, as Download, Duplicate, Print, Send Receipt and Send
   * Reminder show.
   */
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

  /**
   * Actions typed as LinearLayout carry at most one Hint or Label TextView field here, unlike the
   * ConstraintLayout rows above.
   */
  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnEditPayments;

  @NonNull
  public final LinearLayout btnMarkPaid;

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

  @NonNull
  public final LinearLayout btnRecordPayment;

  @NonNull
  public final LinearLayout btnSendEmail;

  @NonNull
  public final TextView btnSendEmailHint;

  @NonNull
  public final ConstraintLayout btnSendReceipt;

  @NonNull
  public final TextView btnSendReceiptHint;

  @NonNull
  public final ImageView btnSendReceiptIcon;

  @NonNull
  public final TextView btnSendReceiptLabel;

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
   * The two toggle rows expose their Label TextView separately.
   */
  @NonNull
  public final LinearLayout btnToggleSendingStatus;

  @NonNull
  public final TextView btnToggleSendingStatusLabel;

  @NonNull
  public final LinearLayout btnToggleViewingStatus;

  @NonNull
  public final TextView btnToggleViewingStatusLabel;

  /**
   * Plain View separators between action groups and below the header; divSendingStatus and
   * divViewingStatus further down are ImageView fields despite the same prefix.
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
   * layoutActionGroup1 is the only action group container that has a field of its own.
   */
  @NonNull
  public final LinearLayout layoutActionGroup1;

  /**
   * Header fields for the invoice summary: bill-to text and its label, icon, number, and paying,
   * sending and viewing status.
   */
  @NonNull
  public final TextView viewBillTo;

  @NonNull
  public final TextView viewBillToLabel;

  @NonNull
  public final ImageView viewInvIcon;

  @NonNull
  public final TextView viewInvNumber;

  @NonNull
  public final TextView viewInvPayingStatus;

  @NonNull
  public final TextView viewSendingStatus;

  @NonNull
  public final TextView viewViewingStatus;

  @Bindable
  protected InvoiceActionBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and every view argument is stored in
   * the field of the same name with no checks or copies.
   */
  protected BottomsheetInvoiceActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDelete, ConstraintLayout btnDownload,
      TextView btnDownloadHint, ImageView btnDownloadIcon, TextView btnDownloadLabel,
      ConstraintLayout btnDuplicate, TextView btnDuplicateHint, ImageView btnDuplicateIcon,
      TextView btnDuplicateLabel, LinearLayout btnEdit, LinearLayout btnEditPayments,
      LinearLayout btnMarkPaid, LinearLayout btnPreview, ConstraintLayout btnPrint,
      TextView btnPrintHint, ImageView btnPrintIcon, TextView btnPrintLabel,
      LinearLayout btnRecordPayment, LinearLayout btnSendEmail, TextView btnSendEmailHint,
      ConstraintLayout btnSendReceipt, TextView btnSendReceiptHint, ImageView btnSendReceiptIcon,
      TextView btnSendReceiptLabel, ConstraintLayout btnSendReminder, TextView btnSendReminderHint,
      ImageView btnSendReminderIcon, TextView btnSendReminderLabel, LinearLayout btnShareLink,
      TextView btnShareLinkHint, LinearLayout btnSharePdf, TextView btnSharePdfHint,
      LinearLayout btnToggleSendingStatus, TextView btnToggleSendingStatusLabel,
      LinearLayout btnToggleViewingStatus, TextView btnToggleViewingStatusLabel,
      View divActionGroup1, View divActionGroup2, View divActionGroup3, View divActionGroup4,
      View divHeader, ImageView divSendingStatus, ImageView divViewingStatus,
      LinearLayout layoutActionGroup1, TextView viewBillTo, TextView viewBillToLabel,
      ImageView viewInvIcon, TextView viewInvNumber, TextView viewInvPayingStatus,
      TextView viewSendingStatus, TextView viewViewingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.btnEditPayments = btnEditPayments;
    this.btnMarkPaid = btnMarkPaid;
    this.btnPreview = btnPreview;
    this.btnPrint = btnPrint;
    this.btnPrintHint = btnPrintHint;
    this.btnPrintIcon = btnPrintIcon;
    this.btnPrintLabel = btnPrintLabel;
    this.btnRecordPayment = btnRecordPayment;
    this.btnSendEmail = btnSendEmail;
    this.btnSendEmailHint = btnSendEmailHint;
    this.btnSendReceipt = btnSendReceipt;
    this.btnSendReceiptHint = btnSendReceiptHint;
    this.btnSendReceiptIcon = btnSendReceiptIcon;
    this.btnSendReceiptLabel = btnSendReceiptLabel;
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
    this.divActionGroup1 = divActionGroup1;
    this.divActionGroup2 = divActionGroup2;
    this.divActionGroup3 = divActionGroup3;
    this.divActionGroup4 = divActionGroup4;
    this.divHeader = divHeader;
    this.divSendingStatus = divSendingStatus;
    this.divViewingStatus = divViewingStatus;
    this.layoutActionGroup1 = layoutActionGroup1;
    this.viewBillTo = viewBillTo;
    this.viewBillToLabel = viewBillToLabel;
    this.viewInvIcon = viewInvIcon;
    this.viewInvNumber = viewInvNumber;
    this.viewInvPayingStatus = viewInvPayingStatus;
    this.viewSendingStatus = viewSendingStatus;
    this.viewViewingStatus = viewViewingStatus;
  }

  /**
   * Abstract here, so what setting the model does is left to the concrete subclass; the parameter
   * may be null.
   */
  public abstract void setViewModel(@Nullable InvoiceActionBottomSheetViewModel viewModel);

  /**
   * Returns mViewModel as stored, without creating or checking a model.
   */
  @Nullable
  public InvoiceActionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(), so callers never pass one
   * themselves.
   */
  @NonNull
  public static BottomsheetInvoiceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; the component may be null and is handed to
   * inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static BottomsheetInvoiceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetInvoiceActionBinding>inflateInternal(inflater, R.layout.bottomsheet_invoice_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: this overload routes through the two-argument form, which passes a
   * null root and false for attachToRoot, so the layout's root view is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static BottomsheetInvoiceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; same null root and false attachToRoot as above, but with a caller-supplied
   * component.
   */
  @NonNull
  @Deprecated
  public static BottomsheetInvoiceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetInvoiceActionBinding>inflateInternal(inflater, R.layout.bottomsheet_invoice_action, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, again using the default
   * component.
   */
  public static BottomsheetInvoiceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; passes the component, the view and the bottomsheet_invoice_action layout id to
   * ViewDataBinding.bind and casts its result to this type, so the view should be the root of that
   * layout.
   */
  @Deprecated
  public static BottomsheetInvoiceActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetInvoiceActionBinding)bind(component, view, R.layout.bottomsheet_invoice_action);
  }
}
