/*
 * Binds the list_tutorial layout, a ConstraintLayout row with an icon background view, an icon and
 * a title. The inflate overloads inflate the layout detached, optionally attach it, then call
 * bind. bind finds the three children by ID in order and either returns the binding or throws
 * naming the first missing ID.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgIcon;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewTitle;

  private ListTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIcon,
      @NonNull ImageView viewIcon, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.viewIcon = viewIcon;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks to the shared error path after the block, with id holding that
    // child's ID.
    missingId: {
      // Checks run in the order bg_icon, view_icon, view_title. bgIcon is typed only as View, so
      // any view type with that ID satisfies it.
      id = R.id.bg_icon;
      View bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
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

      // The ConstraintLayout cast happens only after all three children are found. A wrong root
      // type then throws ClassCastException.
      return new ListTutorialBinding((ConstraintLayout) rootView, bgIcon, viewIcon, viewTitle);
    }
    // Example: with bg_icon present but view_icon absent, id is R.id.view_icon at the break, so
    // the message names view_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
