/*
 * Implements the client detail binding: it maps the fragment_client_show views into an array,
 * keeps them, and on each rebind copies the current Client from the view model's LiveData into
 * text views and visibility settings. setViewModel and LiveData change notices only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and re-registers the LiveData observer. When any of the low three bits was set, it then
 * rewrites every bound view. A missing Client hides the main content block, and each null field
 * hides the views that show it.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sytatra.app.R;
import com.sytatra.app.models.Client;
import com.sytatra.app.models.subs.ShippingAddress;
import com.sytatra.app.viewmodels.clients.ClientShowViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentClientShowBindingImpl extends FragmentClientShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19 to 22 of the bindings array built by mapBindings. These four
        // are looked up only by id, while slots 0 to 18 hold the root and the views that
        // executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 19);
        sViewsWithIds.put(R.id.view_first_initial, 20);
        sViewsWithIds.put(R.id.view_photo, 21);
        sViewsWithIds.put(R.id.layout_address, 22);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * These views are reached only through their slot number, and the digits in each name are that
     * slot; for example mboundView10 is bindings[10].
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public FragmentClientShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0 to 22 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentClientShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: slot 0 is the client LiveData watched through onFieldChange.
        // The casts pick views by slot, so these arguments must stay in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (MaterialToolbar) bindings[19]
            , (Button) bindings[15]
            , (Button) bindings[18]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[20]
            , (RoundedImageView) bindings[21]
            );
        // Tags are cleared once the views are mapped into fields, so the bound views carry no
        // leftover tag value.
        this.btnEmail.setTag(null);
        this.btnFax.setTag(null);
        this.btnMobile.setTag(null);
        this.btnPhone.setTag(null);
        this.layoutShippingAddress.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding so the library can find the binding from
        // that view.
        setRootTag(root);
        // The constructor ends by scheduling the first bind; invalidateAll replaces the all-ones
        // initial mDirtyFlags value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping lists as null: a full refresh not tied to the
                // view model or the LiveData. It is enough on its own because executeBindings
                // tests dirtyFlags & 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or the LiveData, means
            // executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // A non-ClientShowViewModel object passed for id 5 makes this cast throw
            // ClassCastException. Every other id returns false, telling the caller the variable is
            // not part of this layout.
            setViewModel((ClientShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientShowViewModel ViewModel) {
        // The field is set before the flag so the rebind reads the new model. 0x2 & 0x7 is
        // nonzero, so the next executeBindings rewrites every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 5, the viewModel variable, before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...). Any other local field id is not tracked and yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMClient((LiveData<Client>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMClient(LiveData<Client> ViewModelMClient, int fieldId) {
        // fieldId 0 is what the LiveData observer reports when its value changes. Setting 0x1
        // makes the next bind read the new Client, and returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock. A change that arrives while this
        // method runs sets mDirtyFlags again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one view model even if
        // setViewModel replaces it meanwhile.
        ClientShowViewModel viewModel = mViewModel;
        // Every value starts as null or 0, so a missing view model, LiveData or Client falls
        // through to the null cases below.
        LiveData<Client> viewModelMClient = null;
        Client viewModelMClientGetValue = null;
        ShippingAddress viewModelMClientShippingAddress = null;
        String viewModelMClientEmail = null;
        String viewModelMClientMobile = null;
        String viewModelMClientFax = null;
        String viewModelMClientName = null;
        String viewModelMClientAddress = null;
        String viewModelMClientPhone = null;
        String viewModelMClientShippingAddressAddress = null;
        String viewModelMClientShippingAddressPhone = null;
        String viewModelMClientShippingAddressMobile = null;
        String viewModelMClientShippingAddressFax = null;
        String viewModelMClientShippingAddressEmail = null;
        String viewModelMClientShippingAddressName = null;
        int viewModelMClientVisibility = 0;
        int viewModelMClientEmailVisibility = 0;
        int viewModelMClientMobileVisibility = 0;
        int viewModelMClientFaxVisibility = 0;
        int viewModelMClientAddressVisibility = 0;
        int viewModelMClientPhoneVisibility = 0;
        int viewModelMClientShippingAddressVisibility = 0;
        int viewModelMClientShippingAddressAddressVisibility = 0;
        int viewModelMClientShippingAddressPhoneVisibility = 0;
        int viewModelMClientShippingAddressMobileVisibility = 0;
        int viewModelMClientShippingAddressFaxVisibility = 0;
        int viewModelMClientShippingAddressEmailVisibility = 0;
        int viewModelMClientShippingAddressNameVisibility = 0;

        // Bits 0x1 (client value), 0x2 (view model) and 0x4 (full refresh) all lead to the same
        // full recompute. For example, after setViewModel, 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.mClient
            if (viewModel != null) {
                viewModelMClient = viewModel.getMClient();
            }
            // This runs even when the view model is null, so passing null drops the observer on
            // the previous LiveData. A new LiveData gets the observer instead, and its later value
            // changes arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelMClient);
            // read viewModel.mClient.getValue()
            if (viewModelMClient != null) {
                // getValue returns null while the LiveData holds no value, and every read that
                // depends on it then stays null.
                viewModelMClientGetValue = viewModelMClient.getValue();
            }
            if (viewModelMClientGetValue != null) {
                viewModelMClientEmail = viewModelMClientGetValue.getEmail();
                viewModelMClientMobile = viewModelMClientGetValue.getMobile();
                viewModelMClientFax = viewModelMClientGetValue.getFax();
                viewModelMClientName = viewModelMClientGetValue.getName();
                viewModelMClientAddress = viewModelMClientGetValue.getAddress();
                viewModelMClientPhone = viewModelMClientGetValue.getPhone();
                viewModelMClientShippingAddress = viewModelMClientGetValue.getShipping_address();
            }

            // These checks only add branch bits to the local dirtyFlags copy. The view updates
            // below depend on the low three bits and on the computed values.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientGetValue != null) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientEmail != null) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientMobile != null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientFax != null) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientAddress != null) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientPhone != null) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddress != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.mClient.getShipping_address() fields
            if (viewModelMClientShippingAddress != null) {
                viewModelMClientShippingAddressAddress = viewModelMClientShippingAddress.getAddress();
                viewModelMClientShippingAddressPhone = viewModelMClientShippingAddress.getPhone();
                viewModelMClientShippingAddressMobile = viewModelMClientShippingAddress.getMobile();
                viewModelMClientShippingAddressFax = viewModelMClientShippingAddress.getFax();
                viewModelMClientShippingAddressEmail = viewModelMClientShippingAddress.getEmail();
                viewModelMClientShippingAddressName = viewModelMClientShippingAddress.getName();
            }

            // The whole client block uses INVISIBLE, which keeps its layout space, while each
            // missing field below uses GONE, which collapses it.
            viewModelMClientVisibility = ((viewModelMClientGetValue != null) ? (View.VISIBLE) : (View.INVISIBLE));
            // A field is shown whenever it is non-null. For example, a client with an email but a
            // null fax shows btnEmail and mboundView3 but hides btnFax and mboundView7.
            viewModelMClientEmailVisibility = ((viewModelMClientEmail != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientMobileVisibility = ((viewModelMClientMobile != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientFaxVisibility = ((viewModelMClientFax != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientAddressVisibility = ((viewModelMClientAddress != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientPhoneVisibility = ((viewModelMClientPhone != null) ? (View.VISIBLE) : (View.GONE));
            // When the shipping address is null, all its fields below stay null, so its inner text
            // views are hidden along with the container.
            viewModelMClientShippingAddressVisibility = ((viewModelMClientShippingAddress != null) ? (View.VISIBLE) : (View.GONE));

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddressAddress != null) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddressPhone != null) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddressMobile != null) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddressFax != null) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddressEmail != null) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMClientShippingAddressName != null) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            viewModelMClientShippingAddressAddressVisibility = ((viewModelMClientShippingAddressAddress != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientShippingAddressPhoneVisibility = ((viewModelMClientShippingAddressPhone != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientShippingAddressMobileVisibility = ((viewModelMClientShippingAddressMobile != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientShippingAddressFaxVisibility = ((viewModelMClientShippingAddressFax != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientShippingAddressEmailVisibility = ((viewModelMClientShippingAddressEmail != null) ? (View.VISIBLE) : (View.GONE));
            viewModelMClientShippingAddressNameVisibility = ((viewModelMClientShippingAddressName != null) ? (View.VISIBLE) : (View.GONE));
        }
        // Same test as the recompute block, so a pass with none of the low three bits set leaves
        // every view unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each contact button shares its visibility with the text view for the same field:
            // btnEmail with mboundView3, btnMobile with mboundView5, btnPhone with mboundView6,
            // and btnFax with mboundView7.
            this.btnEmail.setVisibility(viewModelMClientEmailVisibility);
            this.btnFax.setVisibility(viewModelMClientFaxVisibility);
            this.btnMobile.setVisibility(viewModelMClientMobileVisibility);
            this.btnPhone.setVisibility(viewModelMClientPhoneVisibility);
            this.layoutShippingAddress.setVisibility(viewModelMClientShippingAddressVisibility);
            this.mboundView1.setVisibility(viewModelMClientVisibility);
            this.mboundView10.setVisibility(viewModelMClientShippingAddressEmailVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null value clears the text.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelMClientShippingAddressEmail);
            this.mboundView11.setVisibility(viewModelMClientShippingAddressAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMClientShippingAddressAddress);
            this.mboundView12.setVisibility(viewModelMClientShippingAddressMobileVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelMClientShippingAddressMobile);
            this.mboundView13.setVisibility(viewModelMClientShippingAddressPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMClientShippingAddressPhone);
            this.mboundView14.setVisibility(viewModelMClientShippingAddressFaxVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMClientShippingAddressFax);
            // The name view has no visibility binding and is always updated, so it shows nothing
            // when the name is null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMClientName);
            this.mboundView3.setVisibility(viewModelMClientEmailVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMClientEmail);
            this.mboundView4.setVisibility(viewModelMClientAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMClientAddress);
            this.mboundView5.setVisibility(viewModelMClientMobileVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMClientMobile);
            this.mboundView6.setVisibility(viewModelMClientPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMClientPhone);
            this.mboundView7.setVisibility(viewModelMClientFaxVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMClientFax);
            this.mboundView9.setVisibility(viewModelMClientShippingAddressNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMClientShippingAddressName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mClient
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
