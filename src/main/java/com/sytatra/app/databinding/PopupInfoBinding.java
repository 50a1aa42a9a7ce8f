/*
 * Gives typed access to the popup_info layout's toolbar and included form. inflate creates the
 * views and forwards the root to bind. bind resolves each required child by id, binds the form
 * through FormInfoBinding, and fails naming the first id it cannot find. The resulting holder is
 * immutable and owns no state beyond its view references.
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

public final class PopupInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormInfoBinding form;

  private PopupInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull FormInfoBinding form) {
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
  public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root and not the
    // parent; adding it to the parent is then done by hand.
    View root = inflater.inflate(R.layout.popup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.app_bar;
      // The toolbar is checked first, so when both views are absent the error names app_bar.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Binding the nested form can itself throw if the form layout lacks one of its own required
      // views.
      FormInfoBinding binding_form = FormInfoBinding.bind(form);

      // Construction happens only after both lookups succeed, so a holder never carries a null
      // field.
      return new PopupInfoBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, taken from the last value
    // assigned to id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
