/*
 * Declares the abstract binding for the payment-option form layout. It exposes final references to
 * the type, title and description input layouts, the image button, its surrounding layout and an
 * image button view, plus the bindable PaymentoptionForm. A subclass hands the views in through
 * the protected constructor and implements setData. Callers get instances from the inflate and
 * bind overloads, which all target _form_paymentoption, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.PaymentoptionForm;

/**
 * Binding for _form_paymentoption, holding the PaymentoptionForm: type, title, description and the
 * payment button image.
 */
public abstract class FormPaymentoptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImage;

  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextInputLayout inputType;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ImageButton viewImage;

  /**
   * Holds the form most recently passed to setData; it is null before the first call.
   */
  @Bindable
  protected PaymentoptionForm mData;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field table; the six view references are
   * kept as given.
   */
  protected FormPaymentoptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImage, TextInputLayout inputDescription, TextInputLayout inputTitle,
      TextInputLayout inputType, LinearLayout layoutButton, ImageButton viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImage = btnImage;
    this.inputDescription = inputDescription;
    this.inputTitle = inputTitle;
    this.inputType = inputType;
    this.layoutButton = layoutButton;
    this.viewImage = viewImage;
  }

  /**
   * Left to the concrete binding, which decides how the form's values reach the views.
   */
  public abstract void setData(@Nullable PaymentoptionForm Data);

  @Nullable
  public PaymentoptionForm getData() {
    return mData;
  }

  @NonNull
  public static FormPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is returned unattached but still gets root's layout params
    // when root is non-null.
    return ViewDataBinding.<FormPaymentoptionBinding>inflateInternal(inflater, R.layout._form_paymentoption, root, attachToRoot, component);
  }

  @NonNull
  public static FormPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FormPaymentoptionBinding>inflateInternal(inflater, R.layout._form_paymentoption, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_paymentoption layout.
   */
  public static FormPaymentoptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPaymentoptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the _form_paymentoption resource id and casts it to this type.
    return (FormPaymentoptionBinding)bind(component, view, R.layout._form_paymentoption);
  }
}
