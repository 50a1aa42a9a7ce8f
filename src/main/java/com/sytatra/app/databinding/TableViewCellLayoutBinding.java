/*
 * Wraps an inflated table cell layout. inflate builds the view from its layout resource, and bind
 * looks up the one required child, the TextView with id view_data. It returns a holder for the
 * LinearLayout root and that text view.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class TableViewCellLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView viewData;

  private TableViewCellLayoutBinding(LinearLayout rootView, TextView viewData) {
    this.rootView = rootView;
    this.viewData = viewData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TableViewCellLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TableViewCellLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.table_view_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TableViewCellLayoutBinding bind(View rootView) {
    int id;
    // The labeled block lets a missing child break out to the shared error path; when the child is
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.view_data;
      TextView viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TableViewCellLayoutBinding((LinearLayout) rootView, viewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
