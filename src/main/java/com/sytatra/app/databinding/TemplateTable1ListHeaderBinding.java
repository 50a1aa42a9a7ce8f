/*
 * View binding for the template_table_1_list_header layout: a LinearLayout root containing a
 * ConstraintLayout, three div-prefixed views (one an ImageView) and seven TextViews. bind looks up
 * all eleven children by id, in alphabetical order of their resource names, and builds the binding
 * only if every one is present. Otherwise the first absent id is reported in a
 * NullPointerException. inflate creates the view tree and defers to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class TemplateTable1ListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divBottom;

  /**
   * divItem is an ImageView whereas divBottom and divTop are plain View fields, so image-specific
   * calls work only on divItem.
   */
  @NonNull
  public final ImageView divItem;

  @NonNull
  public final View divTop;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView viewDiscount;

  @NonNull
  public final TextView viewItem;

  @NonNull
  public final TextView viewNo;

  @NonNull
  public final TextView viewQty;

  @NonNull
  public final TextView viewTax;

  @NonNull
  public final TextView viewTotal;

  @NonNull
  public final TextView viewUnitPrice;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order matches bind's
   * lookups, and the seven TextView parameters are interchangeable to the compiler, so reordering
   * them would compile but attach views to the wrong fields.
   */
  private TemplateTable1ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divBottom,
      @NonNull ImageView divItem, @NonNull View divTop, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView viewDiscount, @NonNull TextView viewItem, @NonNull TextView viewNo,
      @NonNull TextView viewQty, @NonNull TextView viewTax, @NonNull TextView viewTotal,
      @NonNull TextView viewUnitPrice) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.divItem = divItem;
    this.divTop = divTop;
    this.layoutContent = layoutContent;
    this.viewDiscount = viewDiscount;
    this.viewItem = viewItem;
    this.viewNo = viewNo;
    this.viewQty = viewQty;
    this.viewTax = viewTax;
    this.viewTotal = viewTotal;
    this.viewUnitPrice = viewUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTable1ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTable1ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_table_1_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTable1ListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed sequence, and each failure breaks straight to the error path. If
    // view_qty is absent, for example, div_bottom through view_no are found and id is left at
    // R.id.view_qty. The break then skips the constructor and the message names view_qty, while
    // the three later ids are never checked.
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.div_item;
      // findChildViewById searches only beneath rootView, not rootView itself. Its generic return
      // type is inferred from the variable, so a view of another class under this id fails with
      // ClassCastException.
      ImageView divItem = ViewBindings.findChildViewById(rootView, id);
      if (divItem == null) {
        break missingId;
      }

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_discount;
      TextView viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.view_item;
      TextView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.view_no;
      TextView viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.view_qty;
      TextView viewQty = ViewBindings.findChildViewById(rootView, id);
      if (viewQty == null) {
        break missingId;
      }

      id = R.id.view_tax;
      TextView viewTax = ViewBindings.findChildViewById(rootView, id);
      if (viewTax == null) {
        break missingId;
      }

      id = R.id.view_total;
      TextView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      id = R.id.view_unit_price;
      TextView viewUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewUnitPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new TemplateTable1ListHeaderBinding((LinearLayout) rootView, divBottom, divItem,
          divTop, layoutContent, viewDiscount, viewItem, viewNo, viewQty, viewTax, viewTotal,
          viewUnitPrice);
    }
    // The name comes from the root view's Resources, so the message shows the package-qualified id
    // name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
