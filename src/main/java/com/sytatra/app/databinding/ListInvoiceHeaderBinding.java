/*
 * Binds the list_invoice_header layout to typed fields so callers can reach its views without
 * their own lookups. Both inflate overloads end in bind, which finds all 24 required children
 * under a HorizontalScrollView root and passes them to the private constructor, so every instance
 * holds non-null references. The views form four matching groups, All, Outstanding, Overdue and
 * Paid, and each group has a layout, a card container, and count, icon, label and sum views.
 * Nothing changes after construction.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;

// clang-format off
public final class ListInvoiceHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to HorizontalScrollView, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * This is the first of 24 child references. Each one is final and is set once by the constructor
   * from a successful lookup in bind, so none is null on a built binding.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final MaterialCardView layoutAllContainer;

  @NonNull
  public final ConstraintLayout layoutOutstanding;

  @NonNull
  public final MaterialCardView layoutOutstandingContainer;

  @NonNull
  public final ConstraintLayout layoutOverdue;

  @NonNull
  public final MaterialCardView layoutOverdueContainer;

  @NonNull
  public final ConstraintLayout layoutPaid;

  @NonNull
  public final MaterialCardView layoutPaidContainer;

  /**
   * Count, icon, label and sum repeat in the same order for every group. Adding a view to a group
   * means adding a field, a constructor parameter and assignment, a lookup in bind, and an
   * argument at the constructor call.
   */
  @NonNull
  public final TextView viewAllCount;

  @NonNull
  public final LinearLayout viewAllIcon;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TextView viewAllSum;

  @NonNull
  public final TextView viewOutstandingCount;

  @NonNull
  public final LinearLayout viewOutstandingIcon;

  @NonNull
  public final TextView viewOutstandingLabel;

  @NonNull
  public final TextView viewOutstandingSum;

  @NonNull
  public final TextView viewOverdueCount;

  @NonNull
  public final LinearLayout viewOverdueIcon;

  @NonNull
  public final TextView viewOverdueLabel;

  @NonNull
  public final TextView viewOverdueSum;

  @NonNull
  public final TextView viewPaidCount;

  @NonNull
  public final LinearLayout viewPaidIcon;

  @NonNull
  public final TextView viewPaidLabel;

  @NonNull
  public final TextView viewPaidSum;

  /**
   * The constructor is private, so instances come only from bind. Many parameters share a type, so
   * a swapped argument at the call in bind would still compile but would store the wrong view.
   */
  private ListInvoiceHeaderBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout layoutAll, @NonNull MaterialCardView layoutAllContainer,
      @NonNull ConstraintLayout layoutOutstanding,
      @NonNull MaterialCardView layoutOutstandingContainer,
      @NonNull ConstraintLayout layoutOverdue, @NonNull MaterialCardView layoutOverdueContainer,
      @NonNull ConstraintLayout layoutPaid, @NonNull MaterialCardView layoutPaidContainer,
      @NonNull TextView viewAllCount, @NonNull LinearLayout viewAllIcon,
      @NonNull TextView viewAllLabel, @NonNull TextView viewAllSum,
      @NonNull TextView viewOutstandingCount, @NonNull LinearLayout viewOutstandingIcon,
      @NonNull TextView viewOutstandingLabel, @NonNull TextView viewOutstandingSum,
      @NonNull TextView viewOverdueCount, @NonNull LinearLayout viewOverdueIcon,
      @NonNull TextView viewOverdueLabel, @NonNull TextView viewOverdueSum,
      @NonNull TextView viewPaidCount, @NonNull LinearLayout viewPaidIcon,
      @NonNull TextView viewPaidLabel, @NonNull TextView viewPaidSum) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutAllContainer = layoutAllContainer;
    this.layoutOutstanding = layoutOutstanding;
    this.layoutOutstandingContainer = layoutOutstandingContainer;
    this.layoutOverdue = layoutOverdue;
    this.layoutOverdueContainer = layoutOverdueContainer;
    this.layoutPaid = layoutPaid;
    this.layoutPaidContainer = layoutPaidContainer;
    this.viewAllCount = viewAllCount;
    this.viewAllIcon = viewAllIcon;
    this.viewAllLabel = viewAllLabel;
    this.viewAllSum = viewAllSum;
    this.viewOutstandingCount = viewOutstandingCount;
    this.viewOutstandingIcon = viewOutstandingIcon;
    this.viewOutstandingLabel = viewOutstandingLabel;
    this.viewOutstandingSum = viewOutstandingSum;
    this.viewOverdueCount = viewOverdueCount;
    this.viewOverdueIcon = viewOverdueIcon;
    this.viewOverdueLabel = viewOverdueLabel;
    this.viewOverdueSum = viewOverdueSum;
    this.viewPaidCount = viewPaidCount;
    this.viewPaidIcon = viewPaidIcon;
    this.viewPaidLabel = viewPaidLabel;
    this.viewPaidSum = viewPaidSum;
  }

  /**
   * Returns the root stored by the constructor, which is the same object that bind received.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not apply the root's XML layout params, and the root is
   * left detached until the caller adds it somewhere.
   */
  @NonNull
  public static ListInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type from the root's XML attributes without adding the view. This keeps attaching under this
    // method's control.
    View root = inflater.inflate(R.layout.list_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child is reported before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ListInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves the labeled block with break, and a full pass returns from inside it.
    // The code after the block therefore runs only on failure.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed. For
      // example, if view_all_sum is absent, the first eleven lookups pass, id holds
      // R.id.view_all_sum, and the message names it.
      id = R.id.layout_all;
      // The return type of findChildViewById is inferred from the variable. A view of another
      // class under this ID therefore fails with a ClassCastException at this assignment instead
      // of giving null.
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_all_container;
      MaterialCardView layoutAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContainer == null) {
        break missingId;
      }

      id = R.id.layout_outstanding;
      ConstraintLayout layoutOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstanding == null) {
        break missingId;
      }

      id = R.id.layout_outstanding_container;
      MaterialCardView layoutOutstandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstandingContainer == null) {
        break missingId;
      }

      id = R.id.layout_overdue;
      ConstraintLayout layoutOverdue = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdue == null) {
        break missingId;
      }

      id = R.id.layout_overdue_container;
      MaterialCardView layoutOverdueContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdueContainer == null) {
        break missingId;
      }

      id = R.id.layout_paid;
      ConstraintLayout layoutPaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaid == null) {
        break missingId;
      }

      id = R.id.layout_paid_container;
      MaterialCardView layoutPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaidContainer == null) {
        break missingId;
      }

      id = R.id.view_all_count;
      TextView viewAllCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCount == null) {
        break missingId;
      }

      id = R.id.view_all_icon;
      LinearLayout viewAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      id = R.id.view_all_label;
      TextView viewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLabel == null) {
        break missingId;
      }

      id = R.id.view_all_sum;
      TextView viewAllSum = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSum == null) {
        break missingId;
      }

      id = R.id.view_outstanding_count;
      TextView viewOutstandingCount = ViewBindings.findChildViewById(rootView, id);
      if (viewOutstandingCount == null) {
        break missingId;
      }

      id = R.id.view_outstanding_icon;
      LinearLayout viewOutstandingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewOutstandingIcon == null) {
        break missingId;
      }

      id = R.id.view_outstanding_label;
      TextView viewOutstandingLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewOutstandingLabel == null) {
        break missingId;
      }

      id = R.id.view_outstanding_sum;
      TextView viewOutstandingSum = ViewBindings.findChildViewById(rootView, id);
      if (viewOutstandingSum == null) {
        break missingId;
      }

      id = R.id.view_overdue_count;
      TextView viewOverdueCount = ViewBindings.findChildViewById(rootView, id);
      if (viewOverdueCount == null) {
        break missingId;
      }

      id = R.id.view_overdue_icon;
      LinearLayout viewOverdueIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewOverdueIcon == null) {
        break missingId;
      }

      id = R.id.view_overdue_label;
      TextView viewOverdueLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewOverdueLabel == null) {
        break missingId;
      }

      id = R.id.view_overdue_sum;
      TextView viewOverdueSum = ViewBindings.findChildViewById(rootView, id);
      if (viewOverdueSum == null) {
        break missingId;
      }

      id = R.id.view_paid_count;
      TextView viewPaidCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidCount == null) {
        break missingId;
      }

      id = R.id.view_paid_icon;
      LinearLayout viewPaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidIcon == null) {
        break missingId;
      }

      id = R.id.view_paid_label;
      TextView viewPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidLabel == null) {
        break missingId;
      }

      id = R.id.view_paid_sum;
      TextView viewPaidSum = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidSum == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The arguments follow the constructor's
      // parameter order one for one.
      return new ListInvoiceHeaderBinding((HorizontalScrollView) rootView, layoutAll,
          layoutAllContainer, layoutOutstanding, layoutOutstandingContainer, layoutOverdue,
          layoutOverdueContainer, layoutPaid, layoutPaidContainer, viewAllCount, viewAllIcon,
          viewAllLabel, viewAllSum, viewOutstandingCount, viewOutstandingIcon, viewOutstandingLabel,
          viewOutstandingSum, viewOverdueCount, viewOverdueIcon, viewOverdueLabel, viewOverdueSum,
          viewPaidCount, viewPaidIcon, viewPaidLabel, viewPaidSum);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows which XML ID is absent instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure appear when binding, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
