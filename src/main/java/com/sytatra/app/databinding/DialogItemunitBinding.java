/*
 * Holds typed references to the views of the R.layout.dialog_itemunit layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, or a caller invokes bind on an
 * existing tree. bind performs fourteen child lookups in a fixed order, each of which must
 * succeed, then uses the root itself as viewRoot. The private constructor runs only after all
 * lookups succeed, so a returned instance never holds a null field. A failed lookup ends bind with
 * an exception naming the absent ID.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and is set once in the constructor, so an instance never changes which
 * views it refers to.
 */
public final class DialogItemunitBinding implements ViewBinding {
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
  public final TextView viewCreateTitle;

  @NonNull
  public final TextView viewEditTitle;

  @NonNull
  public final LinearLayout viewIndex;

  /**
   * Declared as RecyclerView, so a view under view_list of another class makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RecyclerView viewList;

  /**
   * The same FrameLayout object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogItemunitBinding(@NonNull FrameLayout rootView, @NonNull Button btnBackFromCreate,
      @NonNull Button btnBackFromEdit, @NonNull Button btnCreate, @NonNull MaterialButton btnStore,
      @NonNull MaterialButton btnUpdate, @NonNull LinearLayout formCreate,
      @NonNull LinearLayout formEdit, @NonNull TextInputLayout inputCreateName,
      @NonNull TextInputLayout inputEditName, @NonNull TextInputLayout inputQuery,
      @NonNull TextView viewCreateTitle, @NonNull TextView viewEditTitle,
      @NonNull LinearLayout viewIndex, @NonNull RecyclerView viewList,
      @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.btnBackFromCreate = btnBackFromCreate;
    this.btnBackFromEdit = btnBackFromEdit;
    this.btnCreate = btnCreate;
    this.btnStore = btnStore;
    this.btnUpdate = btnUpdate;
    this.formCreate = formCreate;
    this.formEdit = formEdit;
    this.inputCreateName = inputCreateName;
    this.inputEditName = inputEditName;
    this.inputQuery = inputQuery;
    this.viewCreateTitle = viewCreateTitle;
    this.viewEditTitle = viewEditTitle;
    this.viewIndex = viewIndex;
    this.viewList = viewList;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemunitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemunitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the layout root and not parent; attaching happens
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_itemunit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemunitBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so after a break it holds the ID that returned null.
    int id;
    // Any null lookup breaks out of this labelled block, and the block otherwise ends in a return,
    // so the lines after it run only on failure. Example: if the first ten lookups succeed and
    // view_create_title is not found, id equals R.id.view_create_title when the block is left.
    missingId: {
      id = R.id.btn_back_from_create;
      // The result type is inferred from the variable, so a view with the right ID but an
      // incompatible class throws ClassCastException at this assignment rather than breaking out.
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

      id = R.id.view_create_title;
      TextView viewCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateTitle == null) {
        break missingId;
      }

      id = R.id.view_edit_title;
      TextView viewEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEditTitle == null) {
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

      // A cast of the root, not a lookup, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout viewRoot = (FrameLayout) rootView;

      // The root is cast a second time for rootView, so rootView and viewRoot are the same
      // reference.
      return new DialogItemunitBinding((FrameLayout) rootView, btnBackFromCreate, btnBackFromEdit,
          btnCreate, btnStore, btnUpdate, formCreate, formEdit, inputCreateName, inputEditName,
          inputQuery, viewCreateTitle, viewEditTitle, viewIndex, viewList, viewRoot);
    }
    // getResourceName expands the numeric ID into its full resource name for the message, and the
    // exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
