/*
 * Binds the list_itemunit layout, rooted at a SwipeRevealLayout, to an object holding its delete
 * and edit buttons, item row and name text. bind looks up four child ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ListItemunitBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  /**
   * Refers to the same SwipeRevealLayout as rootView, set by casting the root in bind rather than
   * by a lookup.
   */
  @NonNull
  public final SwipeRevealLayout layout;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewName;

  private ListItemunitBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull SwipeRevealLayout layout, @NonNull LinearLayout layoutItem,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layout = layout;
    this.layoutItem = layoutItem;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemunitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemunitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies the layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_itemunit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemunitBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view. Example: if btn_delete and btn_edit exist but
    // layout_item does not, the message names layout_item and view_name is never searched.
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

      // Casting the root here throws ClassCastException for a non-SwipeRevealLayout root, before
      // layout_item and view_name are looked up.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      return new ListItemunitBinding((SwipeRevealLayout) rootView, btnDelete, btnEdit, layout,
          layoutItem, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
