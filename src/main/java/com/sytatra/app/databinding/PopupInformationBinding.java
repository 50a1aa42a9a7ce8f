/*
 * Declares the typed view fields and the single bound variable for the popup_information layout,
 * leaving the wiring of values to views to a subclass that implements setData. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.popup_information,
 * and the library builds the concrete binding from that layout. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent(). Callers read the toolbar and input
 * layouts through the public fields and push an InformationForm through setData.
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
import com.sytatra.app.views.forms.InformationForm;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PopupInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextInputLayout inputCondition;

  @NonNull
  public final TextInputLayout inputEmailMessage;

  @NonNull
  public final TextInputLayout inputNextNumber;

  @NonNull
  public final TextInputLayout inputNote;

  @NonNull
  public final TextInputLayout inputReceiptMessage;

  @NonNull
  public final TextInputLayout inputReminderMessage;

  /**
   * Held here so getData can return it; the subclass assigns it in setData, and it is null until a
   * form has been set.
   */
  @Bindable
  protected InformationForm mData;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the view arguments
   * arrive already located by the subclass.
   */
  protected PopupInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, TextInputLayout inputCondition, TextInputLayout inputEmailMessage,
      TextInputLayout inputNextNumber, TextInputLayout inputNote,
      TextInputLayout inputReceiptMessage, TextInputLayout inputReminderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.inputCondition = inputCondition;
    this.inputEmailMessage = inputEmailMessage;
    this.inputNextNumber = inputNextNumber;
    this.inputNote = inputNote;
    this.inputReceiptMessage = inputReceiptMessage;
    this.inputReminderMessage = inputReminderMessage;
  }

  /**
   * Implemented by the subclass, which stores the form and schedules a rebind that copies its
   * values into the text fields.
   */
  public abstract void setData(@Nullable InformationForm data);

  @Nullable
  public InformationForm getData() {
    return mData;
  }

  @NonNull
  public static PopupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflation rather than handled here, so with true the view
    // is added to root as part of inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInformationBinding>inflateInternal(inflater, R.layout.popup_information, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view tree; the caller adds getRoot() wherever it
    // is needed.
    return ViewDataBinding.<PopupInformationBinding>inflateInternal(inflater, R.layout.popup_information, null, false, component);
  }

  @NonNull
  public static PopupInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_information, since the library
    // picks the binding class from the layout id given here.
    return (PopupInformationBinding)bind(component, view, R.layout.popup_information);
  }
}
