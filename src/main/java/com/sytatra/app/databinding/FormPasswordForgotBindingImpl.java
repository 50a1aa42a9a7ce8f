/*
 * Keeps a ForgotPasswordForm's email and the reset screen's email input in step, and hosts the
 * included notification layout. executeBindings writes the form's email into the input when a new
 * form is set or the binding is invalidated, and an inverse listener writes user edits back
 * through setEmail. setData, invalidateAll and onChangeNotification set dirty bits in mDirtyFlags
 * under the object lock, and each pass takes and clears them first. The notification child is
 * registered as a contained binding, and this binding passes invalidation, pending checks, the
 * lifecycle owner and each pass on to it.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the email of ForgotPasswordForm two-way to the email input and hosts the included
 * notification layout.
 */
public class FormPasswordForgotBindingImpl extends FormPasswordForgotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under the root: _form_notification, bound into slot 2 of the 9-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"_form_notification"},
            new int[] {2},
            new int[] {R.layout._form_notification});
        // Slots 3 to 8 are views found by id. Slot 0 is the root and slot 1 is the email edit
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.input_email, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.btn_loading, 6);
        sViewsWithIds.put(R.id.btn_reset, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email input's text into ForgotPasswordForm.setEmail on each change; edits
        // made while no form is set are dropped.
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.auth.ForgotPasswordForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FormPasswordForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormPasswordForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the notification child. btnLoading is a binding over the
        // included view in slot 6, or null when that slot is empty. Arguments follow the base
        // constructor's order: btnLogin comes from slot 8 and btnReset from slot 7.
        super(bindingComponent, root, 1
            , (bindings[6] != null) ? com.sytatra.app.databinding.BtnLoadingBinding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.sytatra.app.databinding.FormNotificationBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the notification binding as a child, so its changes reach onFieldChange.
        setContainedBinding(this.notification);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x4, the watcher bit, which also passes the 0x6 test and
                // so rereads the email.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags and needs its own invalidation.
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own flags are clear.
        if (notification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the form; any other id is reported as not set.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.auth.ForgotPasswordForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.auth.ForgotPasswordForm Data) {
        // The reference is stored before bit 0x2 is raised, so the scheduled pass reads the new
        // form.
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
        // The included layout gets the same lifecycle owner.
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
        // Only field id 0 on the child sets bit 0x1 and requests a pass.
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
            // Flags are copied and cleared in one locked step, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.auth.ForgotPasswordForm data = mData;
        java.lang.String dataEmail = null;

        // Bits 0x2 (new form) and 0x4 (invalidated) reread the email. A notification change alone
        // gives 0x1 & 0x6 = 0 and leaves the input as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no form, dataEmail stays null, and null is what setText receives.
                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataEmail);
        }
        // The watcher is attached only under 0x4, which invalidateAll sets, so setData alone does
        // not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The child runs its own pass at the end of every pass here.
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
