/*
 * Declares typed references to the views with ids in the invoice detail layout, together with the
 * bindable InvoiceShowViewModel. Those views include client contact buttons and text, status
 * chips, a pie chart, the outstanding, overdue and paid blocks, and a TabLayout paired with a
 * ViewPager2. The class is abstract: a subclass finds the views in the tree and passes them
 * through the protected constructor, and also implements setViewModel, while getViewModel only
 * returns mViewModel. Every inflate and bind overload goes to the base class's inflateInternal or
 * bind with the fragment_invoice_show layout id. Overloads without a component argument use
 * DataBindingUtil's default component, and those taking an explicit component are marked
 * deprecated.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.invoices.InvoiceShowViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentInvoiceShowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Chip badgeReminder;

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
  public final PieChart cardChart;

  @NonNull
  public final FlexboxLayout layoutBadges;

  @NonNull
  public final FrameLayout layoutClientPhoto;

  @NonNull
  public final LinearLayout layoutOutstanding;

  @NonNull
  public final LinearLayout layoutOverdue;

  @NonNull
  public final LinearLayout layoutPaid;

  /**
   * Shown beside viewPagerDetails; this class only exposes both, and any linking of tabs to pages
   * is done by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabDetails;

  @NonNull
  public final TextView viewCardDue;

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
  public final TextView viewOutstandingOverline;

  @NonNull
  public final TextView viewOutstandingTitle;

  @NonNull
  public final TextView viewOverdueOverline;

  @NonNull
  public final TextView viewOverdueTitle;

  @NonNull
  public final TextView viewOverline;

  @NonNull
  public final ViewPager2 viewPagerDetails;

  @NonNull
  public final TextView viewPaidOverline;

  @NonNull
  public final TextView viewPaidTitle;

  @NonNull
  public final TextView viewTitle;

  @Bindable
  protected InvoiceShowViewModel mViewModel;

  /**
   * Parameters follow the field order, and a subclass must pass each view in the matching
   * position. Swapping two adjacent TextViews, such as viewOverdueOverline and viewOverdueTitle,
   * would still compile but bind the wrong view to each field.
   */
  protected FragmentInvoiceShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, Chip badgeReminder, Chip badgeSendingStatus, Chip badgeViewingStatus,
      MaterialButton btnClientEmail, MaterialButton btnClientFax, MaterialButton btnClientMobile,
      MaterialButton btnClientPhone, PieChart cardChart, FlexboxLayout layoutBadges,
      FrameLayout layoutClientPhoto, LinearLayout layoutOutstanding, LinearLayout layoutOverdue,
      LinearLayout layoutPaid, TabLayout tabDetails, TextView viewCardDue, TextView viewClientEmail,
      TextView viewClientFirstInitial, TextView viewClientMobile, TextView viewClientName,
      RoundedImageView viewClientPhoto, TextView viewClientTitle,
      TextView viewOutstandingOverline, TextView viewOutstandingTitle,
      TextView viewOverdueOverline, TextView viewOverdueTitle, TextView viewOverline,
      ViewPager2 viewPagerDetails, TextView viewPaidOverline, TextView viewPaidTitle,
      TextView viewTitle) {
    // Passed to the base class unchanged, as the number of local fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.badgeReminder = badgeReminder;
    this.badgeSendingStatus = badgeSendingStatus;
    this.badgeViewingStatus = badgeViewingStatus;
    this.btnClientEmail = btnClientEmail;
    this.btnClientFax = btnClientFax;
    this.btnClientMobile = btnClientMobile;
    this.btnClientPhone = btnClientPhone;
    this.cardChart = cardChart;
    this.layoutBadges = layoutBadges;
    this.layoutClientPhoto = layoutClientPhoto;
    this.layoutOutstanding = layoutOutstanding;
    this.layoutOverdue = layoutOverdue;
    this.layoutPaid = layoutPaid;
    this.tabDetails = tabDetails;
    this.viewCardDue = viewCardDue;
    this.viewClientEmail = viewClientEmail;
    this.viewClientFirstInitial = viewClientFirstInitial;
    this.viewClientMobile = viewClientMobile;
    this.viewClientName = viewClientName;
    this.viewClientPhoto = viewClientPhoto;
    this.viewClientTitle = viewClientTitle;
    this.viewOutstandingOverline = viewOutstandingOverline;
    this.viewOutstandingTitle = viewOutstandingTitle;
    this.viewOverdueOverline = viewOverdueOverline;
    this.viewOverdueTitle = viewOverdueTitle;
    this.viewOverline = viewOverline;
    this.viewPagerDetails = viewPagerDetails;
    this.viewPaidOverline = viewPaidOverline;
    this.viewPaidTitle = viewPaidTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Abstract, so storing the model and any refresh of the views happen in the subclass. The
   * annotation allows null, for example to detach the model.
   */
  public abstract void setViewModel(@Nullable InvoiceShowViewModel viewModel);

  /**
   * Nullable because nothing here requires setViewModel to have run before this is read.
   */
  @Nullable
  public InvoiceShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of the non-deprecated overload need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards both root and attachToRoot. Even when the view is attached, the result is this
    // layout's binding rather than the parent.
    return ViewDataBinding.<FragmentInvoiceShowBinding>inflateInternal(inflater, R.layout.fragment_invoice_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentInvoiceShowBinding>inflateInternal(inflater, R.layout.fragment_invoice_show, null, false, component);
  }

  public static FragmentInvoiceShowBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id the view must come from, and its result is cast to this
    // abstract type.
    return (FragmentInvoiceShowBinding)bind(component, view, R.layout.fragment_invoice_show);
  }
}
