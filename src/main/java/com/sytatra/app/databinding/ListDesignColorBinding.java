/*
 * Binds the list_design_color layout: a LinearLayout root plus the check-mark image and the color
 * view beneath it. Callers either inflate through one of the two inflate methods or hand an
 * existing root to bind. Every path ends in bind, which looks up both children in a fixed order
 * and throws if either is missing.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListDesignColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewChecked;

  @NonNull
  public final View viewColor;

  private ListDesignColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewChecked,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.viewChecked = viewChecked;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDesignColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the row into its container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDesignColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout params; the flag below decides
    // whether the view is attached.
    View root = inflater.inflate(R.layout.list_design_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDesignColorBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.view_checked;
      ImageView viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      id = R.id.view_color;
      // viewColor is typed as plain View, so any widget with this id satisfies the lookup.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ListDesignColorBinding((LinearLayout) rootView, viewChecked, viewColor);
    }
    // id still holds the lookup that failed, for example R.id.view_color when only the color view
    // is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
