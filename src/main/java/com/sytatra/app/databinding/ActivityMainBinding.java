/*
 * Gives typed references to the main screen's views and its FrameLayout root; two of those views
 * are included layouts wrapped in their own bindings. inflate builds the layout and hands the root
 * to bind. bind finds each child by id in order and binds the notification and tooltip includes
 * through their own bind methods. It then either returns the binding or throws naming the first
 * missing id.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed handles to the views of R.layout.activity_main: the navigation host, the bottom menu, the
 * top notification bar, the sync tooltip and the full-screen loading overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navigationMenu;

  @NonNull
  public final AppNotificationBinding notification;

  @NonNull
  public final AppTooltipBinding tooltip;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final TextView viewLoadingHint;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navigationMenu,
      @NonNull AppNotificationBinding notification, @NonNull AppTooltipBinding tooltip,
      @NonNull FrameLayout viewLoading, @NonNull TextView viewLoadingHint) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.navigationMenu = navigationMenu;
    this.notification = notification;
    this.tooltip = tooltip;
    this.viewLoading = viewLoading;
    this.viewLoadingHint = viewLoadingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root, ready for setContentView or for adding
    // by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // A missing view breaks out of this labeled block to the shared throw below, with id still
    // holding the resource id of that view.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.notification;
      // The include is found as a plain View, whatever its root type; its inner views are checked
      // next by its own binding.
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }
      // AppNotificationBinding.bind throws on its own if the include lacks its list, so a failure
      // there names the inner id rather than notification.
      AppNotificationBinding binding_notification = AppNotificationBinding.bind(notification);

      id = R.id.tooltip;
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      // AppTooltipBinding.bind likewise checks all six tooltip children before the lookups below
      // run.
      AppTooltipBinding binding_tooltip = AppTooltipBinding.bind(tooltip);

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_loading_hint;
      TextView viewLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingHint == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root, and the two include bindings are stored in
      // place of their bare views.
      return new ActivityMainBinding((FrameLayout) rootView, navHostFragment, navigationMenu,
          binding_notification, binding_tooltip, viewLoading, viewLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
