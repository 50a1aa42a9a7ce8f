/*
 * Exposes the login screen's views and the LoginForm slot for the _form_login layout, with the
 * binding logic left to a subclass. Callers create an instance through inflate, or through bind on
 * an already inflated root, then pass a form to setData; getData returns the form last stored.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.auth.LoginForm;

/**
 * Binding for _form_login, holding the LoginForm. btnLoading and notification are bindings of their
 * own layouts, so their views are reached through them.
 */
public abstract class FormLoginBinding extends ViewDataBinding {
  /**
   * The three action buttons are Button instances, while btnForgotPassword is a plain TextView;
   * click listeners can be set on each of them directly.
   */
  @NonNull
  public final Button btnContinueWithGoogle;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final BtnLoadingBinding btnLoading;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSubmit;

  /**
   * Email and password are exposed as their TextInputLayout wrappers; the edit text inside each is
   * reached through the wrapper.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final FormNotificationBinding notification;

  /**
   * Stays null until setData runs; the subclass's setData is what stores a new form here.
   */
  @Bindable
  protected LoginForm mData;

  /**
   * Every handle is stored exactly as passed, and the two nested bindings must already be built by
   * the caller before this runs.
   */
  protected FormLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueWithGoogle, TextView btnForgotPassword, BtnLoadingBinding btnLoading,
      Button btnRegister, Button btnSubmit, TextInputLayout inputEmail,
      TextInputLayout inputPassword, FormNotificationBinding notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithGoogle = btnContinueWithGoogle;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLoading = btnLoading;
    this.btnRegister = btnRegister;
    this.btnSubmit = btnSubmit;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.notification = notification;
  }

  /**
   * Implemented by the subclass, which both stores the form and marks its views for refresh.
   */
  public abstract void setData(@Nullable LoginForm Data);

  @Nullable
  public LoginForm getData() {
    return mData;
  }

  /**
   * Inflates _form_login under root with the default component; when attachToRoot is false, root
   * only supplies layout params.
   */
  @NonNull
  public static FormLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormLoginBinding>inflateInternal(inflater, R.layout._form_login, root, attachToRoot, component);
  }

  @NonNull
  public static FormLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; it inflates with no parent and does not attach the
   * view.
   */
  @NonNull
  @Deprecated
  public static FormLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormLoginBinding>inflateInternal(inflater, R.layout._form_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_login layout.
   */
  public static FormLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind paths end here, casting the library's result for _form_login to this type.
   */
  @Deprecated
  public static FormLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormLoginBinding)bind(component, view, R.layout._form_login);
  }
}
