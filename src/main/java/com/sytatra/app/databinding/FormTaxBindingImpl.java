/*
 * Binds a TaxForm to a checkbox and two text inputs in both directions. The constructor maps the
 * view tree into an 8-slot array, passes the typed views to the base class, keeps the two edit
 * views itself and ends with invalidateAll. setData and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and writes the form's values
 * into the views. On a full pass it also attaches three InverseBindingListener objects that copy
 * user changes back into the current form.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FormTaxBindingImpl extends FormTaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id map places four views, and the constructor clears the tags
        // on slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytatra.app.R.id.btn_tutorial, 4);
        sViewsWithIds.put(com.sytatra.app.R.id.input_on, 5);
        sViewsWithIds.put(com.sytatra.app.R.id.input_rate, 6);
        sViewsWithIds.put(com.sytatra.app.R.id.input_inclusive_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inclusiveandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into the form when it changes; when no form is set, the change
        // is not stored.
        @Override
        public void onChange() {
            // Inverse of Data.inclusive
            //         is data.setInclusive((boolean) callbackArg_0)
            boolean callbackArg_0 = inputInclusive.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.TaxForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInclusive((callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener onandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the on field's text into the form. onInput is declared further down, but it is
        // only read when the callback runs, after construction has set it.
        @Override
        public void onChange() {
            // Inverse of Data.on
            //         is data.setOn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(onInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.TaxForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setOn(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener rateandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the rate field, writing through setRate.
        @Override
        public void onChange() {
            // Inverse of Data.rate
            //         is data.setRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rateInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.TaxForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setRate(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slots 1 and 2 are kept here instead of in the base class; they are the views for the on and
     * rate values.
     */
    private final android.widget.AutoCompleteTextView onInput;
    private final com.google.android.material.textfield.TextInputEditText rateInput;

    public FormTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-slot array, enough for slot 7, the highest in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FormTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing inside the form is observed. Slot 4 is optional and
        // gives a null tutorial binding when the view is absent.
        super(bindingComponent, root, 0
            , (bindings[4] != null) ? com.sytatra.app.databinding.BtnTutorialBinding.bind((View) bindings[4]) : null
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.inputInclusive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onInput = (android.widget.AutoCompleteTextView) bindings[1];
        this.onInput.setTag(null);
        this.rateInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.rateInput.setTag(null);
        setRootTag(root);
        // Starts the first full pass; the all-ones initial flag value has kept the binding pending
        // until here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and 0x1 means data replaced. Assigning drops any
                // other bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the id setData announces, is accepted; other ids return false.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.TaxForm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.TaxForm Data) {
        // The form is not observed, so changes made to it in code show only after another setData
        // or invalidateAll.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOn = null;
        java.lang.String dataRate = null;
        com.sytatra.app.views.forms.TaxForm data = mData;
        boolean dataInclusive = false;

        // Mask 0x3 covers both bits. With data null, the checkbox is set unchecked and both texts
        // get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.on
                    dataOn = data.getOn();
                    // read data.rate
                    dataRate = data.getRate();
                    // read data.inclusive
                    dataInclusive = data.getInclusive();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputInclusive, dataInclusive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onInput, dataOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateInput, dataRate);
        }
        // Example: invalidateAll gives 0x2, so both the value block and this listener block run. A
        // later setData gives 0x1, which rewrites the values only.
        if ((dirtyFlags & 0x2L) != 0) {

            // No separate checked-change callback is passed; the inverse listener alone receives
            // each change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputInclusive, null, inclusiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.onInput, null, null, null, onandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateInput, null, null, null, rateandroidTextAttrChanged);
        }
    }
}
