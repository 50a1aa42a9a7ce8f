/*
 * Binds a registration form object to five text inputs in both directions and hosts an included
 * notification layout as a child binding. The constructor maps the inflated view tree into an
 * array by slot index and hands the typed views to the base class. It ends with invalidateAll, so
 * the first pass always runs. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and pushes the form's values
 * into the fields. The five InverseBindingListener fields are attached on a full pass and copy
 * each user edit back into the current form object.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FormRegisterBindingImpl extends FormRegisterBinding  {

    /**
     * Describes the one included layout: the root, slot 0, contains the notification layout, and
     * its binding is placed in slot 8 of the 20-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array so mapBindings can place views found by
     * id. Slots 0 to 6 are not in this map, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"_form_notification"},
            new int[] {8},
            new int[] {com.sytatra.app.R.layout._form_notification});
        sViewsWithIds = new SparseIntArray();
        // Slot 7 holds the loading button's root view, which the constructor wraps in its own
        // binding when it is present.
        sViewsWithIds.put(com.sytatra.app.R.id.btn_loading, 7);
        sViewsWithIds.put(com.sytatra.app.R.id.title, 9);
        sViewsWithIds.put(com.sytatra.app.R.id.input_first_name, 10);
        sViewsWithIds.put(com.sytatra.app.R.id.input_last_name, 11);
        sViewsWithIds.put(com.sytatra.app.R.id.input_email, 12);
        sViewsWithIds.put(com.sytatra.app.R.id.input_password, 13);
        sViewsWithIds.put(com.sytatra.app.R.id.input_password_confirmation, 14);
        sViewsWithIds.put(com.sytatra.app.R.id.btn_submit, 15);
        sViewsWithIds.put(com.sytatra.app.R.id.view_or, 16);
        sViewsWithIds.put(com.sytatra.app.R.id.layout_social, 17);
        sViewsWithIds.put(com.sytatra.app.R.id.btn_continue_with_google, 18);
        sViewsWithIds.put(com.sytatra.app.R.id.btn_login, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 5 are the edit texts for first name, last name, email, password and password
     * confirmation, in that order, as executeBindings and the listeners use them.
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
    /**
     * Bit set of pending work: 0x1 means the notification changed, 0x2 means data was replaced and
     * 0x4 means full invalidation. Starting at all ones marks everything pending until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FormRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 20-slot array with the layout's views using the includes and the id map; the
        // size must cover the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FormRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as the notification
        // binding. Slot 7 is optional, so a layout without the loading view gives a null loading
        // binding instead of failing.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (bindings[7] != null) ? com.sytatra.app.databinding.BtnLoadingBinding.bind((View) bindings[7]) : null
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sytatra.app.databinding.FormNotificationBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views.
        this.layoutSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Marks notification as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.notification);
        // Tags the root with this binding, so a later lookup by the root view finds it.
        setRootTag(root);
        // Schedules the first full pass; the field initializers, including the listeners, have
        // already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full pass covers every other bit. The child
                // is invalidated as well, since its bindings run at the end of the same pass.
                mDirtyFlags = 4L;
        }
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the included notification binding does.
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
        // Only variable id 1 is accepted, the same id setData announces; any other id returns
        // false and changes nothing. A value of the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.auth.RegistrationForm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.auth.RegistrationForm Data) {
        // Only the reference is stored. The form itself is not observed, so later changes inside
        // it reach the views only after another setData or invalidateAll.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects the text pass in executeBindings but not the watcher pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included notification binding follows the same lifecycle.
        notification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the notification binding, is the only observed field; every other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.sytatra.app.databinding.FormNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.sytatra.app.databinding.FormNotificationBinding NotificationBinding, int fieldId) {
        // Only field id 0 of the child marks this binding dirty, and returning true asks for a
        // rebind. Bit 0x1 selects no block in executeBindings, but every pass still ends by
        // running the child's bindings.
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
        // Snapshot and clear under the lock, so bits set while binding is under way stay for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLastName = null;
        java.lang.String dataPassword = null;
        java.lang.String dataEmail = null;
        com.sytatra.app.views.forms.auth.RegistrationForm data = mData;
        java.lang.String dataPasswordConfirmation = null;
        java.lang.String dataFirstName = null;

        // Mask 0x6 means data was replaced or everything was invalidated. With data null, all five
        // strings stay null and the fields are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.last_name
                    dataLastName = data.getLast_name();
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.password_confirmation
                    dataPasswordConfirmation = data.getPassword_confirmation();
                    // read data.first_name
                    dataFirstName = data.getFirst_name();
                }
        }
        // Example: setData on an already bound form sets 0x2. 0x2 & 0x6 is nonzero, so the texts
        // are rewritten, while 0x2 & 0x4 is zero, so the watchers are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPasswordConfirmation);
        }
        // Watchers are attached only on a full pass, so each invalidateAll replaces them once
        // instead of on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, passwordConfirmationandroidTextAttrChanged);
        }
        // Runs the included notification binding's pending work at the end of every pass, whatever
        // bits were set.
        executeBindingsOn(notification);
    }
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the first-name field as a string and passes it to the current form's setter. When
        // no form is set, the edit stays in the field but is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of Data.first_name
            //         is data.setFirst_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.auth.RegistrationForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setFirst_name(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow as the first-name listener, for slot 2 and setLast_name.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.last_name
            //         is data.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.auth.RegistrationForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLast_name(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow, for slot 3 and setEmail.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.auth.RegistrationForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow, for slot 4 and setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.auth.RegistrationForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow, for slot 5 and setPassword_confirmation.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.password_confirmation
            //         is data.setPassword_confirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.auth.RegistrationForm data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword_confirmation(((java.lang.String) callbackArg_0));
            }
        }
    };
}
