/*
 * Binds the estimate edit layout: the view model's business, client, info and line-item LiveData
 * decide whether the LinearLayout inside the scroll view is shown, and the included estimate form
 * runs as a contained binding. Each LiveData and the form has a local field slot (business 0, info
 * 1, line items 2, form 3, client 4) and a dirty bit (0x1, 0x2, 0x4, 0x8, 0x10). Setting the view
 * model adds 0x20, and invalidateAll sets 0x40. executeBindings walks a chain of checks in which
 * each later LiveData is read only if every earlier check passed. It records each outcome as a
 * high branch bit in its local copy of the flags.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;

public class FragmentEstimateAlterBindingImpl extends FragmentEstimateAlterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the CoordinatorLayout root, 1 is the NestedScrollView that
        // includes the form into slot 3, and 2 is the LinearLayout whose visibility is bound.
        // Slots 4 to 6 hold the toolbars and button, which are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"_form_estimate"},
            new int[] {3},
            new int[] { R.layout._form_estimate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_create, 4);
        sViewsWithIds.put(R.id.app_bar_edit, 5);
        sViewsWithIds.put(R.id.btn_action_save_and_next, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentEstimateAlterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEstimateAlterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, one per case in onFieldChange; the toolbars and button have
        // no bindings and are only handed to the base class.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.sytatra.app.databinding.FormEstimateBinding) bindings[3]
            );
        setContainedBinding(this.form);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x40, which falls inside the 0x77 mask, so the next pass
                // rereads every LiveData from scratch.
                mDirtyFlags = 0x40L;
        }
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
        if (form.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id given to notifyPropertyChanged in setViewModel; any
        // other id returns false and nothing is stored.
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 alone makes executeBindings fetch the LiveData objects again from the new
            // model and register them afresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the slot number that executeBindings passes to
                // updateLiveDataRegistration for that LiveData.
                return onChangeViewModelMBusiness((androidx.lifecycle.LiveData<com.sytatra.app.models.Business>) object, fieldId);
            case 1 :
                return onChangeViewModelMInfo((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info>) object, fieldId);
            case 2 :
                return onChangeViewModelMLineitems((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>>) object, fieldId);
            case 3 :
                return onChangeForm((com.sytatra.app.databinding.FormEstimateBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMClient((androidx.lifecycle.LiveData<com.sytatra.app.models.Client>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBusiness(androidx.lifecycle.LiveData<com.sytatra.app.models.Business> ViewModelMBusiness, int fieldId) {
        // Field id 0 signals a LiveData change; it sets bit 0x1, which lies inside the 0x77 mask,
        // so the visibility is worked out again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfo(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> ViewModelMInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLineitems(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>> ViewModelMLineitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForm(com.sytatra.app.databinding.FormEstimateBinding Form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies outside the 0x77 mask, so a form change reruns only the form
                    // binding and leaves the visibility as it is.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMClient(androidx.lifecycle.LiveData<com.sytatra.app.models.Client> ViewModelMClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This is a local copy taken under the lock; the branch bits added below (0x80 and up)
            // live only in this copy and are never written back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every step of this pass sees the same model.
        com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel viewModel = mViewModel;
        boolean viewModelMClientGetValueNull = false;
        androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>> viewModelMLineitems = null;
        com.sytatra.app.models.Client viewModelMClientGetValue = null;
        boolean viewModelMLineitemsGetValueSizeInt1Int0 = false;
        androidx.lifecycle.LiveData<com.sytatra.app.models.Client> viewModelMClient = null;
        java.util.List viewModelMLineitemsGetValue = null;
        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> viewModelMInfo = null;
        int viewModelMLineitemsGetValueSizeInt1 = 0;
        boolean infoNotNull = false;
        androidx.lifecycle.LiveData<com.sytatra.app.models.Business> viewModelMBusiness = null;
        boolean viewModelMClientGetValueNull1 = false;
        com.sytatra.app.models.subs.Info viewModelMInfoGetValue = null;
        boolean clientNotNull = false;
        boolean businessNotNull = false;
        boolean infoNotNull1 = false;
        com.sytatra.app.models.Business viewModelMBusinessGetValue = null;

        // The 0x77 mask covers every input except the form: business, info, line items, client, a
        // new view model or full invalidation, and any of them restarts the whole chain.
        if ((dirtyFlags & 0x77L) != 0) {


                // With no model, every LiveData stays null, each check fails and the view ends up
                // GONE.
                if (viewModel != null) {
                    // read viewModel.mBusiness
                    viewModelMBusiness = viewModel.getMBusiness();
                }
                updateLiveDataRegistration(0, viewModelMBusiness);


                if (viewModelMBusiness != null) {
                    // read viewModel.mBusiness.getValue()
                    viewModelMBusinessGetValue = viewModelMBusiness.getValue();
                }


                // read viewModel.mBusiness.getValue() != null
                viewModelMClientGetValueNull = (viewModelMBusinessGetValue) != (null);
            // At this point viewModelMClientGetValueNull holds whether the business value is
            // non-null; 0x1000 records the true branch and 0x800 the false one.
            if((dirtyFlags & 0x77L) != 0) {
                if(viewModelMClientGetValueNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // read viewModel.mBusiness.getValue().getName()
        java.lang.String businessGetName = null;

        // The name is read only on the 0x1000 branch, so clientNotNull stays false when there is
        // no business; the same local is reused below for the client result.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelMBusinessGetValue != null) {
                    // read viewModel.mBusiness.getValue().getName()
                    businessGetName = viewModelMBusinessGetValue.getName();
                }


                // read viewModel.mBusiness.getValue().getName() != null
                clientNotNull = (businessGetName) != (null);
        }

        if ((dirtyFlags & 0x77L) != 0) {

                // business present and named
                businessNotNull = ((viewModelMClientGetValueNull) ? (clientNotNull) : (false));
            // Bit 0x10000 marks a business with a non-null name; any other case sets 0x8000 and
            // skips the client read.
            if((dirtyFlags & 0x77L) != 0) {
                if(businessNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // The client LiveData is fetched and registered in slot 4 only on the 0x10000 branch;
        // otherwise viewModelMClientGetValueNull1 stays false.
        if ((dirtyFlags & 0x10000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mClient
                    viewModelMClient = viewModel.getMClient();
                }
                updateLiveDataRegistration(4, viewModelMClient);


                if (viewModelMClient != null) {
                    // read viewModel.mClient.getValue()
                    viewModelMClientGetValue = viewModelMClient.getValue();
                }


                // read viewModel.mClient.getValue() != null
                viewModelMClientGetValueNull1 = (viewModelMClientGetValue) != (null);
        }

        if ((dirtyFlags & 0x77L) != 0) {

                // named business and a client
                clientNotNull = ((businessNotNull) ? (viewModelMClientGetValueNull1) : (false));
            // Bit 0x100 means a named business and a non-null client, and it gates the info read;
            // 0x80 means the chain stopped here.
            if((dirtyFlags & 0x77L) != 0) {
                if(clientNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Info is fetched and registered in slot 1 only when the business and client checks both
        // passed.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mInfo
                    viewModelMInfo = viewModel.getMInfo();
                }
                updateLiveDataRegistration(1, viewModelMInfo);


                if (viewModelMInfo != null) {
                    // read viewModel.mInfo.getValue()
                    viewModelMInfoGetValue = viewModelMInfo.getValue();
                }


                // read viewModel.mInfo.getValue() != null
                infoNotNull1 = (viewModelMInfoGetValue) != (null);
        }

        if ((dirtyFlags & 0x77L) != 0) {

                // named business, client and info
                infoNotNull = ((clientNotNull) ? (infoNotNull1) : (false));
            // Bit 0x4000 lets the line items be read; 0x2000 leaves
            // viewModelMLineitemsGetValueSizeInt1Int0 false.
            if((dirtyFlags & 0x77L) != 0) {
                if(infoNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mLineitems
                    viewModelMLineitems = viewModel.getMLineitems();
                }
                updateLiveDataRegistration(2, viewModelMLineitems);


                // A null list counts as size 0, so a missing value and an empty list both fail the
                // size check below.
                if (viewModelMLineitems != null) {
                    // read viewModel.mLineitems.getValue()
                    viewModelMLineitemsGetValue = viewModelMLineitems.getValue();
                }


                // read viewModel.mLineitems.getValue().size()
                viewModelMLineitemsGetValueSizeInt1 = (viewModelMLineitemsGetValue != null) ? viewModelMLineitemsGetValue.size() : 0;


                // read viewModel.mLineitems.getValue().size() >= 1
                viewModelMLineitemsGetValueSizeInt1Int0 = viewModelMLineitemsGetValueSizeInt1 >= 1;
        }

        // infoNotNull1 is reused here for the final result. For example, a named business with
        // client and info present but an empty list gives false and GONE, while a list of two
        // items gives 2 ≥ 1, true and VISIBLE.
        if ((dirtyFlags & 0x77L) != 0) {

                // all of the above and at least one line item
                infoNotNull1 = ((infoNotNull) ? (viewModelMLineitemsGetValueSizeInt1Int0) : (false));
            if((dirtyFlags & 0x77L) != 0) {
                if(infoNotNull1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // the form's actions are shown only once everything is filled in
            viewModelMLineitemsGetValueSizeInt1 = ((infoNotNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The int that held the list size now holds the visibility constant, and it is applied
        // only when an input inside the 0x77 mask changed.
        if ((dirtyFlags & 0x77L) != 0) {

            this.mboundView2.setVisibility(viewModelMLineitemsGetValueSizeInt1);
        }
        // The form runs after the visibility is set, including on passes where only the form bit
        // 0x8 was dirty.
        executeBindingsOn(form);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
