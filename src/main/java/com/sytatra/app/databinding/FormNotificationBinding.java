/*
 * Declares the typed handle for the notification form layout, with two nullable string variables,
 * type and message. An implementing subclass writes them through the abstract setters, and the
 * getters read them back from the protected fields. The static inflate overloads build the view
 * hierarchy from the layout and return a binding for it. bind wraps a view that is already
 * inflated, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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

public abstract class FormNotificationBinding extends ViewDataBinding {
  @Bindable
  protected String mType;

  @Bindable
  protected String mMessage;

  protected FormNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable String Type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FormNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormNotificationBinding>inflateInternal(inflater, R.layout._form_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FormNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no container layout params and
    // comes back detached, so the caller must add it to a parent.
    return ViewDataBinding.<FormNotificationBinding>inflateInternal(inflater, R.layout._form_notification, null, false, component);
  }

  public static FormNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout resource id passed here, so the view must have
    // been inflated from that layout for the cast to hold.
    return (FormNotificationBinding)bind(component, view, R.layout._form_notification);
  }
}
