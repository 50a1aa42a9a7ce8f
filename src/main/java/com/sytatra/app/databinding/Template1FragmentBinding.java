/*
 * Gives typed access to the views of the template_1_fragment layout, plus a BaseTemplateViewModel
 * slot, as an abstract ViewDataBinding. Callers get an instance from one of the static inflate
 * overloads, which build a new view tree from that layout, or from bind, which wraps a tree that
 * is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass implements setViewModel, and getViewModel reads back the shared
 * mViewModel field. The constructor only stores the views it is handed, in a fixed parameter
 * order.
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
 * Abstract because setViewModel has no body here, so instances come from the static factories,
 * never from direct construction by callers.
 */
public abstract class Template1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divBalanceBottom;

  @NonNull
  public final View divBalanceTop;

  @NonNull
  public final View divDiscount;

  @NonNull
  public final View divPayment;

  @NonNull
  public final View divTax;

  @NonNull
  public final View divTotal;

  /**
   * The banner containers and their ImageViews (viewBannerTop, viewBannerBottom) are separate
   * fields, so a caller can change a container without reaching into it for the image.
   */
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
  public final ConstraintLayout layoutBusinessLogo;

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
   * Unlike the other layout-prefixed fields, which are containers, layoutShipToAddress and the six
   * layoutShipTo fields after it are TextViews, matching the viewBillTo fields in shape.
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
   * This class sets no adapter or layout manager on any of the six RecyclerView fields; whatever
   * code fills them must do so after binding.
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
   * page1 is a ScrollView and page2 a LinearLayout, so the two page roots differ in type and
   * cannot be swapped without changing both the field and the constructor parameter.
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

  /**
   * viewBusinessLogo is typed AppCompatImageView rather than ImageView, unlike the other image
   * fields, so code that needs AppCompat-specific methods can call them without a cast.
   */
  @NonNull
  public final AppCompatImageView viewBusinessLogo;

  @NonNull
  public final TextView viewBusinessName;

  @NonNull
  public final TextView viewBusinessPhone;

  @NonNull
  public final TextView viewBusinessWebsite;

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
   * _bindingComponent, _root and _localFieldCount are passed on to ViewDataBinding unchanged. The
   * remaining parameters follow the exact order of the field declarations, so adding a view means
   * adding a field, a parameter in the same position, and an assignment.
   */
  protected Template1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divBalanceBottom, View divBalanceTop, View divDiscount, View divPayment, View divTax,
      View divTotal, ConstraintLayout layoutBannerBottomContainer,
      ConstraintLayout layoutBannerTopContainer, LinearLayout layoutBillTo, LinearLayout layoutBusiness,
      MaterialCardView layoutBusinessInitial, ConstraintLayout layoutBusinessLogo,
      LinearLayout layoutClient, LinearLayout layoutDoc, LinearLayout layoutFooterSite,
      LinearLayout layoutFooterSiteColumnLeft, ConstraintLayout layoutFooterSiteColumnRight,
      LinearLayout layoutHeader, LinearLayout layoutShipTo, TextView layoutShipToAddress,
      TextView layoutShipToEmail, TextView layoutShipToFax, TextView layoutShipToMobile,
      TextView layoutShipToName, TextView layoutShipToPhone, TextView layoutShipToTitle,
      LinearLayout layoutSignature, LinearLayout layoutTable, ConstraintLayout layoutWatermark,
      FrameLayout layoutWatermarkInitial, RecyclerView listAttachments,
      RecyclerView listOthercharges, RecyclerView listPaymentoptionsOnlineClickable,
      RecyclerView listPaymentoptionsOnlinePrintable, RecyclerView listPaymentoptionsPrint,
      ScrollView page1, LinearLayout page2, RecyclerView tableRows,
      TextView viewAdvancedPaymentDiscount, TextView viewBalance, View viewBalanceBackground,
      TextView viewBalanceLabel, ImageView viewBannerBottom, ImageView viewBannerTop,
      TextView viewBillToAddress, TextView viewBillToEmail, TextView viewBillToFax,
      TextView viewBillToMobile, TextView viewBillToName, TextView viewBillToPhone,
      TextView viewBillToTitle, TextView viewBusinessAddress, TextView viewBusinessEmail,
      AppCompatImageView viewBusinessLogo, TextView viewBusinessName, TextView viewBusinessPhone,
      TextView viewBusinessWebsite, TextView viewDiscount, TextView viewDiscountLabel,
      TextView viewDocDate, TextView viewDocDueDate, TextView viewDocExpiryDate,
      TextView viewDocNumber, TextView viewDocPo, TextView viewDocTitle,
      TextView viewLatePaymentCharge, TextView viewPayment, TextView viewPaymentLabel,
      ImageView viewSignatureBusinessSign, LinearLayout viewSignatureClientRequest,
      ImageView viewSignatureClientSign, TextView viewSubtotal, TextView viewSubtotalLabel,
      TextView viewTax, TextView viewTaxLabel, TextView viewTotal, TextView viewTotalLabel,
      ImageView viewWatermark) {
    // The superclass must be set up first, because Java requires the super call before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the same-named field; a mistake in the parameter
    // order would silently store the wrong view, since many parameters share a type.
    this.divBalanceBottom = divBalanceBottom;
    this.divBalanceTop = divBalanceTop;
    this.divDiscount = divDiscount;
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
    this.viewBusinessLogo = viewBusinessLogo;
    this.viewBusinessName = viewBusinessName;
    this.viewBusinessPhone = viewBusinessPhone;
    this.viewBusinessWebsite = viewBusinessWebsite;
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

  /**
   * The subclass is expected to store the value in mViewModel; null is allowed by the annotation,
   * which leaves the layout with no model to read from.
   */
  public abstract void setViewModel(@Nullable BaseTemplateViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null before any call to setViewModel or after
   * setViewModel(null).
   */
  @Nullable
  public BaseTemplateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh view tree from template_1_fragment. When root is non-null and attachToRoot is
   * true, the tree is added to root; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static Template1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, so whatever
    // was set through DataBindingUtil.setDefaultComponent takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, but it is the single path the first
   * overload funnels into.
   */
  @NonNull
  @Deprecated
  public static Template1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.template_1_fragment, so this factory cannot wrap any
    // other layout; the type argument gives a typed result without a cast.
    return ViewDataBinding.<Template1FragmentBinding>inflateInternal(inflater, R.layout.template_1_fragment, root, attachToRoot, component);
  }

  /**
   * Creates a tree with no parent, so the root view gets no layout parameters from a container
   * until a caller adds it to one.
   */
  @NonNull
  public static Template1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component lookup as the three-argument inflate before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Template1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, matching the parentless overload above, so
    // callers must add getRoot() to a container themselves.
    return ViewDataBinding.<Template1FragmentBinding>inflateInternal(inflater, R.layout.template_1_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views, for example a view that
   * was inflated without data binding.
   */
  @NonNull
  public static Template1FragmentBinding bind(@NonNull View view) {
    // Routes through the two-argument bind with DataBindingUtil's default component, just as
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Template1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the result belongs to this class, so the view passed in is expected to be
    // the root of a template_1_fragment tree.
    return (Template1FragmentBinding)bind(component, view, R.layout.template_1_fragment);
  }
}
