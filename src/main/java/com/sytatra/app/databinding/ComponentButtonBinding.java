/*
 * Wraps the component_button layout and exposes only its ScrollView root, because bind looks up no
 * children. Each inflate path hands the inflated top view to bind, which checks it for null and
 * casts it.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class ComponentButtonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ComponentButtonBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's ScrollView rather than parent; parent
    // is still used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonBinding bind(@NonNull View rootView) {
    // This guards against null even though the parameter is marked NonNull, and the message names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ScrollView throws ClassCastException.
    return new ComponentButtonBinding((ScrollView) rootView);
  }
}
