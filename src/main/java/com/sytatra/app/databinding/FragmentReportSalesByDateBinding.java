/*
 * Binds a CoordinatorLayout screen that holds a toolbar, a fragment container, a header with two
 * text views, a no-content area with an image, and a bottom navigation bar. These are the same
 * views as the sales-by-client screen, taken from a different layout resource. inflate builds the
 * tree and hands its root to bind, which resolves all eight children by id in field order and
 * throws at the first absent one, naming its resource. The private constructor is reached only
 * after every lookup has returned a view, so none of the final fields can be null.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentReportSalesByDateBinding implements ViewBinding {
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
  public final BottomNavigationView navigationMenu;

  @NonNull
  public final TextView viewHeaderClient;

  @NonNull
  public final TextView viewHeaderDateRange;

  @NonNull
  public final ImageView viewNoContentGraphic;

  /**
   * Callers cannot construct this class directly, because inflate and bind are the only entry
   * points.
   */
  private FragmentReportSalesByDateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout layoutHeader, @NonNull NestedScrollView layoutNoContent,
      @NonNull BottomNavigationView navigationMenu, @NonNull TextView viewHeaderClient,
      @NonNull TextView viewHeaderDateRange, @NonNull ImageView viewNoContentGraphic) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.layoutHeader = layoutHeader;
    this.layoutNoContent = layoutNoContent;
    this.navigationMenu = navigationMenu;
    this.viewHeaderClient = viewHeaderClient;
    this.viewHeaderDateRange = viewHeaderDateRange;
    this.viewNoContentGraphic = viewNoContentGraphic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSalesByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSalesByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, and the addView call below handles attachment,
    // so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_report_sales_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSalesByDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error code, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById looks through the root's descendants but not the root itself, so deeply
      // nested views resolve as well.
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

      id = R.id.navigation_menu;
      BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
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

      id = R.id.view_no_content_graphic;
      ImageView viewNoContentGraphic = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContentGraphic == null) {
        break missingId;
      }

      // The root is cast last, so a layout with the right children but a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentReportSalesByDateBinding((CoordinatorLayout) rootView, appBar,
          fragmentContainer, layoutHeader, layoutNoContent, navigationMenu, viewHeaderClient,
          viewHeaderDateRange, viewNoContentGraphic);
    }
    // If only navigation_menu were missing, the first four lookups would pass and id would stay at
    // navigation_menu's id. That resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
