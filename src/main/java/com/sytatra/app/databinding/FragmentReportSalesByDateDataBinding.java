/*
 * Binds a layout that consists of one TableView, which getRoot returns and the tableView field
 * also keeps. The inflate overloads build the view and defer to bind, which skips child searches
 * and only casts the root.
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

public final class FragmentReportSalesByDateDataBinding implements ViewBinding {
  @NonNull
  private final TableView rootView;

  @NonNull
  public final TableView tableView;

  private FragmentReportSalesByDateDataBinding(@NonNull TableView rootView,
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
  public static FragmentReportSalesByDateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSalesByDateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_report_sales_by_date_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSalesByDateDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tableView and rootView are one object, and a root of another type throws ClassCastException.
    TableView tableView = (TableView) rootView;

    return new FragmentReportSalesByDateDataBinding((TableView) rootView, tableView);
  }
}
