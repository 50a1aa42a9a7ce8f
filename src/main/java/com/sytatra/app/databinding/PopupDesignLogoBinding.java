/*
 * Binds the popup_design_logo layout to its CoordinatorLayout root, toolbar and logo list. Either
 * inflate overload produces the view tree and hands it to bind, which resolves the toolbar and
 * then the list and throws a NullPointerException naming the first id it cannot find.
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

public final class PopupDesignLogoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView listLogo;

  private PopupDesignLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull RecyclerView listLogo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listLogo = listLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here gives the root its XML layout parameters without adding it; the
    // conditional addView does the attaching.
    View root = inflater.inflate(R.layout.popup_design_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.list_logo;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is absent, so
      // this null check decides the outcome.
      RecyclerView listLogo = ViewBindings.findChildViewById(rootView, id);
      if (listLogo == null) {
        break missingId;
      }

      return new PopupDesignLogoBinding((CoordinatorLayout) rootView, appBar, listLogo);
    }
    // For a missing list this resolves to the full resource name ending in id/list_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
