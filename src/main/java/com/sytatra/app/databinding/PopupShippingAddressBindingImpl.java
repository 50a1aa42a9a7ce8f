/*
 * Keeps six TextInputEditText fields and a ShippingAddressForm in step in both directions. In the
 * forward direction, setData or invalidateAll sets dirty bits and requests a rebind.
 * executeBindings then reads the six getters and pushes each value into its field. In the backward
 * direction, each field has an InverseBindingListener attached as a text watcher; it reads the
 * field's text and calls the matching setter on whatever form is bound at that moment.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the setters and the
 * binding pass, and mData is copied into a local each time it is read.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the six fields of ShippingAddressForm two-way to their inputs.
 */
public class PopupShippingAddressBindingImpl extends PopupShippingAddressBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 14-entry bindings array. Slots 7 to 13 hold the
        // toolbar and the six TextInputLayouts; slots 0 to 6 (the root and the six edit texts) are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.input_name, 8);
        sViewsWithIds.put(R.id.input_email, 9);
        sViewsWithIds.put(R.id.input_address, 10);
        sViewsWithIds.put(R.id.input_mobile, 11);
        sViewsWithIds.put(R.id.input_phone, 12);
        sViewsWithIds.put(R.id.input_fax, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 to mboundView6 carry name, email, address, mobile, phone and fax in that order,
     * as both executeBindings and the listeners use them.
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
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the name field's text changes, once executeBindings has attached it with
        // setTextWatcher. The text is read from the view first, then written to the form bound at
        // this moment, so a form swapped in by setData receives edits from then on.
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ShippingAddressForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no form bound, the typed text is stored nowhere; the field keeps showing it
            // until a later binding pass rewrites it.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same shape as the name listener, for the email field and setEmail.
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ShippingAddressForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same shape again, for the address field and setAddress.
        @Override
        public void onChange() {
            // Inverse of data.address
            //         is data.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ShippingAddressForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same shape, for the mobile field and setMobile.
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ShippingAddressForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same shape, for the phone field and setPhone.
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ShippingAddressForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Last of the six listeners, for the fax field and setFax.
        @Override
        public void onChange() {
            // Inverse of data.fax
            //         is data.setFax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.sytatra.app.views.forms.ShippingAddressForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setFax(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PopupShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 14-slot array, indices 0 to 13, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle. Each TextInputLayout slot (10, 9, 13, 11, 8, 12) must sit at the
        // matching parameter position of the superclass constructor; all six share one type, so a
        // swapped pair would compile and bind the wrong layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Each tag is cleared once its view is captured, and setRootTag then records this binding
        // on the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Flag 0x2 makes that pass both fill the fields and
        // attach the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 is dropped. That is harmless because 0x2 already
     * passes both masks in executeBindings, giving a full pass: text from the form and the
     * watchers attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value of mDirtyFlags;
     * executeBindings resets the flags to 0.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here, the same id passed to notifyPropertyChanged in
        // setData. Any other id returns false so the caller can tell it was ignored. The cast
        // throws ClassCastException for a non-null object of another type; null passes and unbinds
        // the form.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.ShippingAddressForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is set, so the pass started by requestRebind
     * reads the new form. Flag 0x1 reaches only the text-setting branch. For example, after setup
     * (flags 0), setData(f) gives 0x1; 0x1 & 0x3 fills the six fields from f, and 0x1 & 0x2 is 0,
     * so the watchers already attached stay as they are.
     */
    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.ShippingAddressForm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0 in the constructor), so there is
     * never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData arriving mid-pass sets
        // a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.ShippingAddressForm data = mData;
        // All six stay null when no form is bound, so a pass with a null form gives every field
        // null text instead of leaving the previous form's values.
        java.lang.String dataName = null;
        java.lang.String dataEmail = null;
        java.lang.String dataAddress = null;
        java.lang.String dataMobile = null;
        java.lang.String dataPhone = null;
        java.lang.String dataFax = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.fax
                    dataFax = data.getFax();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass this runs before the watchers are attached, so filling the fields
            // calls no setters. On later passes the watchers are in place, and a changed value
            // fires one, which writes the same string back to the form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataFax);
        }
        // Only invalidateAll sets 0x2, so watchers are attached once per full invalidation, not on
        // each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change InverseBindingListener is supplied; the three nulls mean no
            // before, on or after text callbacks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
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
