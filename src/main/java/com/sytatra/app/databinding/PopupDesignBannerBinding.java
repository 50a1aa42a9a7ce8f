/*
 * Binds the popup_design_banner layout to typed references for its toolbar, scrolling content,
 * banner list and tab strip, plus the CoordinatorLayout root itself. The inflate overloads inflate
 * the layout and pass the result to bind, and bind can also be called on a view inflated
 * elsewhere. Lookups run in a fixed order, and the first absent id aborts the whole binding with
 * an exception.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class PopupDesignBannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView listBanner;

  @NonNull
  public final TabLayout tabPosition;

  private PopupDesignBannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull CoordinatorLayout layout,
      @NonNull NestedScrollView layoutContent, @NonNull RecyclerView listBanner,
      @NonNull TabLayout tabPosition) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.listBanner = listBanner;
    this.tabPosition = tabPosition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDesignBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_design_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup is made for this field, so it cannot trigger the missing-id exit; a root of
      // another type throws ClassCastException instead.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_banner;
      RecyclerView listBanner = ViewBindings.findChildViewById(rootView, id);
      if (listBanner == null) {
        break missingId;
      }

      id = R.id.tab_position;
      TabLayout tabPosition = ViewBindings.findChildViewById(rootView, id);
      if (tabPosition == null) {
        break missingId;
      }

      return new PopupDesignBannerBinding((CoordinatorLayout) rootView, appBar, layout,
          layoutContent, listBanner, tabPosition);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, a
    // missing tab strip gives a name ending in id/tab_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
