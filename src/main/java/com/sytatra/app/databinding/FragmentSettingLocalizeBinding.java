/*
 * Loads the localize settings layout and gives typed access to its toolbar and the form included
 * inside it. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id and wraps the form view in its own FormLocalizeBinding. If a child is
 * missing, binding fails with a NullPointerException that names the missing resource.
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

public final class FragmentSettingLocalizeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FormLocalizeBinding form;

  private FragmentSettingLocalizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormLocalizeBinding form) {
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
  public static FragmentSettingLocalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout's own root; inflating
    // with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_setting_localize, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLocalizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can report it.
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
      FormLocalizeBinding binding_form = FormLocalizeBinding.bind(form);

      // The root is cast to CoordinatorLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FragmentSettingLocalizeBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
