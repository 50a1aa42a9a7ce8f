/*
 * Wraps the fragment_setting_security layout and exposes its toolbar, six row containers, and each
 * row's icon, title and description as final typed fields. Callers get an instance only through
 * inflate, which builds the view tree and passes its root to bind, or by calling bind directly on
 * an existing tree. bind looks up all twenty-five views once, in a fixed order, and builds the
 * object only when every one is found, so no field is null afterwards. The root must also be a
 * CoordinatorLayout, because bind casts it.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every reference is set once at construction and the class keeps no other state, so it never
 * looks up a view again after bind returns.
 */
public final class FragmentSettingSecurityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Six ConstraintLayout rows start here, and each has an icon, a title and a description field
   * below it; bind searches from the root for all of them, not inside the matching row.
   */
  @NonNull
  public final ConstraintLayout layoutDeleteAccount;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutRegister;

  @NonNull
  public final TextView viewDeleteAccountDescription;

  @NonNull
  public final ImageView viewDeleteAccountIcon;

  @NonNull
  public final TextView viewDeleteAccountTitle;

  @NonNull
  public final TextView viewLoginDescription;

  @NonNull
  public final ImageView viewLoginIcon;

  @NonNull
  public final TextView viewLoginTitle;

  @NonNull
  public final TextView viewLogoutDescription;

  @NonNull
  public final ImageView viewLogoutIcon;

  @NonNull
  public final TextView viewLogoutTitle;

  @NonNull
  public final TextView viewPasswordDescription;

  @NonNull
  public final ImageView viewPasswordIcon;

  @NonNull
  public final TextView viewPasswordTitle;

  @NonNull
  public final TextView viewProfileDescription;

  @NonNull
  public final ImageView viewProfileIcon;

  @NonNull
  public final TextView viewProfileTitle;

  @NonNull
  public final TextView viewRegisterDescription;

  @NonNull
  public final ImageView viewRegisterIcon;

  @NonNull
  public final TextView viewRegisterTitle;

  /**
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * every argument. The parameter order must match bind's argument list, because most types repeat
   * and swapping two TextViews would still compile but wire the wrong views.
   */
  private FragmentSettingSecurityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ConstraintLayout layoutDeleteAccount,
      @NonNull ConstraintLayout layoutLogin, @NonNull ConstraintLayout layoutLogout,
      @NonNull ConstraintLayout layoutPassword, @NonNull ConstraintLayout layoutProfile,
      @NonNull ConstraintLayout layoutRegister, @NonNull TextView viewDeleteAccountDescription,
      @NonNull ImageView viewDeleteAccountIcon, @NonNull TextView viewDeleteAccountTitle,
      @NonNull TextView viewLoginDescription, @NonNull ImageView viewLoginIcon,
      @NonNull TextView viewLoginTitle, @NonNull TextView viewLogoutDescription,
      @NonNull ImageView viewLogoutIcon, @NonNull TextView viewLogoutTitle,
      @NonNull TextView viewPasswordDescription, @NonNull ImageView viewPasswordIcon,
      @NonNull TextView viewPasswordTitle, @NonNull TextView viewProfileDescription,
      @NonNull ImageView viewProfileIcon, @NonNull TextView viewProfileTitle,
      @NonNull TextView viewRegisterDescription, @NonNull ImageView viewRegisterIcon,
      @NonNull TextView viewRegisterTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutLogin = layoutLogin;
    this.layoutLogout = layoutLogout;
    this.layoutPassword = layoutPassword;
    this.layoutProfile = layoutProfile;
    this.layoutRegister = layoutRegister;
    this.viewDeleteAccountDescription = viewDeleteAccountDescription;
    this.viewDeleteAccountIcon = viewDeleteAccountIcon;
    this.viewDeleteAccountTitle = viewDeleteAccountTitle;
    this.viewLoginDescription = viewLoginDescription;
    this.viewLoginIcon = viewLoginIcon;
    this.viewLoginTitle = viewLoginTitle;
    this.viewLogoutDescription = viewLogoutDescription;
    this.viewLogoutIcon = viewLogoutIcon;
    this.viewLogoutTitle = viewLogoutTitle;
    this.viewPasswordDescription = viewPasswordDescription;
    this.viewPasswordIcon = viewPasswordIcon;
    this.viewPasswordTitle = viewPasswordTitle;
    this.viewProfileDescription = viewProfileDescription;
    this.viewProfileIcon = viewProfileIcon;
    this.viewProfileTitle = viewProfileTitle;
    this.viewRegisterDescription = viewRegisterDescription;
    this.viewRegisterIcon = viewRegisterIcon;
    this.viewRegisterTitle = viewRegisterTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not resolve the root's layout_ attributes against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from its XML, and
    // attachment is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_security, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it is already in the parent even if bind then
      // throws for a missing child.
      parent.addView(root);
    }
    // All checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSecurityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the
    // failing resource. A full pass returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.app_bar;
      // Lookups run in the order written and stop at the first miss, so when several views are
      // absent only the first is named. For example, if layout_login and view_login_title are both
      // missing, the message names layout_login. A view that has the id but a different class
      // throws ClassCastException at this assignment instead of taking the null path.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_delete_account;
      ConstraintLayout layoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.layout_login;
      ConstraintLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      ConstraintLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_password;
      ConstraintLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_register;
      ConstraintLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.view_delete_account_description;
      TextView viewDeleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.view_delete_account_icon;
      ImageView viewDeleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.view_delete_account_title;
      TextView viewDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.view_login_description;
      TextView viewLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginDescription == null) {
        break missingId;
      }

      id = R.id.view_login_icon;
      ImageView viewLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginIcon == null) {
        break missingId;
      }

      id = R.id.view_login_title;
      TextView viewLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_logout_description;
      TextView viewLogoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutDescription == null) {
        break missingId;
      }

      id = R.id.view_logout_icon;
      ImageView viewLogoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutIcon == null) {
        break missingId;
      }

      id = R.id.view_logout_title;
      TextView viewLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutTitle == null) {
        break missingId;
      }

      id = R.id.view_password_description;
      TextView viewPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordDescription == null) {
        break missingId;
      }

      id = R.id.view_password_icon;
      ImageView viewPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordIcon == null) {
        break missingId;
      }

      id = R.id.view_password_title;
      TextView viewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.view_profile_description;
      TextView viewProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileDescription == null) {
        break missingId;
      }

      id = R.id.view_profile_icon;
      ImageView viewProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileIcon == null) {
        break missingId;
      }

      id = R.id.view_profile_title;
      TextView viewProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTitle == null) {
        break missingId;
      }

      id = R.id.view_register_description;
      TextView viewRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisterDescription == null) {
        break missingId;
      }

      id = R.id.view_register_icon;
      ImageView viewRegisterIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisterIcon == null) {
        break missingId;
      }

      id = R.id.view_register_title;
      TextView viewRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root throws
      // ClassCastException here even when every child id is present.
      return new FragmentSettingSecurityBinding((CoordinatorLayout) rootView, appBar,
          layoutDeleteAccount, layoutLogin, layoutLogout, layoutPassword, layoutProfile,
          layoutRegister, viewDeleteAccountDescription, viewDeleteAccountIcon,
          viewDeleteAccountTitle, viewLoginDescription, viewLoginIcon, viewLoginTitle,
          viewLogoutDescription, viewLogoutIcon, viewLogoutTitle, viewPasswordDescription,
          viewPasswordIcon, viewPasswordTitle, viewProfileDescription, viewProfileIcon,
          viewProfileTitle, viewRegisterDescription, viewRegisterIcon, viewRegisterTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing app bar
    // gives a name ending in id/app_bar rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; code that binds a layout
    // which may lack these views has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
