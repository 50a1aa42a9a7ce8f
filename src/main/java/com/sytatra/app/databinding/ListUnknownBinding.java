/*
 * Wraps the list_unknown layout, which exposes no child views, only its root. The inflate
 * overloads inflate the layout and pass it to bind, which rejects a null root and stores it
 * unchanged.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class ListUnknownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListUnknownBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. With attachToParent true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUnknownBinding bind(@NonNull View rootView) {
    // This null check is the only validation: no child IDs are required, and the root's type is
    // never checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListUnknownBinding(rootView);
  }
}
