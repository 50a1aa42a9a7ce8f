/*
 * Wraps the inflated payment popup layout in typed references to its three toolbars, create
 * button, two scroll containers, list and the nested payment form binding. Callers either inflate
 * the layout with an inflate overload or pass an existing view to bind, and both paths end in
 * bind. bind looks up every child by id and builds the instance only when all of them are present.
 * If any child is missing it throws a NullPointerException naming that resource, so a partial
 * binding is never returned.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PopupPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBarCreate;

  @NonNull
  public final MaterialToolbar appBarEdit;

  @NonNull
  public final MaterialToolbar appBarIndex;

  @NonNull
  public final FloatingActionButton btnCreate;

  /**
   * Held as the included form layout's own binding rather than a raw view, so the form's children
   * are reached through this object.
   */
  @NonNull
  public final FormPaymentBinding form;

  @NonNull
  public final NestedScrollView layoutForm;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  private PopupPaymentBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBarCreate,
      @NonNull MaterialToolbar appBarEdit, @NonNull MaterialToolbar appBarIndex,
      @NonNull FloatingActionButton btnCreate, @NonNull FormPaymentBinding form,
      @NonNull NestedScrollView layoutForm, @NonNull NestedScrollView layoutNoContent,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.appBarCreate = appBarCreate;
    this.appBarEdit = appBarEdit;
    this.appBarIndex = appBarIndex;
    this.btnCreate = btnCreate;
    this.form = form;
    this.layoutForm = layoutForm;
    this.layoutNoContent = layoutNoContent;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, which is the view a caller places in
    // a window or dialog.
    return rootView;
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout params, and the attach
    // happens in the next step instead; calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a lookup returns null, id already names
      // the view that is missing.
      id = R.id.app_bar_create;
      MaterialToolbar appBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (appBarCreate == null) {
        break missingId;
      }

      id = R.id.app_bar_edit;
      MaterialToolbar appBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (appBarEdit == null) {
        break missingId;
      }

      id = R.id.app_bar_index;
      MaterialToolbar appBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (appBarIndex == null) {
        break missingId;
      }

      id = R.id.btn_create;
      FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so it always receives a real
      // view.
      FormPaymentBinding binding_form = FormPaymentBinding.bind(form);

      id = R.id.layout_form;
      NestedScrollView layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_no_content;
      NestedScrollView layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every child has already been found.
      return new PopupPaymentBinding((CoordinatorLayout) rootView, appBarCreate, appBarEdit,
          appBarIndex, btnCreate, binding_form, layoutForm, layoutNoContent, viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
