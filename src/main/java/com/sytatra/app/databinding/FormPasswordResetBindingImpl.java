/*
 * Implements the password-reset binding by mapping the layout's views into an indexed array and
 * keeping four text fields in step with the form in both directions. It also forwards refresh work
 * to the included notification binding. setData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock, copies the
 * form's email, code and two passwords into the fields, and attaches text watchers on a full
 * refresh. Edits flow back through the matching InverseBindingListener into the form's setters,
 * and the notification binding is invalidated, checked and executed along with this one.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the code, email and both passwords of ResetPasswordForm two-way to their inputs and hosts
 * the included notification layout.
 */
public class FormPasswordResetBindingImpl extends FormPasswordResetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, matching the count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, includes _form_notification; that include gets binding index 5, which
        // the constructor casts to FormNotificationBinding.
        sIncludes.setIncludes(0, 
            new String[] {"_form_notification"},
            new int[] {5},
            new int[] {R.layout._form_notification});
        // Maps each view id to its slot, so slots 6 to 15 hold views that have ids. Slots 1 to 4
        // are the expression-bound text fields, which are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 6);
        sViewsWithIds.put(R.id.input_email, 7);
        sViewsWithIds.put(R.id.input_code, 8);
        sViewsWithIds.put(R.id.btn_resend_code, 9);
        sViewsWithIds.put(R.id.step_two, 10);
        sViewsWithIds.put(R.id.input_password, 11);
        sViewsWithIds.put(R.id.input_password_confirmation, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.btn_loading, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit text bound to data.email; the fields in slots 2, 3 and 4 hold the code, the password
     * and the confirmation.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.auth.ResetPasswordForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Text typed while no form is set is dropped, because there is no object to receive
            // it.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // TextViewBindingAdapter.setText skips a view whose text already matches, so the
                // later rebind does not write this value back into the field and loop.
                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code
            //         is data.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.auth.ResetPasswordForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Same null guard as the email listener, applied to the code field.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sytatra.app.views.forms.auth.ResetPasswordForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Same null guard, for the password field.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password_confirmation
            //         is data.setPassword_confirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.sytatra.app.views.forms.auth.ResetPasswordForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Same null guard, for the confirmation field.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword_confirmation(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FormPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array from the include
        // and id tables before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FormPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the notification binding is the only observed child,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (bindings[14] != null) ? com.sytatra.app.databinding.BtnLoadingBinding.bind((View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.sytatra.app.databinding.FormNotificationBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as local field 0, so its property changes reach
        // onFieldChange.
        setContainedBinding(this.notification);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 gates watcher setup, and executeBindings reads the form under mask 0x6.
                // Since 0x4 & 0x6 = 0x4, which is non-zero, this one bit triggers both steps.
                mDirtyFlags = 0x4L;
        }
        // The child binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included layout counts as well, so anyone waiting on this method
        // also waits for the notification to update.
        if (notification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the data variable, the same id passed to notifyPropertyChanged in
        // setData. Any other id is reported back as not set.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.auth.ResetPasswordForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.auth.ResetPasswordForm Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes mask 0x6 but not mask 0x4 (0x2 & 0x4 = 0), so a new form rereads all
            // four getters without reattaching the watchers.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that data changed, then schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle as this
        // one.
        notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the notification binding registered in the constructor; no other local
        // field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.sytatra.app.databinding.FormNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.sytatra.app.databinding.FormNotificationBinding Notification, int fieldId) {
        // fieldId 0 is data binding's catch-all id for any property change, and only that case
        // marks the child dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 overlaps neither mask 0x6 nor mask 0x4, so it leads only to the
                    // child's executeBindingsOn, without rereading the form.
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
            // Taking and resetting the flags together means changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.auth.ResetPasswordForm data = mData;
        java.lang.String dataEmail = null;
        java.lang.String dataCode = null;
        java.lang.String dataPassword = null;
        java.lang.String dataPassword_confirmation = null;

        // Mask 0x6 matches a new form (0x2) or a full invalidate (0x4). With no form set, all four
        // strings stay null and the fields are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.password_confirmation
                    dataPassword_confirmation = data.getPassword_confirmation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPassword_confirmation);
        }
        // Watchers are attached only on a full invalidate; setData leaves bit 0x4 clear and skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Runs the child's pending bindings on every pass, whether or not bit 0x1 was set.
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
