/*
 * Declares the typed binding for the estimate preview layout: a toolbar, five buttons and a
 * fragment container, plus static factories that create or attach instances. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_estimate_preview layout ID,
 * and every bind overload ends in ViewDataBinding's bind. The object returned is the subclass that
 * the data binding runtime maps to that layout, and that subclass fills these fields through the
 * protected constructor.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentEstimatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnMoreActions;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSendPdf;

  @NonNull
  public final FragmentContainerView previewContainer;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches. The
   * arguments after it become the public view fields unchanged.
   */
  protected FragmentEstimatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, Button btnDownload, Button btnEmail, Button btnMoreActions,
      Button btnPrint, Button btnSendPdf, FragmentContainerView previewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.btnMoreActions = btnMoreActions;
    this.btnPrint = btnPrint;
    this.btnSendPdf = btnSendPdf;
    this.previewContainer = previewContainer;
  }

  @NonNull
  public static FragmentEstimatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component substitute the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimatePreviewBinding>inflateInternal(inflater, R.layout.fragment_estimate_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<FragmentEstimatePreviewBinding>inflateInternal(inflater, R.layout.fragment_estimate_preview, null, false, component);
  }

  public static FragmentEstimatePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimatePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class from the layout ID passed here, so the view must come
    // from fragment_estimate_preview for the cast to hold.
    return (FragmentEstimatePreviewBinding)bind(component, view, R.layout.fragment_estimate_preview);
  }
}
