/*
 * Wraps one row of the template_table_1_list_othercharge layout, exposing a top divider, a content
 * container, and label and total text views. inflate builds the tree from the layout and passes
 * its root to bind. bind finds all four children in order, and if one is absent it throws, naming
 * that id, before any holder is made.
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

public final class TemplateTable1ListOtherchargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divTop;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final TextView viewTotal;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private TemplateTable1ListOtherchargeBinding(@NonNull LinearLayout rootView,
      @NonNull View divTop, @NonNull ConstraintLayout layoutContent, @NonNull TextView viewLabel,
      @NonNull TextView viewTotal) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.layoutContent = layoutContent;
    this.viewLabel = viewLabel;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTable1ListOtherchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTable1ListOtherchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the row root is what comes back. The
    // parent only supplies layout params here, and the root is added to it below when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.template_table_1_list_othercharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTable1ListOtherchargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break carries the id that failed. For example, a row that
    // has div_top and layout_content but lacks view_label reports view_label, and view_total is
    // never looked for.
    missingId: {
      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_label;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_total;
      TextView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new TemplateTable1ListOtherchargeBinding((LinearLayout) rootView, divTop, layoutContent,
          viewLabel, viewTotal);
    }
    // Only reached after a break; the numeric id is turned back into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
