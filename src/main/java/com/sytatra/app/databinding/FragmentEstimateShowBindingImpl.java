/*
 * Binds the estimate detail screen to an EstimateShowViewModel. Setting the view model, or a
 * change in its estimate-details LiveData, marks dirty bits and requests a rebind. executeBindings
 * then reads the estimate, its client, its invoice and its status codes, and writes text, icons
 * and visibilities into the views. Bits 0x1, 0x2 and 0x4 of mDirtyFlags record a LiveData change,
 * a view-model change and a full invalidation, and any of them recomputes everything. Higher bits
 * are set only on a local copy during binding; they record which side of each condition was taken,
 * so later steps compute only what that branch needs.
 */
package com.sytatra.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sytatra.app.R;
import com.sytatra.app.models.Client;
import com.sytatra.app.models.Estimate;
import com.sytatra.app.models.Invoice;
import com.sytatra.app.models.relationships.estimates.EstimateDetails;
import com.sytatra.app.viewmodels.estimates.EstimateShowViewModel;

public class FragmentEstimateShowBindingImpl extends FragmentEstimateShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps views that have an ID but no bound expression to slots 19 to 27. They are handed to
        // the superclass as fields, and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_overline, 19);
        sViewsWithIds.put(R.id.view_card_expire, 20);
        sViewsWithIds.put(R.id.layout_badges, 21);
        sViewsWithIds.put(R.id.view_client_title, 22);
        sViewsWithIds.put(R.id.layout_client_photo, 23);
        sViewsWithIds.put(R.id.view_client_first_initial, 24);
        sViewsWithIds.put(R.id.view_client_photo, 25);
        sViewsWithIds.put(R.id.tab_details, 26);
        sViewsWithIds.put(R.id.view_pager_details, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView3 shows the estimate number. mboundView4 and mboundView6 to mboundView9 are only
     * shown or hidden, by invoice presence, pending, expired and approving status 1 and 2
     * respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEstimateShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots: 0 to 18 hold the views with bound expressions, and 19 to 27 hold the
        // ID-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEstimateShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the estimate-details LiveData is
        // watched, as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left on bound views once mapping has located them, so those marker
        // values are not left on the views.
        this.appBar.setTag(null);
        this.badgeSendingStatus.setTag(null);
        this.badgeViewingStatus.setTag(null);
        this.btnClientEmail.setTag(null);
        this.btnClientFax.setTag(null);
        this.btnClientMobile.setTag(null);
        this.btnClientPhone.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.viewClientEmail.setTag(null);
        this.viewClientMobile.setTag(null);
        this.viewClientName.setTag(null);
        this.viewInvoiceNumber.setTag(null);
        this.viewTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // Forces the first bind to compute every value; otherwise no source bit would be set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone falls under the 0x7 mask in
                // executeBindings, so it already triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from setViewModel or from a LiveData
            // update that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.estimates.EstimateShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sytatra.app.viewmodels.estimates.EstimateShowViewModel ViewModel) {
        // The field is assigned before the dirty bit, so the next executeBindings reads the new
        // model. That pass also re-registers the LiveData belonging to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelMEstimateDetails((androidx.lifecycle.LiveData<com.sytatra.app.models.relationships.estimates.EstimateDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEstimateDetails(androidx.lifecycle.LiveData<com.sytatra.app.models.relationships.estimates.EstimateDetails> ViewModelMEstimateDetails, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id that a LiveData value update reports.
            // Returning true lets the base class schedule a rebind after bit 0x1 is set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being updated sets fresh bits for another pass instead of being wiped. All higher bits
        // set below exist only in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstimateShowViewModel viewModel = mViewModel;
        // Every value starts as null, 0 or false. A missing view model, LiveData value, estimate
        // or client therefore leaves texts null, status codes 0 and conditions false, which hides
        // the views those conditions control.
        LiveData<EstimateDetails> viewModelMEstimateDetails = null;
        EstimateDetails estimateDetails = null;
        Estimate estimate = null;
        Invoice invoice = null;
        Client client = null;
        int approvingStatus = 0;
        int viewingStatus = 0;
        int sendingStatus = 0;
        double total = 0.0;
        String number = null;
        boolean isExpired = false;
        boolean isPending = false;
        String invoiceNumber = null;
        boolean isApprovingStatus1 = false;
        boolean isApprovingStatus2 = false;
        boolean isViewed = false;
        boolean isSending = false;
        boolean isSendFailed = false;
        boolean isSent = false;
        boolean hasInvoiceNumber = false;
        String titleText = null;
        String estimateNumberText = null;
        String invoiceNumberText = null;
        String totalText = null;
        int expiredVisibility = 0;
        int pendingVisibility = 0;
        int invoiceVisibility = 0;
        int approvingStatus1Visibility = 0;
        int approvingStatus2Visibility = 0;
        Drawable viewingStatusDrawable = null;
        String viewingStatusText = null;
        String name = null;
        String email = null;
        String mobile = null;
        String fax = null;
        String phone = null;
        boolean hasEmail = false;
        boolean mobileIsNull = false;
        boolean hasMobile = false;
        boolean hasFax = false;
        boolean hasPhone = false;
        int emailVisibility = 0;
        int mobileVisibility = 0;
        int phoneVisibility = 0;
        int faxVisibility = 0;
        boolean hasMobileOrPhone = false;
        String contactNumber = null;
        boolean contactNumberIsNull = false;
        boolean hasContactNumber = false;
        int contactNumberVisibility = 0;
        String sentText = null;
        String failedOrSentText = null;
        String sendingStatusText = null;
        Drawable sendingStatusDrawable = null;

        // Bits 0x1, 0x2 and 0x4 all lead here, and any of them recomputes every derived value, not
        // just those tied to the source that changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mEstimateDetails
                    viewModelMEstimateDetails = viewModel.getMEstimateDetails();
                }
                // Watches the current model's LiveData as local field 0, replacing any earlier
                // registration. A new value then reaches onFieldChange and sets bit 0x1.
                updateLiveDataRegistration(0, viewModelMEstimateDetails);

                if (viewModelMEstimateDetails != null) {
                    // read viewModel.mEstimateDetails.getValue()
                    estimateDetails = viewModelMEstimateDetails.getValue();
                }

                if (estimateDetails != null) {
                    // read viewModel.mEstimateDetails.getValue().estimate
                    estimate = estimateDetails.getEstimate();
                    // read viewModel.mEstimateDetails.getValue().invoice
                    invoice = estimateDetails.getInvoice();
                }

                if (estimate != null) {
                    approvingStatus = estimate.getApproving_status();
                    client = estimate.getClient();
                    viewingStatus = estimate.getViewing_status();
                    sendingStatus = estimate.getSending_status();
                    total = estimate.getTotal();
                    number = estimate.getNumber();
                }
                // The estimate is passed exactly as read, so it can be null when the LiveData has
                // no value yet. The results drive mboundView7 (expired) and mboundView6 (pending).
                if (viewModel != null) {
                    // read viewModel.isExpired(viewModel.mEstimateDetails.getValue().estimate)
                    isExpired = viewModel.isExpired(estimate);
                    // read viewModel.isPending(viewModel.mEstimateDetails.getValue().estimate)
                    isPending = viewModel.isPending(estimate);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isExpired) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isPending) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read viewModel.mEstimateDetails.getValue().invoice.getNumber()
                if (invoice != null) {
                    invoiceNumber = invoice.getNumber();
                }
            // Status codes are compared as raw ints. Approving status 1 and 2 each reveal their
            // own row, viewing status 1 means viewed, and sending status 1 means sending; any
            // other value leaves these false.
            isApprovingStatus1 = approvingStatus == 1;
            isApprovingStatus2 = approvingStatus == 2;
            isViewed = viewingStatus == 1;
            isSending = sendingStatus == 1;
            // est_show_title is formatted with the estimate number as its argument; with no
            // estimate loaded, that argument is null.
            titleText = this.appBar.getResources().getString(R.string.est_show_title, number);
            estimateNumberText = "#" + number;
        expiredVisibility = isExpired ? View.VISIBLE : View.GONE;
        pendingVisibility = isPending ? View.VISIBLE : View.GONE;
        // Only a non-null invoice number shows the invoice icon and label. The text is built
        // regardless: "#" + null gives "#null", which stays hidden because invoiceVisibility is
        // then GONE.
        hasInvoiceNumber = invoiceNumber != null;
        invoiceNumberText = "#" + invoiceNumber;
        if((dirtyFlags & 0x7L) != 0) {
            if(isApprovingStatus1) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isApprovingStatus2) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isViewed) {
                    dirtyFlags |= 0x400400000000L;
            }
            else {
                    dirtyFlags |= 0x200200000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isSending) {
                    dirtyFlags |= 0x40100L;
            }
            else {
                    dirtyFlags |= 0x20080L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(hasInvoiceNumber) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

            // With no client, name, email, mobile, fax and phone all stay null, so every contact
            // button and text below is hidden.
            if (client != null) {
                // read viewModel.mEstimateDetails.getValue().estimate.client.getName()
                name = client.getName();
                // read viewModel.mEstimateDetails.getValue().estimate.client.getEmail()
                email = client.getEmail();
                // read viewModel.mEstimateDetails.getValue().estimate.client.getMobile()
                mobile = client.getMobile();
                // read viewModel.mEstimateDetails.getValue().estimate.client.getFax()
                fax = client.getFax();
                // read viewModel.mEstimateDetails.getValue().estimate.client.getPhone()
                phone = client.getPhone();
            }
            // The view model formats the total using the root's context. With no view model,
            // totalText stays null and viewTitle is cleared; with no estimate, 0.0 is formatted.
            if (viewModel != null) {
                // read viewModel.formatMoney(getRoot().getContext(),viewModel.mEstimateDetails.getValue().estimate.total)
                totalText = viewModel.formatMoney(getRoot().getContext(), total);
            }
            approvingStatus1Visibility = isApprovingStatus1 ? View.VISIBLE : View.GONE;
            approvingStatus2Visibility = isApprovingStatus2 ? View.VISIBLE : View.GONE;
            // Viewing status 1 picks the open-eye icon and the viewed label. Every other value,
            // including 0 when no estimate is loaded, picks the crossed-eye icon and the unviewed
            // label.
            if (isViewed) {
                viewingStatusDrawable = AppCompatResources.getDrawable(this.badgeViewingStatus.getContext(), R.drawable.ic_eye_12);
            }
            else {
                viewingStatusDrawable = AppCompatResources.getDrawable(this.badgeViewingStatus.getContext(), R.drawable.ic_eye_off_12);
            }
            if (isViewed) {
                viewingStatusText = this.badgeViewingStatus.getResources().getString(R.string.est_status_viewed);
            }
            else {
                viewingStatusText = this.badgeViewingStatus.getResources().getString(R.string.est_status_unviewed);
            }
            invoiceVisibility = hasInvoiceNumber ? View.VISIBLE : View.GONE;
            // Each contact field counts as present only when it is non-null; null is the only
            // value that hides its button.
            hasEmail = email != null;
            mobileIsNull = mobile == null;
            hasMobile = mobile != null;
            hasFax = fax != null;
            hasPhone = phone != null;
        if((dirtyFlags & 0x7L) != 0) {
            if(hasEmail) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // The 0x8000000 part of the mask is the contact-number-present bit, which is not yet set
        // at this point, so this check behaves like 0x7.
        if((dirtyFlags & 0x8000007L) != 0) {
            // 0x4000000000 means the contact number must fall back to the phone, and 0x2000000000
            // means it uses the mobile. The second read block below fetches only the field the
            // chosen branch needs.
            if(mobileIsNull) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(hasMobile) {
                    dirtyFlags |= 0x40000000400L;
            }
            else {
                    dirtyFlags |= 0x20000000200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(hasFax) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(hasPhone) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
            emailVisibility = hasEmail ? View.VISIBLE : View.GONE;
            mobileVisibility = hasMobile ? View.VISIBLE : View.GONE;
            phoneVisibility = hasPhone ? View.VISIBLE : View.GONE;
            faxVisibility = hasFax ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mobile or phone makes a contact number available; fax is added further down as the
            // last fallback.
            hasMobileOrPhone = hasMobile || hasPhone;
        if((dirtyFlags & 0x7L) != 0) {
            if(hasMobileOrPhone) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        }
        // Runs when the contact number needs the mobile or phone (0x2000000000 or 0x4000000000),
        // or when the estimate is not sending (0x20000 or 0x80). It walks the LiveData chain again
        // to fetch the values those branches depend on.
        if ((dirtyFlags & 0x6000020080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mEstimateDetails
                    viewModelMEstimateDetails = viewModel.getMEstimateDetails();
                }
                updateLiveDataRegistration(0, viewModelMEstimateDetails);

                if (viewModelMEstimateDetails != null) {
                    // read viewModel.mEstimateDetails.getValue()
                    estimateDetails = viewModelMEstimateDetails.getValue();
                }
                if (estimateDetails != null) {
                    // read viewModel.mEstimateDetails.getValue().estimate
                    estimate = estimateDetails.getEstimate();
                }
                if((dirtyFlags & 0x6000000000L) != 0) {
                    if(estimate != null) {
                        // read viewModel.mEstimateDetails.getValue().estimate.client
                        client = estimate.getClient();
                    }
                    if((dirtyFlags & 0x2000000000L) != 0) {
                        if(client != null) {
                            // read viewModel.mEstimateDetails.getValue().estimate.client.getMobile()
                            mobile = client.getMobile();
                        }
                    }
                    if((dirtyFlags & 0x4000000000L) != 0) {
                        if(client != null) {
                            // read viewModel.mEstimateDetails.getValue().estimate.client.getPhone()
                            phone = client.getPhone();
                        }
                    }
                }
                if ((dirtyFlags & 0x20080L) != 0) {
                        if (estimate != null) {
                            // read viewModel.mEstimateDetails.getValue().estimate.sending_status
                            sendingStatus = estimate.getSending_status();
                        }
                    // Sending status 3 means the send failed. The result is recorded twice: in
                    // 0x10 or 0x8 for the icon path, guarded by 0x20000, and in 0x1000000000 or
                    // 0x800000000 for the text path, guarded by 0x80.
                    isSendFailed = sendingStatus == 3;
                    if((dirtyFlags & 0x20000L) != 0) {
                        if(isSendFailed) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x80L) != 0) {
                        if(isSendFailed) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the mobile number is shown, falling back to the phone number
            contactNumber = mobileIsNull ? phone : mobile;
            // contactNumberIsNull decides whether fax is tried further down. Mobile null with
            // phone set yields the phone; both null yields null.
            contactNumberIsNull = contactNumber == null;
        if((dirtyFlags & 0x7L) != 0) {
            if(contactNumberIsNull) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        }
        // When the send has not failed on either path (0x800000000 for text, 0x8 for the icon),
        // status 2 counts as sent. Sent picks the sent label and the tick envelope; any other code
        // picks the unsent label and the plain envelope.
        if ((dirtyFlags & 0x800000008L) != 0) {
            isSent = sendingStatus == 2;
            if((dirtyFlags & 0x800000000L) != 0) {
                if(isSent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(isSent) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if(isSent) {
                    sentText = this.badgeSendingStatus.getResources().getString(R.string.est_status_sent);
                }
                else {
                    sentText = this.badgeSendingStatus.getResources().getString(R.string.est_status_unsent);
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if(isSent) {
                    sendingStatusDrawable = AppCompatResources.getDrawable(this.badgeSendingStatus.getContext(), R.drawable.ic_envelop_tick_12);
                }
                else {
                    sendingStatusDrawable = AppCompatResources.getDrawable(this.badgeSendingStatus.getContext(), R.drawable.ic_envelop_12);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // then the fax number if neither mobile nor phone is set
            hasContactNumber = hasMobileOrPhone || hasFax;
            if (contactNumberIsNull) {
                contactNumber = fax;
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(hasContactNumber) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
        }
            contactNumberVisibility = hasContactNumber ? View.VISIBLE : View.GONE;
        }
        else {
            // These values are applied only under the same 0x7 guard further down, so resetting
            // them without a trigger has no visible effect.
            contactNumber = null;
            contactNumberVisibility = 0;
        }
        // A failed send replaces the icon with the crossed envelope, while other non-sending codes
        // keep the icon chosen in the sent branch. During a rebind, 0x20000 is clear only while
        // sending, so the icon is reset here before the sending branch sets it.
        if ((dirtyFlags & 0x20000L) != 0) {
            if(isSendFailed) {
                sendingStatusDrawable = AppCompatResources.getDrawable(this.badgeSendingStatus.getContext(), R.drawable.ic_envelop_cross_12);
            }
        }
        else {
            sendingStatusDrawable = null;
        }
        // failedOrSentText becomes the failure label for status 3, and otherwise the sent or
        // unsent label chosen earlier.
        if ((dirtyFlags & 0x80L) != 0) {
            if(isSendFailed) {
                failedOrSentText = this.badgeSendingStatus.getResources().getString(R.string.est_status_failed_to_send);
            }
            else {
                failedOrSentText = sentText;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sending (status 1) takes priority, giving the sending label with the plain envelope.
            // Trace for status 3: 0x20080 is set, isSendFailed is true, the sent branch is
            // skipped, the crossed icon and failure label are picked, and both survive here.
            if(isSending) {
                sendingStatusText = this.badgeSendingStatus.getResources().getString(R.string.est_status_sending);
            }
            else {
                sendingStatusText = failedOrSentText;
            }
            if(isSending) {
                sendingStatusDrawable = AppCompatResources.getDrawable(this.badgeSendingStatus.getContext(), R.drawable.ic_envelop_12);
            }
        }
        else {
            sendingStatusDrawable = null;
            sendingStatusText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every view is written in this one block under the 0x7 guard, so each rebind
            // refreshes all of them together with values from the same snapshot.
            this.appBar.setTitle(titleText);
            TextViewBindingAdapter.setText(this.badgeSendingStatus, sendingStatusText);
            this.badgeSendingStatus.setChipIcon(sendingStatusDrawable);
            TextViewBindingAdapter.setText(this.badgeViewingStatus, viewingStatusText);
            this.badgeViewingStatus.setChipIcon(viewingStatusDrawable);
            this.btnClientEmail.setVisibility(emailVisibility);
            this.btnClientFax.setVisibility(faxVisibility);
            this.btnClientMobile.setVisibility(mobileVisibility);
            this.btnClientPhone.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, estimateNumberText);
            // mboundView4 shares invoiceVisibility with viewInvoiceNumber, so the invoice icon and
            // number appear and disappear together.
            this.mboundView4.setVisibility(invoiceVisibility);
            this.mboundView6.setVisibility(pendingVisibility);
            this.mboundView7.setVisibility(expiredVisibility);
            this.mboundView8.setVisibility(approvingStatus1Visibility);
            this.mboundView9.setVisibility(approvingStatus2Visibility);
            this.viewClientEmail.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.viewClientEmail, email);
            // viewClientMobile displays the fallback contact number, which may be the phone or fax
            // rather than the mobile.
            this.viewClientMobile.setVisibility(contactNumberVisibility);
            TextViewBindingAdapter.setText(this.viewClientMobile, contactNumber);
            TextViewBindingAdapter.setText(this.viewClientName, name);
            this.viewInvoiceNumber.setVisibility(invoiceVisibility);
            TextViewBindingAdapter.setText(this.viewInvoiceNumber, invoiceNumberText);
            TextViewBindingAdapter.setText(this.viewTitle, totalText);
            // setContentDescription needs API level 4. Each client button gets the raw contact
            // value it acts on as its accessible description, which is null when absent.
            if(getBuildSdkInt() >= 4) {
                this.btnClientEmail.setContentDescription(email);
                this.btnClientFax.setContentDescription(fax);
                this.btnClientMobile.setContentDescription(mobile);
                this.btnClientPhone.setContentDescription(phone);
            }
        }
    }
}
