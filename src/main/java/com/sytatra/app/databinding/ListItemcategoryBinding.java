/*
 * Binds the list_itemcategory layout, rooted at a SwipeRevealLayout, to an object holding its
 * delete and edit buttons, item row, drag-handle image and name text. inflate creates the tree and
 * passes it to bind, which looks up five child ids in order and throws on the first absent one.
 * The root itself is exposed twice: through getRoot() and through the public field layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ListItemcategoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root rather than by a
   * lookup, so it can never be absent.
   */
  @NonNull
  public final SwipeRevealLayout layout;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ImageView viewDragHandler;

  @NonNull
  public final TextView viewName;

  private ListItemcategoryBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull SwipeRevealLayout layout, @NonNull LinearLayout layoutItem,
      @NonNull ImageView viewDragHandler, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layout = layout;
    this.layoutItem = layoutItem;
    this.viewDragHandler = viewDragHandler;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root takes its layout params from parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_itemcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemcategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view. For example, if
    // btn_delete is present but btn_edit is not, the message names btn_edit.
    missingId: {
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

      // No null check is needed because this is the root itself. A root of another class throws
      // ClassCastException here, before the remaining lookups run.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.view_drag_handler;
      ImageView viewDragHandler = ViewBindings.findChildViewById(rootView, id);
      if (viewDragHandler == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      return new ListItemcategoryBinding((SwipeRevealLayout) rootView, btnDelete, btnEdit, layout,
          layoutItem, viewDragHandler, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
