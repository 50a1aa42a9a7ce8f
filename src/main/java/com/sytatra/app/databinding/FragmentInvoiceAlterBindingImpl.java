/*
 * Sets the visibility of an inner LinearLayout according to the view model's business, client,
 * info and line-item LiveData, then rebinds the included invoice form. The constructor maps the
 * inflated views into seven slots, attaches the form as a contained binding and marks everything
 * dirty. LiveData changes arrive through onFieldChange, which sets one dirty bit per observed
 * source, and setViewModel sets its own bit. executeBindings then consumes the bits, re-reads only
 * the sources still needed, registers them for observation and applies the visibility. Dirty bits
 * are read and written only under the instance lock.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sytatra.app.R;
import com.sytatra.app.models.Business;
import com.sytatra.app.models.Client;
import com.sytatra.app.models.subs.Info;
import com.sytatra.app.models.subs.Lineitem;
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel;

import java.util.List;

public class FragmentInvoiceAlterBindingImpl extends FragmentInvoiceAlterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total: 0 to 2 are the untagged containers, 3 is the included
        // form, and 4 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"_form_invoice"},
            new int[] {3},
            new int[] {R.layout._form_invoice});
        // Maps view ids to slots so mapBindings can place the two toolbars and the button at 4, 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_create, 4);
        sViewsWithIds.put(R.id.app_bar_edit, 5);
        sViewsWithIds.put(R.id.btn_action_save_and_next, 6);
    }
    /**
     * The containers at slots 0, 1 and 2 are private; only mboundView2 is used later, as the
     * target of the visibility change.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root hierarchy and fills a seven-element array guided by sIncludes and
     * sViewsWithIds.
     */
    public FragmentInvoiceAlterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceAlterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields; business, line items, form, client and
        // info use slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.sytatra.app.databinding.FormInvoiceBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included form to this binding so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.form);
        // Stores this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings computes visibility from scratch.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which lies inside the 0x7b mask, so the next pass recomputes visibility;
     * the form keeps its own dirty state and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        form.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included form has pending
     * bindings of its own.
     */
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

    /**
     * Accepts only variable id 5 and routes it to setViewModel; any other id returns false and is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x20 and announces change 5 before scheduling a rebind; the
     * model's LiveData are read in executeBindings, not here.
     */
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the form so its LiveData are observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each observed slot to its handler; only fieldId 0, meaning the observed object itself
     * changed, sets a dirty bit and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBusiness((androidx.lifecycle.LiveData<com.sytatra.app.models.Business>) object, fieldId);
            case 1 :
                return onChangeViewModelMLineitems((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>>) object, fieldId);
            case 2 :
                // Slot 2 is the form, whose bit 0x4 lies outside the 0x7b mask, so a form change
                // alone does not recompute visibility.
                return onChangeForm((com.sytatra.app.databinding.FormInvoiceBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMClient((androidx.lifecycle.LiveData<com.sytatra.app.models.Client>) object, fieldId);
            case 4 :
                return onChangeViewModelMInfo((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBusiness(androidx.lifecycle.LiveData<com.sytatra.app.models.Business> ViewModelMBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLineitems(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>> ViewModelMLineitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForm(com.sytatra.app.databinding.FormInvoiceBinding Form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMClient(androidx.lifecycle.LiveData<com.sytatra.app.models.Client> ViewModelMClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfo(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> ViewModelMInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the dirty bits out under the lock, so changes that arrive during the pass land in a
     * fresh set. It then runs a chain of checks in which each source is read only if every earlier
     * check passed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass sees the same model even if setViewModel runs
        // meanwhile.
        InvoiceAlterViewModel viewModel = mViewModel;
        Business viewModelMBusinessGetValue = null;
        boolean viewModelMBusinessGetValueNull = false;
        boolean businessHasName = false;
        boolean clientPresent = false;
        boolean infoPresent = false;
        boolean hasLineitems = false;
        int formVisibility = 0;

        // the form is shown only when business (with a name), client, info and at least one line item are present
        if ((dirtyFlags & 0x7bL) != 0) {
            LiveData<Business> viewModelMBusiness = null;
            if (viewModel != null) {
                viewModelMBusiness = viewModel.getMBusiness();
            }
            // Registers slot 0 with the current business LiveData, or with null when there is no
            // model, so onFieldChange observes whatever source the model now exposes.
            updateLiveDataRegistration(0, viewModelMBusiness);
            if (viewModelMBusiness != null) {
                viewModelMBusinessGetValue = viewModelMBusiness.getValue();
            }
            viewModelMBusinessGetValueNull = viewModelMBusinessGetValue != null;
            if (viewModelMBusinessGetValueNull) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only under bit 0x1000, which is set when the business value is non-null; a null
            // name leaves businessHasName false.
            businessHasName = (viewModelMBusinessGetValue != null ? viewModelMBusinessGetValue.getName() : null) != null;
        }
        if ((dirtyFlags & 0x7bL) != 0) {
            businessHasName = viewModelMBusinessGetValueNull && businessHasName;
            if (businessHasName) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        else {
            businessHasName = false;
        }
        // The client LiveData is read and registered in slot 3 only when the business has a name;
        // otherwise clientPresent stays false and that slot's registration is untouched in this
        // pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Client> viewModelMClient = null;
            if (viewModel != null) {
                viewModelMClient = viewModel.getMClient();
            }
            updateLiveDataRegistration(3, viewModelMClient);
            clientPresent = (viewModelMClient != null ? (Client) viewModelMClient.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x7bL) != 0) {
            clientPresent = businessHasName && clientPresent;
            if (clientPresent) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            clientPresent = false;
        }
        // Info follows the same pattern under bit 0x400, which is set only when both the business
        // and client checks passed.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Info> viewModelMInfo = null;
            if (viewModel != null) {
                viewModelMInfo = viewModel.getMInfo();
            }
            updateLiveDataRegistration(4, viewModelMInfo);
            infoPresent = (viewModelMInfo != null ? (Info) viewModelMInfo.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x7bL) != 0) {
            infoPresent = clientPresent && infoPresent;
            if (infoPresent) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            infoPresent = false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<List<Lineitem>> viewModelMLineitems = null;
            List<Lineitem> viewModelMLineitemsGetValue = null;
            if (viewModel != null) {
                viewModelMLineitems = viewModel.getMLineitems();
            }
            updateLiveDataRegistration(1, viewModelMLineitems);
            if (viewModelMLineitems != null) {
                viewModelMLineitemsGetValue = viewModelMLineitems.getValue();
            }
            // At least one item is required; a null list counts as size 0, so a missing list and
            // an empty list both fail.
            hasLineitems = (viewModelMLineitemsGetValue != null ? viewModelMLineitemsGetValue.size() : 0) >= 1;
        }
        if ((dirtyFlags & 0x7bL) != 0) {
            // Example: with a named business, a non-null client and info, and a list of 2 items,
            // the result is VISIBLE; with an empty list it is GONE, which also removes the
            // container from layout.
            hasLineitems = infoPresent && hasLineitems;
            dirtyFlags |= hasLineitems ? 0x100L : 0x80L;
            formVisibility = hasLineitems ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility is applied only when the mask matched, so a pass triggered solely by the form
        // leaves the container as it was.
        if ((dirtyFlags & 0x7bL) != 0) {
            this.mboundView2.setVisibility(formVisibility);
        }
        // The included form gets its own binding pass whichever bits were set.
        executeBindingsOn(form);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x40
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
