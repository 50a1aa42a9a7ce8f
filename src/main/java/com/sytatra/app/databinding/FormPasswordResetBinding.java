/*
 * Declares the abstract data-binding class for the password-reset layout. It holds final
 * references to each input layout, button and step container, the two nested bindings, and the
 * bindable ResetPasswordForm in mData. A subclass hands the views in through the protected
 * constructor and implements setData. Callers get an instance from the inflate or bind overloads,
 * and all of them resolve to the _form_password_reset resource. The shorter overloads fill in
 * DataBindingUtil's default component, so most callers never pass one.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.auth.ResetPasswordForm;

/**
 * Binding for _form_password_reset, holding the ResetPasswordForm. Step one takes the email and
 * code, step two the new password; btnLoading and notification are bindings of their own layouts.
 */
public abstract class FormPasswordResetBinding extends ViewDataBinding {
  /**
   * A nested binding built by BtnLoadingBinding.bind over the view the subclass maps, rather than
   * a plain view reference.
   */
  @NonNull
  public final BtnLoadingBinding btnLoading;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnResendCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputLayout inputCode;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPasswordConfirmation;

  @NonNull
  public final FormNotificationBinding notification;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepTwo;

  @Bindable
  protected ResetPasswordForm mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * arguments are stored exactly as passed.
   */
  protected FormPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnLoadingBinding btnLoading, LinearLayout btnLogin, LinearLayout btnResendCode,
      Button btnSubmit, TextInputLayout inputCode, TextInputLayout inputEmail,
      TextInputLayout inputPassword, TextInputLayout inputPasswordConfirmation,
      FormNotificationBinding notification, LinearLayout stepOne, LinearLayout stepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoading = btnLoading;
    this.btnLogin = btnLogin;
    this.btnResendCode = btnResendCode;
    this.btnSubmit = btnSubmit;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirmation = inputPasswordConfirmation;
    this.notification = notification;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
  }

  /**
   * Left to the concrete binding, which stores the form and schedules the update that pushes its
   * values into the views.
   */
  public abstract void setData(@Nullable ResetPasswordForm Data);

  @Nullable
  public ResetPasswordForm getData() {
    return mData;
  }

  @NonNull
  public static FormPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the actual inflating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when false, a non-null root
    // still supplies layout params.
    return ViewDataBinding.<FormPasswordResetBinding>inflateInternal(inflater, R.layout._form_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FormPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FormPasswordResetBinding>inflateInternal(inflater, R.layout._form_password_reset, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_password_reset layout.
   */
  public static FormPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id and casts it to the password-reset type.
    return (FormPasswordResetBinding)bind(component, view, R.layout._form_password_reset);
  }
}
