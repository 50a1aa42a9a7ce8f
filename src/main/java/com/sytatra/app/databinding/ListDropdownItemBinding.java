/*
 * Wraps the list_dropdown_item layout, whose whole content is a single TextView serving as its
 * root. No children are looked up, so bind only checks the root for null and casts it.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class ListDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The root is the only view this binding exposes, so text is set on it directly.
    return rootView;
  }

  @NonNull
  public static ListDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDropdownItemBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check makes a null root fail here with a message naming
    // rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a TextView.
    return new ListDropdownItemBinding((TextView) rootView);
  }
}
