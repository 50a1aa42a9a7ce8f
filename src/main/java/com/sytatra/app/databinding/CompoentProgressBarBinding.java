/*
 * Wraps the compoent_progress_bar layout, whose top view must be a ScrollView; no child views are
 * looked up, so the holder exposes only that root. Both inflate overloads end in bind, which
 * checks for null and casts.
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

public final class CompoentProgressBarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private CompoentProgressBarBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoentProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own ScrollView instead of parent; the
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.compoent_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoentProgressBarBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception naming rootView, even though the
    // parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new CompoentProgressBarBinding((ScrollView) rootView);
  }
}
