/*
 * Declares the typed binding for the estimate detail layout. It holds twenty-one view references,
 * covering a toolbar, status chips, client contact buttons and texts, a photo area and a tabbed
 * pager, plus one bindable EstimateShowViewModel. Instances come from the static inflate and bind
 * factories, which hand the fragment_estimate_show layout ID to the ViewDataBinding runtime. The
 * subclass the runtime supplies fills the view fields through the protected constructor and
 * implements setViewModel. The view fields are fixed at construction, while the view model can be
 * set later and read back with getViewModel.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.estimates.EstimateShowViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentEstimateShowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Chip badgeSendingStatus;

  @NonNull
  public final Chip badgeViewingStatus;

  @NonNull
  public final MaterialButton btnClientEmail;

  @NonNull
  public final MaterialButton btnClientFax;

  @NonNull
  public final MaterialButton btnClientMobile;

  @NonNull
  public final MaterialButton btnClientPhone;

  @NonNull
  public final FlexboxLayout layoutBadges;

  @NonNull
  public final FrameLayout layoutClientPhoto;

  @NonNull
  public final TabLayout tabDetails;

  @NonNull
  public final TextView viewCardExpire;

  @NonNull
  public final TextView viewClientEmail;

  @NonNull
  public final TextView viewClientFirstInitial;

  @NonNull
  public final TextView viewClientMobile;

  @NonNull
  public final TextView viewClientName;

  @NonNull
  public final RoundedImageView viewClientPhoto;

  @NonNull
  public final TextView viewClientTitle;

  @NonNull
  public final TextView viewInvoiceNumber;

  @NonNull
  public final TextView viewOverline;

  @NonNull
  public final ViewPager2 viewPagerDetails;

  @NonNull
  public final TextView viewTitle;

  /**
   * Stays null until setViewModel is called, so code that reads it must handle null. Being
   * protected lets the concrete subclass write it.
   */
  @Bindable
  protected EstimateShowViewModel mViewModel;

  /**
   * The views are passed by position, and many of them share the type TextView. An argument order
   * that differs from the field order would still compile but would wire the wrong view to a
   * field.
   */
  protected FragmentEstimateShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, Chip badgeSendingStatus, Chip badgeViewingStatus,
      MaterialButton btnClientEmail, MaterialButton btnClientFax, MaterialButton btnClientMobile,
      MaterialButton btnClientPhone, FlexboxLayout layoutBadges, FrameLayout layoutClientPhoto,
      TabLayout tabDetails, TextView viewCardExpire, TextView viewClientEmail,
      TextView viewClientFirstInitial, TextView viewClientMobile, TextView viewClientName,
      RoundedImageView viewClientPhoto, TextView viewClientTitle, TextView viewInvoiceNumber,
      TextView viewOverline, ViewPager2 viewPagerDetails, TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.badgeSendingStatus = badgeSendingStatus;
    this.badgeViewingStatus = badgeViewingStatus;
    this.btnClientEmail = btnClientEmail;
    this.btnClientFax = btnClientFax;
    this.btnClientMobile = btnClientMobile;
    this.btnClientPhone = btnClientPhone;
    this.layoutBadges = layoutBadges;
    this.layoutClientPhoto = layoutClientPhoto;
    this.tabDetails = tabDetails;
    this.viewCardExpire = viewCardExpire;
    this.viewClientEmail = viewClientEmail;
    this.viewClientFirstInitial = viewClientFirstInitial;
    this.viewClientMobile = viewClientMobile;
    this.viewClientName = viewClientName;
    this.viewClientPhoto = viewClientPhoto;
    this.viewClientTitle = viewClientTitle;
    this.viewInvoiceNumber = viewInvoiceNumber;
    this.viewOverline = viewOverline;
    this.viewPagerDetails = viewPagerDetails;
    this.viewTitle = viewTitle;
  }

  /**
   * Left abstract so the concrete binding decides how to store the model and refresh any layout
   * expressions that depend on it.
   */
  public abstract void setViewModel(@Nullable EstimateShowViewModel viewModel);

  @Nullable
  public EstimateShowViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEstimateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. A true attachToRoot adds the
    // inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateShowBinding>inflateInternal(inflater, R.layout.fragment_estimate_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentEstimateShowBinding>inflateInternal(inflater, R.layout.fragment_estimate_show, null, false, component);
  }

  public static FragmentEstimateShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from this layout ID, so the view must come from
    // fragment_estimate_show for the cast to succeed.
    return (FragmentEstimateShowBinding)bind(component, view, R.layout.fragment_estimate_show);
  }
}
