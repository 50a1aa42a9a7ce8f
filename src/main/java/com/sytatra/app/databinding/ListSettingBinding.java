/*
 * Holds typed references to the views of the list_setting layout: a LinearLayout row with an icon,
 * title, description and divider. Callers either inflate through an inflate overload or pass an
 * existing view to bind. bind looks up each child by ID in a fixed order. It either returns a
 * complete binding or throws, naming the first ID it could not find. The root LinearLayout is
 * reused as layoutItem, so those two fields point at the same view.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewTitle;

  private ListSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView viewDescription, @NonNull View viewDivider, @NonNull ImageView viewIcon,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewDescription = viewDescription;
    this.viewDivider = viewDivider;
    this.viewIcon = viewIcon;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached. Attaching is a separate
    // step, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.list_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      // The root serves as layoutItem without any lookup, so it can never be reported missing. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Lookups run in the order description, divider, icon, title. If several views are absent,
      // only the first in that order is reported.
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

      id = R.id.view_icon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ListSettingBinding((LinearLayout) rootView, layoutItem, viewDescription,
          viewDivider, viewIcon, viewTitle);
    }
    // Example: if view_icon is absent, id was last set to R.id.view_icon. getResourceName then
    // yields the full "package:id/view_icon" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
