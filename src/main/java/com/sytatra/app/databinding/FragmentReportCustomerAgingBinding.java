/*
 * Holds typed references to six views of the customer aging report layout under a
 * CoordinatorLayout root. inflate builds the view tree and hands it to bind, which looks each view
 * up by id in a fixed order and builds the binding only when all six are found. The first missing
 * id is turned into its resource name and thrown as a NullPointerException, so a layout that drops
 * or renames a view fails when the binding is made rather than later at first use.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed handles to the views of R.layout.fragment_report_customer_aging: the toolbar, the header
 * with client and date range, the container of the data fragment and the no-content view.
 */
public final class FragmentReportCustomerAgingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final TextView viewHeaderClient;

  @NonNull
  public final TextView viewHeaderDateRange;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private FragmentReportCustomerAgingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout layoutHeader, @NonNull NestedScrollView layoutNoContent,
      @NonNull TextView viewHeaderClient, @NonNull TextView viewHeaderDateRange) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
    this.layoutNoContent = layoutNoContent;
    this.viewHeaderClient = viewHeaderClient;
    this.viewHeaderDateRange = viewHeaderDateRange;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCustomerAgingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerAgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_customer_aging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCustomerAgingBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // A labelled block: each failed lookup breaks straight past the return to the throw below,
    // with id still holding the id that failed. For example, if app_bar is found but
    // fragment_container is not, id is R.id.fragment_container when the block ends.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_content;
      NestedScrollView layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.view_header_client;
      TextView viewHeaderClient = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderClient == null) {
        break missingId;
      }

      id = R.id.view_header_date_range;
      TextView viewHeaderDateRange = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDateRange == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentReportCustomerAgingBinding((CoordinatorLayout) rootView, appBar,
          fragmentContainer, layoutHeader, layoutNoContent, viewHeaderClient, viewHeaderDateRange);
    }
    // getResourceName gives the full package, type and entry name, which is more useful in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
