/*
 * Gives fragment_password_forgot its typed entry points. Every inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view tree that is already inflated.
 * Overloads without a component argument fill in the default from DataBindingUtil.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;

/**
 * Binding for fragment_password_forgot. It has no variables and exposes its two included layouts as
 * brand and form.
 */
public abstract class FragmentPasswordForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppBrandBinding brand;

  @NonNull
  public final FormPasswordForgotBinding form;

  protected FragmentPasswordForgotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBrandBinding brand, FormPasswordForgotBinding form) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both are assigned once here, and the Impl constructors call setContainedBinding on them
    // right after, so neither may be null.
    this.brand = brand;
    this.form = form;
  }

  @NonNull
  public static FragmentPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root means attachToRoot is ignored, and the caller adds the returned root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned depends on which variant of the layout the resources supply,
    // such as the landscape one.
    return ViewDataBinding.<FragmentPasswordForgotBinding>inflateInternal(inflater, R.layout.fragment_password_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return ViewDataBinding.<FragmentPasswordForgotBinding>inflateInternal(inflater, R.layout.fragment_password_forgot, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_password_forgot layout.
   */
  public static FragmentPasswordForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it; the Impl constructor then tags the root with
    // it.
    return (FragmentPasswordForgotBinding)bind(component, view, R.layout.fragment_password_forgot);
  }
}
