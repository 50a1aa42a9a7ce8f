/*
 * Gives typed access to the early-discount form layout: input layouts for type and amount, a
 * RecyclerView with two TextViews for the early-payment list and its error line, and the
 * EarlydiscountForm being shown. Every inflate and bind route reaches ViewDataBinding with
 * R.layout._form_earlydiscount. The overloads lacking a component use DataBindingUtil's default.
 * The concrete subclass supplies setData and binds only type and amount, so the list and the two
 * text views are held here but never written by these bindings.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.EarlydiscountForm;

/**
 * Binding for _form_earlydiscount, holding the EarlydiscountForm: type, amount and the list of
 * early-payment windows with its error line.
 */
public abstract class FormEarlydiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputType;

  /**
   * This binding never sets an adapter or items, so the list shows nothing until one is attached
   * elsewhere.
   */
  @NonNull
  public final RecyclerView listEarly;

  @NonNull
  public final TextView viewEarly;

  /**
   * Not tied to any form property. Its text and visibility are left to whoever holds the binding.
   */
  @NonNull
  public final TextView viewEarlyError;

  /**
   * Stays null until setData is called. The subclass reads it on each rebind and on each edit of
   * the type or amount text.
   */
  @Bindable
  protected EarlydiscountForm mData;

  /**
   * The parameter order differs from the bindings slot order, and the subclass maps each slot to
   * its parameter.
   */
  protected FormEarlydiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputAmount, TextInputLayout inputType, RecyclerView listEarly,
      TextView viewEarly, TextView viewEarlyError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAmount = inputAmount;
    this.inputType = inputType;
    this.listEarly = listEarly;
    this.viewEarly = viewEarly;
    this.viewEarlyError = viewEarlyError;
  }

  /**
   * Implementations store the form and schedule a rebind. Only type and amount reach the views.
   */
  public abstract void setData(@Nullable EarlydiscountForm Data);

  @Nullable
  public EarlydiscountForm getData() {
    return mData;
  }

  @NonNull
  public static FormEarlydiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEarlydiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormEarlydiscountBinding>inflateInternal(inflater, R.layout._form_earlydiscount, root, attachToRoot, component);
  }

  @NonNull
  public static FormEarlydiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEarlydiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container, so the caller must
    // place it in a view tree.
    return ViewDataBinding.<FormEarlydiscountBinding>inflateInternal(inflater, R.layout._form_earlydiscount, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_earlydiscount layout.
   */
  public static FormEarlydiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEarlydiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormEarlydiscountBinding)bind(component, view, R.layout._form_earlydiscount);
  }
}
