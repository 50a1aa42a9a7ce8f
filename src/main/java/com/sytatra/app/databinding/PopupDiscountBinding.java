/*
 * Binds the popup_discount layout, whose root is a MaterialCardView, to its cancel and save
 * buttons and to a nested FormDiscountBinding for the included form. bind finds both buttons, then
 * finds the form view and hands it to FormDiscountBinding.bind, so the nested binding is built
 * from a view inside this one. Any id not found stops binding with a NullPointerException naming
 * it.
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

public final class PopupDiscountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * A binding object, not a view; the form's own views are reached through it.
   */
  @NonNull
  public final FormDiscountBinding form;

  private PopupDiscountBinding(@NonNull MaterialCardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull FormDiscountBinding form) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.form = form;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.form;
      // Typed as plain View because only FormDiscountBinding.bind needs its concrete type.
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Runs only after the form view is found; a failure inside the nested bind is not caught
      // here and propagates to the caller.
      FormDiscountBinding binding_form = FormDiscountBinding.bind(form);

      return new PopupDiscountBinding((MaterialCardView) rootView, btnCancel, btnSave, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
