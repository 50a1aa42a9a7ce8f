/*
 * Exposes the views of the fragment_invoice_show_tab_detail layout as final fields, and holds an
 * InvoiceShowTabDetailViewModel for data binding. The static inflate and bind methods pass the
 * layout id to the ViewDataBinding helpers, which build a binding object for that layout and hand
 * each view to the protected constructor. Callers keep the returned binding, read views straight
 * from its fields, and pass a model to setViewModel. getViewModel reads back what the concrete
 * binding stored in mViewModel. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.invoices.InvoiceShowTabDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is abstract and its constructor is protected, so any instance that inflate or bind
 * returns is a subclass. That subclass supplies setViewModel.
 */
public abstract class FragmentInvoiceShowTabDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAttachment;

  @NonNull
  public final LinearLayout btnCondition;

  @NonNull
  public final LinearLayout btnEarlydiscount;

  @NonNull
  public final LinearLayout btnLatefee;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final LinearLayout btnPaymentoption;

  @NonNull
  public final LinearLayout btnReminder;

  @NonNull
  public final LinearLayout btnSignature;

  /**
   * The div fields are typed as plain View, so only general View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View divBusinessInfo;

  @NonNull
  public final View divClientAndInvoiceInfo;

  @NonNull
  public final View divGrand;

  @NonNull
  public final View divLineitem;

  /**
   * The invoice fields come in value and label pairs, and each is its own TextView, so a value and
   * its label can be changed or hidden independently.
   */
  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDateLabel;

  @NonNull
  public final TextView invoiceDueDate;

  @NonNull
  public final TextView invoiceDueDateLabel;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceNumberLabel;

  @NonNull
  public final TextView invoicePo;

  @NonNull
  public final TextView invoicePoLabel;

  /**
   * These are LinearLayout containers, and hiding one with setVisibility also hides every view
   * nested inside it.
   */
  @NonNull
  public final LinearLayout layoutBusinessInfo;

  @NonNull
  public final LinearLayout layoutClientAndInvoiceInfo;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutGrand;

  @NonNull
  public final LinearLayout layoutPaid;

  @NonNull
  public final LinearLayout layoutPaymentoption;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final LinearLayout layoutTax;

  /**
   * This class sets no adapter on any RecyclerView field. Whoever holds the binding must supply
   * one before rows can appear.
   */
  @NonNull
  public final RecyclerView listAttachments;

  @NonNull
  public final RecyclerView listPaymentoptions;

  @NonNull
  public final RecyclerView listReminders;

  @NonNull
  public final TextView viewBalanceDue;

  @NonNull
  public final TextView viewBalanceDueLabel;

  /**
   * The business initial is a MaterialCardView and the logo a RoundedImageView, so each needs its
   * own type's API rather than TextView or ImageView methods.
   */
  @NonNull
  public final MaterialCardView viewBusinessInitial;

  @NonNull
  public final RoundedImageView viewBusinessLogo;

  @NonNull
  public final TextView viewCondition;

  @NonNull
  public final TextView viewDiscount;

  @NonNull
  public final TextView viewDiscountLabel;

  @NonNull
  public final TextView viewDiscountPercentageLabel;

  @NonNull
  public final TextView viewEarlydiscount;

  @NonNull
  public final TextView viewLatefee;

  @NonNull
  public final RecyclerView viewListLineItems;

  @NonNull
  public final RecyclerView viewListOthercharges;

  @NonNull
  public final TextView viewNote;

  @NonNull
  public final TextView viewOverlineLineItem;

  @NonNull
  public final TextView viewPaid;

  @NonNull
  public final TextView viewPaidLabel;

  @NonNull
  public final TextView viewPassword;

  @NonNull
  public final TextView viewSignatureBusinessDate;

  @NonNull
  public final TextView viewSignatureBusinessName;

  @NonNull
  public final ImageView viewSignatureBusinessSign;

  @NonNull
  public final TextView viewSignatureClientDate;

  @NonNull
  public final TextView viewSignatureClientName;

  /**
   * This is the only Button among the fields. The btn fields above are LinearLayout, so a Button
   * cast on them would fail.
   */
  @NonNull
  public final Button viewSignatureClientRequest;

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
  public final TextView viewTaxPercentageLabel;

  @NonNull
  public final TextView viewTotal;

  @NonNull
  public final TextView viewTotalLabel;

  @Bindable
  protected InvoiceShowTabDetailViewModel mViewModel;

  /**
   * Each view parameter maps to the field of the same name. _bindingComponent and _localFieldCount
   * are only forwarded to ViewDataBinding.
   */
  protected FragmentInvoiceShowTabDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAttachment, LinearLayout btnCondition,
      LinearLayout btnEarlydiscount, LinearLayout btnLatefee, LinearLayout btnNote,
      LinearLayout btnPassword, LinearLayout btnPaymentoption, LinearLayout btnReminder,
      LinearLayout btnSignature, View divBusinessInfo, View divClientAndInvoiceInfo, View divGrand,
      View divLineitem, TextView invoiceDate, TextView invoiceDateLabel, TextView invoiceDueDate,
      TextView invoiceDueDateLabel, TextView invoiceNumber, TextView invoiceNumberLabel,
      TextView invoicePo, TextView invoicePoLabel, LinearLayout layoutBusinessInfo,
      LinearLayout layoutClientAndInvoiceInfo, LinearLayout layoutDiscount, LinearLayout layoutGrand,
      LinearLayout layoutPaid, LinearLayout layoutPaymentoption, LinearLayout layoutSignature,
      LinearLayout layoutTax, RecyclerView listAttachments, RecyclerView listPaymentoptions,
      RecyclerView listReminders, TextView viewBalanceDue, TextView viewBalanceDueLabel,
      MaterialCardView viewBusinessInitial, RoundedImageView viewBusinessLogo,
      TextView viewCondition, TextView viewDiscount, TextView viewDiscountLabel,
      TextView viewDiscountPercentageLabel, TextView viewEarlydiscount, TextView viewLatefee,
      RecyclerView viewListLineItems, RecyclerView viewListOthercharges, TextView viewNote,
      TextView viewOverlineLineItem, TextView viewPaid, TextView viewPaidLabel,
      TextView viewPassword, TextView viewSignatureBusinessDate, TextView viewSignatureBusinessName,
      ImageView viewSignatureBusinessSign, TextView viewSignatureClientDate,
      TextView viewSignatureClientName, Button viewSignatureClientRequest,
      ImageView viewSignatureClientSign, TextView viewSubtotal, TextView viewSubtotalLabel,
      TextView viewTax, TextView viewTaxLabel, TextView viewTaxPercentageLabel, TextView viewTotal,
      TextView viewTotalLabel) {
    // super must run first, as Java requires. It gives the base class the root view, the component
    // and the number of local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Many parameters share a type, for example invoiceDate and invoiceDateLabel are both
    // TextView. A caller that swaps two of them compiles fine but binds the wrong view.
    this.btnAttachment = btnAttachment;
    this.btnCondition = btnCondition;
    this.btnEarlydiscount = btnEarlydiscount;
    this.btnLatefee = btnLatefee;
    this.btnNote = btnNote;
    this.btnPassword = btnPassword;
    this.btnPaymentoption = btnPaymentoption;
    this.btnReminder = btnReminder;
    this.btnSignature = btnSignature;
    this.divBusinessInfo = divBusinessInfo;
    this.divClientAndInvoiceInfo = divClientAndInvoiceInfo;
    this.divGrand = divGrand;
    this.divLineitem = divLineitem;
    this.invoiceDate = invoiceDate;
    this.invoiceDateLabel = invoiceDateLabel;
    this.invoiceDueDate = invoiceDueDate;
    this.invoiceDueDateLabel = invoiceDueDateLabel;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberLabel = invoiceNumberLabel;
    this.invoicePo = invoicePo;
    this.invoicePoLabel = invoicePoLabel;
    this.layoutBusinessInfo = layoutBusinessInfo;
    this.layoutClientAndInvoiceInfo = layoutClientAndInvoiceInfo;
    this.layoutDiscount = layoutDiscount;
    this.layoutGrand = layoutGrand;
    this.layoutPaid = layoutPaid;
    this.layoutPaymentoption = layoutPaymentoption;
    this.layoutSignature = layoutSignature;
    this.layoutTax = layoutTax;
    this.listAttachments = listAttachments;
    this.listPaymentoptions = listPaymentoptions;
    this.listReminders = listReminders;
    this.viewBalanceDue = viewBalanceDue;
    this.viewBalanceDueLabel = viewBalanceDueLabel;
    this.viewBusinessInitial = viewBusinessInitial;
    this.viewBusinessLogo = viewBusinessLogo;
    this.viewCondition = viewCondition;
    this.viewDiscount = viewDiscount;
    this.viewDiscountLabel = viewDiscountLabel;
    this.viewDiscountPercentageLabel = viewDiscountPercentageLabel;
    this.viewEarlydiscount = viewEarlydiscount;
    this.viewLatefee = viewLatefee;
    this.viewListLineItems = viewListLineItems;
    this.viewListOthercharges = viewListOthercharges;
    this.viewNote = viewNote;
    this.viewOverlineLineItem = viewOverlineLineItem;
    this.viewPaid = viewPaid;
    this.viewPaidLabel = viewPaidLabel;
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
   * This method is abstract, so the concrete binding decides how the model is stored and when
   * views refresh. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable InvoiceShowTabDetailViewModel viewModel);

  /**
   * Returns whatever the concrete binding last put in mViewModel, or null if no model was ever
   * set.
   */
  @Nullable
  public InvoiceShowTabDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless setDefaultComponent was called
   * earlier.
   */
  @NonNull
  public static FragmentInvoiceShowTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. root and attachToRoot behave as in
   * LayoutInflater.inflate: with attachToRoot true the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceShowTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding. The explicit type argument sets
    // the return type to this class.
    return ViewDataBinding.<FragmentInvoiceShowTabDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_show_tab_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceShowTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceShowTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view gets no layout params from a parent until it
    // is added somewhere.
    return ViewDataBinding.<FragmentInvoiceShowTabDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_show_tab_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view must come from
   * fragment_invoice_show_tab_detail.
   */
  @NonNull
  public static FragmentInvoiceShowTabDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceShowTabDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view. The cast narrows the
    // base type it returns to this class.
    return (FragmentInvoiceShowTabDetailBinding)bind(component, view, R.layout.fragment_invoice_show_tab_detail);
  }
}
