/*
 * Connects a SignaturePadViewModel to the signature pad popup layout, showing or hiding sections
 * and filling a date label from two LiveData values that the view model exposes. Setting the view
 * model, a change in either observed LiveData, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * re-reads only the values whose bits are set. The signature's status picks which of three
 * sections is visible, its date fills the text view in slot 5, and the requestable flag shows or
 * hides the request section. Views that no expression touches are only looked up and handed to the
 * base class.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

public class SignaturePadBindingImpl extends SignaturePadBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 13 of the bindings array; slots 0 to 5 hold the views that
     * expressions write to, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_request, 6);
        sViewsWithIds.put(R.id.layout_input_image, 7);
        sViewsWithIds.put(R.id.input_image, 8);
        sViewsWithIds.put(R.id.btn_clear, 9);
        sViewsWithIds.put(R.id.input_date, 10);
        sViewsWithIds.put(R.id.view_requested_image, 11);
        sViewsWithIds.put(R.id.view_signed_image, 12);
        sViewsWithIds.put(R.id.btn_remove_signed_image, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SignaturePadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignaturePadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields this binding tracks: local field 0 is the
        // requestable LiveData and 1 is the signature LiveData, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Each view that an expression writes to has its tag reset to null once mapping has used
        // it.
        this.layoutDefault.setTag(null);
        this.layoutInputRequest.setTag(null);
        this.layoutPreview.setTag(null);
        this.layoutRequested.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; both masks used in executeBindings, 0xd and
                // 0xe, include it, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 (viewModel) is accepted; any other id returns false so the caller
        // knows this binding has no such variable, and a value of the wrong type for id 5 throws
        // ClassCastException.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.popups.SignaturePadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.popups.SignaturePadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; it is in both masks 0xd and 0xe, so both
            // LiveData values are fetched again from the new model and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings: 0
        // for requestable, 1 for signature; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRequestable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMSignature((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Signature>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRequestable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMRequestable, int fieldId) {
        // Field id 0 means the LiveData's value changed; it sets bit 0x1, which only the
        // requestable mask 0xd covers, so the signature views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSignature(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Signature> ViewModelMSignature, int fieldId) {
        // Same as above for the signature, with bit 0x2, which only mask 0xe covers.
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
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytatra.app.viewmodels.popups.SignaturePadViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMRequestable = null;
        boolean viewModelMRequestableSafeUnbox = false;
        int viewModelMRequestableViewsVISIBLEViewsGONE = 0;
        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Signature> viewModelMSignature = null;
        com.sytatra.app.models.subs.Signature viewModelMSignatureGetValue = null;
        int viewModelMSignatureStatus = 0;
        java.lang.String viewModelMSignatureDate = null;
        boolean viewModelMSignatureStatusInt1 = false;
        boolean viewModelMSignatureStatusInt0 = false;
        boolean viewModelMSignatureStatusInt2 = false;
        boolean viewModelMSignatureDateNotNull = false;
        int viewModelMSignatureStatusInt1ViewsVISIBLEViewsGONE = 0;
        int viewModelMSignatureStatusInt0ViewsVISIBLEViewsGONE = 0;
        int viewModelMSignatureStatusInt2ViewsVISIBLEViewsGONE = 0;
        java.lang.String viewModelFormatDateGetRootContextViewModelMSignatureDate = null;
        java.lang.String viewModelMSignatureDateNotNullViewModelFormatDate = null;

        // Bits 0x10 and up are set only inside this method to record which branch each boolean
        // took; of them, only 0x2000 (date present) is read later, to gate the formatDate call.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8: the requestable value changed, the view model changed,
                // or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mRequestable
                            viewModelMRequestable = viewModel.getMRequestable();
                        }
                        // Registering slot 0 with the current LiveData, or null, is what routes
                        // its later value changes into onFieldChange.
                        updateLiveDataRegistration(0, viewModelMRequestable);


                        // read safeUnbox(viewModel.mRequestable.getValue())
                        viewModelMRequestableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMRequestable != null ? viewModelMRequestable.getValue() : null);
                        if((dirtyFlags & 0xdL) != 0) {
                                if(viewModelMRequestableSafeUnbox) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                        }


                        // A null view model, null LiveData or null value all unbox to false, so
                        // the request section is GONE; only a true value makes it VISIBLE.
                        viewModelMRequestableViewsVISIBLEViewsGONE = ((viewModelMRequestableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is 0x2, 0x4 and 0x8: the signature changed, the view model changed, or a
                // full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSignature
                            viewModelMSignature = viewModel.getMSignature();
                        }
                        updateLiveDataRegistration(1, viewModelMSignature);


                        if (viewModelMSignature != null) {
                            // read viewModel.mSignature.getValue()
                            viewModelMSignatureGetValue = viewModelMSignature.getValue();
                        }


                        // With no signature value, status stays 0 and date stays null, so the
                        // default section shows and the date text becomes empty.
                        if (viewModelMSignatureGetValue != null) {
                            // read viewModel.mSignature.getValue().getStatus() and getDate()
                            viewModelMSignatureStatus = viewModelMSignatureGetValue.getStatus();
                            viewModelMSignatureDate = viewModelMSignatureGetValue.getDate();
                        }


                        // Example: status 1 shows only layoutRequested, 0 shows only
                        // layoutDefault, 2 shows only layoutPreview; any other status, such as 3,
                        // leaves all three GONE.
                        viewModelMSignatureStatusInt1 = (viewModelMSignatureStatus) == (1);
                        viewModelMSignatureStatusInt0 = (viewModelMSignatureStatus) == (0);
                        viewModelMSignatureStatusInt2 = (viewModelMSignatureStatus) == (2);
                        viewModelMSignatureDateNotNull = (viewModelMSignatureDate) != (null);
                        if((dirtyFlags & 0xeL) != 0) {
                                if(viewModelMSignatureStatusInt1) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                                if(viewModelMSignatureStatusInt0) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                                if(viewModelMSignatureStatusInt2) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                                if(viewModelMSignatureDateNotNull) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }


                        viewModelMSignatureStatusInt1ViewsVISIBLEViewsGONE = ((viewModelMSignatureStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelMSignatureStatusInt0ViewsVISIBLEViewsGONE = ((viewModelMSignatureStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelMSignatureStatusInt2ViewsVISIBLEViewsGONE = ((viewModelMSignatureStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Bit 0x2000 is set only when the date is non-null, so formatDate is never called with a
        // null date; it formats using the root view's context.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formatDate(getRoot().getContext(), viewModel.mSignature.getValue().getDate())
                    viewModelFormatDateGetRootContextViewModelMSignatureDate = viewModel.formatDate(getRoot().getContext(), viewModelMSignatureDate);
                }
        }

        // A missing date yields an empty string, so the label is cleared rather than keeping an
        // older value.
        if ((dirtyFlags & 0xeL) != 0) {

                // read date != null ? viewModel.formatDate(getRoot().getContext(), date) : ""
                viewModelMSignatureDateNotNullViewModelFormatDate = ((viewModelMSignatureDateNotNull) ? (viewModelFormatDateGetRootContextViewModelMSignatureDate) : (""));
        }
        // Visibilities and the date text are written only when a signature-related bit was set, so
        // a change in requestable alone leaves these views as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            this.layoutDefault.setVisibility(viewModelMSignatureStatusInt0ViewsVISIBLEViewsGONE);
            this.layoutPreview.setVisibility(viewModelMSignatureStatusInt2ViewsVISIBLEViewsGONE);
            this.layoutRequested.setVisibility(viewModelMSignatureStatusInt1ViewsVISIBLEViewsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMSignatureDateNotNullViewModelFormatDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutInputRequest.setVisibility(viewModelMRequestableViewsVISIBLEViewsGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
