/*
 * Gives typed access to the views of the popup_lineitem layout, whose root is a CoordinatorLayout
 * holding toolbars, a create button, filter chips, a query field, a form, a list and a no-content
 * view. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the view with id form in its own
 * FormItemCompactBinding. Only after every lookup succeeds does bind call the private constructor,
 * so a returned binding has every field set. The first absent id ends the search and is reported
 * in a thrown NullPointerException.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PopupLineitemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBarCreate;

  @NonNull
  public final MaterialToolbar appBarEdit;

  @NonNull
  public final LinearLayout appBarIndex;

  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  /**
   * Holds the nested binding for the included form view rather than the plain View, so the form's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final FormItemCompactBinding form;

  @NonNull
  public final TextInputLayout inputQuery;

  @NonNull
  public final HorizontalScrollView layoutFilter;

  @NonNull
  public final NestedScrollView layoutForm;

  @NonNull
  public final NestedScrollView layoutNoContent;

  @NonNull
  public final RecyclerView viewList;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view; the final fields are never reassigned afterwards.
   */
  private PopupLineitemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBarCreate, @NonNull MaterialToolbar appBarEdit,
      @NonNull LinearLayout appBarIndex, @NonNull FloatingActionButton btnCreate,
      @NonNull Chip chip1, @NonNull Chip chip2, @NonNull FormItemCompactBinding form,
      @NonNull TextInputLayout inputQuery, @NonNull HorizontalScrollView layoutFilter,
      @NonNull NestedScrollView layoutForm, @NonNull NestedScrollView layoutNoContent,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.appBarCreate = appBarCreate;
    this.appBarEdit = appBarEdit;
    this.appBarIndex = appBarIndex;
    this.btnCreate = btnCreate;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.form = form;
    this.inputQuery = inputQuery;
    this.layoutFilter = layoutFilter;
    this.layoutForm = layoutForm;
    this.layoutNoContent = layoutNoContent;
    this.viewList = viewList;
  }

  /**
   * Returns the root typed as CoordinatorLayout, the same view bind cast and stored; this is the
   * view a caller shows or attaches, not any single child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static PopupLineitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLineitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_lineitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLineitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first lookup that returns null, which skips the
    // constructor while id still holds that lookup's resource id. For example, if chip_1 is found
    // but chip_2 is not, the block exits at chip_2 and the later ids are never searched.
    missingId: {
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
      LinearLayout appBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (appBarIndex == null) {
        break missingId;
      }

      id = R.id.btn_create;
      FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.chip_1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip_2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.form;
      // Only the presence of the form view is checked here; the nested bind call below then
      // resolves the views inside it.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      FormItemCompactBinding binding_form = FormItemCompactBinding.bind(form);

      id = R.id.input_query;
      TextInputLayout inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      HorizontalScrollView layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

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

      // The cast requires rootView to be a CoordinatorLayout; any other root class fails with
      // ClassCastException even after all children were found.
      return new PopupLineitemBinding((CoordinatorLayout) rootView, appBarCreate, appBarEdit,
          appBarIndex, btnCreate, chip1, chip2, binding_form, inputQuery, layoutFilter, layoutForm,
          layoutNoContent, viewList);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in id/chip_2 in
    // the example above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
