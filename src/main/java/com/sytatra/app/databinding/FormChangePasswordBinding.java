/*
 * Declares typed handles for the change-password layout's views and its form variable, and
 * provides static factories that inflate or bind that layout. Every factory resolves to
 * R.layout._form_change_password. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one. A subclass fills the final view fields
 * through the protected constructor and implements setData, while getData only returns the stored
 * form.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.ChangePasswordForm;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextInputLayout inputCurrentPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPasswordConfirmation;

  @NonNull
  public final FormNotificationBinding notification;

  @Bindable
  protected ChangePasswordForm mData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The five views arrive
   * already resolved, so each one is assigned once and never changes.
   */
  protected FormChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgotPassword, TextInputLayout inputCurrentPassword,
      TextInputLayout inputPassword, TextInputLayout inputPasswordConfirmation,
      FormNotificationBinding notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirmation = inputPasswordConfirmation;
    this.notification = notification;
  }

  public abstract void setData(@Nullable ChangePasswordForm Data);

  @Nullable
  public ChangePasswordForm getData() {
    return mData;
  }

  @NonNull
  public static FormChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormChangePasswordBinding>inflateInternal(inflater, R.layout._form_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FormChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is returned detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FormChangePasswordBinding>inflateInternal(inflater, R.layout._form_change_password, null, false, component);
  }

  public static FormChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one. The layout id tells the
    // lookup which binding to build.
    return (FormChangePasswordBinding)bind(component, view, R.layout._form_change_password);
  }
}
