/*
 * Declares the views, sub-bindings and data slot of the _form_register layout, and offers static
 * ways to inflate it or attach to an existing view. A subclass finds fourteen views and bindings
 * once and passes them to the constructor, which stores each in a final field; the subclass also
 * implements setData. getData returns the last value stored in mData. Callers reach the buttons,
 * inputs and the loading and notification bindings directly through these public fields.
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
import com.sytatra.app.views.forms.auth.RegistrationForm;

/**
 * Binding for _form_register, holding the RegistrationForm. btnLoading and notification are
 * bindings of their own layouts.
 */
public abstract class FormRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueWithGoogle;

  /**
   * Holds a binding rather than a view: callers reach its views and setters through this field.
   */
  @NonNull
  public final BtnLoadingBinding btnLoading;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPasswordConfirmation;

  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final LinearLayout layoutSubmit;

  /**
   * Also a binding, so the notification layout's own variables are set through it.
   */
  @NonNull
  public final FormNotificationBinding notification;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewOr;

  /**
   * Written only through the subclass's setData; getData returns it unchanged, possibly null.
   */
  @Bindable
  protected RegistrationForm mData;

  /**
   * _localFieldCount tells the base class how many fields the subclass observes. The other
   * arguments are stored as given and cannot be replaced later, because every field is final.
   */
  protected FormRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueWithGoogle, BtnLoadingBinding btnLoading, Button btnLogin, Button btnSubmit,
      TextInputLayout inputEmail, TextInputLayout inputFirstName, TextInputLayout inputLastName,
      TextInputLayout inputPassword, TextInputLayout inputPasswordConfirmation,
      LinearLayout layoutSocial, LinearLayout layoutSubmit, FormNotificationBinding notification,
      TextView title, TextView viewOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithGoogle = btnContinueWithGoogle;
    this.btnLoading = btnLoading;
    this.btnLogin = btnLogin;
    this.btnSubmit = btnSubmit;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirmation = inputPasswordConfirmation;
    this.layoutSocial = layoutSocial;
    this.layoutSubmit = layoutSubmit;
    this.notification = notification;
    this.title = title;
    this.viewOr = viewOr;
  }

  /**
   * Abstract here; the subclass decides how a new form reaches the views.
   */
  public abstract void setData(@Nullable RegistrationForm Data);

  @Nullable
  public RegistrationForm getData() {
    return mData;
  }

  @NonNull
  public static FormRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates _form_register and returns its binding; attachToRoot decides whether the new root
    // is added to root.
    return ViewDataBinding.<FormRegisterBinding>inflateInternal(inflater, R.layout._form_register, root, attachToRoot, component);
  }

  @NonNull
  public static FormRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<FormRegisterBinding>inflateInternal(inflater, R.layout._form_register, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_register layout.
   */
  public static FormRegisterBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (FormRegisterBinding)bind(component, view, R.layout._form_register);
  }
}
