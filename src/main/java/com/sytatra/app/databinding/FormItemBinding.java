/*
 * Declares the binding type for the full item form layout. Its public final fields expose that
 * layout's text inputs, checkboxes and discount and tax sections as views, and mData holds the
 * ItemForm being shown. Callers get an instance from one of the inflate or bind factories, all of
 * which point at the same layout resource, and then pass a form to setData. setData is left to a
 * subclass, which puts the form's values into the views and copies edits back into it.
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
import com.sytatra.app.views.forms.ItemForm;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view fields are final and set once in the constructor, so a binding always refers to the
 * views of the tree it was created for.
 */
public abstract class FormItemBinding extends ViewDataBinding {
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
  public final TextInputLayout inputPrice;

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
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutTax;

  @Bindable
  protected ItemForm mData;

  /**
   * Receives the views that the subclass has already looked up and stores each one in its field.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputCategory, TextInputLayout inputDescription,
      TextInputLayout inputDiscountAmount, TextInputLayout inputDiscountType,
      TextInputLayout inputName, TextInputLayout inputPrice, CheckBox inputTaxInclusive,
      TextInputLayout inputTaxInclusiveLayout, TextInputLayout inputTaxRate, CheckBox inputTaxable,
      TextInputLayout inputTaxableLayout, TextInputLayout inputUnit, LinearLayout layoutDiscount,
      LinearLayout layoutTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCategory = inputCategory;
    this.inputDescription = inputDescription;
    this.inputDiscountAmount = inputDiscountAmount;
    this.inputDiscountType = inputDiscountType;
    this.inputName = inputName;
    this.inputPrice = inputPrice;
    this.inputTaxInclusive = inputTaxInclusive;
    this.inputTaxInclusiveLayout = inputTaxInclusiveLayout;
    this.inputTaxRate = inputTaxRate;
    this.inputTaxable = inputTaxable;
    this.inputTaxableLayout = inputTaxableLayout;
    this.inputUnit = inputUnit;
    this.layoutDiscount = layoutDiscount;
    this.layoutTax = layoutTax;
  }

  /**
   * Implementations store the form in mData and arrange for the views to be refreshed. Null is
   * accepted, and the views then show empty text and unchecked boxes.
   */
  public abstract void setData(@Nullable ItemForm data);

  /**
   * Returns the form last passed to setData, or null if none was.
   */
  @Nullable
  public ItemForm getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot are applied as
   * LayoutInflater.inflate applies them.
   */
  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormItemBinding>inflateInternal(inflater, R.layout._form_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<FormItemBinding>inflateInternal(inflater, R.layout._form_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup can match the view to this binding type, then casts
    // the result to FormItemBinding.
    return (FormItemBinding)bind(component, view, R.layout._form_item);
  }
}
