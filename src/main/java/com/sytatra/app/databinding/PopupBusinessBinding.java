/*
 * Binds the popup_business layout, a CoordinatorLayout with a toolbar and an embedded form. The
 * form is exposed as a nested FormBusinessBinding rather than a raw view. The inflate overloads
 * inflate the layout and call bind. bind finds the toolbar and the form container by ID, binds the
 * form through FormBusinessBinding.bind, and then builds the outer binding.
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

public final class PopupBusinessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormBusinessBinding form;

  private PopupBusinessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormBusinessBinding form) {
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
  public static PopupBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. Attaching happens only through addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.popup_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing app_bar or form breaks to the shared throw after the block, with id naming that
    // view.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      // The form is found as a plain View and handed to FormBusinessBinding.bind. Any exception
      // from that call passes straight out, bypassing the missing-ID message built below.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      FormBusinessBinding binding_form = FormBusinessBinding.bind(form);

      // The CoordinatorLayout cast happens last, after the nested form is bound, so a wrong root
      // type throws ClassCastException here.
      return new PopupBusinessBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
