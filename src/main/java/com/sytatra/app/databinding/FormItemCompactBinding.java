/*
 * Declares the binding type for the compact item form layout. Its fields expose the layout's
 * inputs and the discount and tax sections as views, and mData holds the ItemCompactForm being
 * shown. Instances come from the inflate or bind factories, which are all tied to the compact
 * layout resource, and a subclass implements setData to show the form. Compared with the full item
 * form, it exposes quantity and unit price inputs where that form has a single price input.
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
import com.sytatra.app.views.forms.ItemCompactForm;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each view field is final and assigned once in the constructor, so it always points into the tree
 * this binding was created with.
 */
public abstract class FormItemCompactBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputCategory;

  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final TextInputLayout inputDiscountAmount;

  @NonNull
  public final TextInputLayout inputDiscountType;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputQty;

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
  public final TextInputLayout inputUnit;

  @NonNull
  public final TextInputLayout inputUnitPrice;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutTax;

  @Bindable
  protected ItemCompactForm mData;

  /**
   * Stores the views passed in by a subclass, matched by parameter position, so callers must keep
   * that order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FormItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputCategory, TextInputLayout inputDescription,
      TextInputLayout inputDiscountAmount, TextInputLayout inputDiscountType,
      TextInputLayout inputName, TextInputLayout inputQty, CheckBox inputTaxInclusive,
      TextInputLayout inputTaxInclusiveLayout, TextInputLayout inputTaxRate, CheckBox inputTaxable,
      TextInputLayout inputTaxableLayout, TextInputLayout inputUnit, TextInputLayout inputUnitPrice,
      LinearLayout layoutDiscount, LinearLayout layoutTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCategory = inputCategory;
    this.inputDescription = inputDescription;
    this.inputDiscountAmount = inputDiscountAmount;
    this.inputDiscountType = inputDiscountType;
    this.inputName = inputName;
    this.inputQty = inputQty;
    this.inputTaxInclusive = inputTaxInclusive;
    this.inputTaxInclusiveLayout = inputTaxInclusiveLayout;
    this.inputTaxRate = inputTaxRate;
    this.inputTaxable = inputTaxable;
    this.inputTaxableLayout = inputTaxableLayout;
    this.inputUnit = inputUnit;
    this.inputUnitPrice = inputUnitPrice;
    this.layoutDiscount = layoutDiscount;
    this.layoutTax = layoutTax;
  }

  /**
   * Subclasses store the form and arrange for the views to be refreshed. The signature allows
   * null.
   */
  public abstract void setData(@Nullable ItemCompactForm data);

  /**
   * Returns the form last passed to setData, or null if there has been none.
   */
  @Nullable
  public ItemCompactForm getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot are used as
   * LayoutInflater.inflate uses them.
   */
  @NonNull
  public static FormItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormItemCompactBinding>inflateInternal(inflater, R.layout._form_item_compact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is returned unattached.
   */
  @NonNull
  public static FormItemCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormItemCompactBinding>inflateInternal(inflater, R.layout._form_item_compact, null, false, component);
  }

  /**
   * Binds to a view already inflated from the compact layout instead of inflating a new one.
   */
  public static FormItemCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the compact layout's id so the lookup can check the view against it, then casts the
    // result to this type.
    return (FormItemCompactBinding)bind(component, view, R.layout._form_item_compact);
  }
}
