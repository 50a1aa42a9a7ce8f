/*
 * Holds typed references to the views of the R.layout.dialog_promo layout, whose root is a
 * LinearLayout. The views are two buttons, a ScrollView, and two ConstraintLayout sections that
 * each have an icon, a title and a description. inflate builds the tree and passes it to bind.
 * bind looks up each of the eleven children in a fixed order and constructs an instance only when
 * all are found; otherwise it throws, naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

/**
 * Every field is final and set once by the constructor, so an instance keeps the same views for
 * its lifetime.
 */
public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout layoutFeatureBackup;

  @NonNull
  public final ConstraintLayout layoutFeatureCloudAction;

  /**
   * Declared as ScrollView, so bind fails with ClassCastException if layout_success refers to a
   * view of another class.
   */
  @NonNull
  public final ScrollView layoutSuccess;

  @NonNull
  public final TextView viewFeatureBackupDescription;

  @NonNull
  public final ImageView viewFeatureBackupIcon;

  @NonNull
  public final TextView viewFeatureBackupTitle;

  @NonNull
  public final TextView viewFeatureCloudActionDescription;

  @NonNull
  public final ImageView viewFeatureCloudActionIcon;

  @NonNull
  public final TextView viewFeatureCloudActionTitle;

  /**
   * Private, so instances are only built by bind after every view has been checked for null.
   */
  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ConstraintLayout layoutFeatureBackup,
      @NonNull ConstraintLayout layoutFeatureCloudAction, @NonNull ScrollView layoutSuccess,
      @NonNull TextView viewFeatureBackupDescription, @NonNull ImageView viewFeatureBackupIcon,
      @NonNull TextView viewFeatureBackupTitle,
      @NonNull TextView viewFeatureCloudActionDescription,
      @NonNull ImageView viewFeatureCloudActionIcon,
      @NonNull TextView viewFeatureCloudActionTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutFeatureBackup = layoutFeatureBackup;
    this.layoutFeatureCloudAction = layoutFeatureCloudAction;
    this.layoutSuccess = layoutSuccess;
    this.viewFeatureBackupDescription = viewFeatureBackupDescription;
    this.viewFeatureBackupIcon = viewFeatureBackupIcon;
    this.viewFeatureBackupTitle = viewFeatureBackupTitle;
    this.viewFeatureCloudActionDescription = viewFeatureCloudActionDescription;
    this.viewFeatureCloudActionIcon = viewFeatureCloudActionIcon;
    this.viewFeatureCloudActionTitle = viewFeatureCloudActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root and can be passed to bind. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the ID that was not found.
    int id;
    // A null lookup breaks out of this labelled block; the block otherwise returns, so the code
    // after it is reached only on failure. Example: if both buttons are found but
    // layout_feature_backup is not, id is R.id.layout_feature_backup when the block is left.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.layout_feature_backup;
      // The generic return type comes from the variable, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout layoutFeatureBackup = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureBackup == null) {
        break missingId;
      }

      id = R.id.layout_feature_cloud_action;
      ConstraintLayout layoutFeatureCloudAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureCloudAction == null) {
        break missingId;
      }

      id = R.id.layout_success;
      ScrollView layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.view_feature_backup_description;
      TextView viewFeatureBackupDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBackupDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_backup_icon;
      ImageView viewFeatureBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBackupIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_backup_title;
      TextView viewFeatureBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureBackupTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_cloud_action_description;
      TextView viewFeatureCloudActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureCloudActionDescription == null) {
        break missingId;
      }

      id = R.id.view_feature_cloud_action_icon;
      ImageView viewFeatureCloudActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureCloudActionIcon == null) {
        break missingId;
      }

      id = R.id.view_feature_cloud_action_title;
      TextView viewFeatureCloudActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureCloudActionTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException even when
      // every child was found.
      return new DialogPromoBinding((LinearLayout) rootView, btnNegative, btnPositive,
          layoutFeatureBackup, layoutFeatureCloudAction, layoutSuccess, viewFeatureBackupDescription,
          viewFeatureBackupIcon, viewFeatureBackupTitle, viewFeatureCloudActionDescription,
          viewFeatureCloudActionIcon, viewFeatureCloudActionTitle);
    }
    // getResourceName converts the numeric ID into its full resource name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
