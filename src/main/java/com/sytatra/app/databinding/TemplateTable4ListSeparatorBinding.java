/*
 * Wraps one row of the template_table_4_list_separator layout, exposing a bottom divider, a
 * content container, and label and total text views. inflate creates the view tree and hands its
 * root to bind. bind looks up the four children in order and throws on the first that is missing,
 * so a built holder always has all fields set.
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

public final class TemplateTable4ListSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final TextView viewTotal;

  /**
   * Private; only bind calls it, and only with views it has already found.
   */
  private TemplateTable4ListSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull View divBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView viewLabel, @NonNull TextView viewTotal) {
    this.rootView = rootView;
    this.divBottom = divBottom;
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
  public static TemplateTable4ListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTable4ListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, so root is the row rather than the parent. When
    // attaching, parent must be non-null, and the row stays added even if bind then throws.
    View root = inflater.inflate(R.layout.template_table_4_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTable4ListSeparatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so it holds the missing view when the block is left. For
    // example, if div_bottom is absent, binding stops at once and the message names div_bottom.
    missingId: {
      id = R.id.div_bottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new TemplateTable4ListSeparatorBinding((LinearLayout) rootView, divBottom,
          layoutContent, viewLabel, viewTotal);
    }
    // getResourceName converts the failing id into its resource name so the NullPointerException
    // can say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
