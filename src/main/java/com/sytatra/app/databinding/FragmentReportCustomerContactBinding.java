/*
 * Holds typed references to four views of the customer contact report layout under a
 * CoordinatorLayout root. Both inflate overloads end in bind, which finds the toolbar, fragment
 * container, no-content view and bottom menu by id in that order and stops at the first one that
 * is absent. A missing view is reported by resource name in a NullPointerException. When all are
 * present the binding is built once, and its fields do not change afterwards.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed handles to the views of R.layout.fragment_report_customer_contact: the toolbar, the
 * container of the data or graph fragment, the no-content view and the bottom menu that switches
 * between them.
 */
public final class FragmentReportCustomerContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final BottomNavigationView navigationMenu;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private FragmentReportCustomerContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NestedScrollView layoutNoContent, @NonNull BottomNavigationView navigationMenu) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.layoutNoContent = layoutNoContent;
    this.navigationMenu = navigationMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCustomerContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCustomerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_customer_contact, parent, false);
    // The root is added to the parent before bind runs, so a bind failure still leaves the root
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCustomerContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // Any break leaves id set to the lookup that failed; the throw after the block uses it.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_no_content;
      NestedScrollView layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      // Looked up last, so if several views are missing the message names an earlier one, not this
      // one.
      id = R.id.navigation_menu;
      BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new FragmentReportCustomerContactBinding((CoordinatorLayout) rootView, appBar,
          fragmentContainer, layoutNoContent, navigationMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
