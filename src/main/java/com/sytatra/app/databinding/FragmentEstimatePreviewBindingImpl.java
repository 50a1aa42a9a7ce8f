/*
 * Concrete binding for the preview layout. A static table gives each view that has an ID a slot
 * number, mapBindings walks the root once to fill an eight-slot array, and the constructor casts
 * those slots into the parent's view fields. This binding has no variables or observed fields, so
 * its dirty flags only record that a rebind is pending, and executeBindings just clears them.
 * Every read and write of mDirtyFlags holds the lock on this.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentEstimatePreviewBindingImpl extends FragmentEstimatePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the IDs take slots 1 to 7 and mapBindings is sized 8 below.
        // Each slot number must match the index that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.preview_container, 2);
        sViewsWithIds.put(R.id.btn_more_actions, 3);
        sViewsWithIds.put(R.id.btn_email, 4);
        sViewsWithIds.put(R.id.btn_print, 5);
        sViewsWithIds.put(R.id.btn_download, 6);
        sViewsWithIds.put(R.id.btn_send_pdf, 7);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentEstimatePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEstimatePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by position, not by name. R.id.btn_download was put in slot 6, so
        // bindings[6] becomes btnDownload, the second view argument.
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[1]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-bits starting value with a single flag and schedules one
        // rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so any ID and value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions to run, executing only clears the pending flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
