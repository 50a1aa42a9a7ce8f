/*
 * Wraps one row of the template_table_4_list_header layout: two plain dividers, an image divider,
 * a content container, and text views for number, item, quantity, unit price, discount, tax and
 * total. The inflate methods create the tree from the layout resource and pass its root to bind.
 * bind searches for the eleven children one by one in a fixed order, and builds the holder only
 * when all are present. A missing child stops the search at once, and the exception names its id.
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

public final class TemplateTable4ListHeaderBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divBottom;

  /**
   * The only child typed as an image. If the view under div_item is not an ImageView, the
   * assignment in bind throws ClassCastException instead of taking the missing-id path.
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
   * Private, so a holder can only be made by bind, once all eleven lookups have returned non-null
   * views.
   */
  private TemplateTable4ListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divBottom, @NonNull ImageView divItem, @NonNull View divTop,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView viewDiscount,
      @NonNull TextView viewItem, @NonNull TextView viewNo, @NonNull TextView viewQty,
      @NonNull TextView viewTax, @NonNull TextView viewTotal, @NonNull TextView viewUnitPrice) {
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
  public static TemplateTable4ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row is returned detached, and the caller places
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTable4ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so that it returns the row root rather than the
    // parent; the parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.template_table_4_list_header, parent, false);
    // Adding needs a non-null parent. It happens before bind, so a row that then fails to bind
    // remains inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTable4ListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step records its id before searching, so a break leaves id on the view that failed.
    // For example, if div_bottom is found but div_item is not, the message names div_item and the
    // other nine ids are never searched.
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.div_item;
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

      // The cast requires a LinearLayout root; any other root throws ClassCastException here,
      // after the eleven lookups have passed.
      return new TemplateTable4ListHeaderBinding((LinearLayout) rootView, divBottom, divItem,
          divTop, layoutContent, viewDiscount, viewItem, viewNo, viewQty, viewTax, viewTotal,
          viewUnitPrice);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
