/*
 * Concrete binding for the payment option create/edit layout. Static tables assign each id'd view
 * and the included form to slots of a 15-entry array, which mapBindings fills from the inflated
 * tree; the private constructor then casts those slots into the base class fields. The layout
 * declares no variables, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings mostly forward to the included form binding. A change in the form sets a dirty
 * bit, and mDirtyFlags is read and written only inside synchronized(this).
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingPaymentoptionAlterBindingImpl extends FragmentSettingPaymentoptionAlterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the LinearLayout holding the include, slot 2 the included
        // form binding, and slots 3 to 14 the views registered in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The form layout is included under the view in slot 1, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"_form_paymentoption"},
            new int[] {2},
            new int[] {com.sytatra.app.R.layout._form_paymentoption});
        // Maps view ids to slots; for example, app_bar_create goes to slot 3, which the
        // constructor passes on as appBarCreate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatra.app.R.id.app_bar_create, 3);
        sViewsWithIds.put(com.sytatra.app.R.id.app_bar_edit, 4);
        sViewsWithIds.put(com.sytatra.app.R.id.layout_preview, 5);
        sViewsWithIds.put(com.sytatra.app.R.id.tab_preview, 6);
        sViewsWithIds.put(com.sytatra.app.R.id.layout_preview_online, 7);
        sViewsWithIds.put(com.sytatra.app.R.id.view_preview_online_title, 8);
        sViewsWithIds.put(com.sytatra.app.R.id.view_preview_online_description, 9);
        sViewsWithIds.put(com.sytatra.app.R.id.view_preview_online_image_button, 10);
        sViewsWithIds.put(com.sytatra.app.R.id.view_preview_online_button, 11);
        sViewsWithIds.put(com.sytatra.app.R.id.layout_preview_print, 12);
        sViewsWithIds.put(com.sytatra.app.R.id.view_preview_print_title, 13);
        sViewsWithIds.put(com.sytatra.app.R.id.view_preview_print_description, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingPaymentoptionAlterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPaymentoptionAlterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the form, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.sytatra.app.databinding.FormPaymentoptionBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Registers form as a binding contained in this one, so that changes to it come back
        // through onFieldChange.
        setContainedBinding(this.form);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), replacing any earlier bits, then invalidates the form and
                // schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has pending work; otherwise the form is checked as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (form.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the form so that its lifecycle-aware bindings follow this
        // screen.
        form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the form, is observed; any other id returns false.
            case 0 :
                return onChangeForm((com.sytatra.app.databinding.FormPaymentoptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForm(com.sytatra.app.databinding.FormPaymentoptionBinding Form, int fieldId) {
        // field id 0 stands for a change of all fields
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
        synchronized(this) {
            // The flags are cleared first, so a change arriving while the form is being bound sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(form);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): null
    flag mapping end*/
}
