/*
 * Fills the welcome fields for the landscape layout, which has no tutorial button. mapBindings
 * places the root at slot 0 and five views at slots 1 to 5. The constructor casts them into the
 * superclass fields, passes null for the tutorial button and binds the form view through
 * FormWelcomeBinding.bind. With no variables or observed fields, the dirty flags only mark that a
 * bind is pending.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Landscape welcome screen: carousel on the left, form on the right, and no tutorial button.
 */
public class FragmentWelcomeBindingLandImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the portrait variant: here the carousel comes first and btn_skip
        // is slot 4, so slot numbers are not shared between the two classes.
        sViewsWithIds.put(R.id.view_carousel, 1);
        sViewsWithIds.put(R.id.view_carousel_caption, 2);
        sViewsWithIds.put(R.id.view_carousel_indicator, 3);
        sViewsWithIds.put(R.id.btn_skip, 4);
        sViewsWithIds.put(R.id.form, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWelcomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tutorial button is passed as null because this layout maps no such id; form is null
        // when slot 5 is empty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , null
            , (bindings[5] != null) ? com.sytatra.app.databinding.FormWelcomeBinding.bind((View) bindings[5]) : null
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Every id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is all this method does; there are no
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
