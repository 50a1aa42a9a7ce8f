/*
 * Holds typed references to the views of the R.layout.dialog_itemcategory layout, whose root is a
 * FrameLayout. A caller gets an instance either from inflate, which builds the view tree and hands
 * it to bind, or from bind directly on a tree it already has. bind looks up each required child by
 * ID in a fixed order and stops at the first one it cannot find, throwing an exception that names
 * that ID. Only when every lookup succeeds does it call the private constructor, so every public
 * field of a returned instance is non-null.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and is assigned once in the constructor from the views bind found, so an
 * instance never changes which views it points to.
 */
public final class DialogItemcategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBackFromCreate;

  @NonNull
  public final Button btnBackFromEdit;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final Button btnSwitchToDrag;

  @NonNull
  public final Button btnSwitchToSearch;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final LinearLayout formCreate;

  @NonNull
  public final LinearLayout formEdit;

  @NonNull
  public final TextInputLayout inputCreateName;

  @NonNull
  public final TextInputLayout inputEditName;

  @NonNull
  public final TextInputLayout inputQuery;

  @NonNull
  public final LinearLayout viewIndex;

  /**
   * Declared as RecyclerView, so bind fails with ClassCastException rather than the missing-view
   * exception if the view under view_list is of another class.
   */
  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewModeSearch;

  @NonNull
  public final LinearLayout viewModeSort;

  /**
   * Refers to the same FrameLayout as rootView, because bind casts the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private DialogItemcategoryBinding(@NonNull FrameLayout rootView, @NonNull Button btnBackFromCreate,
      @NonNull Button btnBackFromEdit, @NonNull Button btnCreate, @NonNull MaterialButton btnStore,
      @NonNull Button btnSwitchToDrag, @NonNull Button btnSwitchToSearch,
      @NonNull MaterialButton btnUpdate, @NonNull LinearLayout formCreate,
      @NonNull LinearLayout formEdit, @NonNull TextInputLayout inputCreateName,
      @NonNull TextInputLayout inputEditName, @NonNull TextInputLayout inputQuery,
      @NonNull LinearLayout viewIndex, @NonNull RecyclerView viewList,
      @NonNull LinearLayout viewModeSearch, @NonNull LinearLayout viewModeSort,
      @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.btnBackFromCreate = btnBackFromCreate;
    this.btnBackFromEdit = btnBackFromEdit;
    this.btnCreate = btnCreate;
    this.btnStore = btnStore;
    this.btnSwitchToDrag = btnSwitchToDrag;
    this.btnSwitchToSearch = btnSwitchToSearch;
    this.btnUpdate = btnUpdate;
    this.formCreate = formCreate;
    this.formEdit = formEdit;
    this.inputCreateName = inputCreateName;
    this.inputEditName = inputEditName;
    this.inputQuery = inputQuery;
    this.viewIndex = viewIndex;
    this.viewList = viewList;
    this.viewModeSearch = viewModeSearch;
    this.viewModeSort = viewModeSort;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so root is the layout's
    // own root rather than parent and can be passed to bind; parent still supplies layout
    // parameters. A caller passing true for attachToParent must also pass a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_itemcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemcategoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and the block itself ends in a
    // return, so the code after it runs only on failure. Example: if btn_back_from_create and
    // btn_back_from_edit are found but btn_create is not, id still equals R.id.btn_create at the
    // break, and that name is reported.
    missingId: {
      id = R.id.btn_back_from_create;
      // findChildViewById searches the views under rootView, and its generic return type is taken
      // from the variable. A view with this ID but of another class therefore fails at the
      // assignment with ClassCastException instead of yielding null.
      Button btnBackFromCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFromCreate == null) {
        break missingId;
      }

      id = R.id.btn_back_from_edit;
      Button btnBackFromEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFromEdit == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_store;
      MaterialButton btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btn_switch_to_drag;
      Button btnSwitchToDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToDrag == null) {
        break missingId;
      }

      id = R.id.btn_switch_to_search;
      Button btnSwitchToSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToSearch == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.form_create;
      LinearLayout formCreate = ViewBindings.findChildViewById(rootView, id);
      if (formCreate == null) {
        break missingId;
      }

      id = R.id.form_edit;
      LinearLayout formEdit = ViewBindings.findChildViewById(rootView, id);
      if (formEdit == null) {
        break missingId;
      }

      id = R.id.input_create_name;
      TextInputLayout inputCreateName = ViewBindings.findChildViewById(rootView, id);
      if (inputCreateName == null) {
        break missingId;
      }

      id = R.id.input_edit_name;
      TextInputLayout inputEditName = ViewBindings.findChildViewById(rootView, id);
      if (inputEditName == null) {
        break missingId;
      }

      id = R.id.input_query;
      TextInputLayout inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      id = R.id.view_index;
      LinearLayout viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_mode_search;
      LinearLayout viewModeSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewModeSearch == null) {
        break missingId;
      }

      id = R.id.view_mode_sort;
      LinearLayout viewModeSort = ViewBindings.findChildViewById(rootView, id);
      if (viewModeSort == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException when given a
      // view that is not a FrameLayout.
      FrameLayout viewRoot = (FrameLayout) rootView;

      // The root is cast again for the rootView parameter, so rootView and viewRoot end up as the
      // same reference.
      return new DialogItemcategoryBinding((FrameLayout) rootView, btnBackFromCreate,
          btnBackFromEdit, btnCreate, btnStore, btnSwitchToDrag, btnSwitchToSearch, btnUpdate,
          formCreate, formEdit, inputCreateName, inputEditName, inputQuery, viewIndex, viewList,
          viewModeSearch, viewModeSort, viewRoot);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message is readable. The exception is a NullPointerException, matching the null
    // lookup that caused it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
