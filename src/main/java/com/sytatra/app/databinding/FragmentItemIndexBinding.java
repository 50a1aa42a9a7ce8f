/*
 * Wraps the fragment_item_index layout: a CoordinatorLayout root with a MaterialToolbar, a
 * FloatingActionButton, a NestedScrollView no-content area with an ImageView, and a RecyclerView
 * list. inflate builds the tree and calls bind. bind checks the five ids in the order of the field
 * declarations and stops at the first one it cannot find. The binding holds only these final view
 * references.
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

public final class FragmentItemIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FloatingActionButton btnCreate;

  /**
   * This is a NestedScrollView rather than a plain layout, so it has scrolling behaviour of its
   * own.
   */
  @NonNull
  public final NestedScrollView layoutNoContent;

  /**
   * This class sets no adapter on the list. Whoever holds the binding supplies one.
   */
  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ImageView viewNoContentGraphic;

  /**
   * The constructor is private, so instances come only from bind, once all five children are
   * found.
   */
  private FragmentItemIndexBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the result. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemIndexBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in a fixed order, and each failure breaks out with id unchanged. For
    // example, if btn_create is missing, view_list is never searched and the message names
    // btn_create.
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

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentItemIndexBinding((CoordinatorLayout) rootView, appBar, btnCreate,
          layoutNoContent, viewList, viewNoContentGraphic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
