/*
 * Holds typed references to the views of the invoice index layout, so a fragment can reach the
 * toolbar, the create button, the tutorial button, the list and the empty-state views without
 * looking each one up by id. Both inflate overloads build the layout and hand its root to bind,
 * and bind can also be called on a root that already exists. bind finds each required child in a
 * fixed order and wraps the tutorial button's subtree in its own binding. It fails at once with a
 * NullPointerException naming the first id it cannot find. The root must be a CoordinatorLayout,
 * because bind casts it to one.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentInvoiceIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FloatingActionButton btnCreate;

  /**
   * A nested binding for an included layout rather than a plain view; its own fields reach the
   * views inside the tutorial button.
   */
  @NonNull
  public final BtnTutorialBinding btnTutorial;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ImageView viewNoContentGraphic;

  private FragmentInvoiceIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FloatingActionButton btnCreate,
      @NonNull BtnTutorialBinding btnTutorial, @NonNull NestedScrollView layoutNoContent,
      @NonNull RecyclerView viewList, @NonNull ImageView viewNoContentGraphic) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCreate = btnCreate;
    this.btnTutorial = btnTutorial;
    this.layoutNoContent = layoutNoContent;
    this.viewList = viewList;
    this.viewNoContentGraphic = viewNoContentGraphic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the returned view is the
    // layout root, which bind needs for its lookups and cast, not the parent. Passing parent still
    // lets the inflater build layout params from it. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_invoice_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceIndexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Each lookup sets id before searching, and any null result leaves the block at once. The
    // method returns only when all six views are found, so only the first missing view is ever
    // reported.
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
      // The found view is the root of an included layout, so it is wrapped in its own binding
      // before this binding is built.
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

      id = R.id.view_no_content_graphic;
      ImageView viewNoContentGraphic = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContentGraphic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentInvoiceIndexBinding((CoordinatorLayout) rootView, appBar, btnCreate,
          binding_btnTutorial, layoutNoContent, viewList, viewNoContentGraphic);
    }
    // Resource names read like "com.sytatra.app:id/view_list", so the message names the id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
