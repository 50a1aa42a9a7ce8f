/*
 * Holds typed references to the client creation screen: a toolbar and an included client form
 * wrapped in its own FormClientBinding. inflate inflates the layout and hands its root to bind.
 * bind finds both views by id and throws, naming the missing id, if either is absent.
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

public final class FragmentClientCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * The included form is kept as its binding, not as a plain view.
   */
  @NonNull
  public final FormClientBinding form;

  private FragmentClientCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FormClientBinding form) {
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
  public static FragmentClientCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // only on request.
    View root = inflater.inflate(R.layout.fragment_client_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientCreateBinding bind(@NonNull View rootView) {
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
      // Binds the included layout's root separately, so the form's own views are reached through
      // this field.
      FormClientBinding binding_form = FormClientBinding.bind(form);

      return new FragmentClientCreateBinding((CoordinatorLayout) rootView, appBar, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
