/*
 * Wraps the _btn_loading layout, whose root is a MaterialCardView, and exposes only that root,
 * since there are no child views to look up.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;

public final class BtnLoadingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private BtnLoadingBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView when asked, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout._btn_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnLoadingBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, since the annotation is not enforced at run time; the
    // cast after it throws ClassCastException if the root is not a MaterialCardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BtnLoadingBinding((MaterialCardView) rootView);
  }
}
