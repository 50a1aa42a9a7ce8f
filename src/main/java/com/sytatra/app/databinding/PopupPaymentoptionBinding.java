/*
 * Binds the payment option list popup: one toolbar, a create button, an included tutorial button,
 * an empty-state scroll view and the list. Both inflate overloads inflate the layout and then pass
 * its root to bind. bind resolves each child by id in declaration order and either returns a fully
 * populated instance or throws naming the first missing id.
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

public final class PopupPaymentoptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FloatingActionButton btnCreate;

  /**
   * Held as the tutorial button layout's own binding, which bind creates from the view found under
   * the btn_tutorial id.
   */
  @NonNull
  public final BtnTutorialBinding btnTutorial;

  /**
   * Both the empty-state container and the list are held; this class does not switch their
   * visibility.
   */
  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  private PopupPaymentoptionBinding(@NonNull CoordinatorLayout rootView,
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
    // Returns the root view given to bind.
    return rootView;
  }

  @NonNull
  public static PopupPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that parent only provides layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentoptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      // The included tutorial layout is first found as a plain View, then wrapped in its own
      // binding once it is known to exist.
      id = R.id.btn_tutorial;
      View btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }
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

      // Requires the layout root to be a CoordinatorLayout, or the cast throws ClassCastException.
      return new PopupPaymentoptionBinding((CoordinatorLayout) rootView, appBar, btnCreate,
          binding_btnTutorial, layoutNoContent, viewList);
    }
    // id holds the last lookup attempted, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
