/*
 * Binds the list_setting_paymentoption row, whose root is a SwipeRevealLayout holding delete and
 * edit buttons plus the item's icon, title, description, button and image button. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up eight children by ID and either
 * builds the binding or throws with the first missing ID. The root is also exposed as layout, so
 * getRoot() and layout return the same view.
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
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ListSettingPaymentoptionBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final SwipeRevealLayout layout;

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

  private ListSettingPaymentoptionBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull SwipeRevealLayout layout,
      @NonNull LinearLayout layoutItem, @NonNull Button viewButton,
      @NonNull TextView viewDescription, @NonNull ImageView viewIcon,
      @NonNull ImageButton viewImageButton, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layout = layout;
    this.layoutItem = layoutItem;
    this.viewButton = viewButton;
    this.viewDescription = viewDescription;
    this.viewIcon = viewIcon;
    this.viewImageButton = viewImageButton;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.list_setting_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingPaymentoptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this block for one shared throw, and id always names the view
    // that was last searched for.
    missingId: {
      // Lookups run in the order btn_delete, btn_edit, layout_item, view_button, view_description,
      // view_icon, view_image_button, view_title. Only the first missing view in this order is
      // reported.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The root cast happens after the two button lookups and does not touch id. A missing
      // btn_delete is therefore reported before a wrong root type would throw ClassCastException
      // here.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      // Unlike the plain setting rows, layoutItem here is a separate child found by ID rather than
      // the root.
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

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

      return new ListSettingPaymentoptionBinding((SwipeRevealLayout) rootView, btnDelete, btnEdit,
          layout, layoutItem, viewButton, viewDescription, viewIcon, viewImageButton, viewTitle);
    }
    // Example: if view_button and view_title are both absent, the block exits at view_button, so
    // the message names view_button only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
