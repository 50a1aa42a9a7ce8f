/*
 * Exposes the two chips, the two text views and the radio button of the list_plan layout, rooted
 * in a ConstraintLayout. Callers get an instance through inflate, which builds the tree and
 * delegates to bind, or by calling bind on an existing tree. bind resolves each child by id in a
 * fixed order and builds the holder only when all five are present. A missing child ends in a
 * NullPointerException naming its resource, never in a holder with a null field.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.chip.Chip;

public final class ListPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * badgeError and badgeOk are separate required Chip views, and bind demands both to be present.
   */
  @NonNull
  public final Chip badgeError;

  @NonNull
  public final Chip badgeOk;

  @NonNull
  public final TextView viewMonthly;

  @NonNull
  public final TextView viewPeriod;

  @NonNull
  public final RadioButton viewRadio;

  private ListPlanBinding(@NonNull ConstraintLayout rootView, @NonNull Chip badgeError,
      @NonNull Chip badgeOk, @NonNull TextView viewMonthly, @NonNull TextView viewPeriod,
      @NonNull RadioButton viewRadio) {
    this.rootView = rootView;
    this.badgeError = badgeError;
    this.badgeOk = badgeOk;
    this.viewMonthly = viewMonthly;
    this.viewPeriod = viewPeriod;
    this.viewRadio = viewRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root pick up that parent's layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlanBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With badge_ok and view_radio both missing, badge_ok is named, since it is looked up first
    // and its null result ends the search.
    missingId: {
      id = R.id.badge_error;
      Chip badgeError = ViewBindings.findChildViewById(rootView, id);
      if (badgeError == null) {
        break missingId;
      }

      id = R.id.badge_ok;
      Chip badgeOk = ViewBindings.findChildViewById(rootView, id);
      if (badgeOk == null) {
        break missingId;
      }

      id = R.id.view_monthly;
      TextView viewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthly == null) {
        break missingId;
      }

      id = R.id.view_period;
      TextView viewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriod == null) {
        break missingId;
      }

      id = R.id.view_radio;
      RadioButton viewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewRadio == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a ConstraintLayout root.
      return new ListPlanBinding((ConstraintLayout) rootView, badgeError, badgeOk, viewMonthly,
          viewPeriod, viewRadio);
    }
    // Converts the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
