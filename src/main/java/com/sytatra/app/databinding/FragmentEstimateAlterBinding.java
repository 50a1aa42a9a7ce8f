/*
 * Gives typed access to the fragment_estimate_alter layout. It exposes two toolbars, the
 * save-and-next button and the included estimate form binding as final fields, and holds an
 * EstimateAlterViewModel as a bindable property. Every static inflate and bind overload resolves
 * to the same layout id, and the overloads without a component use the library default. The
 * concrete subclass implements setViewModel, storing the model in mViewModel and scheduling a
 * rebind. getViewModel just returns that field, so it stays null until a model is set.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentEstimateAlterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBarCreate;

  @NonNull
  public final MaterialToolbar appBarEdit;

  @NonNull
  public final Button btnActionSaveAndNext;

  @NonNull
  public final FormEstimateBinding form;

  /**
   * The field is protected so the subclass can write it in setViewModel and read it in
   * executeBindings.
   */
  @Bindable
  protected EstimateAlterViewModel mViewModel;

  /**
   * The toolbars and button are plain views passed in by the subclass; only form is a child
   * binding.
   */
  protected FragmentEstimateAlterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar appBarCreate, MaterialToolbar appBarEdit,
      Button btnActionSaveAndNext, FormEstimateBinding form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCreate = appBarCreate;
    this.appBarEdit = appBarEdit;
    this.btnActionSaveAndNext = btnActionSaveAndNext;
    this.form = form;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable EstimateAlterViewModel viewModel);

  @Nullable
  public EstimateAlterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEstimateAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new tree to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentEstimateAlterBinding>inflateInternal(inflater, R.layout.fragment_estimate_alter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<FragmentEstimateAlterBinding>inflateInternal(inflater, R.layout.fragment_estimate_alter, null, false, component);
  }

  public static FragmentEstimateAlterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateAlterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result, so the view must come from fragment_estimate_alter.
    return (FragmentEstimateAlterBinding)bind(component, view, R.layout.fragment_estimate_alter);
  }
}
