/*
 * Gives typed access to the email verification form layout: the code input with its hint, a title,
 * logout and resend controls, an 'or' label and the EmailVerificationForm on display. btnLoading
 * and btnResending are BtnLoadingBinding instances and notification is a FormNotificationBinding,
 * so those parts of the screen are driven through their own bindings instead of plain views. Every
 * inflate and bind path ends in ViewDataBinding with R.layout._form_email_verification, using
 * DataBindingUtil's default component when none is given. setData is left to a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.auth.EmailVerificationForm;

/**
 * Binding for _form_email_verification, holding the EmailVerificationForm. btnLoading, btnResending
 * and notification are bindings of their own layouts.
 */
public abstract class FormEmailVerificationBinding extends ViewDataBinding {
  /**
   * A nested binding. Reach its views through its own fields, not through this class.
   */
  @NonNull
  public final BtnLoadingBinding btnLoading;

  @NonNull
  public final Button btnLogout;

  /**
   * Typed as a LinearLayout, not a Button, so click listeners are set on this container.
   */
  @NonNull
  public final LinearLayout btnResendCode;

  /**
   * A second BtnLoadingBinding, separate from btnLoading. Each one keeps its own views and state.
   */
  @NonNull
  public final BtnLoadingBinding btnResending;

  @NonNull
  public final TextInputLayout inputCode;

  /**
   * A nested binding whose contents are set through FormNotificationBinding's own members.
   */
  @NonNull
  public final FormNotificationBinding notification;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCodeHint;

  @NonNull
  public final TextView viewOr;

  /**
   * Null until setData runs. The subclass reads it when it rebinds.
   */
  @Bindable
  protected EmailVerificationForm mData;

  /**
   * The included bindings arrive already built, alongside the plain views, and are only stored
   * here.
   */
  protected FormEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnLoadingBinding btnLoading, Button btnLogout, LinearLayout btnResendCode,
      BtnLoadingBinding btnResending, TextInputLayout inputCode,
      FormNotificationBinding notification, TextView title, TextView viewCodeHint,
      TextView viewOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoading = btnLoading;
    this.btnLogout = btnLogout;
    this.btnResendCode = btnResendCode;
    this.btnResending = btnResending;
    this.inputCode = inputCode;
    this.notification = notification;
    this.title = title;
    this.viewCodeHint = viewCodeHint;
    this.viewOr = viewOr;
  }

  /**
   * The subclass stores the form and schedules a rebind, so the views pick it up on the next
   * binding pass.
   */
  public abstract void setData(@Nullable EmailVerificationForm Data);

  @Nullable
  public EmailVerificationForm getData() {
    return mData;
  }

  @NonNull
  public static FormEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormEmailVerificationBinding>inflateInternal(inflater, R.layout._form_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FormEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FormEmailVerificationBinding>inflateInternal(inflater, R.layout._form_email_verification, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_email_verification layout.
   */
  public static FormEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormEmailVerificationBinding)bind(component, view, R.layout._form_email_verification);
  }
}
