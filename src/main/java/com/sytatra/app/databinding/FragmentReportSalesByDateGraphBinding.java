/*
 * Gives typed access to a layout whose NestedScrollView root is the only bound view, with no child
 * lookups. inflate creates the view, and bind null-checks and casts it.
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

public final class FragmentReportSalesByDateGraphBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentReportSalesByDateGraphBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSalesByDateGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSalesByDateGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout parameters. Attachment is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_sales_by_date_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSalesByDateGraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a NestedScrollView, even though the null check
    // above passed.
    return new FragmentReportSalesByDateGraphBinding((NestedScrollView) rootView);
  }
}
