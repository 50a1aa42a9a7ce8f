/*
 * Wraps the fragment_invoice_show_tab_payment layout, which has a ConstraintLayout root, and
 * exposes its no-content container and its payment list. inflate builds the view tree and passes
 * it to bind. bind finds both children by id and either returns the binding or throws.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class FragmentInvoiceShowTabPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final RecyclerView listPayment;

  /**
   * The constructor is private, so instances come only from bind, after both children have been
   * found.
   */
  private FragmentInvoiceShowTabPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNoContent, @NonNull RecyclerView listPayment) {
    this.rootView = rootView;
    this.layoutNoContent = layoutNoContent;
    this.listPayment = listPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceShowTabPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceShowTabPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // root stays the layout's own root. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_invoice_show_tab_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceShowTabPaymentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of the labelled block skips the return and leaves id set to the failed lookup.
    // For example, if list_payment is absent, the message names R.id.list_payment.
    missingId: {
      id = R.id.layout_no_content;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.list_payment;
      RecyclerView listPayment = ViewBindings.findChildViewById(rootView, id);
      if (listPayment == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentInvoiceShowTabPaymentBinding((ConstraintLayout) rootView, layoutNoContent,
          listPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
