/*
 * Wraps the fragment_launcher layout: a LinearLayout root holding a retry Button, a
 * LinearProgressIndicator and a status TextView. inflate builds the views and hands the root to
 * bind. bind finds the three children in order and builds the binding, or throws naming the first
 * id it cannot find.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearProgressIndicator viewProgress;

  @NonNull
  public final TextView viewStatus;

  /**
   * The constructor is private, so bind is the only path and it has already checked all three
   * views.
   */
  private FragmentLauncherBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearProgressIndicator viewProgress, @NonNull TextView viewStatus) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.viewProgress = viewProgress;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives correct layout params while the returned root
    // stays this layout's own root. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup. For example, if btn_retry is found but view_progress
    // is not, id is R.id.view_progress and view_status is never searched.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.view_progress;
      LinearProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_status;
      TextView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentLauncherBinding((LinearLayout) rootView, btnRetry, viewProgress,
          viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
