/*
 * Wraps a CoordinatorLayout root holding a toolbar, a Button and a SignaturePad in typed final
 * fields. inflate hands its new root to bind. bind finds the three views by id beneath that root,
 * in the order toolbar, clear button, pad, and constructs the binding only if all three exist.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed handles to the views of R.layout.popup_signature_business: the toolbar, the signature pad
 * and its clear button.
 */
public final class PopupSignatureBusinessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final SignaturePad inputSignature;

  private PopupSignatureBusinessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button btnClear,
      @NonNull SignaturePad inputSignature) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClear = btnClear;
    this.inputSignature = inputSignature;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignatureBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is free-standing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignatureBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_signature_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignatureBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // A null at any step breaks out with id still holding that view's id. For example, a layout
    // lacking only btn_clear fails with btn_clear's resource name, since app_bar was found first
    // and input_signature is never checked.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.input_signature;
      SignaturePad inputSignature = ViewBindings.findChildViewById(rootView, id);
      if (inputSignature == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view handed to bind is some other type.
      return new PopupSignatureBusinessBinding((CoordinatorLayout) rootView, appBar, btnClear,
          inputSignature);
    }
    // Resolves the failing id to its resource name; getResources().getResourceName throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
