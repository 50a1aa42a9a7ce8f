/*
 * Holds the toolbar and a nested binding for the form section of R.layout.dialog_mail, whose root
 * is a CoordinatorLayout. bind finds app_bar and the form view, then passes the form view to
 * FormMailBinding.bind. Callers reach the form's children through the form field rather than
 * directly.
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

public final class DialogMailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * A binding object, not a view; the views inside the form are reached through its own fields.
   */
  @NonNull
  public final FormMailBinding form;

  private DialogMailBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull FormMailBinding form) {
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
  public static DialogMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      // Looked up as a plain View because only its subtree is needed here; FormMailBinding.bind
      // does the typed lookups inside it.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Runs only after the form view is known to be non-null, and there is no try/catch, so any
      // exception it throws leaves this bind unchanged.
      FormMailBinding binding_form = FormMailBinding.bind(form);

      return new DialogMailBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    // Names whichever of app_bar or form was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
