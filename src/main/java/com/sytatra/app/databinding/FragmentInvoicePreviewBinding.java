/*
 * Declares typed view fields for the invoice preview layout on top of the data-binding base class:
 * a toolbar, five action buttons and a container that hosts the preview fragment. The class is
 * abstract, so every instance is a concrete subclass, such as FragmentInvoicePreviewBindingImpl,
 * that locates the views and passes them to the protected constructor. Every inflate and bind
 * overload resolves to the base class's inflateInternal or bind, called with the
 * fragment_invoice_preview layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class FragmentInvoicePreviewBinding extends ViewDataBinding {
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
   * Subclasses pass views they have already found in the tree. _localFieldCount goes straight to
   * the base class; FragmentInvoicePreviewBindingImpl passes 0.
   */
  protected FragmentInvoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are forwarded, and the result is still this layout's binding, not
    // the parent.
    return ViewDataBinding.<FragmentInvoicePreviewBinding>inflateInternal(inflater, R.layout.fragment_invoice_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentInvoicePreviewBinding>inflateInternal(inflater, R.layout.fragment_invoice_preview, null, false, component);
  }

  public static FragmentInvoicePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from, and the result is
    // cast to this type.
    return (FragmentInvoicePreviewBinding)bind(component, view, R.layout.fragment_invoice_preview);
  }
}
