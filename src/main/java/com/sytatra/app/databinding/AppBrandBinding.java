package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;

/**
 * Binding for the _app_brand header of the auth screens: back and skip buttons, the app name, an
 * optional subtitle and, in portrait only, the tutorial banner, which is null in landscape.
 */
public abstract class AppBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSkip;

  @Nullable
  public final BtnTutorialBinding btnTutorial;

  @Bindable
  protected String mSubtitle;

  protected AppBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnSkip, BtnTutorialBinding btnTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.btnTutorial = btnTutorial;
  }

  /**
   * The line shown under the app name. Null clears it.
   */
  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static AppBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBrandBinding>inflateInternal(inflater, R.layout._app_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBrandBinding>inflateInternal(inflater, R.layout._app_brand, null, false, component);
  }

  /**
   * The view must be the root of an inflated _app_brand layout.
   */
  public static AppBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBrandBinding)bind(component, view, R.layout._app_brand);
  }
}
