/*
 * Binds the popup_condition layout, whose root is a CoordinatorLayout, to typed references for its
 * toolbar and its text input. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order and throws as soon as one is absent, so a
 * binding it returns never holds a null view.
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
import com.google.android.material.textfield.TextInputLayout;

public final class PopupConditionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextInputLayout inputCondition;

  private PopupConditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull TextInputLayout inputCondition) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputCondition = inputCondition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching, when asked, is done by the explicit addView below; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.input_condition;
      TextInputLayout inputCondition = ViewBindings.findChildViewById(rootView, id);
      if (inputCondition == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other type fails
      // here with a ClassCastException.
      return new PopupConditionBinding((CoordinatorLayout) rootView, appBar, inputCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
