/*
 * Links the list_estimate_separator layout, whose root must be a LinearLayout, to its title and
 * subtitle TextViews; inflate creates the views and bind checks both ids before building the
 * binding, throwing if either view is missing.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListEstimateSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private ListEstimateSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEstimateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEstimateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_estimate_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEstimateSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is checked first, so when both views are absent the error names view_subtitle.
    missingId: {
      id = R.id.view_subtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout passes both lookups and then fails here with a
      // ClassCastException.
      return new ListEstimateSeparatorBinding((LinearLayout) rootView, viewSubtitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses id, which still holds the value from the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
