/*
 * Connects the list_estimate_header layout, whose root must be a HorizontalScrollView, to typed
 * view fields for five status groups named all, approved, declined, expired and pending. Each
 * group has a MaterialCardView container, a ConstraintLayout, and count, icon, label and sum
 * views. inflate builds the view tree and passes it to bind, which resolves all thirty child views
 * by id and then calls the private constructor, so an instance exists only when every one of those
 * views was found. The object keeps just these references and holds no other state.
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

public final class ListEstimateHeaderBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the very view passed to bind, cast to
   * HorizontalScrollView, so a cast makes no copy or wrapper of it.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The ten layout fields come in pairs per status, a ConstraintLayout and a MaterialCardView with
   * a "Container" suffix; all are final and set once in the constructor, so they never change for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final MaterialCardView layoutAllContainer;

  @NonNull
  public final ConstraintLayout layoutApproved;

  @NonNull
  public final MaterialCardView layoutApprovedContainer;

  @NonNull
  public final ConstraintLayout layoutDeclined;

  @NonNull
  public final MaterialCardView layoutDeclinedContainer;

  @NonNull
  public final ConstraintLayout layoutExpired;

  @NonNull
  public final MaterialCardView layoutExpiredContainer;

  @NonNull
  public final ConstraintLayout layoutPending;

  @NonNull
  public final MaterialCardView layoutPendingContainer;

  /**
   * The twenty view fields give, for each status, a count, an icon LinearLayout, a label and a
   * sum; nothing here sets their content, so callers fill them after binding.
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
  public final TextView viewApprovedCount;

  @NonNull
  public final LinearLayout viewApprovedIcon;

  @NonNull
  public final TextView viewApprovedLabel;

  @NonNull
  public final TextView viewApprovedSum;

  @NonNull
  public final TextView viewDeclinedCount;

  @NonNull
  public final LinearLayout viewDeclinedIcon;

  @NonNull
  public final TextView viewDeclinedLabel;

  @NonNull
  public final TextView viewDeclinedSum;

  @NonNull
  public final TextView viewExpiredCount;

  @NonNull
  public final LinearLayout viewExpiredIcon;

  @NonNull
  public final TextView viewExpiredLabel;

  @NonNull
  public final TextView viewExpiredSum;

  @NonNull
  public final TextView viewPendingCount;

  @NonNull
  public final LinearLayout viewPendingIcon;

  @NonNull
  public final TextView viewPendingLabel;

  @NonNull
  public final TextView viewPendingSum;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling; the parameters must stay in the same order as the argument list at the end of bind,
   * or views would land in the wrong fields.
   */
  private ListEstimateHeaderBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout layoutAll, @NonNull MaterialCardView layoutAllContainer,
      @NonNull ConstraintLayout layoutApproved, @NonNull MaterialCardView layoutApprovedContainer,
      @NonNull ConstraintLayout layoutDeclined, @NonNull MaterialCardView layoutDeclinedContainer,
      @NonNull ConstraintLayout layoutExpired, @NonNull MaterialCardView layoutExpiredContainer,
      @NonNull ConstraintLayout layoutPending, @NonNull MaterialCardView layoutPendingContainer,
      @NonNull TextView viewAllCount, @NonNull LinearLayout viewAllIcon,
      @NonNull TextView viewAllLabel, @NonNull TextView viewAllSum,
      @NonNull TextView viewApprovedCount, @NonNull LinearLayout viewApprovedIcon,
      @NonNull TextView viewApprovedLabel, @NonNull TextView viewApprovedSum,
      @NonNull TextView viewDeclinedCount, @NonNull LinearLayout viewDeclinedIcon,
      @NonNull TextView viewDeclinedLabel, @NonNull TextView viewDeclinedSum,
      @NonNull TextView viewExpiredCount, @NonNull LinearLayout viewExpiredIcon,
      @NonNull TextView viewExpiredLabel, @NonNull TextView viewExpiredSum,
      @NonNull TextView viewPendingCount, @NonNull LinearLayout viewPendingIcon,
      @NonNull TextView viewPendingLabel, @NonNull TextView viewPendingSum) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutAllContainer = layoutAllContainer;
    this.layoutApproved = layoutApproved;
    this.layoutApprovedContainer = layoutApprovedContainer;
    this.layoutDeclined = layoutDeclined;
    this.layoutDeclinedContainer = layoutDeclinedContainer;
    this.layoutExpired = layoutExpired;
    this.layoutExpiredContainer = layoutExpiredContainer;
    this.layoutPending = layoutPending;
    this.layoutPendingContainer = layoutPendingContainer;
    this.viewAllCount = viewAllCount;
    this.viewAllIcon = viewAllIcon;
    this.viewAllLabel = viewAllLabel;
    this.viewAllSum = viewAllSum;
    this.viewApprovedCount = viewApprovedCount;
    this.viewApprovedIcon = viewApprovedIcon;
    this.viewApprovedLabel = viewApprovedLabel;
    this.viewApprovedSum = viewApprovedSum;
    this.viewDeclinedCount = viewDeclinedCount;
    this.viewDeclinedIcon = viewDeclinedIcon;
    this.viewDeclinedLabel = viewDeclinedLabel;
    this.viewDeclinedSum = viewDeclinedSum;
    this.viewExpiredCount = viewExpiredCount;
    this.viewExpiredIcon = viewExpiredIcon;
    this.viewExpiredLabel = viewExpiredLabel;
    this.viewExpiredSum = viewExpiredSum;
    this.viewPendingCount = viewPendingCount;
    this.viewPendingIcon = viewPendingIcon;
    this.viewPendingLabel = viewPendingLabel;
    this.viewPendingSum = viewPendingSum;
  }

  /**
   * Satisfies ViewBinding by exposing the scroll view, which is the view callers attach to a
   * hierarchy.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater cannot turn the
   * root's layout attributes into LayoutParams, so whoever adds the root later must supply them.
   */
  @NonNull
  public static ListEstimateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is then called
   * directly on it.
   */
  @NonNull
  public static ListEstimateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root itself rather
    // than the parent; the parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.list_estimate_header, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root, which bind
    // needs in order to cast it to HorizontalScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. Lookups run in a fixed order and stop at the first missing id;
   * a root that is not a HorizontalScrollView passes the lookups and then fails with a
   * ClassCastException at the cast.
   */
  @NonNull
  public static ListEstimateHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing; for example, if view_all_count is absent, id keeps that value and the later lookups
    // never run.
    int id;
    // Leaving the labelled block with break skips the return and lands on the error path below;
    // the block cannot fall through at its end because it ends in a return.
    missingId: {
      // Each step sets id before its lookup so the error path reads the right value; moving a
      // lookup without its id assignment would report the wrong view.
      id = R.id.layout_all;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_all_container;
      MaterialCardView layoutAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContainer == null) {
        break missingId;
      }

      id = R.id.layout_approved;
      ConstraintLayout layoutApproved = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproved == null) {
        break missingId;
      }

      id = R.id.layout_approved_container;
      MaterialCardView layoutApprovedContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprovedContainer == null) {
        break missingId;
      }

      id = R.id.layout_declined;
      ConstraintLayout layoutDeclined = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclined == null) {
        break missingId;
      }

      id = R.id.layout_declined_container;
      MaterialCardView layoutDeclinedContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclinedContainer == null) {
        break missingId;
      }

      id = R.id.layout_expired;
      ConstraintLayout layoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.layout_expired_container;
      MaterialCardView layoutExpiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiredContainer == null) {
        break missingId;
      }

      id = R.id.layout_pending;
      ConstraintLayout layoutPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutPending == null) {
        break missingId;
      }

      id = R.id.layout_pending_container;
      MaterialCardView layoutPendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingContainer == null) {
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

      id = R.id.view_approved_count;
      TextView viewApprovedCount = ViewBindings.findChildViewById(rootView, id);
      if (viewApprovedCount == null) {
        break missingId;
      }

      id = R.id.view_approved_icon;
      LinearLayout viewApprovedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewApprovedIcon == null) {
        break missingId;
      }

      id = R.id.view_approved_label;
      TextView viewApprovedLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewApprovedLabel == null) {
        break missingId;
      }

      id = R.id.view_approved_sum;
      TextView viewApprovedSum = ViewBindings.findChildViewById(rootView, id);
      if (viewApprovedSum == null) {
        break missingId;
      }

      id = R.id.view_declined_count;
      TextView viewDeclinedCount = ViewBindings.findChildViewById(rootView, id);
      if (viewDeclinedCount == null) {
        break missingId;
      }

      id = R.id.view_declined_icon;
      LinearLayout viewDeclinedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDeclinedIcon == null) {
        break missingId;
      }

      id = R.id.view_declined_label;
      TextView viewDeclinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewDeclinedLabel == null) {
        break missingId;
      }

      id = R.id.view_declined_sum;
      TextView viewDeclinedSum = ViewBindings.findChildViewById(rootView, id);
      if (viewDeclinedSum == null) {
        break missingId;
      }

      id = R.id.view_expired_count;
      TextView viewExpiredCount = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiredCount == null) {
        break missingId;
      }

      id = R.id.view_expired_icon;
      LinearLayout viewExpiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiredIcon == null) {
        break missingId;
      }

      id = R.id.view_expired_label;
      TextView viewExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiredLabel == null) {
        break missingId;
      }

      id = R.id.view_expired_sum;
      TextView viewExpiredSum = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiredSum == null) {
        break missingId;
      }

      id = R.id.view_pending_count;
      TextView viewPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingCount == null) {
        break missingId;
      }

      id = R.id.view_pending_icon;
      LinearLayout viewPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingIcon == null) {
        break missingId;
      }

      id = R.id.view_pending_label;
      TextView viewPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingLabel == null) {
        break missingId;
      }

      id = R.id.view_pending_sum;
      TextView viewPendingSum = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingSum == null) {
        break missingId;
      }

      // Only reached when all thirty lookups returned a view, so every constructor argument is
      // non-null as its annotation states.
      return new ListEstimateHeaderBinding((HorizontalScrollView) rootView, layoutAll,
          layoutAllContainer, layoutApproved, layoutApprovedContainer, layoutDeclined,
          layoutDeclinedContainer, layoutExpired, layoutExpiredContainer, layoutPending,
          layoutPendingContainer, viewAllCount, viewAllIcon, viewAllLabel, viewAllSum,
          viewApprovedCount, viewApprovedIcon, viewApprovedLabel, viewApprovedSum, viewDeclinedCount,
          viewDeclinedIcon, viewDeclinedLabel, viewDeclinedSum, viewExpiredCount, viewExpiredIcon,
          viewExpiredLabel, viewExpiredSum, viewPendingCount, viewPendingIcon, viewPendingLabel,
          viewPendingSum);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.sytatra.app:id/view_all_sum", so the error points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means callers never receive a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
