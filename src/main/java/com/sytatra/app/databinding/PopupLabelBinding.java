/*
 * Declares the typed view fields and the single bound variable for the popup_label layout: a
 * toolbar plus many TextInputLayout fields, all of which are filled once in the constructor. The
 * concrete subclass supplies setData and the wiring of values to views. Each static inflate and
 * bind path hands R.layout.popup_label to ViewDataBinding, which builds that subclass. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Callers read the fields
 * directly and push a LabelForm through setData.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.LabelForm;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PopupLabelBinding extends ViewDataBinding {
  /**
   * Toolbar of the popup; the field holds the view instance found in the inflated tree.
   */
  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Every input field below is a final TextInputLayout set once by the constructor, so a field
   * always refers to the same view for the binding's life.
   */
  @NonNull
  public final TextInputLayout inputBalance;

  @NonNull
  public final TextInputLayout inputBillTo;

  @NonNull
  public final TextInputLayout inputCondition;

  @NonNull
  public final TextInputLayout inputDate;

  @NonNull
  public final TextInputLayout inputDiscount;

  @NonNull
  public final TextInputLayout inputDueDate;

  @NonNull
  public final TextInputLayout inputExpiryDate;

  /**
   * The inputLineitem fields follow the same pattern; only their position in the constructor
   * decides which view each one gets.
   */
  @NonNull
  public final TextInputLayout inputLineitemCategorySubtotal;

  @NonNull
  public final TextInputLayout inputLineitemDetail;

  @NonNull
  public final TextInputLayout inputLineitemDiscount;

  @NonNull
  public final TextInputLayout inputLineitemNumber;

  @NonNull
  public final TextInputLayout inputLineitemPrice;

  @NonNull
  public final TextInputLayout inputLineitemQty;

  @NonNull
  public final TextInputLayout inputLineitemTax;

  @NonNull
  public final TextInputLayout inputLineitemTaxInclusive;

  @NonNull
  public final TextInputLayout inputLineitemTotal;

  @NonNull
  public final TextInputLayout inputLineitemUncategorized;

  @NonNull
  public final TextInputLayout inputNote;

  @NonNull
  public final TextInputLayout inputNumber;

  @NonNull
  public final TextInputLayout inputPaid;

  @NonNull
  public final TextInputLayout inputPaymentInstruction;

  @NonNull
  public final TextInputLayout inputPo;

  @NonNull
  public final TextInputLayout inputShipTo;

  @NonNull
  public final TextInputLayout inputSignatureClient;

  /**
   * The status fields likewise take their views purely from argument order.
   */
  @NonNull
  public final TextInputLayout inputStatusApproved;

  @NonNull
  public final TextInputLayout inputStatusDeclined;

  @NonNull
  public final TextInputLayout inputStatusPaid;

  @NonNull
  public final TextInputLayout inputSubtotal;

  @NonNull
  public final TextInputLayout inputTax;

  @NonNull
  public final TextInputLayout inputTaxInclusive;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextInputLayout inputTotal;

  /**
   * Returned as is by getData; it is null until the subclass's setData has stored a form.
   */
  @Bindable
  protected LabelForm mData;

  /**
   * Every argument after appBar has the same type, so the compiler cannot catch two views passed
   * in swapped order; each view lands in whichever field its position names.
   */
  protected PopupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, TextInputLayout inputBalance, TextInputLayout inputBillTo,
      TextInputLayout inputCondition, TextInputLayout inputDate, TextInputLayout inputDiscount,
      TextInputLayout inputDueDate, TextInputLayout inputExpiryDate,
      TextInputLayout inputLineitemCategorySubtotal, TextInputLayout inputLineitemDetail,
      TextInputLayout inputLineitemDiscount, TextInputLayout inputLineitemNumber,
      TextInputLayout inputLineitemPrice, TextInputLayout inputLineitemQty,
      TextInputLayout inputLineitemTax, TextInputLayout inputLineitemTaxInclusive,
      TextInputLayout inputLineitemTotal, TextInputLayout inputLineitemUncategorized,
      TextInputLayout inputNote, TextInputLayout inputNumber, TextInputLayout inputPaid,
      TextInputLayout inputPaymentInstruction, TextInputLayout inputPo, TextInputLayout inputShipTo,
      TextInputLayout inputSignatureClient, TextInputLayout inputStatusApproved,
      TextInputLayout inputStatusDeclined, TextInputLayout inputStatusPaid,
      TextInputLayout inputSubtotal, TextInputLayout inputTax, TextInputLayout inputTaxInclusive,
      TextInputLayout inputTitle, TextInputLayout inputTotal) {
    // The base class is set up before any field is assigned; _localFieldCount sizes its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.inputBalance = inputBalance;
    this.inputBillTo = inputBillTo;
    this.inputCondition = inputCondition;
    this.inputDate = inputDate;
    this.inputDiscount = inputDiscount;
    this.inputDueDate = inputDueDate;
    this.inputExpiryDate = inputExpiryDate;
    this.inputLineitemCategorySubtotal = inputLineitemCategorySubtotal;
    this.inputLineitemDetail = inputLineitemDetail;
    this.inputLineitemDiscount = inputLineitemDiscount;
    this.inputLineitemNumber = inputLineitemNumber;
    this.inputLineitemPrice = inputLineitemPrice;
    this.inputLineitemQty = inputLineitemQty;
    this.inputLineitemTax = inputLineitemTax;
    this.inputLineitemTaxInclusive = inputLineitemTaxInclusive;
    this.inputLineitemTotal = inputLineitemTotal;
    this.inputLineitemUncategorized = inputLineitemUncategorized;
    this.inputNote = inputNote;
    this.inputNumber = inputNumber;
    this.inputPaid = inputPaid;
    this.inputPaymentInstruction = inputPaymentInstruction;
    this.inputPo = inputPo;
    this.inputShipTo = inputShipTo;
    this.inputSignatureClient = inputSignatureClient;
    this.inputStatusApproved = inputStatusApproved;
    this.inputStatusDeclined = inputStatusDeclined;
    this.inputStatusPaid = inputStatusPaid;
    this.inputSubtotal = inputSubtotal;
    this.inputTax = inputTax;
    this.inputTaxInclusive = inputTaxInclusive;
    this.inputTitle = inputTitle;
    this.inputTotal = inputTotal;
  }

  /**
   * The subclass decides how the form reaches the views; this class only declares the contract.
   */
  public abstract void setData(@Nullable LabelForm data);

  @Nullable
  public LabelForm getData() {
    // Plain read of the stored form, with no side effects or rebind.
    return mData;
  }

  @NonNull
  public static PopupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflation rather than handled here, unlike the hand
    // attaching in the plain view-binding classes.
    return ViewDataBinding.<PopupLabelBinding>inflateInternal(inflater, R.layout.popup_label, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree, which the caller must add to a container
    // itself.
    return ViewDataBinding.<PopupLabelBinding>inflateInternal(inflater, R.layout.popup_label, null, false, component);
  }

  @NonNull
  public static PopupLabelBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_label, since the library picks
    // the binding class from this layout id.
    return (PopupLabelBinding)bind(component, view, R.layout.popup_label);
  }
}
