/*
 * Binds the discount settings layout, a coordinator root with a toolbar and an included form, to
 * typed fields. Both inflate methods inflate fragment_setting_discount and pass the result to
 * bind. bind finds the toolbar and the form's root view and hands the latter to
 * FormDiscountBinding.bind. It then returns one binding holding both, or throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentSettingDiscountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormDiscountBinding form;

  private FragmentSettingDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormDiscountBinding form) {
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
  public static FragmentSettingDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and addView
    // attaches afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested form leaves this method before a binding is
      // built.
      FormDiscountBinding binding_form = FormDiscountBinding.bind(form);

      // Throws ClassCastException when the root given to bind is not a CoordinatorLayout.
      return new FragmentSettingDiscountBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    // Reached only via break, so id holds the first id whose lookup returned null, with app_bar
    // checked before form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
