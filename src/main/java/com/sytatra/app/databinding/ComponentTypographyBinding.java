/*
 * Wraps the component_typography layout, whose top view must be a LinearLayout rather than the
 * ScrollView the other component layouts use. No children are bound, so getRoot is the holder's
 * only access to views.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class ComponentTypographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentTypographyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTypographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTypographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's LinearLayout rather than parent;
    // attaching is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_typography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTypographyBinding bind(@NonNull View rootView) {
    // Null is turned into an exception naming rootView, even though the parameter is marked
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ComponentTypographyBinding((LinearLayout) rootView);
  }
}
