/*
 * Wraps the fragment_setting_security_delete_account layout and exposes ten views: its toolbar,
 * two buttons, a password text input, two LinearLayout containers, three TextViews, and a nested
 * binding for the included notification view. bind finds them in a fixed order and throws on the
 * first one absent. For the notification entry, bind finds the view by id and passes it to
 * FormNotificationBinding.bind, so that part's children are reached through the notification
 * field. Instances come only from bind, called directly or through inflate.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSettingSecurityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnManageSubscription;

  /**
   * This is the TextInputLayout wrapper, not the inner edit field; the typed text is read through
   * the wrapper's getEditText().
   */
  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutNotification;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.notification.
   */
  @NonNull
  public final FormNotificationBinding notification;

  @NonNull
  public final TextView viewNtfActiveSubscription;

  @NonNull
  public final TextView viewNtfCancelSubscription;

  @NonNull
  public final TextView viewNtfDeleteAccount;

  /**
   * Parameter order must match the argument list in bind; swapping the two Buttons or any two
   * TextViews would compile and wire the wrong views.
   */
  private FragmentSettingSecurityDeleteAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button btnDeleteAccount,
      @NonNull Button btnManageSubscription, @NonNull TextInputLayout inputPassword,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutNotification,
      @NonNull FormNotificationBinding notification,
      @NonNull TextView viewNtfActiveSubscription,
      @NonNull TextView viewNtfCancelSubscription, @NonNull TextView viewNtfDeleteAccount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnManageSubscription = btnManageSubscription;
    this.inputPassword = inputPassword;
    this.layoutForm = layoutForm;
    this.layoutNotification = layoutNotification;
    this.notification = notification;
    this.viewNtfActiveSubscription = viewNtfActiveSubscription;
    this.viewNtfCancelSubscription = viewNtfCancelSubscription;
    this.viewNtfDeleteAccount = viewNtfDeleteAccount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSecurityDeleteAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSecurityDeleteAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root, and attaching happens below. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_setting_security_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSecurityDeleteAccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every miss inside this block jumps to the throw after it, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_manage_subscription;
      Button btnManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscription == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.notification;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a non-null view. id is
      // reassigned right after, so the message built below never describes a failure inside this
      // call.
      FormNotificationBinding binding_notification = FormNotificationBinding.bind(notification);

      id = R.id.view_ntf_active_subscription;
      TextView viewNtfActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewNtfActiveSubscription == null) {
        break missingId;
      }

      id = R.id.view_ntf_cancel_subscription;
      TextView viewNtfCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewNtfCancelSubscription == null) {
        break missingId;
      }

      id = R.id.view_ntf_delete_account;
      TextView viewNtfDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewNtfDeleteAccount == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new FragmentSettingSecurityDeleteAccountBinding((CoordinatorLayout) rootView, appBar,
          btnDeleteAccount, btnManageSubscription, inputPassword, layoutForm, layoutNotification,
          binding_notification, viewNtfActiveSubscription, viewNtfCancelSubscription,
          viewNtfDeleteAccount);
    }
    // For example, if btn_manage_subscription is missing while the views before it exist, its
    // resource name is added to the message, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
