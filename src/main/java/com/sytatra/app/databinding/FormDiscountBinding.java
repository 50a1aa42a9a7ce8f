/*
 * Gives typed access to the discount form layout: three TextInputLayout fields for what the
 * discount is on, its type and its amount, plus the DiscountForm currently shown. Every static
 * inflate and bind method ends in ViewDataBinding, which builds the concrete binding for
 * R.layout._form_discount. The overloads without a component pass DataBindingUtil's default one.
 * Callers then hand a form to setData, which is implemented by the concrete subclass.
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
import com.sytatra.app.views.forms.DiscountForm;

/**
 * Binding for _form_discount, holding the DiscountForm: what the discount applies to, its type and
 * its amount.
 */
public abstract class FormDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputOn;

  @NonNull
  public final TextInputLayout inputType;

  /**
   * Stays null until setData is called. The subclass reads it on each rebind and each time an
   * input's text changes.
   */
  @Bindable
  protected DiscountForm mData;

  /**
   * The three layouts arrive already located by the subclass from the inflated tree; this class
   * only keeps them.
   */
  protected FormDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputAmount, TextInputLayout inputOn, TextInputLayout inputType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAmount = inputAmount;
    this.inputOn = inputOn;
    this.inputType = inputType;
  }

  /**
   * Implementations store the form and schedule a rebind, so the inputs show its values on the
   * next binding pass.
   */
  public abstract void setData(@Nullable DiscountForm Data);

  @Nullable
  public DiscountForm getData() {
    return mData;
  }

  @NonNull
  public static FormDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormDiscountBinding>inflateInternal(inflater, R.layout._form_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FormDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must add it to a view tree itself.
    return ViewDataBinding.<FormDiscountBinding>inflateInternal(inflater, R.layout._form_discount, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_discount layout.
   */
  public static FormDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormDiscountBinding)bind(component, view, R.layout._form_discount);
  }
}
