/*
 * Binds the popup_design_watermark layout to its CoordinatorLayout root, toolbar and watermark
 * list. The inflate overloads create the view tree and pass it on to bind, which resolves app_bar
 * and then list_watermark and throws a NullPointerException naming the first one missing.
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

public final class PopupDesignWatermarkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Non-null in any binding returned by bind, because the object is constructed only after this
   * lookup succeeds.
   */
  @NonNull
  public final RecyclerView listWatermark;

  private PopupDesignWatermarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull RecyclerView listWatermark) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listWatermark = listWatermark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_design_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignWatermarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // app_bar is checked first, so a layout lacking both views reports app_bar in the error.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.list_watermark;
      RecyclerView listWatermark = ViewBindings.findChildViewById(rootView, id);
      if (listWatermark == null) {
        break missingId;
      }

      return new PopupDesignWatermarkBinding((CoordinatorLayout) rootView, appBar, listWatermark);
    }
    // For a missing list the message reads Missing required view with ID: followed by a name
    // ending in id/list_watermark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
