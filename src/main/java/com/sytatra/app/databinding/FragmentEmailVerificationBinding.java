/*
 * Gives typed access to the fragment_email_verification layout: two final fields hold the bindings
 * of its brand and form sections, and static factories either inflate the layout or bind a view
 * that is already inflated. Every factory ends in a ViewDataBinding helper with the same layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies both child bindings through the protected constructor.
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

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBrandBinding brand;

  @NonNull
  public final FormEmailVerificationBinding form;

  /**
   * Subclasses pass in child bindings they have already resolved; both fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBrandBinding brand, FormEmailVerificationBinding form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.form = form;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root, so root must then
    // be non-null.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  public static FragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for the given view and the cast narrows it to this type, so
    // the view must come from fragment_email_verification.
    return (FragmentEmailVerificationBinding)bind(component, view, R.layout.fragment_email_verification);
  }
}
