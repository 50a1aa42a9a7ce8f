/*
 * Binds an OtherchargeForm to the other-charge views in both directions. setData stores the form,
 * sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings copies
 * the form's name, amount and tax rate into three text fields and its two tax flags into the check
 * boxes. On a full invalidation it also installs five listeners, which write each edit back into
 * whichever form is current when they fire and do nothing while it is null. The form itself is not
 * observed, so changes made to it elsewhere reach the views only after another setData or
 * invalidateAll.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.OtherchargeForm;

public class FormOtherchargeBindingImpl extends FormOtherchargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression are located by id into slots 6 to 12, after the
    // tagged slots 0 to 5; the count of 13 passed to mapBindings must cover the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_name, 6);
    sViewsWithIds.put(R.id.input_type, 7);
    sViewsWithIds.put(R.id.input_amount, 8);
    sViewsWithIds.put(R.id.layout_tax, 9);
    sViewsWithIds.put(R.id.input_taxable_layout, 10);
    sViewsWithIds.put(R.id.input_tax_rate, 11);
    sViewsWithIds.put(R.id.input_tax_inclusive_layout, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView2;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView4;

  public FormOtherchargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FormOtherchargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order, matching the id table: slot 8 is the amount layout
    // and slot 6 the name layout, while the tagged check boxes sit in slots 3 and 5.
    super(bindingComponent, root, 0
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (android.widget.CheckBox) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (android.widget.CheckBox) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[9]
      );
    // The check boxes are both public fields and bound views, so their lookup tags are cleared
    // here alongside those of the private text fields.
    this.inputTaxInclusive.setTag(null);
    this.inputTaxable.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Must come after every view field is assigned, because the first pass both writes values and
    // attaches listeners to these views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test, so values are pushed too, and it is the only bit that reaches
        // the listener block.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The form is held as a plain variable and never registered as an observed field, so no case
    // can match.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves mData untouched.
    if (1 == variableId) {
      setData((com.sytatra.app.views.forms.OtherchargeForm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OtherchargeForm Data) {
    this.mData = Data;
    synchronized(this) {
      // Only 0x1 is set, so a later setData refreshes values but does not reinstall listeners; the
      // installed listeners keep working because they read mData each time they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTax_rate = null;
    java.lang.String dataName = null;
    java.lang.String dataAmount = null;
    boolean dataTaxable = false;
    // Read once into a local so every getter in this pass runs on the same instance.
    com.sytatra.app.views.forms.OtherchargeForm data = mData;
    boolean dataTax_inclusive = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null form the defaults above are bound: null text in all three fields and both
        // boxes unchecked.
        if (data != null) {
            // read data.tax_rate
            dataTax_rate = data.getTax_rate();
            // read data.taxable
            dataTaxable = data.getTaxable();
            // read data.tax_inclusive
            dataTax_inclusive = data.getTax_inclusive();
            // read data.name
            dataName = data.getName();
            // read data.amount
            dataAmount = data.getAmount();
        }
    }
    // The setText and setChecked adapters leave a view alone when its content already matches, so
    // pushing back a value that came from that view's own listener does not loop.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputTaxInclusive, dataTax_inclusive);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputTaxable, dataTaxable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTax_rate);
    }
    // Runs only when 0x2 is set, that is after invalidateAll, including the call in the
    // constructor.
    if ((dirtyFlags & 0x2L) != 0) {

        // The adapter installs its own OnCheckedChangeListener here, so any such listener set on
        // these boxes directly is replaced.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputTaxInclusive, null, inputTaxInclusiveandroidCheckedAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputTaxable, null, inputTaxableandroidCheckedAttrChanged);
        // Each watcher gets null before, on and after callbacks, so it reports edits only through
        // the inverse listener.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
    }
  }
  /**
   * Example: ticking the tax-inclusive box fires onChange, which reads true from the box and calls
   * setTax_inclusive(true) on the current form.
   */
  private androidx.databinding.InverseBindingListener inputTaxInclusiveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.tax_inclusive
          //         is data.setTax_inclusive((boolean) callbackArg_0)
          boolean callbackArg0 = inputTaxInclusive.isChecked();
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data
          com.sytatra.app.views.forms.OtherchargeForm data = mData;


          dataJavaLangObjectNull = (data) != (null);
          // With no form the edit is dropped rather than failing, and the box keeps the state the
          // user chose.
          if (dataJavaLangObjectNull) {




              data.setTax_inclusive(callbackArg0);
          }
      }
  };
  private androidx.databinding.InverseBindingListener inputTaxableandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.taxable
          //         is data.setTaxable((boolean) callbackArg_0)
          boolean callbackArg0 = inputTaxable.isChecked();
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data
          com.sytatra.app.views.forms.OtherchargeForm data = mData;


          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {




              data.setTaxable(callbackArg0);
          }
      }
  };
  /**
   * Writes the name field's text back as a String through setName on each text change.
   */
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.name
          //         is data.setName((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data
          com.sytatra.app.views.forms.OtherchargeForm data = mData;


          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {




              data.setName(((java.lang.String) (callbackArg0)));
          }
      }
  };
  /**
   * Example: typing 12.50 into the amount field calls setAmount("12.50") after each change; the
   * value stays a String and is not parsed here.
   */
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.amount
          //         is data.setAmount((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data
          com.sytatra.app.views.forms.OtherchargeForm data = mData;


          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {




              data.setAmount(((java.lang.String) (callbackArg0)));
          }
      }
  };
  /**
   * The tax rate also travels as text: setTax_rate receives exactly what getTextString returns,
   * and null forms are skipped.
   */
  private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.tax_rate
          //         is data.setTax_rate((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data
          com.sytatra.app.views.forms.OtherchargeForm data = mData;


          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {




              data.setTax_rate(((java.lang.String) (callbackArg0)));
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
