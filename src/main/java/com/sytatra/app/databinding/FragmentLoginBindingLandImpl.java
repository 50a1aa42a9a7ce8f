/*
 * Binds the landscape login layout, where the root LinearLayout holds the brand include and its
 * ScrollView child holds the form include. The constructor maps the view tree into a four-slot
 * array, passes the two includes to the superclass and asks for a first bind. One long of dirty
 * bits, read and written only while locked on the instance, collects whole-layout invalidation and
 * change notices from either include. executeBindings takes and clears those bits, then runs the
 * pending work of brand and form.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Landscape variant: a LinearLayout root with brand beside a ScrollView that holds form.
 */
public class FragmentLoginBindingLandImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 ScrollView, 2 brand, 3 form. The first setIncludes argument is the
        // parent slot, so brand is found under the root and form under the ScrollView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"_app_brand"},
            new int[] {2},
            new int[] {R.layout._app_brand});
        sIncludes.setIncludes(1, 
            new String[] {"_form_login"},
            new int[] {3},
            new int[] {R.layout._form_login});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentLoginBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: ids 0 and 1 are brand and form, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sytatra.app.databinding.AppBrandBinding) bindings[2]
            , (com.sytatra.app.databinding.FormLoginBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes each include a child of this binding, so its rebind requests go through here.
        setContainedBinding(this.brand);
        setContainedBinding(this.form);
        // Tags the root with this binding, so later lookups on the root view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending 0x1 or 0x2 bit is replaced by the
                // whole-layout bit 0x4.
                mDirtyFlags = 0x4L;
        }
        brand.invalidateAll();
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brand.hasPendingBindings()) {
            return true;
        }
        if (form.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Every id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brand.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrand((com.sytatra.app.databinding.AppBrandBinding) object, fieldId);
            case 1 :
                return onChangeForm((com.sytatra.app.databinding.FormLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrand(com.sytatra.app.databinding.AppBrandBinding Brand, int fieldId) {
        // Only field id 0 counts. After the constructor leaves the flags at 0x4, a brand notice
        // raises them to 0x5 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForm(com.sytatra.app.databinding.FormLoginBinding Form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a notice arriving during the bind sets
            // a fresh bit rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes run whatever bits were set, brand first.
        executeBindingsOn(brand);
        executeBindingsOn(form);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): form
        flag 2 (0x4L): null
    flag mapping end*/
}
