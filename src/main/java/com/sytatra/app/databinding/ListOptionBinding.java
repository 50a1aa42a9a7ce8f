/*
 * Wraps a layout whose whole tree is a single Chip. Both inflate overloads hand the inflated view
 * to bind, which does no child lookup and exposes the same Chip as both root and viewChip.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;
import com.google.android.material.chip.Chip;

public final class ListOptionBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip viewChip;

  private ListOptionBinding(@NonNull Chip rootView, @NonNull Chip viewChip) {
    this.rootView = rootView;
    this.viewChip = viewChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOptionBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens here, because the root itself is the chip. A root of any other type throws
    // ClassCastException at this cast.
    Chip viewChip = (Chip) rootView;

    return new ListOptionBinding((Chip) rootView, viewChip);
  }
}
