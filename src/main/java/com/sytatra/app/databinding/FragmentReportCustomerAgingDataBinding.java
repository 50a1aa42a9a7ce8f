package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;
import com.evrencoskun.tableview.TableView;

/**
 * Binding whose root is the TableView of the customer aging data.
 */
public final class FragmentReportCustomerAgingDataBinding implements ViewBinding {
  @NonNull
  private final TableView rootView;

  @NonNull
  public final TableView tableView;

  private FragmentReportCustomerAgingDataBinding(@NonNull TableView rootView,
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
  public static FragmentReportCustomerAgingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerAgingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_customer_aging_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCustomerAgingDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TableView tableView = (TableView) rootView;

    // The cast throws ClassCastException unless the root is a TableView.
    return new FragmentReportCustomerAgingDataBinding((TableView) rootView, tableView);
  }
}
