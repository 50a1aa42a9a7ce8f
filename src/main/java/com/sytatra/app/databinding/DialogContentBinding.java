/*
 * Gives typed access to the content dialog's toolbar and text view. Inflate produces the root, and
 * bind checks both children, app_bar first, before building the binding. It throws a
 * NullPointerException carrying the resource name of whichever child is missing.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class DialogContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextView viewContent;

  private DialogContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull TextView viewContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view comes back. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      TextView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast fails with ClassCastException if the view passed in
      // is not the layout's CoordinatorLayout root.
      return new DialogContentBinding((CoordinatorLayout) rootView, appBar, viewContent);
    }
    // If both children are absent, id still holds app_bar, since its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
