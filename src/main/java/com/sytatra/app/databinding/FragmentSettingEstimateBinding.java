/*
 * Binds the estimate settings layout to typed fields. The layout holds a toolbar, an app bar
 * layout and a tutorial button with its own nested binding. It also holds three sections, design,
 * information and label, each made of a container, an icon, a title and a description. Both
 * inflate methods inflate fragment_setting_estimate and hand the root to bind. bind looks up all
 * fifteen required views in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSettingEstimateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BtnTutorialBinding btnTutorial;

  @NonNull
  public final ConstraintLayout layoutDesign;

  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final TextView viewDesignDescription;

  @NonNull
  public final ImageView viewDesignIcon;

  @NonNull
  public final TextView viewDesignTitle;

  @NonNull
  public final TextView viewInformationDescription;

  @NonNull
  public final ImageView viewInformationIcon;

  @NonNull
  public final TextView viewInformationTitle;

  @NonNull
  public final TextView viewLabelDescription;

  @NonNull
  public final ImageView viewLabelIcon;

  @NonNull
  public final TextView viewLabelTitle;

  /**
   * Private, so bind is the only way to build an instance. Three ConstraintLayout, six TextView
   * and three ImageView parameters share types. A swapped pair of arguments would still compile
   * and silently store the wrong view in a field.
   */
  private FragmentSettingEstimateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull BtnTutorialBinding btnTutorial, @NonNull ConstraintLayout layoutDesign,
      @NonNull ConstraintLayout layoutInformation, @NonNull ConstraintLayout layoutLabel,
      @NonNull TextView viewDesignDescription, @NonNull ImageView viewDesignIcon,
      @NonNull TextView viewDesignTitle, @NonNull TextView viewInformationDescription,
      @NonNull ImageView viewInformationIcon, @NonNull TextView viewInformationTitle,
      @NonNull TextView viewLabelDescription, @NonNull ImageView viewLabelIcon,
      @NonNull TextView viewLabelTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.btnTutorial = btnTutorial;
    this.layoutDesign = layoutDesign;
    this.layoutInformation = layoutInformation;
    this.layoutLabel = layoutLabel;
    this.viewDesignDescription = viewDesignDescription;
    this.viewDesignIcon = viewDesignIcon;
    this.viewDesignTitle = viewDesignTitle;
    this.viewInformationDescription = viewInformationDescription;
    this.viewInformationIcon = viewInformationIcon;
    this.viewInformationTitle = viewInformationTitle;
    this.viewLabelDescription = viewLabelDescription;
    this.viewLabelIcon = viewLabelIcon;
    this.viewLabelTitle = viewLabelTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only lets the inflater build fitting layout
    // params, and addView attaches afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingEstimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, so the later lookups and the constructor
    // are skipped and no partial binding is ever returned.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      // Typed as a plain View because it is only a stepping stone to the nested binding built
      // next.
      View btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out, before the remaining lookups
      // run.
      BtnTutorialBinding binding_btnTutorial = BtnTutorialBinding.bind(btnTutorial);

      // Lookup order decides the error text: if both layout_label and view_design_icon were
      // missing, the message names layout_label, because its lookup runs first.
      id = R.id.layout_design;
      ConstraintLayout layoutDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesign == null) {
        break missingId;
      }

      id = R.id.layout_information;
      ConstraintLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layout_label;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.view_design_description;
      TextView viewDesignDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDesignDescription == null) {
        break missingId;
      }

      id = R.id.view_design_icon;
      ImageView viewDesignIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDesignIcon == null) {
        break missingId;
      }

      id = R.id.view_design_title;
      TextView viewDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDesignTitle == null) {
        break missingId;
      }

      id = R.id.view_information_description;
      TextView viewInformationDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationDescription == null) {
        break missingId;
      }

      id = R.id.view_information_icon;
      ImageView viewInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationIcon == null) {
        break missingId;
      }

      id = R.id.view_information_title;
      TextView viewInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationTitle == null) {
        break missingId;
      }

      id = R.id.view_label_description;
      TextView viewLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelDescription == null) {
        break missingId;
      }

      id = R.id.view_label_icon;
      ImageView viewLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelIcon == null) {
        break missingId;
      }

      id = R.id.view_label_title;
      TextView viewLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since same-typed views
      // would otherwise land in the wrong fields without a compile error.
      return new FragmentSettingEstimateBinding((CoordinatorLayout) rootView, appBar, appBarLayout,
          binding_btnTutorial, layoutDesign, layoutInformation, layoutLabel, viewDesignDescription,
          viewDesignIcon, viewDesignTitle, viewInformationDescription, viewInformationIcon,
          viewInformationTitle, viewLabelDescription, viewLabelIcon, viewLabelTitle);
    }
    // id is the first missing id; getResourceName renders it in package:type/entry form for the
    // message, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
