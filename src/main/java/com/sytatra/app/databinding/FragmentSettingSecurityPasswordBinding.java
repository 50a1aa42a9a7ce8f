/*
 * Wraps the fragment_setting_security_password layout as a toolbar field and a nested
 * FormChangePasswordBinding, which bind builds from the view found under R.id.form. Both lookups
 * must succeed and the root must be a CoordinatorLayout, or bind throws. inflate only builds the
 * tree and passes it to bind.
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

public final class FragmentSettingSecurityPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Nested binding; the form's own views are reached through it, not through fields here.
   */
  @NonNull
  public final FormChangePasswordBinding form;

  private FragmentSettingSecurityPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormChangePasswordBinding form) {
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
  public static FragmentSettingSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting_security_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSecurityPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here to the throw, with id still set to the missing view.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.form;
      // Typed as a plain View, since only the nested binding needs its concrete class.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Runs only after both the app bar and the form view are found, so the nested bind never
      // gets null.
      FormChangePasswordBinding binding_form = FormChangePasswordBinding.bind(form);

      return new FragmentSettingSecurityPasswordBinding((CoordinatorLayout) rootView, appBar,
          binding_form);
    }
    // For example, a layout without the form id gives a message naming id/form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
