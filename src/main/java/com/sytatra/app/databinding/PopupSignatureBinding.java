/*
 * Gives typed access to a toolbar, a TabLayout and a ViewPager2 inside a CoordinatorLayout root.
 * Both inflate overloads end in bind. bind looks each view up under the root by id and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of R.layout.popup_signature: the toolbar, the business/client tabs and
 * the pager under them.
 */
public final class PopupSignatureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ViewPager2 layoutViewPager;

  private PopupSignatureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull TabLayout layoutTab,
      @NonNull ViewPager2 layoutViewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutTab = layoutTab;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is attached to nothing; the caller adds getRoot() to a parent when
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // The lookups run in field order: app_bar, layout_tab, layout_view_pager. A break skips the
    // return and leaves id on the view that failed, so with both the toolbar and the tabs absent
    // the message names app_bar.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_view_pager;
      ViewPager2 layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout.
      return new PopupSignatureBinding((CoordinatorLayout) rootView, appBar, layoutTab,
          layoutViewPager);
    }
    // Turns the numeric id still held in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
