/*
 * Abstract data-binding base for the signature_pad layout. It holds final references to the
 * layout's views, passed in by a subclass constructor, plus the bindable view-model slot. Every
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.signature_pad, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides how setViewModel stores the
 * model and drives the views; getViewModel only returns what is stored.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.sytatra.app.viewmodels.popups.SignaturePadViewModel;

/**
 * Binding for signature_pad, driven by a SignaturePadViewModel: the request check box, the pad with
 * its date, the requested panel and the signed preview.
 */
public abstract class SignaturePadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final Button btnRemoveSignedImage;

  @NonNull
  public final TextInputLayout inputDate;

  @NonNull
  public final SignaturePad inputImage;

  @NonNull
  public final CheckBox inputRequest;

  @NonNull
  public final ConstraintLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutInputImage;

  @NonNull
  public final TextInputLayout layoutInputRequest;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final ConstraintLayout layoutRequested;

  @NonNull
  public final Button viewRequestedImage;

  @NonNull
  public final ImageView viewSignedImage;

  @Bindable
  protected SignaturePadViewModel mViewModel;

  protected SignaturePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClear, Button btnRemoveSignedImage, TextInputLayout inputDate,
      SignaturePad inputImage, CheckBox inputRequest, ConstraintLayout layoutDefault,
      LinearLayout layoutInputImage, TextInputLayout layoutInputRequest,
      ConstraintLayout layoutPreview, ConstraintLayout layoutRequested, Button viewRequestedImage,
      ImageView viewSignedImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnRemoveSignedImage = btnRemoveSignedImage;
    this.inputDate = inputDate;
    this.inputImage = inputImage;
    this.inputRequest = inputRequest;
    this.layoutDefault = layoutDefault;
    this.layoutInputImage = layoutInputImage;
    this.layoutInputRequest = layoutInputRequest;
    this.layoutPreview = layoutPreview;
    this.layoutRequested = layoutRequested;
    this.viewRequestedImage = viewRequestedImage;
    this.viewSignedImage = viewSignedImage;
  }

  /**
   * Implemented by the concrete binding; getViewModel reads back only what that implementation
   * puts in mViewModel.
   */
  public abstract void setViewModel(@Nullable SignaturePadViewModel ViewModel);

  @Nullable
  public SignaturePadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id is what selects which binding is
    // created.
    return ViewDataBinding.<SignaturePadBinding>inflateInternal(inflater, R.layout.signature_pad, root, attachToRoot, component);
  }

  @NonNull
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with a null root and attachToRoot false, but with a
    // caller-chosen component.
    return ViewDataBinding.<SignaturePadBinding>inflateInternal(inflater, R.layout.signature_pad, null, false, component);
  }

  /**
   * The view must be the root of an inflated signature_pad layout.
   */
  public static SignaturePadBinding bind(@NonNull View view) {
    // Delegates with the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignaturePadBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so that the binding for signature_pad is produced;
    // the result is then cast to this base type.
    return (SignaturePadBinding)bind(component, view, R.layout.signature_pad);
  }
}
