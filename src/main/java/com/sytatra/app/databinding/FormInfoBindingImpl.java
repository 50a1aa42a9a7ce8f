/*
 * Connects one form layout to an InfoForm model in both directions. executeBindings copies the
 * model's number, date, due date, expiry date and po strings into six text views, and one
 * InverseBindingListener per view copies typed text back through the matching setter. setData
 * stores the model, ORs dirty flag 0x1 and asks for a rebind, while invalidateAll resets the flags
 * to 0x2 so the next pass also attaches the text watchers. mDirtyFlags is the shared state; it is
 * read and cleared under the instance lock before each pass, so a change made during a pass is
 * kept for the next one. Both numberEdit and numberAutoComplete read and write the number
 * property.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;

/**
 * Fills the parent's six TextInputLayout slots and keeps its own final references to the root
 * layout and the six text views it binds.
 */
public class FormInfoBindingImpl extends FormInfoBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 7 to 12 hold views
        // found by id, while slots 0 to 6 are found through binding tags, which is why mapBindings
        // is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_number, 7);
        sViewsWithIds.put(R.id.input_date, 8);
        sViewsWithIds.put(R.id.input_term, 9);
        sViewsWithIds.put(R.id.input_due_date, 10);
        sViewsWithIds.put(R.id.input_expiry_date, 11);
        sViewsWithIds.put(R.id.input_po, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText numberEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText dateEdit;
    @NonNull
    private final android.widget.AutoCompleteTextView numberAutoComplete;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText dueDateEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText expiryDateEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText poEdit;
    // listeners
    private InverseBindingListener numberEditTextAttrChanged = new InverseBindingListener() {
        // Runs when numberEdit's text changes. It reads the text as a String and, if a model is
        // set, stores it with setNumber.
        @Override
        public void onChange() {
            // Inverse of data.getNumber()
            //         is mData.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEdit);
            // localize variables for thread safety
            // data
            com.sytatra.app.views.forms.InfoForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // With mData null, for example before setData is first called, the edit is dropped and
            // the view keeps text that the model never sees.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the number listener, but writing dateEdit's text through setDate.
     */
    private InverseBindingListener dateEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getDate()
            //         is mData.setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateEdit);
            // localize variables for thread safety
            // data
            com.sytatra.app.views.forms.InfoForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Also writes through setNumber, so text typed here and text typed in numberEdit overwrite the
     * same model property. The last edit wins until the next rebind copies that value into both
     * views.
     */
    private InverseBindingListener numberAutoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getNumber()
            //         is mData.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberAutoComplete);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.InfoForm data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds dueDateEdit's text into setDue_date, and drops it when no model is set.
     */
    private InverseBindingListener dueDateEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getDue_date()
            //         is mData.setDue_date((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dueDateEdit);
            // localize variables for thread safety
            // data
            com.sytatra.app.views.forms.InfoForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setDue_date(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds expiryDateEdit's text into setExpiry_date under the same null check.
     */
    private InverseBindingListener expiryDateEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getExpiry_date()
            //         is mData.setExpiry_date((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expiryDateEdit);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.InfoForm data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setExpiry_date(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds poEdit's text into setPo. Like the others, it only acts once setData has supplied a
     * model.
     */
    private InverseBindingListener poEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPo()
            //         is mData.setPo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poEdit);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.sytatra.app.views.forms.InfoForm data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FormInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array. That array is
        // handed to the private constructor so that the final view fields can be assigned from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FormInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reacting. The six layout slots go in the order the parent constructor takes them, not in
        // slot order, so slot 8 goes first and slot 7 goes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping leaves each view's tag free for other code. The same is
        // done for every bound view below.
        this.rootLayout.setTag(null);
        this.numberEdit = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.numberEdit.setTag(null);
        this.dateEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.dateEdit.setTag(null);
        this.numberAutoComplete = (android.widget.AutoCompleteTextView) bindings[3];
        this.numberAutoComplete.setTag(null);
        this.dueDateEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.dueDateEdit.setTag(null);
        this.expiryDateEdit = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.expiryDateEdit.setTag(null);
        this.poEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.poEdit.setTag(null);
        // Ties this binding to root so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass. Without it, no text would be shown and no watcher
        // attached until setData or another invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing it replaces any pending bits. The text block runs on
        // either bit and the watcher block runs on 0x2, so the next pass still does all the work;
        // for example, pending flags 0x1 become 0x2 and both blocks run.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, meaning a rebind has been requested but
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setData. Any other id leaves the
        // state unchanged and returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.InfoForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.InfoForm Data) {
        // The model is stored before the flag is raised, so the pass requested below reads the new
        // value. A null model is accepted and leads the next pass to send null strings to every
        // text view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then requests a pass that
        // will read the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is nothing to react to and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setData call that lands
        // during this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getExpiry_date()
        java.lang.String dataGetExpiryDate = null;
        // data.getNumber()
        java.lang.String dataGetNumber = null;
        // data.getPo()
        java.lang.String dataGetPo = null;
        // data.getDate()
        java.lang.String dataGetDate = null;
        // data
        com.sytatra.app.views.forms.InfoForm data = mData;
        // data.getDue_date()
        java.lang.String dataGetDueDate = null;

        // Either bit 0x1 (model replaced) or bit 0x2 (full invalidation) means the strings must be
        // re-read. For example, after only setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // values are read and pushed; but 0x1 & 0x2 = 0, so the watchers are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the getters are skipped and every local stays null, and that null
                // is then passed to setText for each view.
                if (data != null) {
                    // read data.getExpiry_date()
                    dataGetExpiryDate = data.getExpiry_date();
                    // read data.getNumber()
                    dataGetNumber = data.getNumber();
                    // read data.getPo()
                    dataGetPo = data.getPo();
                    // read data.getDate()
                    dataGetDate = data.getDate();
                    // read data.getDue_date()
                    dataGetDueDate = data.getDue_date();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // numberEdit and numberAutoComplete both receive dataGetNumber, which keeps the two
            // views in step whenever the model is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdit, dataGetNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEdit, dataGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberAutoComplete, dataGetNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateEdit, dataGetDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateEdit, dataGetExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poEdit, dataGetPo);
        }
        // Watchers are attached only on a full invalidation, as happens in the constructor,
        // because the listener objects are fixed fields that do not change with the model.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the InverseBindingListener is supplied, and the three callback slots are null.
            // Each text change therefore just triggers that view's listener defined above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberAutoComplete, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberAutoCompleteTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dueDateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dueDateEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expiryDateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expiryDateEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poEditTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
