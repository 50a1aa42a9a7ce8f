/*
 * Binds the client filter dialog layout to typed references to its views. Either inflate overload
 * inflates the layout and hands the root to bind. Bind looks up each required child by id in a
 * fixed order and only then calls the private constructor, so every public field of a returned
 * instance holds a view. A missing child ends bind with a NullPointerException naming its
 * resource, and a root that is not a MaterialCardView fails the cast.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogClientfilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns with its card type so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextInputLayout inputGroupBy;

  @NonNull
  public final TextInputLayout inputSortBy;

  @NonNull
  public final TextView viewTitle;

  private DialogClientfilterBinding(@NonNull MaterialCardView rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull TextInputLayout inputGroupBy,
      @NonNull TextInputLayout inputSortBy, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.inputGroupBy = inputGroupBy;
    this.inputSortBy = inputSortBy;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dialog_clientfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientfilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new DialogClientfilterBinding((MaterialCardView) rootView, btnApply, btnReset,
          inputGroupBy, inputSortBy, viewTitle);
    }
    // Reached only through a break, when id holds the first id in check order with no matching
    // view. If btn_reset and view_title are both absent, the message names btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
