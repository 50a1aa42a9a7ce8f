/*
 * Gives typed access to the thirteen child views of the list_package layout, whose root is a
 * MaterialCardView. Inflation through either overload ends in bind, which resolves each child by
 * id in a fixed order and passes them all to the private constructor. The six buttons, the image,
 * the plain view_checked View and the five text views are all required. The first one absent stops
 * bind with a NullPointerException carrying its resource name, so no binding with null fields is
 * produced.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ListPackageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnDowngrade;

  @NonNull
  public final Button btnFix;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final Button btnResubscribe;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final Button btnUpgrade;

  /**
   * Typed as plain View, so bind accepts any widget under view_checked. Callers that need a
   * specific subtype must cast it themselves.
   */
  @NonNull
  public final View viewChecked;

  @NonNull
  public final ImageView viewGraphics;

  @NonNull
  public final TextView viewPayOverline;

  @NonNull
  public final TextView viewPaySubtitle;

  @NonNull
  public final TextView viewPayTitle;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final TextView viewTrial;

  /**
   * Private: only bind calls it, after confirming all thirteen children are non-null.
   */
  private ListPackageBinding(@NonNull MaterialCardView rootView, @NonNull Button btnDowngrade,
      @NonNull Button btnFix, @NonNull Button btnManage, @NonNull Button btnResubscribe,
      @NonNull Button btnSubscribe, @NonNull Button btnUpgrade, @NonNull View viewChecked,
      @NonNull ImageView viewGraphics, @NonNull TextView viewPayOverline,
      @NonNull TextView viewPaySubtitle, @NonNull TextView viewPayTitle, @NonNull TextView viewSave,
      @NonNull TextView viewTrial) {
    this.rootView = rootView;
    this.btnDowngrade = btnDowngrade;
    this.btnFix = btnFix;
    this.btnManage = btnManage;
    this.btnResubscribe = btnResubscribe;
    this.btnSubscribe = btnSubscribe;
    this.btnUpgrade = btnUpgrade;
    this.viewChecked = viewChecked;
    this.viewGraphics = viewGraphics;
    this.viewPayOverline = viewPayOverline;
    this.viewPaySubtitle = viewPaySubtitle;
    this.viewPayTitle = viewPayTitle;
    this.viewSave = viewSave;
    this.viewTrial = viewTrial;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the card's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens separately below. Asking
    // to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPackageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The order of these steps fixes which view the message names: with btn_manage and view_trial
    // both missing, only btn_manage is reported, because the first break ends the search.
    missingId: {
      id = R.id.btn_downgrade;
      // findChildViewById is generic, so the assignment fixes the expected type. A child of an
      // unrelated class under the id throws ClassCastException here rather than leaving the block.
      Button btnDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (btnDowngrade == null) {
        break missingId;
      }

      id = R.id.btn_fix;
      Button btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      Button btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btn_resubscribe;
      Button btnResubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnResubscribe == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.view_checked;
      View viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      id = R.id.view_graphics;
      ImageView viewGraphics = ViewBindings.findChildViewById(rootView, id);
      if (viewGraphics == null) {
        break missingId;
      }

      id = R.id.view_pay_overline;
      TextView viewPayOverline = ViewBindings.findChildViewById(rootView, id);
      if (viewPayOverline == null) {
        break missingId;
      }

      id = R.id.view_pay_subtitle;
      TextView viewPaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPaySubtitle == null) {
        break missingId;
      }

      id = R.id.view_pay_title;
      TextView viewPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPayTitle == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.view_trial;
      TextView viewTrial = ViewBindings.findChildViewById(rootView, id);
      if (viewTrial == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a MaterialCardView. It runs only
      // after every child lookup succeeded.
      return new ListPackageBinding((MaterialCardView) rootView, btnDowngrade, btnFix, btnManage,
          btnResubscribe, btnSubscribe, btnUpgrade, viewChecked, viewGraphics, viewPayOverline,
          viewPaySubtitle, viewPayTitle, viewSave, viewTrial);
    }
    // Turns the int id back into its package:type/entry name, so the message reads like Missing
    // required view with ID: com.sytatra.app:id/btn_fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
