/*
 * Wraps the component_notification layout and exposes only its ScrollView root, because no child
 * views are looked up. inflate builds the view tree, and bind checks the top view for null and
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

public final class ComponentNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ComponentNotificationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own ScrollView rather than parent; parent is still used
    // for layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.component_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationBinding bind(@NonNull View rootView) {
    // Null is rejected here despite the NonNull marking, and the exception names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ComponentNotificationBinding((ScrollView) rootView);
  }
}
