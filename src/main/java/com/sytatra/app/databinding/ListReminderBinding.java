/*
 * Binds the list_reminder layout, whose root is a single TextView, to a typed holder. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then pass the root to
 * bind. bind checks the root for null, casts it, and stores the same view as both the root and
 * viewText.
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

public final class ListReminderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewText;

  private ListReminderBinding(@NonNull TextView rootView, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params but does not
    // attach, so addView below is the only attach step. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.list_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReminderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewText and the root are the same TextView instance. The cast throws ClassCastException if
    // the layout's root is not a TextView.
    TextView viewText = (TextView) rootView;

    return new ListReminderBinding((TextView) rootView, viewText);
  }
}
