/*
 * Declares the typed handle for the other-charge form layout. It exposes nine views as public
 * final fields: the name, type, amount and tax-rate input layouts, the taxable and tax-inclusive
 * check boxes with their layouts, and the tax section container. It also holds one nullable
 * OtherchargeForm variable, which an implementing subclass stores through setData. The static
 * inflate overloads create the hierarchy from the layout and return its binding, and bind wraps a
 * view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.OtherchargeForm;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormOtherchargeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final CheckBox inputTaxInclusive;

  @NonNull
  public final TextInputLayout inputTaxInclusiveLayout;

  @NonNull
  public final TextInputLayout inputTaxRate;

  @NonNull
  public final CheckBox inputTaxable;

  @NonNull
  public final TextInputLayout inputTaxableLayout;

  @NonNull
  public final TextInputLayout inputType;

  @NonNull
  public final LinearLayout layoutTax;

  @Bindable
  protected OtherchargeForm mData;

  /**
   * Views map to fields by position; most share the TextInputLayout type, so swapping two
   * arguments would compile and silently bind the wrong view.
   */
  protected FormOtherchargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputAmount, TextInputLayout inputName, CheckBox inputTaxInclusive,
      TextInputLayout inputTaxInclusiveLayout, TextInputLayout inputTaxRate, CheckBox inputTaxable,
      TextInputLayout inputTaxableLayout, TextInputLayout inputType, LinearLayout layoutTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAmount = inputAmount;
    this.inputName = inputName;
    this.inputTaxInclusive = inputTaxInclusive;
    this.inputTaxInclusiveLayout = inputTaxInclusiveLayout;
    this.inputTaxRate = inputTaxRate;
    this.inputTaxable = inputTaxable;
    this.inputTaxableLayout = inputTaxableLayout;
    this.inputType = inputType;
    this.layoutTax = layoutTax;
  }

  public abstract void setData(@Nullable OtherchargeForm Data);

  @Nullable
  public OtherchargeForm getData() {
    // Null until setData is first called, or after setData(null).
    return mData;
  }

  @NonNull
  public static FormOtherchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormOtherchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the new root to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<FormOtherchargeBinding>inflateInternal(inflater, R.layout._form_othercharge, root, attachToRoot, component);
  }

  @NonNull
  public static FormOtherchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormOtherchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout params, and the returned root is detached.
    return ViewDataBinding.<FormOtherchargeBinding>inflateInternal(inflater, R.layout._form_othercharge, null, false, component);
  }

  public static FormOtherchargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormOtherchargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving by this layout id, so the view must come from the
    // other-charge layout.
    return (FormOtherchargeBinding)bind(component, view, R.layout._form_othercharge);
  }
}
