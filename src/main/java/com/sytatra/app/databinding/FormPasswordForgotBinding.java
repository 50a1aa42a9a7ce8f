/*
 * Declares the typed handle for the forgot-password layout. Besides the submit button, email
 * input, title and two linear layouts, it exposes two nested bindings, a loading button and a
 * notification block. Callers reach the views and variables of those nested layouts through their
 * binding objects, such as setting the notification's type and message. One nullable
 * ForgotPasswordForm variable is stored through the abstract setData and read back by getData. The
 * inflate and bind overloads follow the same rules as the other form handles.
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
import com.sytatra.app.views.forms.auth.ForgotPasswordForm;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormPasswordForgotBinding extends ViewDataBinding {
  /**
   * Included layouts arrive as their own binding objects rather than views, and their root views
   * sit inside this layout's hierarchy.
   */
  @NonNull
  public final BtnLoadingBinding btnLoading;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputLayout inputEmail;

  /**
   * Calling notification.setType with "success" or "danger" chooses which of its two message views
   * shows; any other value hides both.
   */
  @NonNull
  public final FormNotificationBinding notification;

  @NonNull
  public final TextView title;

  @Bindable
  protected ForgotPasswordForm mData;

  /**
   * Fields are filled by position; btnLogin and btnReset are both LinearLayout, so swapping them
   * would compile unnoticed.
   */
  protected FormPasswordForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnLoadingBinding btnLoading, LinearLayout btnLogin, LinearLayout btnReset, Button btnSubmit,
      TextInputLayout inputEmail, FormNotificationBinding notification, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoading = btnLoading;
    this.btnLogin = btnLogin;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.inputEmail = inputEmail;
    this.notification = notification;
    this.title = title;
  }

  public abstract void setData(@Nullable ForgotPasswordForm Data);

  @Nullable
  public ForgotPasswordForm getData() {
    // Null until setData is first called with a form.
    return mData;
  }

  @NonNull
  public static FormPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormPasswordForgotBinding>inflateInternal(inflater, R.layout._form_password_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static FormPasswordForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root itself.
    return ViewDataBinding.<FormPasswordForgotBinding>inflateInternal(inflater, R.layout._form_password_forgot, null, false, component);
  }

  public static FormPasswordForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPasswordForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving by the forgot-password layout id, so the view must come
    // from that layout.
    return (FormPasswordForgotBinding)bind(component, view, R.layout._form_password_forgot);
  }
}
