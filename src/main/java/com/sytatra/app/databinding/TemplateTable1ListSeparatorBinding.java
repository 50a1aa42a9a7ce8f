/*
 * Wraps one row of the template_table_1_list_separator layout, exposing a bottom divider, a
 * content container, and label and total text views. inflate creates the tree from the layout and
 * hands the root to bind. bind checks the four children in order and throws on the first one it
 * cannot find, so a holder always has every field set.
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

public final class TemplateTable1ListSeparatorBinding implements ViewBinding {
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
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private TemplateTable1ListSeparatorBinding(@NonNull LinearLayout rootView,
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
  public static TemplateTable1ListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTable1ListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is always the row, not the parent. When
    // attachToParent is true, parent must be non-null for the addView below, and the row stays
    // attached even if bind then fails.
    View root = inflater.inflate(R.layout.template_table_1_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTable1ListSeparatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before every lookup, it names the first missing view when the block is
    // left. For example, if only view_total is absent, the three earlier lookups pass and the
    // message names view_total.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TemplateTable1ListSeparatorBinding((LinearLayout) rootView, divBottom,
          layoutContent, viewLabel, viewTotal);
    }
    // getResourceName gives the full name of the failing id, which is then put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
