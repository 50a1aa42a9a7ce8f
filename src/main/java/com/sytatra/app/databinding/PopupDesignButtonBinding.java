/*
 * Binds the popup_design_button layout to its CoordinatorLayout root, its toolbar and its button
 * list. Either inflate overload builds the view tree and hands it to bind, which can also take a
 * view inflated elsewhere. bind finds app_bar and then list_button, and throws a
 * NullPointerException naming the first one absent.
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

public final class PopupDesignButtonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView listButton;

  private PopupDesignButtonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull RecyclerView listButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listButton = listButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the view comes back detached, and the root's XML
    // layout parameters are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_design_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Because the block ends in return, the code after it runs only for a failed lookup.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Checked after app_bar, so when both views are missing the error names app_bar.
      id = R.id.list_button;
      RecyclerView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      return new PopupDesignButtonBinding((CoordinatorLayout) rootView, appBar, listButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
