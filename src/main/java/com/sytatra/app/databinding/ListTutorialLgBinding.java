/*
 * Binds the list_tutorial_lg layout: a ConstraintLayout with an icon background, an icon, a title
 * and a close image button. Both inflate overloads inflate the layout and pass it to bind. bind
 * requires all four children by ID and throws with the first one missing, in the order it checks
 * them.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListTutorialLgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIcon;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewTitle;

  private ListTutorialLgBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIcon,
      @NonNull ImageButton btnClose, @NonNull ImageView viewIcon, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.btnClose = btnClose;
    this.viewIcon = viewIcon;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTutorialLgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTutorialLgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's params. When attachToParent is true, the view is added
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.list_tutorial_lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTutorialLgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves the block early. The shared throw after it reads id, which still
    // holds the ID that was not found.
    missingId: {
      // Lookups run bg_icon, btn_close, view_icon, view_title. Compared with the smaller tutorial
      // row, btn_close is the extra required child, checked second.
      id = R.id.bg_icon;
      View bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The root is cast to ConstraintLayout only here, after every lookup succeeds, so a wrong
      // root type throws ClassCastException instead of a missing-ID error.
      return new ListTutorialLgBinding((ConstraintLayout) rootView, bgIcon, btnClose, viewIcon,
          viewTitle);
    }
    // Example: if btn_close is the only absent view, the message names btn_close, because id was
    // set to it just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
