/*
 * Wraps a layout whose root view is itself a TableView, exposing it both through getRoot and
 * through the public tableView field. The single-argument inflate passes no parent, and every path
 * ends in bind, which casts the root without searching for any children.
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

public final class FragmentReportCustomerContactDataBinding implements ViewBinding {
  @NonNull
  private final TableView rootView;

  @NonNull
  public final TableView tableView;

  private FragmentReportCustomerContactDataBinding(@NonNull TableView rootView,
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
  public static FragmentReportCustomerContactDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerContactDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and parent only supplies layout parameters.
    // Because addView is called on parent directly below, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_report_customer_contact_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCustomerContactDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tableView end up as the same object, and a root of any other type throws
    // ClassCastException here.
    TableView tableView = (TableView) rootView;

    return new FragmentReportCustomerContactDataBinding((TableView) rootView, tableView);
  }
}
