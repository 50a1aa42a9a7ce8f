/*
 * Declares the abstract binding for the payment form layout, exposing the method and amount input
 * layouts and the bindable PaymentForm. The subclass fills both fields through the protected
 * constructor and implements setData. The inflate and bind overloads all resolve to the
 * _form_payment resource, and the shorter ones supply DataBindingUtil's default component.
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
import com.sytatra.app.views.forms.PaymentForm;

/**
 * Binding for _form_payment, holding the PaymentForm: the payment method and the amount.
 */
public abstract class FormPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputMethod;

  /**
   * Null until setData stores a form; getData returns whatever is held.
   */
  @Bindable
  protected PaymentForm mData;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding; the two input layouts are
   * kept as given.
   */
  protected FormPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputAmount, TextInputLayout inputMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAmount = inputAmount;
    this.inputMethod = inputMethod;
  }

  public abstract void setData(@Nullable PaymentForm Data);

  @Nullable
  public PaymentForm getData() {
    return mData;
  }

  @NonNull
  public static FormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new root joins root; a non-null root supplies layout
    // params either way.
    return ViewDataBinding.<FormPaymentBinding>inflateInternal(inflater, R.layout._form_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FormPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<FormPaymentBinding>inflateInternal(inflater, R.layout._form_payment, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_payment layout.
   */
  public static FormPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the _form_payment resource id and casts it to this type.
    return (FormPaymentBinding)bind(component, view, R.layout._form_payment);
  }
}
