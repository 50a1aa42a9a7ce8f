/*
 * Binds the list_popup_paymentoption layout: a LinearLayout root, also exposed as layoutItem, plus
 * a button, an icon, an image button and two text views found beneath it. inflate builds the tree
 * and passes it to bind. bind checks the five children in order and throws a NullPointerException
 * naming the first absent one. Only a complete set reaches the private constructor.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListPopupPaymentoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns. bind assigns it from the root view rather than through an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final ImageButton viewImageButton;

  @NonNull
  public final TextView viewTitle;

  private ListPopupPaymentoptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull Button viewButton,
      @NonNull TextView viewDescription, @NonNull ImageView viewIcon,
      @NonNull ImageButton viewImageButton, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewButton = viewButton;
    this.viewDescription = viewDescription;
    this.viewIcon = viewIcon;
    this.viewImageButton = viewImageButton;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopupPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_popup_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupPaymentoptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // layoutItem is not searched for, because the root itself is the item. This cast throws
      // ClassCastException before any child lookup if the root is not a LinearLayout, and no break
      // can happen before id is first assigned below.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // view_button is checked first, so a layout lacking both it and view_icon reports
      // view_button.
      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_icon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_image_button;
      ImageButton viewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewImageButton == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ListPopupPaymentoptionBinding((LinearLayout) rootView, layoutItem, viewButton,
          viewDescription, viewIcon, viewImageButton, viewTitle);
    }
    // Reports the full resource name, such as com.sytatra.app:id/view_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
