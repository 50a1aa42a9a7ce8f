/*
 * Wraps an inflated table corner layout whose root is a RelativeLayout with no child views that
 * need lookup; inflate builds it from its layout resource and bind only wraps the root.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class TableViewCornerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private TableViewCornerLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TableViewCornerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TableViewCornerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches by hand, so passing true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.table_view_corner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TableViewCornerLayoutBinding bind(View rootView) {
    // With no children to look up, the only check is that a root was given; a root of any type
    // other than RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TableViewCornerLayoutBinding((RelativeLayout) rootView);
  }
}
