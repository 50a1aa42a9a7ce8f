/*
 * Wraps an inflated bottom sheet layout whose root is a LinearLayout and holds fixed references to
 * its two ConstraintLayout rows. Both inflate overloads produce the root view and pass it to bind.
 * bind looks up the two rows by id in order and either builds the binding or throws, naming the
 * first id it could not find; once built, the references never change.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

/**
 * Typed handles to the two rows of R.layout.bottomsheet_estimate_customize: design and labels.
 */
public final class BottomsheetEstimateCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCustomizeDesign;

  @NonNull
  public final ConstraintLayout layoutCustomizeLabel;

  private BottomsheetEstimateCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutCustomizeDesign,
      @NonNull ConstraintLayout layoutCustomizeLabel) {
    this.rootView = rootView;
    this.layoutCustomizeDesign = layoutCustomizeDesign;
    this.layoutCustomizeLabel = layoutCustomizeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and the
   * caller must add it to a container.
   */
  @NonNull
  public static BottomsheetEstimateCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEstimateCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_estimate_customize, parent, false);
    // Adding the root here rather than through the inflater still lets parent supply the root's
    // layout parameters. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEstimateCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after both rows were found.
      return new BottomsheetEstimateCustomizeBinding((LinearLayout) rootView, layoutCustomizeDesign,
          layoutCustomizeLabel);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, when the
    // design row is present and the label row is not, id is R.id.layout_customize_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
