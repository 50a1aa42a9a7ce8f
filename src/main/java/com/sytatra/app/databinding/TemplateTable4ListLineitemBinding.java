/*
 * Wraps one row of the template_table_4_list_lineitem layout, giving typed access to number, name,
 * description, quantity, unit price, discount, tax and total text views, plus a content container
 * and a bottom divider. The inflate methods build the tree from the layout resource and pass its
 * root to bind. bind finds the ten children in a fixed order and calls the private constructor
 * only when every one is present. The first absent id ends binding with an exception that names
 * it.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class TemplateTable4ListLineitemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewDiscount;

  @NonNull
  public final TextView viewName;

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

  private TemplateTable4ListLineitemBinding(@NonNull LinearLayout rootView,
      @NonNull View divBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView viewDescription, @NonNull TextView viewDiscount, @NonNull TextView viewName,
      @NonNull TextView viewNo, @NonNull TextView viewQty, @NonNull TextView viewTax,
      @NonNull TextView viewTotal, @NonNull TextView viewUnitPrice) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.layoutContent = layoutContent;
    this.viewDescription = viewDescription;
    this.viewDiscount = viewDiscount;
    this.viewName = viewName;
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
  public static TemplateTable4ListLineitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTable4ListLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the row root itself; passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.template_table_4_list_lineitem, parent, false);
    // addView needs a non-null parent here. Because it runs before bind, a failed bind leaves the
    // row already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTable4ListLineitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so after a break id names the failing view. For example,
    // with div_bottom through view_name present and view_no absent, the message names view_no and
    // the lookups for view_qty onward are skipped.
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_discount;
      TextView viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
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

      // Needs a LinearLayout root; any other root throws ClassCastException here, after all ten
      // lookups have succeeded.
      return new TemplateTable4ListLineitemBinding((LinearLayout) rootView, divBottom,
          layoutContent, viewDescription, viewDiscount, viewName, viewNo, viewQty, viewTax,
          viewTotal, viewUnitPrice);
    }
    // Only reached after a break; the failing numeric id becomes its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
