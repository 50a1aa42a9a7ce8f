/*
 * Declares the typed handle for the _form_mail layout. It has public final fields for the views a
 * caller reaches by id, a bindable MailForm variable, and static factories. The inflate methods
 * inflate the layout and the bind methods attach to a root that is already inflated, and both
 * return a FormMailBinding. setData is abstract, so storing the form and binding it to views is
 * left to the subclass.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sytatra.app.views.forms.MailForm;

/**
 * Binding for _form_mail, holding the MailForm: the address and subject inputs, and a preview of
 * the email with the business header, the message, the receipt block, the amount and due date and
 * the action button.
 */
public abstract class FormMailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextInputLayout inputBcc;

  @NonNull
  public final TextInputLayout inputCc;

  @NonNull
  public final TextInputLayout inputMessage;

  @NonNull
  public final TextInputLayout inputSubject;

  @NonNull
  public final TextInputLayout inputTo;

  @NonNull
  public final LinearLayout layoutMessageBusiness;

  @NonNull
  public final LinearLayout layoutMessageReceipt;

  @NonNull
  public final RecyclerView listReceiptPayment;

  @NonNull
  public final TextView viewAmount;

  @NonNull
  public final TextView viewAmountLabel;

  @NonNull
  public final TextView viewBusinessEmail;

  @NonNull
  public final MaterialCardView viewBusinessInitial;

  @NonNull
  public final RoundedImageView viewBusinessLogo;

  @NonNull
  public final TextView viewBusinessName;

  @NonNull
  public final TextView viewDueDate;

  @NonNull
  public final TextView viewDueDateLabel;

  @NonNull
  public final TextView viewReceiptDate;

  @NonNull
  public final TextView viewReceiptInvNumber;

  /**
   * The form being shown. Only the subclass's setData writes it; getData returns it, or null
   * before any form is set.
   */
  @Bindable
  protected MailForm mData;

  /**
   * The subclass passes in the views it located in the inflated tree, together with the number of
   * observable local fields it tracks.
   */
  protected FormMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, TextInputLayout inputBcc, TextInputLayout inputCc,
      TextInputLayout inputMessage, TextInputLayout inputSubject, TextInputLayout inputTo,
      LinearLayout layoutMessageBusiness, LinearLayout layoutMessageReceipt,
      RecyclerView listReceiptPayment, TextView viewAmount, TextView viewAmountLabel,
      TextView viewBusinessEmail, MaterialCardView viewBusinessInitial,
      RoundedImageView viewBusinessLogo, TextView viewBusinessName, TextView viewDueDate,
      TextView viewDueDateLabel, TextView viewReceiptDate, TextView viewReceiptInvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.inputBcc = inputBcc;
    this.inputCc = inputCc;
    this.inputMessage = inputMessage;
    this.inputSubject = inputSubject;
    this.inputTo = inputTo;
    this.layoutMessageBusiness = layoutMessageBusiness;
    this.layoutMessageReceipt = layoutMessageReceipt;
    this.listReceiptPayment = listReceiptPayment;
    this.viewAmount = viewAmount;
    this.viewAmountLabel = viewAmountLabel;
    this.viewBusinessEmail = viewBusinessEmail;
    this.viewBusinessInitial = viewBusinessInitial;
    this.viewBusinessLogo = viewBusinessLogo;
    this.viewBusinessName = viewBusinessName;
    this.viewDueDate = viewDueDate;
    this.viewDueDateLabel = viewDueDateLabel;
    this.viewReceiptDate = viewReceiptDate;
    this.viewReceiptInvNumber = viewReceiptInvNumber;
  }

  /**
   * Implementations store the form and schedule a binding pass instead of writing the views at
   * once; executePendingBindings applies the pass immediately.
   */
  public abstract void setData(@Nullable MailForm Data);

  @Nullable
  public MailForm getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FormMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the _form_mail resource and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FormMailBinding>inflateInternal(inflater, R.layout._form_mail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FormMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormMailBinding>inflateInternal(inflater, R.layout._form_mail, null, false, component);
  }

  /**
   * The view must be the root of an inflated _form_mail layout.
   */
  public static FormMailBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the _form_mail layout id; the cast relies on the
    // view having been inflated from that layout.
    return (FormMailBinding)bind(component, view, R.layout._form_mail);
  }
}
