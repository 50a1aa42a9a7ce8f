/*
 * Base type for the tax form layout binding, holding typed references to the tutorial button
 * binding, the inclusive checkbox and its layout, the on and rate input layouts, and the bound
 * TaxForm. A concrete subclass writes the form through the abstract setData. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with the _form_tax layout, and
 * the overloads without a component pass the default component from DataBindingUtil.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.TaxForm;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormTaxBinding extends ViewDataBinding {
  @NonNull
  public final BtnTutorialBinding btnTutorial;

  @NonNull
  public final CheckBox inputInclusive;

  @NonNull
  public final TextInputLayout inputInclusiveLayout;

  @NonNull
  public final TextInputLayout inputOn;

  @NonNull
  public final TextInputLayout inputRate;

  /**
   * Returned by getData; subclasses assign it in setData.
   */
  @Bindable
  protected TaxForm mData;

  /**
   * _localFieldCount is the number of observed field slots the base class reserves for the
   * subclass.
   */
  protected FormTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnTutorialBinding btnTutorial, CheckBox inputInclusive,
      TextInputLayout inputInclusiveLayout, TextInputLayout inputOn, TextInputLayout inputRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTutorial = btnTutorial;
    this.inputInclusive = inputInclusive;
    this.inputInclusiveLayout = inputInclusiveLayout;
    this.inputOn = inputOn;
    this.inputRate = inputRate;
  }

  public abstract void setData(@Nullable TaxForm data);

  @Nullable
  public TaxForm getData() {
    return mData;
  }

  @NonNull
  public static FormTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FormTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates _form_tax under root and returns the binding tied to the new layout's root view.
    return ViewDataBinding.<FormTaxBinding>inflateInternal(inflater, R.layout._form_tax, root, attachToRoot, component);
  }

  @NonNull
  public static FormTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FormTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from a parent are not applied and
    // the caller attaches the view.
    return ViewDataBinding.<FormTaxBinding>inflateInternal(inflater, R.layout._form_tax, null, false, component);
  }

  @NonNull
  public static FormTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FormTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a _form_tax layout.
    return (FormTaxBinding)bind(component, view, R.layout._form_tax);
  }
}
