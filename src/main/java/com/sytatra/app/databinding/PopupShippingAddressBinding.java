/*
 * Declares the data-binding base for the shipping address popup: a toolbar, six text input fields,
 * and a bindable ShippingAddressForm slot. Unlike the view bindings, it is abstract and extends
 * ViewDataBinding; it leaves setData abstract and relies on ViewDataBinding's inflateInternal and
 * bind to produce the concrete instance. Every non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component.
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
import com.sytatra.app.views.forms.ShippingAddressForm;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PopupShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFax;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPhone;

  @Bindable
  protected ShippingAddressForm mData;

  /**
   * Passes the binding component, the root and the local field count up to ViewDataBinding, and
   * then stores the six inputs and the toolbar.
   */
  protected PopupShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, TextInputLayout inputAddress, TextInputLayout inputEmail,
      TextInputLayout inputFax, TextInputLayout inputMobile, TextInputLayout inputName,
      TextInputLayout inputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFax = inputFax;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
  }

  /**
   * Left abstract here, so assigning the form and refreshing the bound views belongs to the
   * subclass.
   */
  public abstract void setData(@Nullable ShippingAddressForm data);

  @Nullable
  public ShippingAddressForm getData() {
    // Returns the field as it stands, which is null until something assigns it.
    return mData;
  }

  @NonNull
  public static PopupShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup_shipping_address layout and returns the binding matching
    // it; here the caller's root and attachToRoot go straight through.
    return ViewDataBinding.<PopupShippingAddressBinding>inflateInternal(inflater, R.layout.popup_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attach false, so the returned binding's root is detached.
    return ViewDataBinding.<PopupShippingAddressBinding>inflateInternal(inflater, R.layout.popup_shipping_address, null, false, component);
  }

  public static PopupShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, after it binds the view against the
    // popup_shipping_address layout with the given component.
    return (PopupShippingAddressBinding)bind(component, view, R.layout.popup_shipping_address);
  }
}
