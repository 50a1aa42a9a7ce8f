/*
 * Declares the views and data slot of the _form_profile binding and offers static ways to inflate
 * that layout or attach to an already inflated one. A subclass passes the found views once through
 * the constructor and implements setData. getData returns whatever was last stored in mData.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.ProfileForm;

/**
 * Binding for _form_profile, holding the ProfileForm. notification is the binding of the included
 * notification layout.
 */
public abstract class FormProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final FormNotificationBinding notification;

  /**
   * Written by the subclass's setData; getData returns it unchanged, possibly null.
   */
  @Bindable
  protected ProfileForm mData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * already found in the inflated layout and stay fixed for the binding's life.
   */
  protected FormProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputEmail, TextInputLayout inputFirstName, TextInputLayout inputLastName,
      FormNotificationBinding notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.notification = notification;
  }

  public abstract void setData(@Nullable ProfileForm Data);

  @Nullable
  public ProfileForm getData() {
    return mData;
  }

  @NonNull
  public static FormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates _form_profile and returns its binding; attachToRoot decides whether the new root is
    // added to root.
    return ViewDataBinding.<FormProfileBinding>inflateInternal(inflater, R.layout._form_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FormProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<FormProfileBinding>inflateInternal(inflater, R.layout._form_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_profile layout.
   */
  public static FormProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (FormProfileBinding)bind(component, view, R.layout._form_profile);
  }
}
