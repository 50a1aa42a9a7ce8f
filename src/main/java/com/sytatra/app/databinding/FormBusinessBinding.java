/*
 * Declares the data-binding base for the business form layout. It holds final references to the
 * layout's buttons, inputs, logo, initial card and signature views, plus the bindable BusinessForm
 * that a generated subclass writes into and reads back from the inputs. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout._form_business, which
 * create the concrete binding class. The overloads without a component pass DataBindingUtil's
 * default one. setData is abstract, so the subclass can record the change and schedule a rebind.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sytatra.app.views.forms.BusinessForm;

/**
 * Binding for _form_business, holding the BusinessForm: logo (image, initial or add button), name,
 * address, email, phone, website and the signature section.
 */
public abstract class FormBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogo;

  @NonNull
  public final Button btnSignature;

  /**
   * A binding for the included tutorial button layout rather than a plain view, so that layout's
   * own children are reached through it.
   */
  @NonNull
  public final BtnTutorialBinding btnTutorial;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputWebsite;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final MaterialCardView viewInitial;

  @NonNull
  public final RoundedImageView viewLogo;

  @NonNull
  public final ImageView viewSignature;

  /**
   * Set by the subclass's setData and returned by getData; it is null until a form is set.
   */
  @Bindable
  protected BusinessForm mData;

  protected FormBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogo, Button btnSignature, BtnTutorialBinding btnTutorial,
      TextInputLayout inputAddress, TextInputLayout inputEmail, TextInputLayout inputName,
      TextInputLayout inputPhone, TextInputLayout inputWebsite, LinearLayout layoutSignature,
      MaterialCardView viewInitial, RoundedImageView viewLogo, ImageView viewSignature) {
    // The local field count passed up sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogo = btnLogo;
    this.btnSignature = btnSignature;
    this.btnTutorial = btnTutorial;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputWebsite = inputWebsite;
    this.layoutSignature = layoutSignature;
    this.viewInitial = viewInitial;
    this.viewLogo = viewLogo;
    this.viewSignature = viewSignature;
  }

  public abstract void setData(@Nullable BusinessForm Data);

  @Nullable
  public BusinessForm getData() {
    return mData;
  }

  @NonNull
  public static FormBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates _form_business against root and returns the binding for it; with
    // attachToRoot true, the layout is also added to root.
    return ViewDataBinding.<FormBusinessBinding>inflateInternal(inflater, R.layout._form_business, root, attachToRoot, component);
  }

  @NonNull
  public static FormBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormBusinessBinding>inflateInternal(inflater, R.layout._form_business, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_business layout.
   */
  public static FormBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a _form_business layout. The layout id
    // tells the base bind which binding class to create.
    return (FormBusinessBinding)bind(component, view, R.layout._form_business);
  }
}
