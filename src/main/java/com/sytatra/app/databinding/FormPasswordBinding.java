/*
 * Declares the typed handle for the password form layout, which has no data variables. It only
 * exposes four views as public final fields: the edit-password button, the password input layout
 * and two linear layouts. Callers therefore drive visibility, text and clicks on those views
 * themselves. The static inflate overloads create the hierarchy from the layout and return this
 * binding, bind attaches to a view already inflated from it, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutPasswordProtected;

  /**
   * Views map to fields by position; the two LinearLayout arguments share a type, so swapping them
   * would compile and bind the wrong container.
   */
  protected FormPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditPassword, TextInputLayout inputPassword, LinearLayout layoutPassword,
      LinearLayout layoutPasswordProtected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPassword = btnEditPassword;
    this.inputPassword = inputPassword;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordProtected = layoutPasswordProtected;
  }

  @NonNull
  public static FormPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormPasswordBinding>inflateInternal(inflater, R.layout._form_password, root, attachToRoot, component);
  }

  @NonNull
  public static FormPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout params and is returned detached.
    return ViewDataBinding.<FormPasswordBinding>inflateInternal(inflater, R.layout._form_password, null, false, component);
  }

  public static FormPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the password layout, since bind resolves by
    // that layout id.
    return (FormPasswordBinding)bind(component, view, R.layout._form_password);
  }
}
