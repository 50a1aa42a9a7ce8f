/*
 * Keeps a change-password form and three text inputs in step in both directions, and passes
 * binding work on to an included notification layout. setData stores the form, sets a dirty bit
 * and schedules a rebind. The later executeBindings pass copies the form's three strings into the
 * edit texts. The first pass after invalidateAll also attaches text watchers, and their listeners
 * copy each edit back into whatever form mData holds at that moment. State is shared through the
 * synchronized mDirtyFlags bit set. Invalidation, pending checks, the lifecycle owner and every
 * rebind also reach the nested notification binding.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.ChangePasswordForm;

public class FormChangePasswordBindingImpl extends FormChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total. The root in slot 0 includes _form_notification, and that
        // child binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"_form_notification"},
            new int[] {4},
            new int[] {com.sytatra.app.R.layout._form_notification});
        // Views found by id, not by binding tag, go into slots 5 to 8. Slots 0 to 3 are the root
        // and the three tagged edit texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_current_password, 5);
        sViewsWithIds.put(R.id.input_password, 6);
        sViewsWithIds.put(R.id.input_password_confirmation, 7);
        sViewsWithIds.put(R.id.btn_forgot_password, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.current_password
            String currentPassword = TextViewBindingAdapter.getTextString(mboundView1);
            ChangePasswordForm data = mData;
            if (data != null) {
                data.setCurrent_password(currentPassword);
            }
        }
    };
    /**
     * Same steps for the new-password field: the text reaches the form only while one is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.password
            String password = TextViewBindingAdapter.getTextString(mboundView2);
            ChangePasswordForm data = mData;
            if (data != null) {
                data.setPassword(password);
            }
        }
    };
    /**
     * Same steps for the confirmation field.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.password_confirmation
            String passwordConfirmation = TextViewBindingAdapter.getTextString(mboundView3);
            ChangePasswordForm data = mData;
            if (data != null) {
                data.setPassword_confirmation(passwordConfirmation);
            }
        }
    };

    public FormChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-entry array by tag, by include and by
        // id. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included notification binding, watched as field 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.sytatra.app.databinding.FormNotificationBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding as a child, so its own rebind requests are routed through
        // this binding.
        setContainedBinding(this.notification);
        setRootTag(root);
        // Schedules the first pass. Without it, the inputs stay empty and no watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so only the setup bit 0x4 remains. executeBindings tests
                // 0x6, so this one bit both fills the texts and installs the watchers.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included notification also counts as pending here.
        if (notification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, and any other id returns false. A non-null value that is not
        // a ChangePasswordForm throws ClassCastException at this cast.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.ChangePasswordForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.sytatra.app.views.forms.ChangePasswordForm Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the form as changed. The next pass rereads all three strings but does
            // not reattach watchers.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property 1 that the form was replaced. The following requestRebind
        // schedules the pass instead of running it now.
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
                // Local field 0 is the notification binding registered in the constructor. Any
                // other id reports no change.
                return onChangeNotification((com.sytatra.app.databinding.FormNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.sytatra.app.databinding.FormNotificationBinding Notification, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled. executeBindings does not
        // test that bit, but it still reaches the child through executeBindingsOn.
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
        // Snapshot and clear under the lock. A change that arrives during this pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytatra.app.views.forms.ChangePasswordForm data = mData;
        java.lang.String dataPassword = null;
        java.lang.String dataCurrent_password = null;
        java.lang.String dataPassword_confirmation = null;

        // Mask 0x6 covers data (0x2) and setup (0x4). With no form set, the three strings stay
        // null and the edit texts are set from null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.current_password
                    dataCurrent_password = data.getCurrent_password();
                    // read data.password_confirmation
                    dataPassword_confirmation = data.getPassword_confirmation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCurrent_password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPassword_confirmation);
        }
        // Only the setup bit from invalidateAll installs watchers. Example: setData after the
        // first pass leaves dirtyFlags at 0x2, and 0x2 & 0x4 is 0, so no second set of watchers is
        // added.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the included notification's pending bindings at the end of every pass, whatever
        // bits were set.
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
