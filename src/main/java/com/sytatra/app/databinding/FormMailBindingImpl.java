/*
 * Keeps a MailForm and five text inputs (to, cc, bcc, subject, message) in step. executeBindings
 * copies the five strings from the form into the inputs when a new form is set or the binding is
 * invalidated, and five inverse listeners write each user edit back through the matching setter.
 * Dirty state is two bits in mDirtyFlags, set under the object lock and taken and cleared at the
 * start of each pass. The preview views (business header, receipt, amount, due date and action
 * button) are only located and handed to the base class; no expression here writes to them.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds to, cc, bcc, subject and message of MailForm two-way to their inputs.
 */
public class FormMailBindingImpl extends FormMailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 6 to 24 hold views reached only by id. Slot 0 is the root and slots 1 to 5 are the
        // edit texts that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_to, 6);
        sViewsWithIds.put(R.id.input_cc, 7);
        sViewsWithIds.put(R.id.input_bcc, 8);
        sViewsWithIds.put(R.id.input_subject, 9);
        sViewsWithIds.put(R.id.layout_message_business, 10);
        sViewsWithIds.put(R.id.view_business_logo, 11);
        sViewsWithIds.put(R.id.view_business_initial, 12);
        sViewsWithIds.put(R.id.view_business_name, 13);
        sViewsWithIds.put(R.id.view_business_email, 14);
        sViewsWithIds.put(R.id.input_message, 15);
        sViewsWithIds.put(R.id.layout_message_receipt, 16);
        sViewsWithIds.put(R.id.view_receipt_inv_number, 17);
        sViewsWithIds.put(R.id.view_receipt_date, 18);
        sViewsWithIds.put(R.id.list_receipt_payment, 19);
        sViewsWithIds.put(R.id.view_amount_label, 20);
        sViewsWithIds.put(R.id.view_amount, 21);
        sViewsWithIds.put(R.id.view_due_date_label, 22);
        sViewsWithIds.put(R.id.view_due_date, 23);
        sViewsWithIds.put(R.id.btn_action, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit texts by slot: 1 is to, 2 is cc, 3 is bcc, 4 is subject and 5 is message. The listeners
     * and executeBindings use the same pairing.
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
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the To input's current text into MailForm.setTo on each change.
        @Override
        public void onChange() {
            // Inverse of data.to
            //         is data.setTo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.MailForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // The form is read into a local and checked on each edit, because setData can replace
            // or clear it; with no form the edit is dropped.
            if (dataJavaLangObjectNull) {




                data.setTo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the cc input and MailForm.setCc.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.cc
            //         is data.setCc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.MailForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the bcc input and MailForm.setBcc.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.bcc
            //         is data.setBcc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sytatra.app.views.forms.MailForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setBcc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the subject input and MailForm.setSubject.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.subject
            //         is data.setSubject((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.sytatra.app.views.forms.MailForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSubject(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the message input and MailForm.setMessage.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.message
            //         is data.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.sytatra.app.views.forms.MailForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FormMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, one entry for each slot index from 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FormMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no child or observable is tracked. Arguments follow the
        // base constructor's order, not slot order: btnAction comes from slot 24, inputBcc from
        // slot 8 and inputTo from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on each bound view is reset to null once mapping is done.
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
        setRootTag(root);
        // The first pass is scheduled here, so the inputs are filled and the watchers attached
        // before any edit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the watcher bit. It also passes the 0x3 test in executeBindings, so a
                // full invalidation rereads the form. The assignment drops 0x1, which is not
                // needed while 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the form; any other id is reported as not set.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.MailForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.MailForm Data) {
        // The reference is stored before bit 0x1 is raised, so the scheduled pass reads this form.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable maps to the form.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this returns false for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change made during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.MailForm data = mData;
        java.lang.String dataTo = null;
        java.lang.String dataCc = null;
        java.lang.String dataBcc = null;
        java.lang.String dataSubject = null;
        java.lang.String dataMessage = null;

        // After setData the flags are 0x1, and 0x1 & 0x3 = 1, so all five getters run. After
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so they run as well. With no bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no form, all five strings stay null, and null is what setText receives for
                // each input.
                if (data != null) {
                    // read data.to
                    dataTo = data.getTo();
                    // read data.cc
                    dataCc = data.getCc();
                    // read data.bcc
                    dataBcc = data.getBcc();
                    // read data.subject
                    dataSubject = data.getSubject();
                    // read data.message
                    dataMessage = data.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBcc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMessage);
        }
        // Watchers are attached only under bit 0x2, which invalidateAll sets; setting a new form
        // alone leaves the existing watchers in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
