/*
 * Declares the data-binding class for the template_3_fragment layout. It is an abstract
 * ViewDataBinding that keeps a public final reference to each named view in that layout, plus a
 * bindable view-model slot. The static inflate and bind methods all pass the layout resource id to
 * the data-binding library. The library creates the concrete subclass, supplies the views to the
 * constructor in its fixed order and returns the result cast to this type. Callers then hand a
 * view model to setViewModel, which the subclass implements, and reach the views directly through
 * the fields; getViewModel only reads mViewModel back.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.sytatra.app.templates.viewmodels.BaseTemplateViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so every instance is a subclass; the inflate and bind factories below are the routes
 * by which the library produces one for this layout.
 */
public abstract class Template3FragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divBalanceBottom;

  @NonNull
  public final View divBalanceTop;

  @NonNull
  public final View divDiscount;

  @NonNull
  public final View divLayoutBusinessLogo;

  @NonNull
  public final View divPayment;

  @NonNull
  public final View divTax;

  @NonNull
  public final View divTotal;

  @NonNull
  public final ConstraintLayout layoutBannerBottomContainer;

  @NonNull
  public final ConstraintLayout layoutBannerTopContainer;

  @NonNull
  public final LinearLayout layoutBillTo;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final MaterialCardView layoutBusinessInitial;

  @NonNull
  public final LinearLayout layoutBusinessLogo;

  @NonNull
  public final LinearLayout layoutClient;

  @NonNull
  public final LinearLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutFooterSite;

  @NonNull
  public final LinearLayout layoutFooterSiteColumnLeft;

  @NonNull
  public final ConstraintLayout layoutFooterSiteColumnRight;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutShipTo;

  /**
   * The layoutShipTo text fields from here to layoutShipToTitle are TextView instances despite
   * their prefix, and they carry the same seven suffixes as the viewBillTo fields further down.
   */
  @NonNull
  public final TextView layoutShipToAddress;

  @NonNull
  public final TextView layoutShipToEmail;

  @NonNull
  public final TextView layoutShipToFax;

  @NonNull
  public final TextView layoutShipToMobile;

  @NonNull
  public final TextView layoutShipToName;

  @NonNull
  public final TextView layoutShipToPhone;

  @NonNull
  public final TextView layoutShipToTitle;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final LinearLayout layoutTable;

  @NonNull
  public final ConstraintLayout layoutWatermark;

  @NonNull
  public final FrameLayout layoutWatermarkInitial;

  /**
   * The list fields here and tableRows below are RecyclerView instances; each shows rows only
   * after an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView listAttachments;

  @NonNull
  public final RecyclerView listOthercharges;

  @NonNull
  public final RecyclerView listPaymentoptionsOnlineClickable;

  @NonNull
  public final RecyclerView listPaymentoptionsOnlinePrintable;

  @NonNull
  public final RecyclerView listPaymentoptionsPrint;

  /**
   * page1 is typed as a ScrollView and page2 as a LinearLayout, so code that handles both pages
   * together has to work through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final ScrollView page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final RecyclerView tableRows;

  @NonNull
  public final TextView viewAdvancedPaymentDiscount;

  @NonNull
  public final TextView viewBalance;

  /**
   * viewBalanceBackground is a plain View among the balance TextViews, so it has no text of its
   * own.
   */
  @NonNull
  public final View viewBalanceBackground;

  @NonNull
  public final TextView viewBalanceLabel;

  @NonNull
  public final ImageView viewBannerBottom;

  @NonNull
  public final ImageView viewBannerTop;

  @NonNull
  public final TextView viewBillToAddress;

  @NonNull
  public final TextView viewBillToEmail;

  @NonNull
  public final TextView viewBillToFax;

  @NonNull
  public final TextView viewBillToMobile;

  @NonNull
  public final TextView viewBillToName;

  @NonNull
  public final TextView viewBillToPhone;

  @NonNull
  public final TextView viewBillToTitle;

  @NonNull
  public final TextView viewBusinessAddress;

  @NonNull
  public final TextView viewBusinessEmail;

  @NonNull
  public final ImageView viewBusinessEmailIcon;

  /**
   * viewBusinessLogo is an AppCompatImageView, a subclass of ImageView, so it can be passed
   * wherever the other ImageView fields are accepted.
   */
  @NonNull
  public final AppCompatImageView viewBusinessLogo;

  @NonNull
  public final TextView viewBusinessName;

  @NonNull
  public final TextView viewBusinessPhone;

  @NonNull
  public final ImageView viewBusinessPhoneIcon;

  @NonNull
  public final TextView viewBusinessWebsite;

  @NonNull
  public final ImageView viewBusinessWebsiteIcon;

  @NonNull
  public final TextView viewDiscount;

  @NonNull
  public final TextView viewDiscountLabel;

  @NonNull
  public final TextView viewDocDate;

  @NonNull
  public final TextView viewDocDueDate;

  @NonNull
  public final TextView viewDocExpiryDate;

  @NonNull
  public final TextView viewDocNumber;

  @NonNull
  public final TextView viewDocPo;

  @NonNull
  public final TextView viewDocTitle;

  @NonNull
  public final TextView viewLatePaymentCharge;

  @NonNull
  public final TextView viewPayment;

  @NonNull
  public final TextView viewPaymentLabel;

  @NonNull
  public final ImageView viewSignatureBusinessSign;

  /**
   * viewSignatureClientRequest is a LinearLayout container, unlike the two signature ImageView
   * fields beside it.
   */
  @NonNull
  public final LinearLayout viewSignatureClientRequest;

  @NonNull
  public final ImageView viewSignatureClientSign;

  @NonNull
  public final TextView viewSubtotal;

  @NonNull
  public final TextView viewSubtotalLabel;

  @NonNull
  public final TextView viewTax;

  @NonNull
  public final TextView viewTaxLabel;

  @NonNull
  public final TextView viewTotal;

  @NonNull
  public final TextView viewTotalLabel;

  @NonNull
  public final ImageView viewWatermark;

  @Bindable
  protected BaseTemplateViewModel mViewModel;

  /**
   * The view arguments must be given in exactly this order. Most share the type View, TextView or
   * LinearLayout, so swapping two of them still compiles but wires the wrong view into a field.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
   * fields.
   */
  protected Template3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divBalanceBottom, View divBalanceTop, View divDiscount, View divLayoutBusinessLogo,
      View divPayment, View divTax, View divTotal, ConstraintLayout layoutBannerBottomContainer,
      ConstraintLayout layoutBannerTopContainer, LinearLayout layoutBillTo,
      LinearLayout layoutBusiness, MaterialCardView layoutBusinessInitial,
      LinearLayout layoutBusinessLogo, LinearLayout layoutClient, LinearLayout layoutDoc,
      LinearLayout layoutFooterSite, LinearLayout layoutFooterSiteColumnLeft,
      ConstraintLayout layoutFooterSiteColumnRight, LinearLayout layoutHeader,
      LinearLayout layoutShipTo, TextView layoutShipToAddress, TextView layoutShipToEmail,
      TextView layoutShipToFax, TextView layoutShipToMobile, TextView layoutShipToName,
      TextView layoutShipToPhone, TextView layoutShipToTitle, LinearLayout layoutSignature,
      LinearLayout layoutTable, ConstraintLayout layoutWatermark,
      FrameLayout layoutWatermarkInitial, RecyclerView listAttachments,
      RecyclerView listOthercharges, RecyclerView listPaymentoptionsOnlineClickable,
      RecyclerView listPaymentoptionsOnlinePrintable, RecyclerView listPaymentoptionsPrint,
      ScrollView page1, LinearLayout page2, RecyclerView tableRows,
      TextView viewAdvancedPaymentDiscount, TextView viewBalance, View viewBalanceBackground,
      TextView viewBalanceLabel, ImageView viewBannerBottom, ImageView viewBannerTop,
      TextView viewBillToAddress, TextView viewBillToEmail, TextView viewBillToFax,
      TextView viewBillToMobile, TextView viewBillToName, TextView viewBillToPhone,
      TextView viewBillToTitle, TextView viewBusinessAddress, TextView viewBusinessEmail,
      ImageView viewBusinessEmailIcon, AppCompatImageView viewBusinessLogo,
      TextView viewBusinessName, TextView viewBusinessPhone, ImageView viewBusinessPhoneIcon,
      TextView viewBusinessWebsite, ImageView viewBusinessWebsiteIcon, TextView viewDiscount,
      TextView viewDiscountLabel, TextView viewDocDate, TextView viewDocDueDate,
      TextView viewDocExpiryDate, TextView viewDocNumber, TextView viewDocPo, TextView viewDocTitle,
      TextView viewLatePaymentCharge, TextView viewPayment, TextView viewPaymentLabel,
      ImageView viewSignatureBusinessSign, LinearLayout viewSignatureClientRequest,
      ImageView viewSignatureClientSign, TextView viewSubtotal, TextView viewSubtotalLabel,
      TextView viewTax, TextView viewTaxLabel, TextView viewTotal, TextView viewTotalLabel,
      ImageView viewWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies follow with no null checks, so whatever the caller passed, including null, ends
    // up in the field.
    this.divBalanceBottom = divBalanceBottom;
    this.divBalanceTop = divBalanceTop;
    this.divDiscount = divDiscount;
    this.divLayoutBusinessLogo = divLayoutBusinessLogo;
    this.divPayment = divPayment;
    this.divTax = divTax;
    this.divTotal = divTotal;
    this.layoutBannerBottomContainer = layoutBannerBottomContainer;
    this.layoutBannerTopContainer = layoutBannerTopContainer;
    this.layoutBillTo = layoutBillTo;
    this.layoutBusiness = layoutBusiness;
    this.layoutBusinessInitial = layoutBusinessInitial;
    this.layoutBusinessLogo = layoutBusinessLogo;
    this.layoutClient = layoutClient;
    this.layoutDoc = layoutDoc;
    this.layoutFooterSite = layoutFooterSite;
    this.layoutFooterSiteColumnLeft = layoutFooterSiteColumnLeft;
    this.layoutFooterSiteColumnRight = layoutFooterSiteColumnRight;
    this.layoutHeader = layoutHeader;
    this.layoutShipTo = layoutShipTo;
    this.layoutShipToAddress = layoutShipToAddress;
    this.layoutShipToEmail = layoutShipToEmail;
    this.layoutShipToFax = layoutShipToFax;
    this.layoutShipToMobile = layoutShipToMobile;
    this.layoutShipToName = layoutShipToName;
    this.layoutShipToPhone = layoutShipToPhone;
    this.layoutShipToTitle = layoutShipToTitle;
    this.layoutSignature = layoutSignature;
    this.layoutTable = layoutTable;
    this.layoutWatermark = layoutWatermark;
    this.layoutWatermarkInitial = layoutWatermarkInitial;
    this.listAttachments = listAttachments;
    this.listOthercharges = listOthercharges;
    this.listPaymentoptionsOnlineClickable = listPaymentoptionsOnlineClickable;
    this.listPaymentoptionsOnlinePrintable = listPaymentoptionsOnlinePrintable;
    this.listPaymentoptionsPrint = listPaymentoptionsPrint;
    this.page1 = page1;
    this.page2 = page2;
    this.tableRows = tableRows;
    this.viewAdvancedPaymentDiscount = viewAdvancedPaymentDiscount;
    this.viewBalance = viewBalance;
    this.viewBalanceBackground = viewBalanceBackground;
    this.viewBalanceLabel = viewBalanceLabel;
    this.viewBannerBottom = viewBannerBottom;
    this.viewBannerTop = viewBannerTop;
    this.viewBillToAddress = viewBillToAddress;
    this.viewBillToEmail = viewBillToEmail;
    this.viewBillToFax = viewBillToFax;
    this.viewBillToMobile = viewBillToMobile;
    this.viewBillToName = viewBillToName;
    this.viewBillToPhone = viewBillToPhone;
    this.viewBillToTitle = viewBillToTitle;
    this.viewBusinessAddress = viewBusinessAddress;
    this.viewBusinessEmail = viewBusinessEmail;
    this.viewBusinessEmailIcon = viewBusinessEmailIcon;
    this.viewBusinessLogo = viewBusinessLogo;
    this.viewBusinessName = viewBusinessName;
    this.viewBusinessPhone = viewBusinessPhone;
    this.viewBusinessPhoneIcon = viewBusinessPhoneIcon;
    this.viewBusinessWebsite = viewBusinessWebsite;
    this.viewBusinessWebsiteIcon = viewBusinessWebsiteIcon;
    this.viewDiscount = viewDiscount;
    this.viewDiscountLabel = viewDiscountLabel;
    this.viewDocDate = viewDocDate;
    this.viewDocDueDate = viewDocDueDate;
    this.viewDocExpiryDate = viewDocExpiryDate;
    this.viewDocNumber = viewDocNumber;
    this.viewDocPo = viewDocPo;
    this.viewDocTitle = viewDocTitle;
    this.viewLatePaymentCharge = viewLatePaymentCharge;
    this.viewPayment = viewPayment;
    this.viewPaymentLabel = viewPaymentLabel;
    this.viewSignatureBusinessSign = viewSignatureBusinessSign;
    this.viewSignatureClientRequest = viewSignatureClientRequest;
    this.viewSignatureClientSign = viewSignatureClientSign;
    this.viewSubtotal = viewSubtotal;
    this.viewSubtotalLabel = viewSubtotalLabel;
    this.viewTax = viewTax;
    this.viewTaxLabel = viewTaxLabel;
    this.viewTotal = viewTotal;
    this.viewTotalLabel = viewTotalLabel;
    this.viewWatermark = viewWatermark;
  }

  public abstract void setViewModel(@Nullable BaseTemplateViewModel viewModel);

  @Nullable
  public BaseTemplateViewModel getViewModel() {
    // Returns the field itself, which is null before any view model has been stored.
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component, so this call matches the four-argument
   * overload when that same default is passed.
   */
  @NonNull
  public static Template3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Template3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates template_3_fragment, adds it to root when attachToRoot is true, and
    // builds the binding over the new view. With a null root, layout parameters declared on the
    // layout's top view are not applied.
    return ViewDataBinding.<Template3FragmentBinding>inflateInternal(inflater, R.layout.template_3_fragment, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static Template3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Template3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false are fixed here, leaving the component as the caller's only choice.
    return ViewDataBinding.<Template3FragmentBinding>inflateInternal(inflater, R.layout.template_3_fragment, null, false, component);
  }

  /**
   * For a view already inflated from template_3_fragment, using the default component.
   */
  public static Template3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Template3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the library for the binding registered under this layout id and
    // builds it over view; the cast narrows the returned ViewDataBinding to this type.
    return (Template3FragmentBinding)bind(component, view, R.layout.template_3_fragment);
  }
}
