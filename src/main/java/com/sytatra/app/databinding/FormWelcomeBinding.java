/*
 * Holds typed references to the welcome screen's root and its buttons, link containers and text,
 * found by id in an inflated layout. Both inflate methods end in bind. bind looks up every
 * required view and builds the holder only when all are present; otherwise it throws, naming the
 * first missing id. No data is bound here: callers use the fields to attach listeners or change
 * the views.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FormWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueWithGoogle;

  @NonNull
  public final Button btnLogin;

  /**
   * The privacy policy and terms entries are LinearLayout containers, not Button views.
   */
  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout btnTerms;

  @NonNull
  public final FlexboxLayout layoutPrivacyAndTerms;

  @NonNull
  public final TextView viewOr;

  private FormWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueWithGoogle, @NonNull Button btnLogin,
      @NonNull LinearLayout btnPrivacyPolicy, @NonNull Button btnRegister,
      @NonNull LinearLayout btnTerms, @NonNull FlexboxLayout layoutPrivacyAndTerms,
      @NonNull TextView viewOr) {
    this.rootView = rootView;
    this.btnContinueWithGoogle = btnContinueWithGoogle;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRegister = btnRegister;
    this.btnTerms = btnTerms;
    this.layoutPrivacyAndTerms = layoutPrivacyAndTerms;
    this.viewOr = viewOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout's own root rather than parent. The
    // root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout._form_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWelcomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the view id that was not found.
    int id;
    // Lookups run in order and stop at the first missing view, and leaving the block by break
    // reaches the throw below.
    missingId: {
      id = R.id.btn_continue_with_google;
      Button btnContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      LinearLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.layout_privacy_and_terms;
      FlexboxLayout layoutPrivacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyAndTerms == null) {
        break missingId;
      }

      id = R.id.view_or;
      TextView viewOr = ViewBindings.findChildViewById(rootView, id);
      if (viewOr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FormWelcomeBinding((ConstraintLayout) rootView, btnContinueWithGoogle, btnLogin,
          btnPrivacyPolicy, btnRegister, btnTerms, layoutPrivacyAndTerms, viewOr);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
