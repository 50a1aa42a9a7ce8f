/*
 * Wraps the views of the list_notification layout so callers reach eleven child widgets through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves every child by id and builds the holder through the
 * private constructor. Callers may also call bind directly on a tree they inflated themselves. A
 * tree lacking any required child fails inside bind, so no partly filled binding is ever returned.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppUpdate;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnFix;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPermanentDismiss;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnRequestNtfPermission;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private, so bind, which has already checked every child for null, is the only way to create an
   * instance.
   */
  private ListNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppUpdate,
      @NonNull Button btnDismiss, @NonNull Button btnFix, @NonNull Button btnLogin,
      @NonNull Button btnPermanentDismiss, @NonNull Button btnRegister,
      @NonNull Button btnRequestNtfPermission, @NonNull Button btnSubscribe,
      @NonNull Button btnVerify, @NonNull TextView viewDescription, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnAppUpdate = btnAppUpdate;
    this.btnDismiss = btnDismiss;
    this.btnFix = btnFix;
    this.btnLogin = btnLogin;
    this.btnPermanentDismiss = btnPermanentDismiss;
    this.btnRegister = btnRegister;
    this.btnRequestNtfPermission = btnRequestNtfPermission;
    this.btnSubscribe = btnSubscribe;
    this.btnVerify = btnVerify;
    this.viewDescription = viewDescription;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while leaving attachment to the explicit addView below. A true attachToParent with a null
    // parent throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.list_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // findChildViewById returns null when no view under rootView has the id, which triggers the
    // break. The lookups run in a fixed order, so if both btn_fix and btn_verify are absent, only
    // btn_fix is reported.
    missingId: {
      id = R.id.btn_app_update;
      Button btnAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdate == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_fix;
      Button btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_permanent_dismiss;
      Button btnPermanentDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnPermanentDismiss == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_request_ntf_permission;
      Button btnRequestNtfPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNtfPermission == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is some other view type.
      return new ListNotificationBinding((LinearLayout) rootView, btnAppUpdate, btnDismiss, btnFix,
          btnLogin, btnPermanentDismiss, btnRegister, btnRequestNtfPermission, btnSubscribe,
          btnVerify, viewDescription, viewTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing btn_dismiss yields a message
    // ending in com.sytatra.app:id/btn_dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
