/*
 * Builds a holder for the _btn_tutorial layout that keeps direct references to its
 * ConstraintLayout root and six child views, so callers reach them without repeated lookups. Both
 * inflate overloads turn the layout into a view tree and pass its top view to bind. bind looks up
 * each child by ID and builds the holder only when all six are found; otherwise it throws and
 * names the first ID it could not find.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class BtnTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgIcon;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final View viewClickable;

  @NonNull
  public final TextView viewHint;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewTitle;

  private BtnTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgIcon,
      @NonNull ImageButton btnClose, @NonNull View viewClickable, @NonNull TextView viewHint,
      @NonNull ImageView viewIcon, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.btnClose = btnClose;
    this.viewClickable = viewClickable;
    this.viewHint = viewHint;
    this.viewIcon = viewIcon;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view callers add to a
   * window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own top view rather
    // than parent, which is what bind needs; parent still supplies layout params. Attaching is
    // then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout._btn_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnTutorialBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.bg_icon;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // variable's type, so a view with this ID but another class throws ClassCastException.
      LinearLayout bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.view_clickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      id = R.id.view_hint;
      TextView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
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

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BtnTutorialBinding((ConstraintLayout) rootView, bgIcon, btnClose, viewClickable,
          viewHint, viewIcon, viewTitle);
    }
    // Example: if bg_icon is found but btn_close is not, id still holds R.id.btn_close here, so
    // the message ends with that resource's name in package:id/btn_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
