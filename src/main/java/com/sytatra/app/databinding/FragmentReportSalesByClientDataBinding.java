/*
 * Wraps a layout made of a single TableView, which serves both as the root returned by getRoot and
 * as the tableView field. Inflation and direct binding both end in bind, which performs no child
 * lookups and only casts the root.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;
import com.evrencoskun.tableview.TableView;

public final class FragmentReportSalesByClientDataBinding implements ViewBinding {
  @NonNull
  private final TableView rootView;

  @NonNull
  public final TableView tableView;

  private FragmentReportSalesByClientDataBinding(@NonNull TableView rootView,
      @NonNull TableView tableView) {
    this.rootView = rootView;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public TableView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSalesByClientDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSalesByClientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so attachToParent true with a null parent fails at
    // addView rather than in the inflater.
    View root = inflater.inflate(R.layout.fragment_report_sales_by_client_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSalesByClientDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference this one view, and a root that is not a TableView throws
    // ClassCastException.
    TableView tableView = (TableView) rootView;

    return new FragmentReportSalesByClientDataBinding((TableView) rootView, tableView);
  }
}
