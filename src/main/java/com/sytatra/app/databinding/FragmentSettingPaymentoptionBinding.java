/*
 * Loads the payment option list layout and gives typed access to its toolbar, create button,
 * tutorial button, empty-content view and list. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each required child by id in a fixed order and wraps the
 * tutorial view in its own BtnTutorialBinding. The first child found missing stops binding with a
 * NullPointerException naming that id.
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

public final class FragmentSettingPaymentoptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final BtnTutorialBinding btnTutorial;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  private FragmentSettingPaymentoptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FloatingActionButton btnCreate,
      @NonNull BtnTutorialBinding btnTutorial, @NonNull NestedScrollView layoutNoContent,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCreate = btnCreate;
    this.btnTutorial = btnTutorial;
    this.layoutNoContent = layoutNoContent;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the layout's own root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPaymentoptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the id just searched for, which the
    // code below the block turns into the error message.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_create;
      FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      View btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }
      // The tutorial view is bound through its own generated binding, so the field holds
      // BtnTutorialBinding rather than a View.
      BtnTutorialBinding binding_btnTutorial = BtnTutorialBinding.bind(btnTutorial);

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

      // The root is cast to CoordinatorLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentSettingPaymentoptionBinding((CoordinatorLayout) rootView, appBar, btnCreate,
          binding_btnTutorial, layoutNoContent, viewList);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
