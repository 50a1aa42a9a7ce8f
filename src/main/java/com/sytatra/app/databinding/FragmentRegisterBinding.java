/*
 * Provides the typed entry points for fragment_register. Every inflate overload funnels into
 * inflateInternal with that layout id, and bind wraps a view tree that is already inflated.
 * Overloads lacking a component argument use the default from DataBindingUtil.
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
 * Binding for fragment_register. It has no variables and exposes its two included layouts as brand
 * and form.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBrandBinding brand;

  @NonNull
  public final FormRegisterBinding form;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBrandBinding brand, FormRegisterBinding form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    // Both stay fixed for the binding's life. The Impl constructor links them as children right
    // after super returns.
    this.form = form;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, and the caller then adds the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding returned follows the layout variant the resources select.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_register layout.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds a binding by layout id and casts it; the Impl constructor then tags the root with it.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
