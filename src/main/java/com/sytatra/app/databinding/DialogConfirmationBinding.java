/*
 * Binds the confirmation dialog layout to typed fields. The layout holds three buttons, a success
 * set of views and an error set of views, each set being a scroll container, an icon, a title and
 * a description. The inflate overloads produce the root view and pass it to bind, which must find
 * all eleven children before constructing the binding, so callers can use any field without null
 * checks. Nothing here chooses which set is visible or wires the buttons; that is left to whoever
 * holds the binding.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ScrollView layoutError;

  @NonNull
  public final ScrollView layoutSuccess;

  @NonNull
  public final TextView viewDescriptionError;

  @NonNull
  public final TextView viewDescriptionSuccess;

  @NonNull
  public final ImageView viewIcError;

  @NonNull
  public final ImageView viewIcSuccess;

  @NonNull
  public final TextView viewTitleError;

  @NonNull
  public final TextView viewTitleSuccess;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOk, @NonNull Button btnRetry, @NonNull ScrollView layoutError,
      @NonNull ScrollView layoutSuccess, @NonNull TextView viewDescriptionError,
      @NonNull TextView viewDescriptionSuccess, @NonNull ImageView viewIcError,
      @NonNull ImageView viewIcSuccess, @NonNull TextView viewTitleError,
      @NonNull TextView viewTitleSuccess) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnRetry = btnRetry;
    this.layoutError = layoutError;
    this.layoutSuccess = layoutSuccess;
    this.viewDescriptionError = viewDescriptionError;
    this.viewDescriptionSuccess = viewDescriptionSuccess;
    this.viewIcError = viewIcError;
    this.viewIcSuccess = viewIcSuccess;
    this.viewTitleError = viewTitleError;
    this.viewTitleSuccess = viewTitleSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the root rather than parent. Attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ScrollView layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_success;
      ScrollView layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.view_description_error;
      TextView viewDescriptionError = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionError == null) {
        break missingId;
      }

      id = R.id.view_description_success;
      TextView viewDescriptionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionSuccess == null) {
        break missingId;
      }

      id = R.id.view_ic_error;
      ImageView viewIcError = ViewBindings.findChildViewById(rootView, id);
      if (viewIcError == null) {
        break missingId;
      }

      id = R.id.view_ic_success;
      ImageView viewIcSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewIcSuccess == null) {
        break missingId;
      }

      id = R.id.view_title_error;
      TextView viewTitleError = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleError == null) {
        break missingId;
      }

      id = R.id.view_title_success;
      TextView viewTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must receive
      // the layout's own root and not one of its children.
      return new DialogConfirmationBinding((LinearLayout) rootView, btnClose, btnOk, btnRetry,
          layoutError, layoutSuccess, viewDescriptionError, viewDescriptionSuccess, viewIcError,
          viewIcSuccess, viewTitleError, viewTitleSuccess);
    }
    // Turns the numeric id into its full resource name so the message is readable. For example, if
    // only the retry button is absent, the message ends in id/btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
