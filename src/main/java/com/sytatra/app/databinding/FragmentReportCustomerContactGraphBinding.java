/*
 * Wraps a layout whose root is a NestedScrollView and exposes no child views, only that root
 * through getRoot. Both inflate overloads finish in bind, which null-checks the view and then
 * casts it.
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

public final class FragmentReportCustomerContactGraphBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentReportCustomerContactGraphBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCustomerContactGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerContactGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout parameters without attaching it.
    // Attachment happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_customer_contact_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCustomerContactGraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with ClassCastException.
    return new FragmentReportCustomerContactGraphBinding((NestedScrollView) rootView);
  }
}
