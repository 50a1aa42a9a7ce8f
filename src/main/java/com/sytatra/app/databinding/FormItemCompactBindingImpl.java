/*
 * Keeps an ItemCompactForm and a form layout in step in both directions. executeBindings copies
 * the form's five text values and two flags, plus its tax rate, into six text fields and two check
 * boxes. Eight InverseBindingListeners write user edits back through the form's setters. mData and
 * the mDirtyFlags bits are shared state: setData sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears them under the object lock. The constructor ends with
 * invalidateAll, so the first pass both copies values and attaches the listeners; later setData
 * calls only re-copy values.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the text fields and the two check boxes of ItemCompactForm two-way to their views. The
 * unit, category and discount type dropdowns are filled by the caller.
 */
public class FormItemCompactBindingImpl extends FormItemCompactBinding {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array that mapBindings fills: slots 9 to
        // 21 here, while slots 0 to 8 are found by tag. The private constructor reads the same
        // indices, so input_tax_rate, put at 20, reaches the superclass from bindings[20];
        // changing a number here without changing the cast there hands the wrong view over.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 9);
        sViewsWithIds.put(R.id.input_description, 10);
        sViewsWithIds.put(R.id.input_unit_price, 11);
        sViewsWithIds.put(R.id.input_qty, 12);
        sViewsWithIds.put(R.id.input_unit, 13);
        sViewsWithIds.put(R.id.input_category, 14);
        sViewsWithIds.put(R.id.layout_discount, 15);
        sViewsWithIds.put(R.id.input_discount_type, 16);
        sViewsWithIds.put(R.id.input_discount_amount, 17);
        sViewsWithIds.put(R.id.layout_tax, 18);
        sViewsWithIds.put(R.id.input_taxable_layout, 19);
        sViewsWithIds.put(R.id.input_tax_rate, 20);
        sViewsWithIds.put(R.id.input_tax_inclusive_layout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 5 and 7 are the edit texts bound here; slots 6 and 8 are the two CheckBoxes,
     * which are passed to the superclass instead.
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
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the text of mboundView1 changes. It reads the current text and copies mData
        // into a local, so a setData on another thread can't swap the form between the null check
        // and the setter call. With no form set, the edit stays only in the view and is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // A value stored here is also what executeBindings later reads back through
                // getName, so the field and the form stay equal after the next pass.
                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, for the description field in mboundView2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.description
            //         is data.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView3; the unit price is kept as the raw String typed, with no
     * parsing here.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.unit_price
            //         is data.setUnit_price((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUnit_price(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView4; the quantity is also passed on unparsed as a String.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.qty
            //         is data.setQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the discount amount field in mboundView5.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.discount_amount
            //         is data.setDiscount_amount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDiscount_amount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Check box variant: it reads inputTaxable.isChecked() instead of text, so the form receives a
     * primitive boolean.
     */
    private androidx.databinding.InverseBindingListener inputTaxableandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.taxable
            //         is data.setTaxable((boolean) callbackArg_0)
            boolean callbackArg_0 = inputTaxable.isChecked();
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTaxable(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same text pattern for the tax rate field in mboundView7.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tax_rate
            //         is data.setTax_rate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTax_rate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Check box variant for inputTaxInclusive, writing its checked state through setTax_inclusive.
     */
    private androidx.databinding.InverseBindingListener inputTaxInclusiveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tax_inclusive
            //         is data.setTax_inclusive((boolean) callbackArg_0)
            boolean callbackArg_0 = inputTaxInclusive.isChecked();
            // localize variables for thread safety
            com.sytatra.app.views.forms.ItemCompactForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTax_inclusive(((boolean) (callbackArg_0)));
            }
        }
    };

    public FormItemCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one past the highest slot used, 21, which sViewsWithIds gives to
        // input_tax_inclusive_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FormItemCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. The casts must match what the layout holds at each slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tags the layout used to mark these views for mapBindings, so the views no
        // longer carry them after binding.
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
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the 0x2 bit, which schedules a first pass that attaches every listener and copies
        // whatever form is set at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 from setData is dropped, but 0x2 alone
                // still passes the 0x3 mask. For example, flags 0x1 followed by invalidateAll
                // gives 0x2; executeBindings then sees 0x2 & 0x3 != 0 and copies values, and 0x2 &
                // 0x2 != 0 and attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setData and executeBindings use to change them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, the same id passed to notifyPropertyChanged in setData. Any
        // other id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.ItemCompactForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.ItemCompactForm Data) {
        // The reference is stored before the flag is raised, so the pass triggered below reads
        // this form. Null is accepted and leads to empty views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding itself; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the form are observed, so changes made to ItemCompactForm outside this
        // binding show up only after the next setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setData that lands during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.ItemCompactForm data = mData;
        // These defaults are what the views get when no form is set: null for each text field and
        // false for both check boxes.
        java.lang.String dataName = null;
        java.lang.String dataDescription = null;
        java.lang.String dataUnit_price = null;
        java.lang.String dataQty = null;
        java.lang.String dataDiscount_amount = null;
        boolean dataTaxable = false;
        java.lang.String dataTax_rate = null;
        boolean dataTax_inclusive = false;

        // 0x3 means either a new form or a full invalidation; in both cases every value is re-read
        // from the form.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.unit_price
                    dataUnit_price = data.getUnit_price();
                    // read data.qty
                    dataQty = data.getQty();
                    // read data.discount_amount
                    dataDiscount_amount = data.getDiscount_amount();
                    // read data.taxable
                    dataTaxable = data.getTaxable();
                    // read data.tax_rate
                    dataTax_rate = data.getTax_rate();
                    // read data.tax_inclusive
                    dataTax_inclusive = data.getTax_inclusive();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips text equal to what the view already shows, so a value that came from
            // the user's own typing does not reset the cursor or loop back through the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUnit_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDiscount_amount);
            // setChecked only changes the box when the value differs, so writing back a state the
            // user just set does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputTaxable, dataTaxable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTax_rate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputTaxInclusive, dataTax_inclusive);
        }
        // Only a full invalidation attaches listeners. setData alone (0x1) skips this block, since
        // the listeners read mData at the time they fire rather than holding a form.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is given; the before, on and after text callbacks are
            // null, so nothing else observes typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // No extra OnCheckedChangeListener, only the inverse listener that feeds setTaxable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputTaxable, (android.widget.CompoundButton.OnCheckedChangeListener)null, inputTaxableandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Attached last, after setChecked above has already run, so the initial checked state
            // set in this pass is not written back to the form.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputTaxInclusive, (android.widget.CompoundButton.OnCheckedChangeListener)null, inputTaxInclusiveandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
