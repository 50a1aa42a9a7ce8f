/*
 * Binds the popup_design_template layout to its CoordinatorLayout root, toolbar and template list,
 * with the root also offered as the public layout field. Both inflate overloads finish in bind.
 * bind looks up app_bar and list_template in that order and throws a NullPointerException naming
 * the first that is absent, so a returned binding never holds a null view.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PopupDesignTemplateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Always the same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final RecyclerView listTemplate;

  private PopupDesignTemplateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull CoordinatorLayout layout,
      @NonNull RecyclerView listTemplate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layout = layout;
    this.listTemplate = listTemplate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.popup_design_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type stops bind with a
      // ClassCastException before list_template is checked.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.list_template;
      RecyclerView listTemplate = ViewBindings.findChildViewById(rootView, id);
      if (listTemplate == null) {
        break missingId;
      }

      return new PopupDesignTemplateBinding((CoordinatorLayout) rootView, appBar, layout,
          listTemplate);
    }
    // Here id holds the last assigned lookup id, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
