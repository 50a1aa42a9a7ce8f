/*
 * Binds a variant of the email-verification layout whose root is a ScrollView. That ScrollView
 * holds a LinearLayout, which includes both the brand layout and the form layout. The binding
 * stores no variables and computes no values itself. Its dirty flags only record that a child
 * changed or that everything was invalidated, and executeBindings clears them and then runs both
 * child bindings. Invalidation, pending-binding checks and the lifecycle owner are each passed on
 * to both children, which keeps the three bindings in step.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;

public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root and 1 is the LinearLayout, and both included layouts
        // hang under slot 1 and land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"_app_brand", "_form_email_verification"},
            new int[] {2, 3},
            new int[] { R.layout._app_brand,
                R.layout._form_email_verification});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-entry array in the slot order
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, matching the two cases in onFieldChange: 0 for brand and 1
        // for form.
        super(bindingComponent, root, 2
            , (com.sytatra.app.databinding.AppBrandBinding) bindings[2]
            , (com.sytatra.app.databinding.FormEmailVerificationBinding) bindings[3]
            );
        // Registering the children as contained lets this binding drive them; executeBindings runs
        // them through executeBindingsOn.
        setContainedBinding(this.brand);
        setContainedBinding(this.form);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is assigned, because it touches brand and form
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending child bits (0x1, 0x2) are
                // replaced by the full-refresh bit 0x4; the children are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        brand.invalidateAll();
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock first; the children are asked
            // only when this binding has nothing pending.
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
                return onChangeForm((com.sytatra.app.databinding.FormEmailVerificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrand(com.sytatra.app.databinding.AppBrandBinding Brand, int fieldId) {
        // Only field id 0 marks the child dirty, with bit 0x1; any other id is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForm(com.sytatra.app.databinding.FormEmailVerificationBinding Form, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them; only
            // the children's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(brand);
        executeBindingsOn(form);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
