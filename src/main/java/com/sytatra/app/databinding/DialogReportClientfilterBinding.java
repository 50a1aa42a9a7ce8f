/*
 * Holds fixed references to a filter dialog's apply and reset buttons and its type input, under a
 * MaterialCardView root. The inflate overloads create that root and hand it to bind. bind checks
 * the three views in a fixed order (apply, reset, then type) and stops at the first one missing,
 * throwing with its resource name. A binding is built only when all three are present.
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

/**
 * Typed handles to the views of R.layout.dialog_report_clientfilter, whose root is a
 * MaterialCardView.
 */
public final class DialogReportClientfilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextInputLayout inputType;

  private DialogReportClientfilterBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnApply, @NonNull Button btnReset, @NonNull TextInputLayout inputType) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.inputType = inputType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so no container
   * supplies layout parameters to the root.
   */
  @NonNull
  public static DialogReportClientfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportClientfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_clientfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportClientfilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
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

      id = R.id.input_type;
      TextInputLayout inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; otherwise this cast throws ClassCastException, even
      // though all three children were found.
      return new DialogReportClientfilterBinding((MaterialCardView) rootView, btnApply, btnReset,
          inputType);
    }
    // getResourceName turns the stored int id back into a full resource name for the message. For
    // instance, with both buttons present and no type input, it names R.id.input_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
