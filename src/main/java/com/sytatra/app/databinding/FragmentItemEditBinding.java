/*
 * Wraps the fragment_item_edit layout, which has the same shape as the create screen: a
 * CoordinatorLayout root, a MaterialToolbar, and an included form wrapped by FormItemBinding.
 * inflate builds the views and bind finds them. A missing toolbar or form makes bind throw with
 * that id's resource name.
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

public final class FragmentItemEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormItemBinding form;

  private FragmentItemEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormItemBinding form) {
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
  public static FragmentItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent provides only layout params. When attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      // The include's root is fetched as a bare View. FormItemBinding.bind then resolves the
      // fields inside it.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // The nested binding is built before the outer one, so the returned object's form is never
      // null.
      FormItemBinding binding_form = FormItemBinding.bind(form);

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentItemEditBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
