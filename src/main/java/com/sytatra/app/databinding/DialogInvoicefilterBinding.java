/*
 * Binds the invoice filter dialog layout, rooted in a ScrollView, to typed fields. The fields are
 * two buttons, six text input layouts, a container for the custom date range inputs and a title
 * text view. Inflate produces the root and hands it to bind. Bind checks ten children in a fixed
 * order and calls the private constructor only when all are found, so each public field of a
 * returned binding refers to a view. The first child found missing is reported by resource name in
 * a NullPointerException.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogInvoicefilterBinding implements ViewBinding {
  /**
   * Scrolling root of the dialog, returned by getRoot without a cast.
   */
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
  public final TextInputLayout inputGroupBy;

  @NonNull
  public final TextInputLayout inputSortBy;

  /**
   * Holds the from and to inputs. This class only binds it and sets no visibility.
   */
  @NonNull
  public final LinearLayout layoutDateRangeCustom;

  /**
   * Title view, checked last in bind.
   */
  @NonNull
  public final TextView viewTitle;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private DialogInvoicefilterBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull TextInputLayout inputClient,
      @NonNull TextInputLayout inputDateRange, @NonNull TextInputLayout inputDateRangeFrom,
      @NonNull TextInputLayout inputDateRangeTo, @NonNull TextInputLayout inputGroupBy,
      @NonNull TextInputLayout inputSortBy, @NonNull LinearLayout layoutDateRangeCustom,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.inputClient = inputClient;
    this.inputDateRange = inputDateRange;
    this.inputDateRangeFrom = inputDateRangeFrom;
    this.inputDateRangeTo = inputDateRangeTo;
    this.inputGroupBy = inputGroupBy;
    this.inputSortBy = inputSortBy;
    this.layoutDateRangeCustom = layoutDateRangeCustom;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoicefilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoicefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is what comes back. Attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invoicefilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoicefilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.input_group_by;
      TextInputLayout inputGroupBy = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupBy == null) {
        break missingId;
      }

      id = R.id.input_sort_by;
      TextInputLayout inputSortBy = ViewBindings.findChildViewById(rootView, id);
      if (inputSortBy == null) {
        break missingId;
      }

      id = R.id.layout_date_range_custom;
      LinearLayout layoutDateRangeCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateRangeCustom == null) {
        break missingId;
      }

      // Last lookup. With view_title and btn_apply both missing, id would already hold btn_apply
      // from the first check.
      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if rootView is not the layout's root.
      return new DialogInvoicefilterBinding((ScrollView) rootView, btnApply, btnReset, inputClient,
          inputDateRange, inputDateRangeFrom, inputDateRangeTo, inputGroupBy, inputSortBy,
          layoutDateRangeCustom, viewTitle);
    }
    // Converts id to its full resource name so the message points at the exact view, such as one
    // ending in id/layout_date_range_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
