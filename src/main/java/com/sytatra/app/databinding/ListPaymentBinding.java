/*
 * Binds the four text views of the list_payment layout under a ConstraintLayout root. The inflate
 * overloads build the tree and call bind. bind looks up view_amount, view_date, view_method and
 * view_receipt_status in that order and throws on the first one absent, so a returned binding has
 * all four fields set.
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

public final class ListPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAmount;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewMethod;

  @NonNull
  public final TextView viewReceiptStatus;

  private ListPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewAmount,
      @NonNull TextView viewDate, @NonNull TextView viewMethod,
      @NonNull TextView viewReceiptStatus) {
    this.rootView = rootView;
    this.viewAmount = viewAmount;
    this.viewDate = viewDate;
    this.viewMethod = viewMethod;
    this.viewReceiptStatus = viewReceiptStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, never by the inflater. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.list_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Because the break happens at the first null lookup, a layout missing both view_date and
    // view_method produces a message naming view_date only.
    missingId: {
      id = R.id.view_amount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_date;
      TextView viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_method;
      TextView viewMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewMethod == null) {
        break missingId;
      }

      id = R.id.view_receipt_status;
      TextView viewReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiptStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast succeeds only if the layout's top element is one. It is reached
      // only after all four lookups.
      return new ListPaymentBinding((ConstraintLayout) rootView, viewAmount, viewDate, viewMethod,
          viewReceiptStatus);
    }
    // getResourceName returns package:type/entry, for example com.sytatra.app:id/view_method when
    // that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
