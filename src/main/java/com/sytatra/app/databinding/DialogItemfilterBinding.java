/*
 * Holds typed references to the two buttons and three text input fields of the
 * R.layout.dialog_itemfilter layout, whose root is a MaterialCardView. inflate builds the tree
 * without attaching it during inflation, adds it to a parent afterwards if asked, and passes it to
 * bind. bind checks the five children in a fixed order and either constructs an instance holding
 * all of them or throws, naming the first ID it could not find.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogItemfilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextInputLayout inputCategory;

  @NonNull
  public final TextInputLayout inputGroupBy;

  @NonNull
  public final TextInputLayout inputSortBy;

  private DialogItemfilterBinding(@NonNull MaterialCardView rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull TextInputLayout inputCategory,
      @NonNull TextInputLayout inputGroupBy, @NonNull TextInputLayout inputSortBy) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.inputCategory = inputCategory;
    this.inputGroupBy = inputGroupBy;
    this.inputSortBy = inputSortBy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the card gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the card itself; parent, if given, only shapes its
    // layout parameters. Passing true for attachToParent requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_itemfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemfilterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the failure path, and id still holds the ID whose lookup
    // returned null. Example: if btn_apply, btn_reset and input_category are found but
    // input_group_by is not, R.id.input_group_by is reported.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.input_category;
      TextInputLayout inputCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputCategory == null) {
        break missingId;
      }

      id = R.id.input_group_by;
      TextInputLayout inputGroupBy = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupBy == null) {
        break missingId;
      }

      id = R.id.input_sort_by;
      TextInputLayout inputSortBy = ViewBindings.findChildViewById(rootView, id);
      if (inputSortBy == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a MaterialCardView causes
      // ClassCastException here.
      return new DialogItemfilterBinding((MaterialCardView) rootView, btnApply, btnReset,
          inputCategory, inputGroupBy, inputSortBy);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
