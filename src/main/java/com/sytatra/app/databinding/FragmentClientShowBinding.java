/*
 * Declares the data-binding type for the fragment_client_show layout. It holds public references
 * to its toolbar, four contact buttons, the two address containers, the initial text and the
 * photo, plus a bindable ClientShowViewModel slot. The subclass supplies setViewModel and the view
 * updates. The static inflate and bind methods route through ViewDataBinding's inflateInternal or
 * bind with this layout's id, and they use DataBindingUtil's default component unless one is
 * passed.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.clients.ClientShowViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentClientShowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnFax;

  @NonNull
  public final Button btnMobile;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutShippingAddress;

  @NonNull
  public final TextView viewFirstInitial;

  @NonNull
  public final RoundedImageView viewPhoto;

  /**
   * Holds the view model last passed to setViewModel. getViewModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected ClientShowViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 1, for the client LiveData.
   */
  protected FragmentClientShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, Button btnEmail, Button btnFax, Button btnMobile, Button btnPhone,
      LinearLayout layoutAddress, LinearLayout layoutShippingAddress, TextView viewFirstInitial,
      RoundedImageView viewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEmail = btnEmail;
    this.btnFax = btnFax;
    this.btnMobile = btnMobile;
    this.btnPhone = btnPhone;
    this.layoutAddress = layoutAddress;
    this.layoutShippingAddress = layoutShippingAddress;
    this.viewFirstInitial = viewFirstInitial;
    this.viewPhoto = viewPhoto;
  }

  public abstract void setViewModel(@Nullable ClientShowViewModel viewModel);

  @Nullable
  public ClientShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClientShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClientShowBinding>inflateInternal(inflater, R.layout.fragment_client_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClientShowBinding>inflateInternal(inflater, R.layout.fragment_client_show, null, false, component);
  }

  @NonNull
  public static FragmentClientShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_client_show, so that the library
    // produces this binding type for it.
    return (FragmentClientShowBinding)bind(component, view, R.layout.fragment_client_show);
  }
}
