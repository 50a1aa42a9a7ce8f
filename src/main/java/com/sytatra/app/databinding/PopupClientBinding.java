/*
 * Binds the popup_client layout: a CoordinatorLayout with create and edit toolbars, a create
 * button, a search input, a list, a scrollable form and a no-content panel. The form is exposed as
 * a nested FormClientBinding. The inflate overloads inflate the layout and call bind. bind checks
 * eight child IDs in a fixed order, binds the form along the way, and returns the binding or
 * throws with the first missing ID.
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
import com.google.android.material.textfield.TextInputLayout;

public final class PopupClientBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBarCreate;

  @NonNull
  public final MaterialToolbar appBarEdit;

  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final FormClientBinding form;

  @NonNull
  public final TextInputLayout inputQuery;

  @NonNull
  public final NestedScrollView layoutForm;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  private PopupClientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBarCreate, @NonNull MaterialToolbar appBarEdit,
      @NonNull FloatingActionButton btnCreate, @NonNull FormClientBinding form,
      @NonNull TextInputLayout inputQuery, @NonNull NestedScrollView layoutForm,
      @NonNull NestedScrollView layoutNoContent, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.appBarCreate = appBarCreate;
    this.appBarEdit = appBarEdit;
    this.btnCreate = btnCreate;
    this.form = form;
    this.inputQuery = inputQuery;
    this.layoutForm = layoutForm;
    this.layoutNoContent = layoutNoContent;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's params. attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.popup_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to a single throw after this block. id always holds the last ID
    // searched for, which is the missing one.
    missingId: {
      // Order of checks: app_bar_create, app_bar_edit, btn_create, form, input_query, layout_form,
      // layout_no_content, view_list. Only the first missing view in this order is reported.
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

      id = R.id.btn_create;
      FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The form container is located as a plain View. Its own children are checked by
      // FormClientBinding.bind right after.
      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // FormClientBinding.bind runs before the remaining lookups. An exception from it stops
      // binding there, even if later views such as view_list are also absent.
      FormClientBinding binding_form = FormClientBinding.bind(form);

      id = R.id.input_query;
      TextInputLayout inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      // layoutForm and layoutNoContent share the NestedScrollView type but are distinct children,
      // each with its own ID.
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

      // The root is cast to CoordinatorLayout only after every child is found. A wrong root type
      // throws ClassCastException here.
      return new PopupClientBinding((CoordinatorLayout) rootView, appBarCreate, appBarEdit,
          btnCreate, binding_form, inputQuery, layoutForm, layoutNoContent, viewList);
    }
    // Example: if input_query is the first absent view, id equals R.id.input_query, so the message
    // names input_query with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
