/*
 * Binds a verification form object to a layout: the form's code is pushed into the edit text, and
 * typing in that field is written back to the form through an inverse listener. It also wraps a
 * nested notification binding, whose pending state, lifecycle owner and rebinds follow this
 * binding's own. Changes are recorded as bits in mDirtyFlags under a lock, and executeBindings
 * takes and clears those bits to choose which view updates to run. The constructor ends with
 * invalidateAll, so the first pass both fills the text and attaches the text watcher.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormEmailVerificationBindingImpl extends FormEmailVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view map has eleven slots; slot 0, the root layout, holds one include whose binding
        // is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"_form_notification"},
            new int[] {4},
            new int[] {com.sytatra.app.R.layout._form_notification});
        // Slot 1 has no id entry here, yet the constructor still reads the edit text from
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatra.app.R.id.btn_loading, 2);
        sViewsWithIds.put(com.sytatra.app.R.id.btn_resending, 3);
        sViewsWithIds.put(com.sytatra.app.R.id.title, 5);
        sViewsWithIds.put(com.sytatra.app.R.id.view_code_hint, 6);
        sViewsWithIds.put(com.sytatra.app.R.id.btn_resend_code, 7);
        sViewsWithIds.put(com.sytatra.app.R.id.input_code, 8);
        sViewsWithIds.put(com.sytatra.app.R.id.view_or, 9);
        sViewsWithIds.put(com.sytatra.app.R.id.btn_logout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.code
            //         is mData.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.sytatra.app.views.forms.auth.EmailVerificationForm mData = FormEmailVerificationBindingImpl.this.mData;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {




                mData.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FormEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eleven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FormEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the notification include as field 0. Slots
        // 2 and 3 are optional: a loading binding is built only when that view exists, otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.sytatra.app.databinding.BtnLoadingBinding.bind((View) bindings[2]) : null
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[3] != null) ? com.sytatra.app.databinding.BtnLoadingBinding.bind((View) bindings[3]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.sytatra.app.databinding.FormNotificationBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include so that rebinds and lifecycle changes reach it together with this
        // binding.
        setContainedBinding(this.notification);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which already
                // triggers the text update because executeBindings tests the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or the include has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.auth.EmailVerificationForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.auth.EmailVerificationForm Data) {
        // Example: after setData(form) the flags hold 0x2; in executeBindings, 0x2 & 0x6 is
        // nonzero, so the text is set from form.getCode(), while 0x2 & 0x4 is zero, so the watcher
        // is not attached again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.sytatra.app.databinding.FormNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.sytatra.app.databinding.FormNotificationBinding Notification, int fieldId) {
        // Only property id 0 of the include sets bit 0x1 and returns true to request a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.sytatra.app.views.forms.auth.EmailVerificationForm data = mData;
        // data.code
        java.lang.String dataCode = null;

        // Bits 0x2 (new data) and 0x4 (full invalidation) both refresh the text; with no form set,
        // dataCode stays null and null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataCode = data.getCode();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The include rebinds after this binding's own views on every pass, whichever bits were
        // set.
        executeBindingsOn(notification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
