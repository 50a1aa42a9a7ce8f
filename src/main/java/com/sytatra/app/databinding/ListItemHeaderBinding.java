/*
 * Wraps an inflated list_item_header view tree in an object that holds a typed, non-null reference
 * to each of its eighteen named child views, so callers read fields instead of searching the tree.
 * Control runs from inflate into bind. bind looks up every id beneath the root, stops at the first
 * absent one and throws; otherwise it passes all the views to the private constructor. The
 * references are final and set once, so a binding stays tied to the one view tree it was built
 * from. The root must be a HorizontalScrollView, because bind casts it to that type.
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

/**
 * The eighteen public fields form three parallel groups of six, prefixed All, NonTaxable and
 * Taxable. Each group holds a MaterialCardView container, an inner ConstraintLayout, an icon
 * LinearLayout, and count, label and sum TextViews.
 */
public final class ListItemHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the concrete
   * HorizontalScrollView type rather than plain View.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final MaterialCardView layoutAllContainer;

  @NonNull
  public final ConstraintLayout layoutNonTaxable;

  @NonNull
  public final MaterialCardView layoutNonTaxableContainer;

  @NonNull
  public final ConstraintLayout layoutTaxable;

  @NonNull
  public final MaterialCardView layoutTaxableContainer;

  @NonNull
  public final TextView viewAllCount;

  @NonNull
  public final LinearLayout viewAllIcon;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TextView viewAllSum;

  @NonNull
  public final TextView viewNonTaxableCount;

  @NonNull
  public final LinearLayout viewNonTaxableIcon;

  @NonNull
  public final TextView viewNonTaxableLabel;

  @NonNull
  public final TextView viewNonTaxableSum;

  @NonNull
  public final TextView viewTaxableCount;

  @NonNull
  public final LinearLayout viewTaxableIcon;

  @NonNull
  public final TextView viewTaxableLabel;

  @NonNull
  public final TextView viewTaxableSum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ListItemHeaderBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout layoutAll, @NonNull MaterialCardView layoutAllContainer,
      @NonNull ConstraintLayout layoutNonTaxable,
      @NonNull MaterialCardView layoutNonTaxableContainer, @NonNull ConstraintLayout layoutTaxable,
      @NonNull MaterialCardView layoutTaxableContainer, @NonNull TextView viewAllCount,
      @NonNull LinearLayout viewAllIcon, @NonNull TextView viewAllLabel, @NonNull TextView viewAllSum,
      @NonNull TextView viewNonTaxableCount, @NonNull LinearLayout viewNonTaxableIcon,
      @NonNull TextView viewNonTaxableLabel, @NonNull TextView viewNonTaxableSum,
      @NonNull TextView viewTaxableCount, @NonNull LinearLayout viewTaxableIcon,
      @NonNull TextView viewTaxableLabel, @NonNull TextView viewTaxableSum) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutAllContainer = layoutAllContainer;
    this.layoutNonTaxable = layoutNonTaxable;
    this.layoutNonTaxableContainer = layoutNonTaxableContainer;
    this.layoutTaxable = layoutTaxable;
    this.layoutTaxableContainer = layoutTaxableContainer;
    this.viewAllCount = viewAllCount;
    this.viewAllIcon = viewAllIcon;
    this.viewAllLabel = viewAllLabel;
    this.viewAllSum = viewAllSum;
    this.viewNonTaxableCount = viewNonTaxableCount;
    this.viewNonTaxableIcon = viewNonTaxableIcon;
    this.viewNonTaxableLabel = viewNonTaxableLabel;
    this.viewNonTaxableSum = viewNonTaxableSum;
    this.viewTaxableCount = viewTaxableCount;
    this.viewTaxableIcon = viewTaxableIcon;
    this.viewTaxableLabel = viewTaxableLabel;
    this.viewTaxableSum = viewTaxableSum;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which creates the view with no parent and leaves
   * attaching to the caller.
   */
  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it.
   */
  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere. Every required id must exist beneath rootView, or a
   * NullPointerException is thrown before any binding is returned.
   */
  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step writes its id before the lookup, so
    // a break leaves id on the first missing view. Example: if layout_all is found but
    // layout_all_container is not, id equals R.id.layout_all_container at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.layout_all;
      // The lookup's generic result is cast to the declared type, so a view with the right id but
      // a different class throws ClassCastException here.
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_all_container;
      MaterialCardView layoutAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContainer == null) {
        break missingId;
      }

      id = R.id.layout_non_taxable;
      ConstraintLayout layoutNonTaxable = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonTaxable == null) {
        break missingId;
      }

      id = R.id.layout_non_taxable_container;
      MaterialCardView layoutNonTaxableContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonTaxableContainer == null) {
        break missingId;
      }

      id = R.id.layout_taxable;
      ConstraintLayout layoutTaxable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxable == null) {
        break missingId;
      }

      id = R.id.layout_taxable_container;
      MaterialCardView layoutTaxableContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxableContainer == null) {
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

      id = R.id.view_non_taxable_count;
      TextView viewNonTaxableCount = ViewBindings.findChildViewById(rootView, id);
      if (viewNonTaxableCount == null) {
        break missingId;
      }

      id = R.id.view_non_taxable_icon;
      LinearLayout viewNonTaxableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNonTaxableIcon == null) {
        break missingId;
      }

      id = R.id.view_non_taxable_label;
      TextView viewNonTaxableLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewNonTaxableLabel == null) {
        break missingId;
      }

      id = R.id.view_non_taxable_sum;
      TextView viewNonTaxableSum = ViewBindings.findChildViewById(rootView, id);
      if (viewNonTaxableSum == null) {
        break missingId;
      }

      id = R.id.view_taxable_count;
      TextView viewTaxableCount = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxableCount == null) {
        break missingId;
      }

      id = R.id.view_taxable_icon;
      LinearLayout viewTaxableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxableIcon == null) {
        break missingId;
      }

      id = R.id.view_taxable_label;
      TextView viewTaxableLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxableLabel == null) {
        break missingId;
      }

      id = R.id.view_taxable_sum;
      TextView viewTaxableSum = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxableSum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a HorizontalScrollView.
      return new ListItemHeaderBinding((HorizontalScrollView) rootView, layoutAll,
          layoutAllContainer, layoutNonTaxable, layoutNonTaxableContainer, layoutTaxable,
          layoutTaxableContainer, viewAllCount, viewAllIcon, viewAllLabel, viewAllSum,
          viewNonTaxableCount, viewNonTaxableIcon, viewNonTaxableLabel, viewNonTaxableSum,
          viewTaxableCount, viewTaxableIcon, viewTaxableLabel, viewTaxableSum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
