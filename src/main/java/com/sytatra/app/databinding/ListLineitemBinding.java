/*
 * Binds the list_lineitem layout, rooted at a ConstraintLayout, to an object holding six
 * TextViews: description, discount, name, price details, tax and total. inflate creates the tree
 * and forwards it to bind, which looks the ids up in that order and throws on the first one
 * absent, so the layout must define all six.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

/**
 * Holds references only and sets no text itself; whoever receives the binding fills the views.
 */
public final class ListLineitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewDiscount;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewPriceDetails;

  @NonNull
  public final TextView viewTax;

  @NonNull
  public final TextView viewTotal;

  private ListLineitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDescription, @NonNull TextView viewDiscount, @NonNull TextView viewName,
      @NonNull TextView viewPriceDetails, @NonNull TextView viewTax, @NonNull TextView viewTotal) {
    this.rootView = rootView;
    this.viewDescription = viewDescription;
    this.viewDiscount = viewDiscount;
    this.viewName = viewName;
    this.viewPriceDetails = viewPriceDetails;
    this.viewTax = viewTax;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLineitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_lineitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLineitemBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if view_tax is missing, the first four lookups succeed, the check after view_tax
    // breaks with id equal to R.id.view_tax, and view_total is never looked up.
    missingId: {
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

      id = R.id.view_price_details;
      TextView viewPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDetails == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListLineitemBinding((ConstraintLayout) rootView, viewDescription, viewDiscount,
          viewName, viewPriceDetails, viewTax, viewTotal);
    }
    // Converts the id into its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
