/*
 * Binds another variant of the email-verification layout. Here the LinearLayout root includes the
 * brand section directly, and a ScrollView child holds the form. It uses the same dirty-flag
 * scheme as FragmentEmailVerificationBindingImpl: 0x1 for brand, 0x2 for form and 0x4 for full
 * invalidation. Unlike that binding, executeBindings also does work of its own: on a full
 * invalidation it loads the auth_email_verification_greeting string and sets it as the brand
 * subtitle before running both child bindings.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;

public class FragmentEmailVerificationBindingLandImpl extends FragmentEmailVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root, which includes the brand layout into slot 2; slot 1 is
        // the ScrollView, which includes the form into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"_app_brand"},
            new int[] {2},
            new int[] { R.layout._app_brand});
        sIncludes.setIncludes(1, 
            new String[] {"_form_email_verification"},
            new int[] {3},
            new int[] { R.layout._form_email_verification});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentEmailVerificationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The child bindings come from slots 2 and 3 no matter which parent view includes them, so
        // the base class fields mean the same thing in both variants.
        super(bindingComponent, root, 2
            , (com.sytatra.app.databinding.AppBrandBinding) bindings[2]
            , (com.sytatra.app.databinding.FormEmailVerificationBinding) bindings[3]
            );
        setContainedBinding(this.brand);
        setContainedBinding(this.form);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call comes last because it touches brand and form, which are assigned only in the
        // super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is what makes the next executeBindings reload the greeting
                // and push it to the brand subtitle.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 does not reload the subtitle; it only keeps hasPendingBindings true
                    // until the next pass.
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
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandSubtitle = null;

        // Only the full-refresh bit loads the greeting. A brand or form change leaves the subtitle
        // as it was; for example, dirtyFlags 0x2 skips both blocks and only reruns the children.
        if ((dirtyFlags & 0x4L) != 0) {

                brandSubtitle = getRoot().getResources().getString(R.string.auth_email_verification_greeting);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The subtitle is set before executeBindingsOn(brand), so the brand binding applies it
            // in the same pass.
            this.brand.setSubtitle(brandSubtitle);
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
