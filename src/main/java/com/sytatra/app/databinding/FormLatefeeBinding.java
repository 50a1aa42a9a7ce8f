/*
 * Holds the typed views of the late-fee form layout and the LatefeeForm bound to them, and
 * provides the static ways to create or attach such a binding. Each inflate overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal for R.layout._form_latefee, and the data binding
 * library returns a concrete subclass of this type. setData is abstract so the concrete class can
 * both store the form and schedule a rebind, while getData only reads the stored field.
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
import com.sytatra.app.views.forms.LatefeeForm;

/**
 * Binding for _form_latefee, holding the LatefeeForm: type, amount and the list of late-payment
 * delays with its error line.
 */
public abstract class FormLatefeeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextInputLayout inputType;

  @NonNull
  public final RecyclerView listLate;

  @NonNull
  public final TextView viewLate;

  @NonNull
  public final TextView viewLateError;

  /**
   * Written only by the subclass's setData; stays null until a form is supplied, and getData then
   * returns null.
   */
  @Bindable
  protected LatefeeForm mData;

  /**
   * The views arrive already located by the subclass from its bindings array and are fixed for the
   * binding's lifetime; _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected FormLatefeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputAmount, TextInputLayout inputType, RecyclerView listLate,
      TextView viewLate, TextView viewLateError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAmount = inputAmount;
    this.inputType = inputType;
    this.listLate = listLate;
    this.viewLate = viewLate;
    this.viewLateError = viewLateError;
  }

  public abstract void setData(@Nullable LatefeeForm Data);

  @Nullable
  public LatefeeForm getData() {
    return mData;
  }

  @NonNull
  public static FormLatefeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLatefeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, so the returned
    // object's fields are already set.
    return ViewDataBinding.<FormLatefeeBinding>inflateInternal(inflater, R.layout._form_latefee, root, attachToRoot, component);
  }

  @NonNull
  public static FormLatefeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLatefeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout parameters; the
    // caller must add the root view itself.
    return ViewDataBinding.<FormLatefeeBinding>inflateInternal(inflater, R.layout._form_latefee, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_latefee layout.
   */
  public static FormLatefeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLatefeeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the library's general binding type, and the cast holds only when the view's
    // layout is _form_latefee.
    return (FormLatefeeBinding)bind(component, view, R.layout._form_latefee);
  }
}
