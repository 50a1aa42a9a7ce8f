/*
 * Declares the data-binding base for the payment option create/edit layout. It exposes both
 * toolbars, the included form's binding, and the preview tabs and their online and print preview
 * widgets as final fields, which the protected constructor sets once from a generated subclass.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The non-deprecated overloads fill in DataBindingUtil's default component, and
 * the deprecated ones take the component explicitly.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSettingPaymentoptionAlterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBarCreate;

  @NonNull
  public final MaterialToolbar appBarEdit;

  /**
   * This is the binding of the included form layout rather than a plain view, so the form's
   * widgets are reached through its own fields.
   */
  @NonNull
  public final FormPaymentoptionBinding form;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutPreviewOnline;

  @NonNull
  public final LinearLayout layoutPreviewPrint;

  @NonNull
  public final TabLayout tabPreview;

  @NonNull
  public final Button viewPreviewOnlineButton;

  @NonNull
  public final TextView viewPreviewOnlineDescription;

  @NonNull
  public final ImageButton viewPreviewOnlineImageButton;

  @NonNull
  public final TextView viewPreviewOnlineTitle;

  @NonNull
  public final TextView viewPreviewPrintDescription;

  @NonNull
  public final TextView viewPreviewPrintTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track for this
   * binding; the other arguments are stored unchanged into the public fields.
   */
  protected FragmentSettingPaymentoptionAlterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar appBarCreate, MaterialToolbar appBarEdit,
      FormPaymentoptionBinding form, ConstraintLayout layoutPreview,
      LinearLayout layoutPreviewOnline, LinearLayout layoutPreviewPrint, TabLayout tabPreview,
      Button viewPreviewOnlineButton, TextView viewPreviewOnlineDescription,
      ImageButton viewPreviewOnlineImageButton, TextView viewPreviewOnlineTitle,
      TextView viewPreviewPrintDescription, TextView viewPreviewPrintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCreate = appBarCreate;
    this.appBarEdit = appBarEdit;
    this.form = form;
    this.layoutPreview = layoutPreview;
    this.layoutPreviewOnline = layoutPreviewOnline;
    this.layoutPreviewPrint = layoutPreviewPrint;
    this.tabPreview = tabPreview;
    this.viewPreviewOnlineButton = viewPreviewOnlineButton;
    this.viewPreviewOnlineDescription = viewPreviewOnlineDescription;
    this.viewPreviewOnlineImageButton = viewPreviewOnlineImageButton;
    this.viewPreviewOnlineTitle = viewPreviewOnlineTitle;
    this.viewPreviewPrintDescription = viewPreviewPrintDescription;
    this.viewPreviewPrintTitle = viewPreviewPrintTitle;
  }

  @NonNull
  public static FragmentSettingPaymentoptionAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPaymentoptionAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for it; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentSettingPaymentoptionAlterBinding>inflateInternal(inflater, R.layout.fragment_setting_paymentoption_alter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPaymentoptionAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPaymentoptionAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSettingPaymentoptionAlterBinding>inflateInternal(inflater, R.layout.fragment_setting_paymentoption_alter, null, false, component);
  }

  @NonNull
  public static FragmentSettingPaymentoptionAlterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPaymentoptionAlterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding registered for this layout id from an
    // already inflated view; the cast holds because that registered binding is a subclass of this
    // type.
    return (FragmentSettingPaymentoptionAlterBinding)bind(component, view, R.layout.fragment_setting_paymentoption_alter);
  }
}
