/*
 * Binds the list_setting_paymentoption_separator layout, a ConstraintLayout whose one required
 * child is a title TextView. The inflate overloads inflate the layout and pass it to bind. bind
 * checks that single child and returns the binding or throws naming the missing ID.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListSettingPaymentoptionSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewTitle;

  private ListSettingPaymentoptionSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingPaymentoptionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingPaymentoptionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_setting_paymentoption_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingPaymentoptionSeparatorBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup and its error are inline, with no labelled block.
    // Example: with view_title absent, the message names view_title's full resource name.
    int id = R.id.view_title;
    TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
    if (viewTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a wrong root type surfaces as
    // ClassCastException rather than a missing-ID error.
    return new ListSettingPaymentoptionSeparatorBinding((ConstraintLayout) rootView, viewTitle);
  }
}
