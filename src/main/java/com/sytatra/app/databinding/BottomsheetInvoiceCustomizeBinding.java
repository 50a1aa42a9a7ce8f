/*
 * Keeps direct references to the views of the bottomsheet_invoice_customize layout. Both inflate
 * overloads end in bind, which looks up each of the nine required children by id and builds the
 * holder only if all are present; otherwise it throws, naming the first missing id. The root view
 * itself must be a CoordinatorLayout.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Nothing changes after construction: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class BottomsheetInvoiceCustomizeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ConstraintLayout layoutCustomizeDesign;

  @NonNull
  public final ConstraintLayout layoutCustomizeLabel;

  @NonNull
  public final TextView viewDescriptionDesign;

  @NonNull
  public final TextView viewDescriptionLabel;

  @NonNull
  public final ImageView viewIconDesign;

  @NonNull
  public final ImageView viewIconLabel;

  @NonNull
  public final TextView viewTitleDesign;

  @NonNull
  public final TextView viewTitleLabel;

  /**
   * Private, so an instance only comes from bind, after every view has been checked for null.
   */
  private BottomsheetInvoiceCustomizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ConstraintLayout layoutCustomizeDesign,
      @NonNull ConstraintLayout layoutCustomizeLabel, @NonNull TextView viewDescriptionDesign,
      @NonNull TextView viewDescriptionLabel, @NonNull ImageView viewIconDesign,
      @NonNull ImageView viewIconLabel, @NonNull TextView viewTitleDesign,
      @NonNull TextView viewTitleLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutCustomizeDesign = layoutCustomizeDesign;
    this.layoutCustomizeLabel = layoutCustomizeLabel;
    this.viewDescriptionDesign = viewDescriptionDesign;
    this.viewDescriptionLabel = viewDescriptionLabel;
    this.viewIconDesign = viewIconDesign;
    this.viewIconLabel = viewIconLabel;
    this.viewTitleDesign = viewTitleDesign;
    this.viewTitleLabel = viewTitleLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetInvoiceCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params a parent would supply are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetInvoiceCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent's layout params are used without attaching;
    // attaching is done by addView instead. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottomsheet_invoice_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetInvoiceCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // error after the block names it. Checks run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_customize_design;
      ConstraintLayout layoutCustomizeDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomizeDesign == null) {
        break missingId;
      }

      id = R.id.layout_customize_label;
      ConstraintLayout layoutCustomizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomizeLabel == null) {
        break missingId;
      }

      id = R.id.view_description_design;
      TextView viewDescriptionDesign = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionDesign == null) {
        break missingId;
      }

      id = R.id.view_description_label;
      TextView viewDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.view_icon_design;
      ImageView viewIconDesign = ViewBindings.findChildViewById(rootView, id);
      if (viewIconDesign == null) {
        break missingId;
      }

      id = R.id.view_icon_label;
      ImageView viewIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewIconLabel == null) {
        break missingId;
      }

      id = R.id.view_title_design;
      TextView viewTitleDesign = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDesign == null) {
        break missingId;
      }

      id = R.id.view_title_label;
      TextView viewTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new BottomsheetInvoiceCustomizeBinding((CoordinatorLayout) rootView, appBar,
          layoutCustomizeDesign, layoutCustomizeLabel, viewDescriptionDesign, viewDescriptionLabel,
          viewIconDesign, viewIconLabel, viewTitleDesign, viewTitleLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
