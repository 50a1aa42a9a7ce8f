/*
 * Holds the six TextInputLayout fields of the info form layout and a bindable InfoForm slot, with
 * static factories that inflate R.layout._form_info or bind an existing view of it. A subclass
 * implements setData, and getData returns whatever form was last stored.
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
import com.sytatra.app.views.forms.InfoForm;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputDate;

  @NonNull
  public final TextInputLayout inputDueDate;

  @NonNull
  public final TextInputLayout inputExpiryDate;

  @NonNull
  public final TextInputLayout inputNumber;

  @NonNull
  public final TextInputLayout inputPo;

  @NonNull
  public final TextInputLayout inputTerm;

  /**
   * getData returns this field as it is, so it reads null until a subclass writes it.
   */
  @Bindable
  protected InfoForm mData;

  /**
   * Arguments are assigned in order to the six fields; since all share one type, two swapped
   * arguments in a subclass call would compile but bind the wrong inputs.
   */
  protected FormInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputDate, TextInputLayout inputDueDate, TextInputLayout inputExpiryDate,
      TextInputLayout inputNumber, TextInputLayout inputPo, TextInputLayout inputTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputDate = inputDate;
    this.inputDueDate = inputDueDate;
    this.inputExpiryDate = inputExpiryDate;
    this.inputNumber = inputNumber;
    this.inputPo = inputPo;
    this.inputTerm = inputTerm;
  }

  /**
   * Only declared here; the subclass defines how a new InfoForm is stored and reaches the views.
   */
  public abstract void setData(@Nullable InfoForm Data);

  @Nullable
  public InfoForm getData() {
    return mData;
  }

  @NonNull
  public static FormInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormInfoBinding>inflateInternal(inflater, R.layout._form_info, root, attachToRoot, component);
  }

  @NonNull
  public static FormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using whichever component is passed.
    return ViewDataBinding.<FormInfoBinding>inflateInternal(inflater, R.layout._form_info, null, false, component);
  }

  public static FormInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which fits only when the view came from the _form_info
    // layout.
    return (FormInfoBinding)bind(component, view, R.layout._form_info);
  }
}
