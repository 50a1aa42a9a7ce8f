/*
 * Wraps the client action bottom-sheet layout and gives typed, non-null references to its root
 * ConstraintLayout and its action rows, including the hint, icon and label inside the
 * create-estimate and create-invoice rows. Instances come from inflate, which inflates
 * R.layout.bottomsheet_client_action and hands the root to bind, or from bind directly on an
 * existing view. bind resolves every child by ID once and passes them to the private constructor,
 * so each final field is set for the life of the object. A layout lacking any listed ID fails at
 * bind time, not later when a field is used.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class BottomsheetClientActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAccountStatement;

  @NonNull
  public final ConstraintLayout btnCreateEstimate;

  @NonNull
  public final TextView btnCreateEstimateHint;

  @NonNull
  public final ImageView btnCreateEstimateIcon;

  @NonNull
  public final TextView btnCreateEstimateLabel;

  @NonNull
  public final ConstraintLayout btnCreateInvoice;

  @NonNull
  public final TextView btnCreateInvoiceHint;

  @NonNull
  public final ImageView btnCreateInvoiceIcon;

  @NonNull
  public final TextView btnCreateInvoiceLabel;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnEdit;

  private BottomsheetClientActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAccountStatement, @NonNull ConstraintLayout btnCreateEstimate,
      @NonNull TextView btnCreateEstimateHint, @NonNull ImageView btnCreateEstimateIcon,
      @NonNull TextView btnCreateEstimateLabel, @NonNull ConstraintLayout btnCreateInvoice,
      @NonNull TextView btnCreateInvoiceHint, @NonNull ImageView btnCreateInvoiceIcon,
      @NonNull TextView btnCreateInvoiceLabel, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnEdit) {
    this.rootView = rootView;
    this.btnAccountStatement = btnAccountStatement;
    this.btnCreateEstimate = btnCreateEstimate;
    this.btnCreateEstimateHint = btnCreateEstimateHint;
    this.btnCreateEstimateIcon = btnCreateEstimateIcon;
    this.btnCreateEstimateLabel = btnCreateEstimateLabel;
    this.btnCreateInvoice = btnCreateInvoice;
    this.btnCreateInvoiceHint = btnCreateInvoiceHint;
    this.btnCreateInvoiceIcon = btnCreateInvoiceIcon;
    this.btnCreateInvoiceLabel = btnCreateInvoiceLabel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetClientActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a parent's layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetClientActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below: with true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.bottomsheet_client_action, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetClientActionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID it was seeking,
    // and only a full pass reaches the return. For example, if btn_create_estimate is absent, the
    // first lookup succeeds, id becomes R.id.btn_create_estimate, and the message names that
    // resource.
    missingId: {
      id = R.id.btn_account_statement;
      // ViewBindings.findChildViewById searches the children of rootView rather than matching
      // rootView itself.
      LinearLayout btnAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountStatement == null) {
        break missingId;
      }

      id = R.id.btn_create_estimate;
      ConstraintLayout btnCreateEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEstimate == null) {
        break missingId;
      }

      id = R.id.btn_create_estimate_hint;
      TextView btnCreateEstimateHint = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEstimateHint == null) {
        break missingId;
      }

      id = R.id.btn_create_estimate_icon;
      ImageView btnCreateEstimateIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEstimateIcon == null) {
        break missingId;
      }

      id = R.id.btn_create_estimate_label;
      TextView btnCreateEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEstimateLabel == null) {
        break missingId;
      }

      id = R.id.btn_create_invoice;
      ConstraintLayout btnCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoice == null) {
        break missingId;
      }

      id = R.id.btn_create_invoice_hint;
      TextView btnCreateInvoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoiceHint == null) {
        break missingId;
      }

      id = R.id.btn_create_invoice_icon;
      ImageView btnCreateInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.btn_create_invoice_label;
      TextView btnCreateInvoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoiceLabel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BottomsheetClientActionBinding((ConstraintLayout) rootView, btnAccountStatement,
          btnCreateEstimate, btnCreateEstimateHint, btnCreateEstimateIcon, btnCreateEstimateLabel,
          btnCreateInvoice, btnCreateInvoiceHint, btnCreateInvoiceIcon, btnCreateInvoiceLabel,
          btnDelete, btnEdit);
    }
    // Converts the numeric ID into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
