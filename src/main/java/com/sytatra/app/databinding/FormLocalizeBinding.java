/*
 * Declares the view handles and the LocalizeForm slot for the _form_localize layout, while a
 * concrete subclass does the binding work. An instance comes either from one of the inflate
 * overloads, which inflate the layout and bind it, or from bind, which attaches to a view already
 * inflated from that layout. Both routes end in ViewDataBinding methods that receive this layout's
 * id. Once the instance exists, setData supplies the form and getData returns the last one stored.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.views.forms.LocalizeForm;

/**
 * Binding for _form_localize, holding the LocalizeForm: language, currency (with the custom
 * currency details), number and date formats, time zone, tax year and first weekday.
 */
public abstract class FormLocalizeBinding extends ViewDataBinding {
  /**
   * Nested binding built over the view with id btn_tutorial, so the tutorial button's own views
   * are reached through this object rather than as fields here.
   */
  @NonNull
  public final BtnTutorialBinding btnTutorial;

  @NonNull
  public final TextInputLayout inputAmountFormat;

  @NonNull
  public final TextInputLayout inputCurrency;

  @NonNull
  public final TextInputLayout inputCurrencyCode;

  @NonNull
  public final TextInputLayout inputCurrencyFormat;

  @NonNull
  public final TextInputLayout inputCurrencyName;

  @NonNull
  public final TextInputLayout inputCurrencySymbol;

  @NonNull
  public final TextInputLayout inputDateFormat;

  @NonNull
  public final TextInputLayout inputLanguage;

  @NonNull
  public final TextInputLayout inputTaxYearStartsAt;

  @NonNull
  public final TextInputLayout inputTimezone;

  @NonNull
  public final TextInputLayout inputWeekStartsOn;

  /**
   * The only container among these handles; the other inputs are exposed as TextInputLayout
   * wrappers rather than as their inner text fields.
   */
  @NonNull
  public final LinearLayout layoutCurrencyDetails;

  /**
   * Written by setData in the subclass; null until the first setData call and again after
   * setData(null).
   */
  @Bindable
  protected LocalizeForm mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * handles arrive already looked up and cast, and are stored as given.
   */
  protected FormLocalizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnTutorialBinding btnTutorial, TextInputLayout inputAmountFormat,
      TextInputLayout inputCurrency, TextInputLayout inputCurrencyCode,
      TextInputLayout inputCurrencyFormat, TextInputLayout inputCurrencyName,
      TextInputLayout inputCurrencySymbol, TextInputLayout inputDateFormat,
      TextInputLayout inputLanguage, TextInputLayout inputTaxYearStartsAt,
      TextInputLayout inputTimezone, TextInputLayout inputWeekStartsOn,
      LinearLayout layoutCurrencyDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTutorial = btnTutorial;
    this.inputAmountFormat = inputAmountFormat;
    this.inputCurrency = inputCurrency;
    this.inputCurrencyCode = inputCurrencyCode;
    this.inputCurrencyFormat = inputCurrencyFormat;
    this.inputCurrencyName = inputCurrencyName;
    this.inputCurrencySymbol = inputCurrencySymbol;
    this.inputDateFormat = inputDateFormat;
    this.inputLanguage = inputLanguage;
    this.inputTaxYearStartsAt = inputTaxYearStartsAt;
    this.inputTimezone = inputTimezone;
    this.inputWeekStartsOn = inputWeekStartsOn;
    this.layoutCurrencyDetails = layoutCurrencyDetails;
  }

  /**
   * Assigning mData directly would skip marking the binding dirty, so the views would not refresh;
   * go through this method.
   */
  public abstract void setData(@Nullable LocalizeForm Data);

  @Nullable
  public LocalizeForm getData() {
    return mData;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when it is false, a non-null root still supplies
   * layout params but the view is not added to it.
   */
  @NonNull
  public static FormLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormLocalizeBinding>inflateInternal(inflater, R.layout._form_localize, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FormLocalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormLocalizeBinding>inflateInternal(inflater, R.layout._form_localize, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_localize layout.
   */
  public static FormLocalizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads finish here; the explicit component replaces the default one that
   * bind(View) passes.
   */
  @Deprecated
  public static FormLocalizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormLocalizeBinding)bind(component, view, R.layout._form_localize);
  }
}
