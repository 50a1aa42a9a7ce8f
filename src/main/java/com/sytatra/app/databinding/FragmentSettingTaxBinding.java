/*
 * Holds the toolbar and the included tax form of the tax settings screen under a CoordinatorLayout
 * root. bind finds the toolbar, then finds the include's root view by id and binds it with
 * FormTaxBinding.bind, so the form's own views are checked by that class. A missing toolbar or
 * form root is reported by name in a NullPointerException.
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

/**
 * Typed handles to the views of R.layout.fragment_setting_tax: the toolbar and the included tax
 * form.
 */
public final class FragmentSettingTaxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * A nested binding rather than a view; the form's views are reached through its own fields.
   */
  @NonNull
  public final FormTaxBinding form;

  private FragmentSettingTaxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormTaxBinding form) {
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
  public static FragmentSettingTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingTaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      // Found as a plain View; the check of its contents is left to FormTaxBinding.bind below.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Any failure inside FormTaxBinding.bind propagates from there, not through the missingId
      // path of this method.
      FormTaxBinding binding_form = FormTaxBinding.bind(form);

      return new FragmentSettingTaxBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
