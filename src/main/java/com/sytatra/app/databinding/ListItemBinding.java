/*
 * Binds the list_item layout, whose root is a SwipeRevealLayout, to typed fields. The fields cover
 * two buttons, a selection container with its checked image, an inner ConstraintLayout and four
 * text views. bind resolves each child by ID and stops at the first absent one. The root is
 * exposed twice, through getRoot and through the public layout field, and both give the same
 * object.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

// clang-format off
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout inputSelect;

  @NonNull
  public final ImageView inputSelectChecked;

  /**
   * This is the same object as rootView. It is not looked up by ID but taken by casting the root
   * in bind, so it can never cause a missing-view error.
   */
  @NonNull
  public final SwipeRevealLayout layout;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final TextView viewUnit;

  private ListItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull LinearLayout inputSelect,
      @NonNull ImageView inputSelectChecked, @NonNull SwipeRevealLayout layout,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView viewDescription,
      @NonNull TextView viewName, @NonNull TextView viewPrice, @NonNull TextView viewUnit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.inputSelect = inputSelect;
    this.inputSelectChecked = inputSelectChecked;
    this.layout = layout;
    this.layoutItem = layoutItem;
    this.viewDescription = viewDescription;
    this.viewName = viewName;
    this.viewPrice = viewPrice;
    this.viewUnit = viewUnit;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The attachToParent flag decides whether the root is
    // added, and bind then checks all the required children.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: a layout without input_select_checked passes btn_delete, btn_edit and
      // input_select, then breaks with id equal to R.id.input_select_checked.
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

      id = R.id.input_select;
      LinearLayout inputSelect = ViewBindings.findChildViewById(rootView, id);
      if (inputSelect == null) {
        break missingId;
      }

      id = R.id.input_select_checked;
      ImageView inputSelectChecked = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectChecked == null) {
        break missingId;
      }

      // id is not reassigned here because no lookup happens. If rootView is not a
      // SwipeRevealLayout, this cast throws ClassCastException before layout_item is searched.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_price;
      TextView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_unit;
      TextView viewUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewUnit == null) {
        break missingId;
      }

      // rootView is cast again. It is the same object as layout, so the private root and the
      // public layout field point at one SwipeRevealLayout.
      return new ListItemBinding((SwipeRevealLayout) rootView, btnDelete, btnEdit, inputSelect,
          inputSelectChecked, layout, layoutItem, viewDescription, viewName, viewPrice, viewUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
