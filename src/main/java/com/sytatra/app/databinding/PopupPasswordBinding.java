/*
 * Binds the popup_password layout: a CoordinatorLayout root with a MaterialToolbar app_bar and an
 * included form wrapped in a FormPasswordBinding. inflate produces the root and calls bind. bind
 * looks up app_bar, then form, and hands the form view to FormPasswordBinding.bind. A null lookup
 * breaks out and throws a NullPointerException naming that id.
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

public final class PopupPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Nested binding for the included form; its inner views are filled when FormPasswordBinding.bind
   * runs inside this class's bind.
   */
  @NonNull
  public final FormPasswordBinding form;

  private PopupPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull FormPasswordBinding form) {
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
  public static PopupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout params; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The form id is checked before the nested bind runs, so an absent form is reported as form
      // here rather than as one of its inner views.
      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      FormPasswordBinding binding_form = FormPasswordBinding.bind(form);

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout.
      return new PopupPasswordBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
