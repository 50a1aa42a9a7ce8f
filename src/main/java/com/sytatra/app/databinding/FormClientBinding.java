/*
 * Declares typed handles for the client form layout's twenty-one views and its form variable, and
 * provides static factories to inflate or bind that layout. The views include buttons, a check
 * box, text input layouts, an image view, frame and linear layouts and text views. Every factory
 * resolves to R.layout._form_client. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one. A subclass resolves the views,
 * hands them to the protected constructor and implements setData, while getData only returns the
 * stored form.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.ClientForm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FormClientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddPhoto;

  @NonNull
  public final Button btnAddShippingAddress;

  @NonNull
  public final Button btnRemovePhoto;

  /**
   * Typed as a plain View, so any view class in the layout can fill this slot.
   */
  @NonNull
  public final View divFavoriteLayout;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputEmail;

  /**
   * The only check box among the handles. Its checked state is the one non-text value the subclass
   * binds in both directions.
   */
  @NonNull
  public final CheckBox inputFavorite;

  @NonNull
  public final TextInputLayout inputFavoriteLayout;

  @NonNull
  public final TextInputLayout inputFax;

  @NonNull
  public final TextInputLayout inputMobile;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutShipTo;

  /**
   * RoundedImageView comes from the makeramen image library used by the layout.
   */
  @NonNull
  public final RoundedImageView viewPhoto;

  @NonNull
  public final TextView viewShipToAddress;

  @NonNull
  public final TextView viewShipToEmail;

  @NonNull
  public final TextView viewShipToFax;

  @NonNull
  public final TextView viewShipToMobile;

  @NonNull
  public final TextView viewShipToName;

  @NonNull
  public final TextView viewShipToPhone;

  @Bindable
  protected ClientForm mData;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The views arrive in
   * alphabetical order of field name, and the subclass passes them by position, so keep that order
   * when adding a parameter.
   */
  protected FormClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddPhoto, Button btnAddShippingAddress, Button btnRemovePhoto,
      View divFavoriteLayout, TextInputLayout inputAddress, TextInputLayout inputEmail,
      CheckBox inputFavorite, TextInputLayout inputFavoriteLayout, TextInputLayout inputFax,
      TextInputLayout inputMobile, TextInputLayout inputName, TextInputLayout inputPhone,
      FrameLayout layoutPhoto, LinearLayout layoutShipTo, RoundedImageView viewPhoto,
      TextView viewShipToAddress, TextView viewShipToEmail, TextView viewShipToFax,
      TextView viewShipToMobile, TextView viewShipToName, TextView viewShipToPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnAddShippingAddress = btnAddShippingAddress;
    this.btnRemovePhoto = btnRemovePhoto;
    this.divFavoriteLayout = divFavoriteLayout;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFavorite = inputFavorite;
    this.inputFavoriteLayout = inputFavoriteLayout;
    this.inputFax = inputFax;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.layoutPhoto = layoutPhoto;
    this.layoutShipTo = layoutShipTo;
    this.viewPhoto = viewPhoto;
    this.viewShipToAddress = viewShipToAddress;
    this.viewShipToEmail = viewShipToEmail;
    this.viewShipToFax = viewShipToFax;
    this.viewShipToMobile = viewShipToMobile;
    this.viewShipToName = viewShipToName;
    this.viewShipToPhone = viewShipToPhone;
  }

  public abstract void setData(@Nullable ClientForm Data);

  @Nullable
  public ClientForm getData() {
    return mData;
  }

  @NonNull
  public static FormClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FormClientBinding>inflateInternal(inflater, R.layout._form_client, root, attachToRoot, component);
  }

  @NonNull
  public static FormClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<FormClientBinding>inflateInternal(inflater, R.layout._form_client, null, false, component);
  }

  public static FormClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (FormClientBinding)bind(component, view, R.layout._form_client);
  }
}
