/*
 * Binds the popup_design_color layout to its toolbar, its color list and its CoordinatorLayout
 * root, the last exposed both through getRoot and as the public layout field. inflate builds the
 * view tree and passes it to bind, which performs two id lookups and throws if either fails.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PopupDesignColorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Same instance that getRoot returns; no separate view with an id backs it.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final RecyclerView listColor;

  private PopupDesignColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull CoordinatorLayout layout,
      @NonNull RecyclerView listColor) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layout = layout;
    this.listColor = listColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the inflater is never told to attach, the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.popup_design_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.list_color;
      RecyclerView listColor = ViewBindings.findChildViewById(rootView, id);
      if (listColor == null) {
        break missingId;
      }

      // Both casts of rootView yield one object, so layout and the private root field end up
      // identical.
      return new PopupDesignColorBinding((CoordinatorLayout) rootView, appBar, layout, listColor);
    }
    // Only the two failed lookups lead here; a wrong root type fails earlier with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
