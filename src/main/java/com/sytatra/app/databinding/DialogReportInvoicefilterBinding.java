/*
 * Holds fixed references to the controls of an invoice filter dialog under a ScrollView root. They
 * are apply and reset buttons, client, date range, from and to inputs, and the custom date range
 * LinearLayout. bind checks all seven in declaration order and throws on the first one missing, so
 * a built binding has every field set. The inflate overloads only produce the root for bind.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to the views of R.layout.dialog_report_invoicefilter, whose root is a ScrollView.
 */
public final class DialogReportInvoicefilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextInputLayout inputClient;

  @NonNull
  public final TextInputLayout inputDateRange;

  @NonNull
  public final TextInputLayout inputDateRangeFrom;

  @NonNull
  public final TextInputLayout inputDateRangeTo;

  @NonNull
  public final LinearLayout layoutDateRangeCustom;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogReportInvoicefilterBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull TextInputLayout inputClient,
      @NonNull TextInputLayout inputDateRange, @NonNull TextInputLayout inputDateRangeFrom,
      @NonNull TextInputLayout inputDateRangeTo, @NonNull LinearLayout layoutDateRangeCustom) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.inputClient = inputClient;
    this.inputDateRange = inputDateRange;
    this.inputDateRangeFrom = inputDateRangeFrom;
    this.inputDateRangeTo = inputDateRangeTo;
    this.layoutDateRangeCustom = layoutDateRangeCustom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportInvoicefilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportInvoicefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_invoicefilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportInvoicefilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set.
    // Control cannot fall off the block's end, because the block ends in a return.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.input_client;
      TextInputLayout inputClient = ViewBindings.findChildViewById(rootView, id);
      if (inputClient == null) {
        break missingId;
      }

      id = R.id.input_date_range;
      TextInputLayout inputDateRange = ViewBindings.findChildViewById(rootView, id);
      if (inputDateRange == null) {
        break missingId;
      }

      id = R.id.input_date_range_from;
      TextInputLayout inputDateRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (inputDateRangeFrom == null) {
        break missingId;
      }

      id = R.id.input_date_range_to;
      TextInputLayout inputDateRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (inputDateRangeTo == null) {
        break missingId;
      }

      // Checked last, so when several views are missing, the message names the earliest in this
      // order; for example, btn_apply is reported before layout_date_range_custom.
      id = R.id.layout_date_range_custom;
      LinearLayout layoutDateRangeCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateRangeCustom == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type fails this cast with ClassCastException.
      return new DialogReportInvoicefilterBinding((ScrollView) rootView, btnApply, btnReset,
          inputClient, inputDateRange, inputDateRangeFrom, inputDateRangeTo, layoutDateRangeCustom);
    }
    // findChildViewById returned null for id, so the exception reports the layout as lacking that
    // view instead of letting a null field fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
