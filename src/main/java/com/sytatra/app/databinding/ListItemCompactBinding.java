/*
 * Binds the list_item_compact layout, a ConstraintLayout root with description, name, price and
 * unit TextViews, to typed fields. It uses the same four text view IDs as the list_item binding
 * but has none of its buttons, selection views or swipe root.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

// clang-format off
public final class ListItemCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final TextView viewUnit;

  private ListItemCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDescription, @NonNull TextView viewName, @NonNull TextView viewPrice,
      @NonNull TextView viewUnit) {
    this.rootView = rootView;
    this.viewDescription = viewDescription;
    this.viewName = viewName;
    this.viewPrice = viewPrice;
    this.viewUnit = viewUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached only when attachToParent is true,
    // and bind checks the four text views in both cases.
    View root = inflater.inflate(R.layout.list_item_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompactBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // IDs are resolved only under this root, so sharing the view_* IDs with list_item does not
      // make either binding pick up the other layout's views.
      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_price;
      TextView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_unit;
      TextView viewUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewUnit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout then
      // fails this cast.
      return new ListItemCompactBinding((ConstraintLayout) rootView, viewDescription, viewName,
          viewPrice, viewUnit);
    }
    // After a break, id holds the first of the four IDs whose lookup returned null. That ID is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
