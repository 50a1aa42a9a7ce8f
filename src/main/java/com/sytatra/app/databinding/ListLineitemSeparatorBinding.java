/*
 * Binds the list_lineitem_separator layout, rooted at a LinearLayout, to an object holding its
 * label and total TextViews. inflate builds the tree, and bind checks both ids, label before
 * total.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListLineitemSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final TextView viewTotal;

  private ListLineitemSeparatorBinding(@NonNull LinearLayout rootView, @NonNull TextView viewLabel,
      @NonNull TextView viewTotal) {
    this.rootView = rootView;
    this.viewLabel = viewLabel;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLineitemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLineitemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_lineitem_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLineitemSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the missing view. If view_label is absent, view_total is never searched
    // and the message names view_label.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ListLineitemSeparatorBinding((LinearLayout) rootView, viewLabel, viewTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
