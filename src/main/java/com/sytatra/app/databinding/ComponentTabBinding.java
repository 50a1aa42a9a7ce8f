/*
 * Wraps the component_tab layout and gives access only to its ScrollView root, because bind binds
 * no children. Both inflate overloads end in bind, which rejects null and casts.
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

public final class ComponentTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ComponentTabBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated ScrollView instead of parent; the
    // manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.component_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabBinding bind(@NonNull View rootView) {
    // This explicit check names rootView when null arrives, although the parameter is marked
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ScrollView throws ClassCastException.
    return new ComponentTabBinding((ScrollView) rootView);
  }
}
