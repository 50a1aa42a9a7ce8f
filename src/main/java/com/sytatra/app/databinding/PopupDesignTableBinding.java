/*
 * Binds the popup_design_table layout: a CoordinatorLayout root with a toolbar, three check boxes
 * for line item options, a scrolling content area and a table list. The inflate overloads inflate
 * the layout and pass it to bind, which can also be used on an existing view. bind resolves six
 * children by id in declaration order and takes the root itself as layout. It builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PopupDesignTableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final CheckBox inputLineitemDescription;

  @NonNull
  public final CheckBox inputLineitemGroupByCategory;

  @NonNull
  public final CheckBox inputLineitemNumber;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting rootView.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView listTable;

  private PopupDesignTableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull CheckBox inputLineitemDescription,
      @NonNull CheckBox inputLineitemGroupByCategory, @NonNull CheckBox inputLineitemNumber,
      @NonNull CoordinatorLayout layout, @NonNull NestedScrollView layoutContent,
      @NonNull RecyclerView listTable) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputLineitemDescription = inputLineitemDescription;
    this.inputLineitemGroupByCategory = inputLineitemGroupByCategory;
    this.inputLineitemNumber = inputLineitemNumber;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.listTable = listTable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_design_table, parent, false);
    // A true flag with a null parent throws here, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The three check boxes are looked up one by one; if, for example,
      // input_lineitem_group_by_category is absent, description has already been found but the
      // method still exits and reports only group_by_category.
      id = R.id.input_lineitem_description;
      CheckBox inputLineitemDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLineitemDescription == null) {
        break missingId;
      }

      id = R.id.input_lineitem_group_by_category;
      CheckBox inputLineitemGroupByCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputLineitemGroupByCategory == null) {
        break missingId;
      }

      id = R.id.input_lineitem_number;
      CheckBox inputLineitemNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLineitemNumber == null) {
        break missingId;
      }

      // Set between lookups but never null, so its position has no effect on which id is reported.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_table;
      RecyclerView listTable = ViewBindings.findChildViewById(rootView, id);
      if (listTable == null) {
        break missingId;
      }

      // Argument order must match the constructor, which takes three CheckBox values as
      // neighbours; swapping two of them would compile yet bind the wrong views.
      return new PopupDesignTableBinding((CoordinatorLayout) rootView, appBar,
          inputLineitemDescription, inputLineitemGroupByCategory, inputLineitemNumber, layout,
          layoutContent, listTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
