/*
 * Holds typed references to the views of the estimate form layout and a bindable view-model slot,
 * and offers static factories that inflate or bind that layout. Each overload either supplies the
 * default binding component from DataBindingUtil or passes an explicit one, and all of them end in
 * the ViewDataBinding helpers with R.layout._form_estimate. A concrete subclass passes the views
 * to the constructor in a fixed order and implements setViewModel. Callers then reach each view
 * through its public final field and the current view model through getViewModel.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract: setViewModel and any view updates live in a subclass, and instances are obtained
 * through the inflate and bind factories below.
 */
public abstract class FormEstimateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFirstLineitem;

  @NonNull
  public final Button btnAddLineitem;

  /**
   * Some btn fields, such as this one, are typed LinearLayout rather than Button, so code using
   * them gets only the LinearLayout API.
   */
  @NonNull
  public final LinearLayout btnAttachment;

  @NonNull
  public final TextView btnAttachmentHint;

  @NonNull
  public final Button btnBusinessInfo;

  @NonNull
  public final Button btnClientInfo;

  @NonNull
  public final LinearLayout btnCondition;

  @NonNull
  public final Button btnEstimateInfo;

  @NonNull
  public final LinearLayout btnMoreOptions;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final Button btnOtherCharges;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final TextView btnPasswordHint;

  @NonNull
  public final LinearLayout btnSignature;

  @NonNull
  public final TextView btnSignatureHint;

  /**
   * The client details are held as five separate TextViews: email, fax, mobile, name and phone.
   */
  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientFax;

  @NonNull
  public final TextView clientMobile;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientPhone;

  /**
   * The div fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divBusinessInfo;

  @NonNull
  public final View divEstimateInfo;

  @NonNull
  public final View divGrand;

  @NonNull
  public final View divLineitem;

  @NonNull
  public final View divMoreOptions;

  /**
   * The estimate fields come in pairs of a value TextView and a Label TextView for date, expiry
   * date, number and PO.
   */
  @NonNull
  public final TextView estimateDate;

  @NonNull
  public final TextView estimateDateLabel;

  @NonNull
  public final TextView estimateExpiryDate;

  @NonNull
  public final TextView estimateExpiryDateLabel;

  @NonNull
  public final TextView estimateNumber;

  @NonNull
  public final TextView estimateNumberLabel;

  @NonNull
  public final TextView estimatePo;

  @NonNull
  public final TextView estimatePoLabel;

  @NonNull
  public final LinearLayout layoutBillTo;

  @NonNull
  public final LinearLayout layoutBusinessInfo;

  @NonNull
  public final LinearLayout layoutClientAndEstimateInfo;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutEstimateInfo;

  @NonNull
  public final LinearLayout layoutGrand;

  @NonNull
  public final LinearLayout layoutShipTo;

  @NonNull
  public final LinearLayout layoutSignature;

  /**
   * The two step layouts are ConstraintLayouts, the same type as layoutEstimateInfo, while most
   * other layout fields are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutTax;

  /**
   * Three RecyclerViews are held, for attachments, line items and other charges; no adapter is set
   * on them in this class.
   */
  @NonNull
  public final RecyclerView listAttachments;

  @NonNull
  public final TextView viewBusinessEmail;

  @NonNull
  public final MaterialCardView viewBusinessInitial;

  /**
   * viewBusinessInitial is a Material card view, while this logo uses a rounded image view type
   * from an outside library.
   */
  @NonNull
  public final RoundedImageView viewBusinessLogo;

  @NonNull
  public final TextView viewBusinessName;

  @NonNull
  public final TextView viewCondition;

  @NonNull
  public final TextView viewDiscount;

  @NonNull
  public final TextView viewDiscountLabel;

  @NonNull
  public final TextView viewDiscountPercentageLabel;

  /**
   * The four viewError fields are plain TextViews; nothing in this class changes their text or
   * visibility.
   */
  @NonNull
  public final TextView viewErrorAddClient;

  @NonNull
  public final TextView viewErrorAddEstimateInfo;

  @NonNull
  public final TextView viewErrorBusinessInfo;

  @NonNull
  public final TextView viewErrorLineItem;

  @NonNull
  public final RecyclerView viewListLineItems;

  @NonNull
  public final RecyclerView viewListOthercharges;

  @NonNull
  public final TextView viewNote;

  @NonNull
  public final TextView viewOverlineClientInfo;

  @NonNull
  public final TextView viewOverlineEstimateInfo;

  @NonNull
  public final TextView viewOverlineLineItem;

  @NonNull
  public final TextView viewPassword;

  @NonNull
  public final TextView viewSignatureBusinessDate;

  @NonNull
  public final TextView viewSignatureBusinessName;

  /**
   * The business and client signatures are ImageViews, and viewSignatureClientRequest is a Button.
   */
  @NonNull
  public final ImageView viewSignatureBusinessSign;

  @NonNull
  public final TextView viewSignatureClientDate;

  @NonNull
  public final TextView viewSignatureClientName;

  @NonNull
  public final Button viewSignatureClientRequest;

  @NonNull
  public final ImageView viewSignatureClientSign;

  /**
   * Subtotal, tax and total each have a value and a label TextView, and tax also has a percentage
   * label, as discount does above.
   */
  @NonNull
  public final TextView viewSubtotal;

  @NonNull
  public final TextView viewSubtotalLabel;

  @NonNull
  public final TextView viewTax;

  @NonNull
  public final TextView viewTaxLabel;

  @NonNull
  public final TextView viewTaxPercentageLabel;

  @NonNull
  public final TextView viewTotal;

  @NonNull
  public final TextView viewTotalLabel;

  /**
   * getViewModel returns this field as it is, so it reads null until a subclass writes it.
   */
  @Bindable
  protected EstimateAlterViewModel mViewModel;

  /**
   * Parameters follow the order of the field declarations, and many neighbours share a type, so
   * two swapped TextView or LinearLayout arguments in a subclass call would still compile and bind
   * the wrong views.
   */
  protected FormEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFirstLineitem, Button btnAddLineitem, LinearLayout btnAttachment,
      TextView btnAttachmentHint, Button btnBusinessInfo, Button btnClientInfo,
      LinearLayout btnCondition, Button btnEstimateInfo, LinearLayout btnMoreOptions,
      LinearLayout btnNote, Button btnOtherCharges, LinearLayout btnPassword,
      TextView btnPasswordHint, LinearLayout btnSignature, TextView btnSignatureHint,
      TextView clientEmail, TextView clientFax, TextView clientMobile, TextView clientName,
      TextView clientPhone, View divBusinessInfo, View divEstimateInfo, View divGrand,
      View divLineitem, View divMoreOptions, TextView estimateDate, TextView estimateDateLabel,
      TextView estimateExpiryDate, TextView estimateExpiryDateLabel, TextView estimateNumber,
      TextView estimateNumberLabel, TextView estimatePo, TextView estimatePoLabel,
      LinearLayout layoutBillTo, LinearLayout layoutBusinessInfo,
      LinearLayout layoutClientAndEstimateInfo, LinearLayout layoutDiscount,
      ConstraintLayout layoutEstimateInfo, LinearLayout layoutGrand, LinearLayout layoutShipTo,
      LinearLayout layoutSignature, ConstraintLayout layoutStep1, ConstraintLayout layoutStep2,
      LinearLayout layoutTax, RecyclerView listAttachments, TextView viewBusinessEmail,
      MaterialCardView viewBusinessInitial, RoundedImageView viewBusinessLogo,
      TextView viewBusinessName, TextView viewCondition, TextView viewDiscount,
      TextView viewDiscountLabel, TextView viewDiscountPercentageLabel, TextView viewErrorAddClient,
      TextView viewErrorAddEstimateInfo, TextView viewErrorBusinessInfo, TextView viewErrorLineItem,
      RecyclerView viewListLineItems, RecyclerView viewListOthercharges, TextView viewNote,
      TextView viewOverlineClientInfo, TextView viewOverlineEstimateInfo,
      TextView viewOverlineLineItem, TextView viewPassword, TextView viewSignatureBusinessDate,
      TextView viewSignatureBusinessName, ImageView viewSignatureBusinessSign,
      TextView viewSignatureClientDate, TextView viewSignatureClientName,
      Button viewSignatureClientRequest, ImageView viewSignatureClientSign, TextView viewSubtotal,
      TextView viewSubtotalLabel, TextView viewTax, TextView viewTaxLabel,
      TextView viewTaxPercentageLabel, TextView viewTotal, TextView viewTotalLabel) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFirstLineitem = btnAddFirstLineitem;
    this.btnAddLineitem = btnAddLineitem;
    this.btnAttachment = btnAttachment;
    this.btnAttachmentHint = btnAttachmentHint;
    this.btnBusinessInfo = btnBusinessInfo;
    this.btnClientInfo = btnClientInfo;
    this.btnCondition = btnCondition;
    this.btnEstimateInfo = btnEstimateInfo;
    this.btnMoreOptions = btnMoreOptions;
    this.btnNote = btnNote;
    this.btnOtherCharges = btnOtherCharges;
    this.btnPassword = btnPassword;
    this.btnPasswordHint = btnPasswordHint;
    this.btnSignature = btnSignature;
    this.btnSignatureHint = btnSignatureHint;
    this.clientEmail = clientEmail;
    this.clientFax = clientFax;
    this.clientMobile = clientMobile;
    this.clientName = clientName;
    this.clientPhone = clientPhone;
    this.divBusinessInfo = divBusinessInfo;
    this.divEstimateInfo = divEstimateInfo;
    this.divGrand = divGrand;
    this.divLineitem = divLineitem;
    this.divMoreOptions = divMoreOptions;
    this.estimateDate = estimateDate;
    this.estimateDateLabel = estimateDateLabel;
    this.estimateExpiryDate = estimateExpiryDate;
    this.estimateExpiryDateLabel = estimateExpiryDateLabel;
    this.estimateNumber = estimateNumber;
    this.estimateNumberLabel = estimateNumberLabel;
    this.estimatePo = estimatePo;
    this.estimatePoLabel = estimatePoLabel;
    this.layoutBillTo = layoutBillTo;
    this.layoutBusinessInfo = layoutBusinessInfo;
    this.layoutClientAndEstimateInfo = layoutClientAndEstimateInfo;
    this.layoutDiscount = layoutDiscount;
    this.layoutEstimateInfo = layoutEstimateInfo;
    this.layoutGrand = layoutGrand;
    this.layoutShipTo = layoutShipTo;
    this.layoutSignature = layoutSignature;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutTax = layoutTax;
    this.listAttachments = listAttachments;
    this.viewBusinessEmail = viewBusinessEmail;
    this.viewBusinessInitial = viewBusinessInitial;
    this.viewBusinessLogo = viewBusinessLogo;
    this.viewBusinessName = viewBusinessName;
    this.viewCondition = viewCondition;
    this.viewDiscount = viewDiscount;
    this.viewDiscountLabel = viewDiscountLabel;
    this.viewDiscountPercentageLabel = viewDiscountPercentageLabel;
    this.viewErrorAddClient = viewErrorAddClient;
    this.viewErrorAddEstimateInfo = viewErrorAddEstimateInfo;
    this.viewErrorBusinessInfo = viewErrorBusinessInfo;
    this.viewErrorLineItem = viewErrorLineItem;
    this.viewListLineItems = viewListLineItems;
    this.viewListOthercharges = viewListOthercharges;
    this.viewNote = viewNote;
    this.viewOverlineClientInfo = viewOverlineClientInfo;
    this.viewOverlineEstimateInfo = viewOverlineEstimateInfo;
    this.viewOverlineLineItem = viewOverlineLineItem;
    this.viewPassword = viewPassword;
    this.viewSignatureBusinessDate = viewSignatureBusinessDate;
    this.viewSignatureBusinessName = viewSignatureBusinessName;
    this.viewSignatureBusinessSign = viewSignatureBusinessSign;
    this.viewSignatureClientDate = viewSignatureClientDate;
    this.viewSignatureClientName = viewSignatureClientName;
    this.viewSignatureClientRequest = viewSignatureClientRequest;
    this.viewSignatureClientSign = viewSignatureClientSign;
    this.viewSubtotal = viewSubtotal;
    this.viewSubtotalLabel = viewSubtotalLabel;
    this.viewTax = viewTax;
    this.viewTaxLabel = viewTaxLabel;
    this.viewTaxPercentageLabel = viewTaxPercentageLabel;
    this.viewTotal = viewTotal;
    this.viewTotalLabel = viewTotalLabel;
  }

  /**
   * Only declared here; the concrete binding decides how a new view model is stored and reaches
   * the views.
   */
  public abstract void setViewModel(@Nullable EstimateAlterViewModel viewModel);

  @Nullable
  public EstimateAlterViewModel getViewModel() {
    // Returns the stored reference; null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the estimate form layout into root; when attachToRoot is true the inflated view is
    // added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<FormEstimateBinding>inflateInternal(inflater, R.layout._form_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static FormEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing a null root and false for attachToRoot, with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormEstimateBinding>inflateInternal(inflater, R.layout._form_estimate, null, false, component);
  }

  public static FormEstimateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view should be the root of
    // the _form_estimate layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from _form_estimate, so the base bind returns a binding
    // of this type.
    return (FormEstimateBinding)bind(component, view, R.layout._form_estimate);
  }
}
