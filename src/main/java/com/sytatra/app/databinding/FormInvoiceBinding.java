/*
 * Declares the abstract base for the invoice form layout. It holds a public, final reference to
 * each named view in that layout and a bindable InvoiceAlterViewModel, while a concrete subclass
 * supplies setViewModel and the binding logic. Callers obtain an instance through the static
 * inflate or bind methods, which go through ViewDataBinding with the _form_invoice layout id and
 * the default or a given component. The constructor receives views already found in the inflated
 * tree and only stores them, so every view field is set before an instance is returned.
 * getViewModel returns mViewModel, which stays null until the subclass stores a model.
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
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Being abstract, it cannot be created directly. The ViewDataBinding calls in the factories below
 * return the concrete subclass that the library maps to this layout.
 */
public abstract class FormInvoiceBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so callers reach views directly without a lookup and
   * cannot reassign them after construction.
   */
  @NonNull
  public final Button btnAddFirstLineitem;

  @NonNull
  public final Button btnAddLineitem;

  @NonNull
  public final Button btnAddPaymentoption;

  /**
   * Several btn fields are declared as LinearLayout or TextView rather than Button, so code that
   * wires them works with the declared type.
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
  public final LinearLayout btnEarlydiscount;

  @NonNull
  public final Button btnInvoiceInfo;

  @NonNull
  public final LinearLayout btnLatefee;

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
  public final LinearLayout btnPaymentoption;

  @NonNull
  public final LinearLayout btnReminder;

  @NonNull
  public final TextView btnReminderHint;

  @NonNull
  public final LinearLayout btnSignature;

  @NonNull
  public final TextView btnSignatureHint;

  /**
   * These client text views are only exposed here; nothing in this class writes to them.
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
   * The div fields are typed as plain View, so only View methods such as visibility are available
   * on them without a cast.
   */
  @NonNull
  public final View divBusinessInfo;

  @NonNull
  public final View divGrand;

  @NonNull
  public final View divInvoiceInfo;

  @NonNull
  public final View divLineitem;

  @NonNull
  public final View divMoreOptions;

  /**
   * Each invoice field pairs a value TextView with a Label TextView, and both are only exposed
   * here.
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

  @NonNull
  public final LinearLayout layoutBillTo;

  @NonNull
  public final LinearLayout layoutBusinessInfo;

  @NonNull
  public final LinearLayout layoutClientAndInvoiceInfo;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutGrand;

  /**
   * layoutInvoiceInfo, layoutStep1 and layoutStep2 are ConstraintLayouts, while the other layout
   * fields are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutInvoiceInfo;

  @NonNull
  public final LinearLayout layoutPaid;

  @NonNull
  public final LinearLayout layoutPaymentoption;

  @NonNull
  public final LinearLayout layoutShipTo;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final ConstraintLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutTax;

  /**
   * No adapter is set on these RecyclerView fields in this class; code holding the binding
   * attaches whatever the lists need.
   */
  @NonNull
  public final RecyclerView listAttachments;

  @NonNull
  public final RecyclerView listPaymentoptions;

  @NonNull
  public final RecyclerView listReminders;

  /**
   * Each amount text view (subtotal, tax, discount, paid, balance due, total) comes with a Label
   * field, and tax and discount also have a PercentageLabel field.
   */
  @NonNull
  public final TextView viewBalanceDue;

  @NonNull
  public final TextView viewBalanceDueLabel;

  @NonNull
  public final TextView viewBusinessEmail;

  /**
   * viewBusinessInitial is a MaterialCardView and viewBusinessLogo is a RoundedImageView from an
   * outside library, so both libraries must be on the classpath for this class to load.
   */
  @NonNull
  public final MaterialCardView viewBusinessInitial;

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

  @NonNull
  public final TextView viewEarlydiscount;

  /**
   * The viewError fields are plain TextViews, separate from any input layout.
   */
  @NonNull
  public final TextView viewErrorAddClient;

  @NonNull
  public final TextView viewErrorAddInvoiceInfo;

  @NonNull
  public final TextView viewErrorBusinessInfo;

  @NonNull
  public final TextView viewErrorLineItem;

  @NonNull
  public final TextView viewLatefee;

  @NonNull
  public final RecyclerView viewListLineItems;

  @NonNull
  public final RecyclerView viewListOthercharges;

  @NonNull
  public final TextView viewNote;

  @NonNull
  public final TextView viewOverlineClientInfo;

  @NonNull
  public final TextView viewOverlineInvoiceInfo;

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
  protected InvoiceAlterViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch. The
   * views arrive already found in the inflated tree, so this constructor only stores them.
   */
  protected FormInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFirstLineitem, Button btnAddLineitem, Button btnAddPaymentoption,
      LinearLayout btnAttachment, TextView btnAttachmentHint, Button btnBusinessInfo,
      Button btnClientInfo, LinearLayout btnCondition, LinearLayout btnEarlydiscount,
      Button btnInvoiceInfo, LinearLayout btnLatefee, LinearLayout btnMoreOptions,
      LinearLayout btnNote, Button btnOtherCharges, LinearLayout btnPassword,
      TextView btnPasswordHint, LinearLayout btnPaymentoption, LinearLayout btnReminder,
      TextView btnReminderHint, LinearLayout btnSignature, TextView btnSignatureHint,
      TextView clientEmail, TextView clientFax, TextView clientMobile, TextView clientName,
      TextView clientPhone, View divBusinessInfo, View divGrand, View divInvoiceInfo,
      View divLineitem, View divMoreOptions, TextView invoiceDate, TextView invoiceDateLabel,
      TextView invoiceDueDate, TextView invoiceDueDateLabel, TextView invoiceNumber,
      TextView invoiceNumberLabel, TextView invoicePo, TextView invoicePoLabel,
      LinearLayout layoutBillTo, LinearLayout layoutBusinessInfo,
      LinearLayout layoutClientAndInvoiceInfo, LinearLayout layoutDiscount, LinearLayout layoutGrand,
      ConstraintLayout layoutInvoiceInfo, LinearLayout layoutPaid, LinearLayout layoutPaymentoption,
      LinearLayout layoutShipTo, LinearLayout layoutSignature, ConstraintLayout layoutStep1,
      ConstraintLayout layoutStep2, LinearLayout layoutTax, RecyclerView listAttachments,
      RecyclerView listPaymentoptions, RecyclerView listReminders, TextView viewBalanceDue,
      TextView viewBalanceDueLabel, TextView viewBusinessEmail, MaterialCardView viewBusinessInitial,
      RoundedImageView viewBusinessLogo, TextView viewBusinessName, TextView viewCondition,
      TextView viewDiscount, TextView viewDiscountLabel, TextView viewDiscountPercentageLabel,
      TextView viewEarlydiscount, TextView viewErrorAddClient, TextView viewErrorAddInvoiceInfo,
      TextView viewErrorBusinessInfo, TextView viewErrorLineItem, TextView viewLatefee,
      RecyclerView viewListLineItems, RecyclerView viewListOthercharges, TextView viewNote,
      TextView viewOverlineClientInfo, TextView viewOverlineInvoiceInfo,
      TextView viewOverlineLineItem, TextView viewPaid, TextView viewPaidLabel, TextView viewPassword,
      TextView viewSignatureBusinessDate, TextView viewSignatureBusinessName,
      ImageView viewSignatureBusinessSign, TextView viewSignatureClientDate,
      TextView viewSignatureClientName, Button viewSignatureClientRequest,
      ImageView viewSignatureClientSign, TextView viewSubtotal, TextView viewSubtotalLabel,
      TextView viewTax, TextView viewTaxLabel, TextView viewTaxPercentageLabel, TextView viewTotal,
      TextView viewTotalLabel) {
    // The super call must come first, so ViewDataBinding records the component and root before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFirstLineitem = btnAddFirstLineitem;
    this.btnAddLineitem = btnAddLineitem;
    this.btnAddPaymentoption = btnAddPaymentoption;
    this.btnAttachment = btnAttachment;
    this.btnAttachmentHint = btnAttachmentHint;
    this.btnBusinessInfo = btnBusinessInfo;
    this.btnClientInfo = btnClientInfo;
    this.btnCondition = btnCondition;
    this.btnEarlydiscount = btnEarlydiscount;
    this.btnInvoiceInfo = btnInvoiceInfo;
    this.btnLatefee = btnLatefee;
    this.btnMoreOptions = btnMoreOptions;
    this.btnNote = btnNote;
    this.btnOtherCharges = btnOtherCharges;
    this.btnPassword = btnPassword;
    this.btnPasswordHint = btnPasswordHint;
    this.btnPaymentoption = btnPaymentoption;
    this.btnReminder = btnReminder;
    this.btnReminderHint = btnReminderHint;
    this.btnSignature = btnSignature;
    this.btnSignatureHint = btnSignatureHint;
    this.clientEmail = clientEmail;
    this.clientFax = clientFax;
    this.clientMobile = clientMobile;
    this.clientName = clientName;
    this.clientPhone = clientPhone;
    this.divBusinessInfo = divBusinessInfo;
    this.divGrand = divGrand;
    this.divInvoiceInfo = divInvoiceInfo;
    this.divLineitem = divLineitem;
    this.divMoreOptions = divMoreOptions;
    this.invoiceDate = invoiceDate;
    this.invoiceDateLabel = invoiceDateLabel;
    this.invoiceDueDate = invoiceDueDate;
    this.invoiceDueDateLabel = invoiceDueDateLabel;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberLabel = invoiceNumberLabel;
    this.invoicePo = invoicePo;
    this.invoicePoLabel = invoicePoLabel;
    this.layoutBillTo = layoutBillTo;
    this.layoutBusinessInfo = layoutBusinessInfo;
    this.layoutClientAndInvoiceInfo = layoutClientAndInvoiceInfo;
    this.layoutDiscount = layoutDiscount;
    this.layoutGrand = layoutGrand;
    this.layoutInvoiceInfo = layoutInvoiceInfo;
    this.layoutPaid = layoutPaid;
    this.layoutPaymentoption = layoutPaymentoption;
    this.layoutShipTo = layoutShipTo;
    this.layoutSignature = layoutSignature;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutTax = layoutTax;
    this.listAttachments = listAttachments;
    this.listPaymentoptions = listPaymentoptions;
    this.listReminders = listReminders;
    this.viewBalanceDue = viewBalanceDue;
    this.viewBalanceDueLabel = viewBalanceDueLabel;
    this.viewBusinessEmail = viewBusinessEmail;
    this.viewBusinessInitial = viewBusinessInitial;
    this.viewBusinessLogo = viewBusinessLogo;
    this.viewBusinessName = viewBusinessName;
    this.viewCondition = viewCondition;
    this.viewDiscount = viewDiscount;
    this.viewDiscountLabel = viewDiscountLabel;
    this.viewDiscountPercentageLabel = viewDiscountPercentageLabel;
    this.viewEarlydiscount = viewEarlydiscount;
    this.viewErrorAddClient = viewErrorAddClient;
    this.viewErrorAddInvoiceInfo = viewErrorAddInvoiceInfo;
    this.viewErrorBusinessInfo = viewErrorBusinessInfo;
    this.viewErrorLineItem = viewErrorLineItem;
    this.viewLatefee = viewLatefee;
    this.viewListLineItems = viewListLineItems;
    this.viewListOthercharges = viewListOthercharges;
    this.viewNote = viewNote;
    this.viewOverlineClientInfo = viewOverlineClientInfo;
    this.viewOverlineInvoiceInfo = viewOverlineInvoiceInfo;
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
   * Left abstract because storing the model and scheduling a rebind belong to the subclass that
   * knows which views depend on it.
   */
  public abstract void setViewModel(@Nullable InvoiceAlterViewModel viewModel);

  /**
   * Returns mViewModel as stored by the subclass, or null before any model has been set.
   */
  @Nullable
  public InvoiceAlterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not pass one. root
    // and attachToRoot keep their usual LayoutInflater meaning, where root can also supply layout
    // params when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component. inflateInternal inflates the _form_invoice layout and returns
    // its binding typed as this class.
    return ViewDataBinding.<FormInvoiceBinding>inflateInternal(inflater, R.layout._form_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FormInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, the same as the one-argument form but with a
    // caller-chosen component.
    return ViewDataBinding.<FormInvoiceBinding>inflateInternal(inflater, R.layout._form_invoice, null, false, component);
  }

  @NonNull
  public static FormInvoiceBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) resolves the binding for the view against the
    // _form_invoice layout id. The cast to FormInvoiceBinding relies on the view coming from that
    // layout.
    return (FormInvoiceBinding)bind(component, view, R.layout._form_invoice);
  }
}
