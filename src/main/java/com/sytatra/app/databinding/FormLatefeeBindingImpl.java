/*
 * Keeps the type and amount inputs of the late-fee layout in step with a LatefeeForm in both
 * directions. setData stores the form, sets dirty bit 0x1 and requests a rebind; executeBindings
 * later copies getType and getAmount into the AutoCompleteTextView and the TextInputEditText. Text
 * watchers, attached when bit 0x2 is set (first by invalidateAll in the constructor), run the two
 * inverse listeners, which read the edited text and pass it to setType or setAmount. mDirtyFlags
 * is the state shared by these paths and is only touched inside synchronized(this).
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the type and amount of LatefeeForm two-way to their inputs.
 */
public class FormLatefeeBindingImpl extends FormLatefeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five view ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold the root
        // and the two text views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_type, 3);
        sViewsWithIds.put(R.id.input_amount, 4);
        sViewsWithIds.put(R.id.view_late, 5);
        sViewsWithIds.put(R.id.list_late, 6);
        sViewsWithIds.put(R.id.view_late_error, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the type field; when no form is bound the edit is dropped and
        // nothing else happens.
        @Override
        public void onChange() {
            // Inverse of data.type
            //         is data.setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LatefeeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the amount field; the text is passed on as a raw string, so no numeric check
     * happens here.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.amount
            //         is data.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LatefeeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FormLatefeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 and 2 the bound text views, 3 to 7 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FormLatefeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle; slot 4 goes to inputAmount and slot 3 to inputType
        // to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout carried so mapBindings could find this
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which both writes the current text and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still falls inside
                // the 0x3 mask, so the form is re-read anyway.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the data variable; for any other id the method returns false and sets nothing.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.LatefeeForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.LatefeeForm Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the text values stale; the watchers stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data variable has changed, separate from the
        // rebind scheduled next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setData arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.LatefeeForm data = mData;
        java.lang.String dataType = null;
        java.lang.String dataAmount = null;

        // Either bit triggers the reads: the first pass has 0x2 (0x2 & 0x3 = 2) and a later
        // setData gives 0x1; with a null form both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAmount);
        }
        // Only the first pass or a later invalidateAll re-attaches the watchers; a pass caused
        // only by setData (flags 0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
