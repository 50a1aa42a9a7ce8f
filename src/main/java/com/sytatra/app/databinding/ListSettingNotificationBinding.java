/*
 * Holds typed references to the list_setting_notification layout: a LinearLayout row with a title,
 * description and divider. Either inflate overload inflates the layout and hands it to bind. bind
 * checks the three children by ID and returns a binding only when all of them are found. The root
 * doubles as layoutItem, so both fields refer to one view.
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

public final class ListSettingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewTitle;

  private ListSettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView viewDescription,
      @NonNull View viewDivider, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewDescription = viewDescription;
    this.viewDivider = viewDivider;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. attachToParent true adds the view below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the shared error path, with id still holding the
    // missing view's ID.
    missingId: {
      // layoutItem is the root itself, not a looked-up child. A root of another type throws
      // ClassCastException before any ID check runs.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // The order of checks is description, divider, title, so with several views absent the error
      // names view_description first.
      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ListSettingNotificationBinding((LinearLayout) rootView, layoutItem,
          viewDescription, viewDivider, viewTitle);
    }
    // Example: with only view_title absent, id equals R.id.view_title when the break happens, and
    // the message ends with that resource's "package:id/view_title" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
