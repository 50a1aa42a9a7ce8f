/*
 * Holds the toolbar and the included late-fee form of the popup_latefee layout. inflate creates
 * the view tree and passes the root to bind. bind checks each required child, wraps the form in
 * FormLatefeeBinding, and either returns a complete holder or throws naming the first missing id.
 * The fields never change after construction.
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

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PopupLatefeeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormLatefeeBinding form;

  private PopupLatefeeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormLatefeeBinding form) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.form = form;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLatefeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLatefeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself; the optional attach follows so that
    // bind still gets that root.
    View root = inflater.inflate(R.layout.popup_latefee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLatefeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.app_bar;
      // The lookup is confined to rootView's subtree; on null, control leaves the block with id
      // set to app_bar.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // The nested form binding can throw on its own if a view inside the form layout is missing.
      FormLatefeeBinding binding_form = FormLatefeeBinding.bind(form);

      // Reached only when both lookups succeeded; the root must be a CoordinatorLayout or the cast
      // throws.
      return new PopupLatefeeBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the id that failed, read from the last value stored in id before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
