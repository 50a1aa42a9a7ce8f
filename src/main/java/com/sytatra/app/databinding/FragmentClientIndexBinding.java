/*
 * Wraps the inflated fragment_client_index layout in typed references to its CoordinatorLayout
 * root, toolbar, floating create button, a RecyclerView, and a scrollable no-content area with its
 * image. The inflate overloads inflate the layout and hand the root to bind. bind resolves all
 * five children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentClientIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ImageView viewNoContentGraphic;

  private FragmentClientIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FloatingActionButton btnCreate,
      @NonNull NestedScrollView layoutNoContent, @NonNull RecyclerView viewList,
      @NonNull ImageView viewNoContentGraphic) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCreate = btnCreate;
    this.layoutNoContent = layoutNoContent;
    this.viewList = viewList;
    this.viewNoContentGraphic = viewNoContentGraphic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added to parent afterwards only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_client_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientIndexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: app_bar, btn_create, layout_no_content, view_list,
    // view_no_content_graphic. If both btn_create and view_list were absent, only btn_create would
    // be reported, because the block is left at the first null.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_create;
      FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.layout_no_content;
      NestedScrollView layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_no_content_graphic;
      ImageView viewNoContentGraphic = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContentGraphic == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentClientIndexBinding((CoordinatorLayout) rootView, appBar, btnCreate,
          layoutNoContent, viewList, viewNoContentGraphic);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
