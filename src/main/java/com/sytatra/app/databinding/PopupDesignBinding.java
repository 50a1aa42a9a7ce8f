/*
 * Binds the popup_design layout, a CoordinatorLayout root holding a toolbar, a bottom navigation
 * bar and a fragment container. Both inflate overloads end in bind, which resolves the three
 * children in the order app_bar, navigation_menu, preview_container. The first one not found stops
 * the lookup and becomes the error message, so callers receive either a fully populated binding or
 * an exception.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class PopupDesignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final BottomNavigationView navigationMenu;

  @NonNull
  public final FragmentContainerView previewContainer;

  private PopupDesignBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull BottomNavigationView navigationMenu,
      @NonNull FragmentContainerView previewContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.navigationMenu = navigationMenu;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static PopupDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.popup_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FragmentContainerView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new PopupDesignBinding((CoordinatorLayout) rootView, appBar, navigationMenu,
          previewContainer);
    }
    // getResourceName turns the failing integer id into its full name, such as
    // com.sytatra.app:id/preview_container, so the error points at the layout entry rather than at
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
