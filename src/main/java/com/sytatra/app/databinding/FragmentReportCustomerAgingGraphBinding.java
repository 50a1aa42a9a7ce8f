/*
 * Wraps the NestedScrollView root of the customer aging graph layout: inflate builds that root and
 * hands it to bind, which checks it and keeps it as the binding's only view.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class FragmentReportCustomerAgingGraphBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentReportCustomerAgingGraphBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCustomerAgingGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerAgingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_customer_aging_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCustomerAgingGraphBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null view would yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a NestedScrollView, such as the root
    // of another layout.
    return new FragmentReportCustomerAgingGraphBinding((NestedScrollView) rootView);
  }
}
