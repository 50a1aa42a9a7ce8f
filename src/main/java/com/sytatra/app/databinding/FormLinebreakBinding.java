/*
 * Base type for the line-break form layout that holds the bound LinebreakForm and offers static
 * factories for creating or attaching the binding. It declares no view fields, so callers cannot
 * reach individual views through it. Inflate overloads without a component fall back to
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal for
 * R.layout._form_linebreak. The bind overloads cast the general binding returned by the library.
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
import com.sytatra.app.views.forms.LinebreakForm;

/**
 * Binding for _form_linebreak, holding the LinebreakForm. Its inputs are reached only through data.
 */
public abstract class FormLinebreakBinding extends ViewDataBinding {

  /**
   * Set only through the subclass's setData; getData returns null until then.
   */
  @Bindable
  protected LinebreakForm mData;

  /**
   * No views are passed up, since this base class keeps none of its own.
   */
  protected FormLinebreakBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable LinebreakForm Data);

  @Nullable
  public LinebreakForm getData() {
    return mData;
  }

  @NonNull
  public static FormLinebreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLinebreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormLinebreakBinding>inflateInternal(inflater, R.layout._form_linebreak, root, attachToRoot, component);
  }

  @NonNull
  public static FormLinebreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLinebreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FormLinebreakBinding>inflateInternal(inflater, R.layout._form_linebreak, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_linebreak layout.
   */
  public static FormLinebreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLinebreakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from _form_linebreak.
    return (FormLinebreakBinding)bind(component, view, R.layout._form_linebreak);
  }
}
