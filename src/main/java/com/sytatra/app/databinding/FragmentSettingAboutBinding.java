/*
 * Binds the views of the fragment_setting_about layout into one object whose public fields point
 * straight at each required child, so callers do not look views up again. Control enters through
 * either inflate method, which inflates the layout and passes its root to bind, or through bind
 * directly for a view that is already inflated. bind resolves every child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Only when all lookups
 * succeed does it call the private constructor, so a returned binding never holds a null field.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds one reference per required child view plus the root; all fields are final and assigned
 * once, so the object is a fixed snapshot of one inflated view tree.
 */
public final class FragmentSettingAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type depends on bind casting the
   * layout root to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * The fields group by name stem: AboutUs, Condition, Privacy, Rate and Share each have a
   * ConstraintLayout here and an ImageView icon plus title and description TextViews below.
   */
  @NonNull
  public final ConstraintLayout layoutAboutUs;

  @NonNull
  public final ConstraintLayout layoutCondition;

  @NonNull
  public final ConstraintLayout layoutPrivacy;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView viewAboutUsDescription;

  @NonNull
  public final ImageView viewAboutUsIcon;

  @NonNull
  public final TextView viewAboutUsTitle;

  @NonNull
  public final TextView viewConditionDescription;

  @NonNull
  public final ImageView viewConditionIcon;

  @NonNull
  public final TextView viewConditionTitle;

  @NonNull
  public final TextView viewPrivacyDescription;

  @NonNull
  public final ImageView viewPrivacyIcon;

  @NonNull
  public final TextView viewPrivacyTitle;

  @NonNull
  public final TextView viewRateDescription;

  @NonNull
  public final ImageView viewRateIcon;

  @NonNull
  public final TextView viewRateTitle;

  @NonNull
  public final TextView viewShareDescription;

  @NonNull
  public final ImageView viewShareIcon;

  @NonNull
  public final TextView viewShareTitle;

  /**
   * Reached only from bind, after every argument has been found and null-checked, which is what
   * makes the NonNull annotations hold.
   */
  private FragmentSettingAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ConstraintLayout layoutAboutUs,
      @NonNull ConstraintLayout layoutCondition, @NonNull ConstraintLayout layoutPrivacy,
      @NonNull ConstraintLayout layoutRate, @NonNull ConstraintLayout layoutShare,
      @NonNull TextView viewAboutUsDescription, @NonNull ImageView viewAboutUsIcon,
      @NonNull TextView viewAboutUsTitle, @NonNull TextView viewConditionDescription,
      @NonNull ImageView viewConditionIcon, @NonNull TextView viewConditionTitle,
      @NonNull TextView viewPrivacyDescription, @NonNull ImageView viewPrivacyIcon,
      @NonNull TextView viewPrivacyTitle, @NonNull TextView viewRateDescription,
      @NonNull ImageView viewRateIcon, @NonNull TextView viewRateTitle,
      @NonNull TextView viewShareDescription, @NonNull ImageView viewShareIcon,
      @NonNull TextView viewShareTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutCondition = layoutCondition;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
    this.viewAboutUsDescription = viewAboutUsDescription;
    this.viewAboutUsIcon = viewAboutUsIcon;
    this.viewAboutUsTitle = viewAboutUsTitle;
    this.viewConditionDescription = viewConditionDescription;
    this.viewConditionIcon = viewConditionIcon;
    this.viewConditionTitle = viewConditionTitle;
    this.viewPrivacyDescription = viewPrivacyDescription;
    this.viewPrivacyIcon = viewPrivacyIcon;
    this.viewPrivacyTitle = viewPrivacyTitle;
    this.viewRateDescription = viewRateDescription;
    this.viewRateIcon = viewRateIcon;
    this.viewRateTitle = viewRateTitle;
    this.viewShareDescription = viewShareDescription;
    this.viewShareIcon = viewShareIcon;
    this.viewShareTitle = viewShareTitle;
  }

  /**
   * Returns the same CoordinatorLayout on every call; a fragment would typically hand this to the
   * framework as its content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that creates a detached tree with no parent, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root instead of the parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_setting_about, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains every id below, but the root itself must be a
   * CoordinatorLayout or the final cast fails.
   */
  @NonNull
  public static FragmentSettingAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The lookup's result type comes from the assignment, so a child with this id but a
      // different view class throws ClassCastException here instead of reaching the null check.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in field-name order, and that order decides which id is reported when several
      // are absent: if layout_rate and view_share_title are both missing, the message names
      // layout_rate.
      id = R.id.layout_about_us;
      ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_condition;
      ConstraintLayout layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      ConstraintLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.view_about_us_description;
      TextView viewAboutUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUsDescription == null) {
        break missingId;
      }

      id = R.id.view_about_us_icon;
      ImageView viewAboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUsIcon == null) {
        break missingId;
      }

      id = R.id.view_about_us_title;
      TextView viewAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUsTitle == null) {
        break missingId;
      }

      id = R.id.view_condition_description;
      TextView viewConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewConditionDescription == null) {
        break missingId;
      }

      id = R.id.view_condition_icon;
      ImageView viewConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewConditionIcon == null) {
        break missingId;
      }

      id = R.id.view_condition_title;
      TextView viewConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConditionTitle == null) {
        break missingId;
      }

      id = R.id.view_privacy_description;
      TextView viewPrivacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyDescription == null) {
        break missingId;
      }

      id = R.id.view_privacy_icon;
      ImageView viewPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.view_privacy_title;
      TextView viewPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.view_rate_description;
      TextView viewRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewRateDescription == null) {
        break missingId;
      }

      id = R.id.view_rate_icon;
      ImageView viewRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewRateIcon == null) {
        break missingId;
      }

      id = R.id.view_rate_title;
      TextView viewRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRateTitle == null) {
        break missingId;
      }

      id = R.id.view_share_description;
      TextView viewShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewShareDescription == null) {
        break missingId;
      }

      id = R.id.view_share_icon;
      ImageView viewShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewShareIcon == null) {
        break missingId;
      }

      id = R.id.view_share_title;
      TextView viewShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewShareTitle == null) {
        break missingId;
      }

      // The cast is unchecked until this point, so a root of another type throws
      // ClassCastException only after all child lookups have passed.
      return new FragmentSettingAboutBinding((CoordinatorLayout) rootView, appBar, layoutAboutUs,
          layoutCondition, layoutPrivacy, layoutRate, layoutShare, viewAboutUsDescription,
          viewAboutUsIcon, viewAboutUsTitle, viewConditionDescription, viewConditionIcon,
          viewConditionTitle, viewPrivacyDescription, viewPrivacyIcon, viewPrivacyTitle,
          viewRateDescription, viewRateIcon, viewRateTitle, viewShareDescription, viewShareIcon,
          viewShareTitle);
    }
    // Turns the numeric id into its full resource name, so a missing app_bar is reported as
    // "Missing required view with ID: " followed by the package-qualified name ending in
    // id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
