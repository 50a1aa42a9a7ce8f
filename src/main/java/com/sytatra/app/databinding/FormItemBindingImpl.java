/*
 * Binds an ItemForm to the full item form in both directions. Values flow from the form's getters
 * into five text fields and two checkboxes, and edits in those views flow back through the form's
 * setters. setData and invalidateAll only record dirty bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and decides what to refresh:
 * bit 0x1 means the form was replaced, so values are reapplied. Bit 0x2 is set only by
 * invalidateAll, which the constructor calls, and it also attaches the inverse listeners. Each
 * listener reads its view and writes into whatever form mData holds at that moment, skipping the
 * write when mData is null.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.ItemForm;

public class FormItemBindingImpl extends FormItemBinding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 19 of the bindings array. These are views exposed as fields
        // that carry no bound value. Slots 0 to 7 hold the root and the views with bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 8);
        sViewsWithIds.put(R.id.input_description, 9);
        sViewsWithIds.put(R.id.input_price, 10);
        sViewsWithIds.put(R.id.input_unit, 11);
        sViewsWithIds.put(R.id.input_category, 12);
        sViewsWithIds.put(R.id.layout_discount, 13);
        sViewsWithIds.put(R.id.input_discount_type, 14);
        sViewsWithIds.put(R.id.input_discount_amount, 15);
        sViewsWithIds.put(R.id.layout_tax, 16);
        sViewsWithIds.put(R.id.input_taxable_layout, 17);
        sViewsWithIds.put(R.id.input_tax_rate, 18);
        sViewsWithIds.put(R.id.input_tax_inclusive_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text fields have no public field of their own. Each is written in executeBindings and
     * watched by the listener with the same number: 1 is name, 2 is description, 3 is price, 4 is
     * discount amount and 6 is tax rate.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private InverseBindingListener inputTaxInclusiveandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when inputTaxInclusive's checked state changes and copies that state into the form,
        // so the model follows the view without a separate save step.
        @Override
        public void onChange() {
            // Inverse of data.tax_inclusive
            //         is data.setTax_inclusive((boolean) callbackArg_0)
            boolean callbackArg_0 = inputTaxInclusive.isChecked();
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataTax_inclusiveJavaLangObjectNull = false;
            // Because mData is read once into data, a setData from another thread between this
            // check and the call cannot cause a null dereference. When no form is bound, the
            // change is simply dropped.
            dataTax_inclusiveJavaLangObjectNull = (data) != (null);
            if (dataTax_inclusiveJavaLangObjectNull) {
                data.setTax_inclusive(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way for inputTaxable, writing through setTaxable.
     */
    private InverseBindingListener inputTaxableandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.taxable
            //         is data.setTaxable((boolean) callbackArg_0)
            boolean callbackArg_0 = inputTaxable.isChecked();
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setTaxable(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Called by the text watcher on mboundView1. getTextString gives the current text as a String,
     * which becomes the form's name.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView2's text into the form's description in the same way.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.description
            //         is data.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Passes the price on as the typed String; no conversion to a number happens here.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.price
            //         is data.setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView4's text into the form's discount amount as a String.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.discount_amount
            //         is data.setDiscount_amount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setDiscount_amount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView6's text into the form's tax rate as a String.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tax_rate
            //         is data.setTax_rate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            ItemForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setTax_rate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, covering indices 0 to 19 as
     * the private constructor reads them.
     */
    public FormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the exposed views to the superclass. The argument
     * order must match the FormItemBinding constructor: for example, slot 12 goes to inputCategory
     * and slot 8 to inputName. Passing 0 local fields means no observable fields are tracked,
     * which matches onFieldChange.
     */
    private FormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags on bound views once they have been found.
        this.inputTaxInclusive.setTag(null);
        this.inputTaxable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings both fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still makes
                // the value block run, because 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setData or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here. Any other id returns false, so the caller can tell
        // the variable was not set.
        if (1 == variableId) {
            // The cast throws ClassCastException if variable is not an ItemForm; null passes
            // through.
            setData((ItemForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ItemForm Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept and the listeners are still
            // attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // This only requests a rebind. The views change when executeBindings next runs, or at once
        // through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed. Changes made later through the form's
        // setters reach the views only through another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setData that arrives during this
        // pass sets fresh bits, which a later pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field reference values
        java.lang.String dataPrice = null;
        java.lang.String dataTax_rate = null;
        boolean dataTaxable = false;
        boolean dataTax_inclusive = false;
        java.lang.String dataDiscount_amount = null;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        ItemForm data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // 0x3 is 0x1 | 0x2, so the form is reread whether it was replaced or everything was
        // invalidated. For example, after only setData the flags are 0x1: 0x1 & 0x3 = 1, so values
        // are read, but 0x1 & 0x2 = 0, so the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                    dataPrice = data.getPrice();
                    dataTax_rate = data.getTax_rate();
                    dataTaxable = data.getTaxable();
                    dataTax_inclusive = data.getTax_inclusive();

                    dataDiscount_amount = data.getDiscount_amount();
                    dataDescription = data.getDescription();
                    dataName = data.getName();
            }
        }
        // This block runs before the listener block. On the first pass the views are therefore
        // filled before any inverse listener is attached, so filling them does not write back into
        // the form.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputTaxInclusive, dataTax_inclusive);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputTaxable, dataTaxable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDiscount_amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTax_rate);
        }
        // Runs only when invalidateAll has set 0x2, which happens once from the constructor.
        // setData alone never reattaches listeners, and the same listener objects are reused each
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null for the plain checked-change listener leaves only the inverse listener
            // on each checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputTaxInclusive, (android.widget.CompoundButton.OnCheckedChangeListener)null, inputTaxInclusiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputTaxable, (android.widget.CompoundButton.OnCheckedChangeListener)null, inputTaxableandroidCheckedAttrChanged);
            // Only the inverse listener is supplied; the before, on and after text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
