/*
 * Wraps the popup_earlydiscount layout in a typed holder whose fields callers read directly.
 * inflate builds the view tree and hands its root to bind. bind finds the toolbar and the included
 * form by id and wraps the form in its own FormEarlydiscountBinding. Nothing changes after
 * construction, and instances share no state.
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

public final class PopupEarlydiscountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormEarlydiscountBinding form;

  private PopupEarlydiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormEarlydiscountBinding form) {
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
  public static PopupEarlydiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEarlydiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done on the
    // next step, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_earlydiscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEarlydiscountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.app_bar;
      // The search covers rootView's descendants; a null result jumps past the return to the error
      // path with id still naming this view.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // The included form is bound to its own typed holder here, so a view missing inside the form
      // fails in that class's bind, before this holder exists.
      FormEarlydiscountBinding binding_form = FormEarlydiscountBinding.bind(form);

      // The cast assumes the layout's root element is a CoordinatorLayout; another root type fails
      // here with a ClassCastException.
      return new PopupEarlydiscountBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
