/*
 * Keeps the estimate action sheet in step with its view model. setViewModel stores the model, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then reads the model's estimate LiveData
 * and registers it as observed local field 0, so later changes to its value reach onFieldChange,
 * which sets bit 0x1 and causes another pass. Each pass takes and clears mDirtyFlags under
 * synchronized(this) and rewrites all thirteen bound views from the current estimate, falling back
 * to status codes of 0 when there is none.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the estimate action bottom sheet to an EstimateActionBottomSheetViewModel. It observes the
 * view model's mEstimate LiveData and derives the number, client, status texts and icons, toggle
 * labels and the visibility of the approving and invoice actions from it.
 */
public class BottomsheetEstimateActionBindingImpl extends BottomsheetEstimateActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 52 are found by these ids; slots 0 to 13 hold the root and the thirteen
        // views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_est_icon, 14);
        sViewsWithIds.put(R.id.view_bill_to_label, 15);
        sViewsWithIds.put(R.id.view_approving_status, 16);
        sViewsWithIds.put(R.id.div_header, 17);
        sViewsWithIds.put(R.id.layout_action_group1, 18);
        sViewsWithIds.put(R.id.btn_send_email, 19);
        sViewsWithIds.put(R.id.btn_send_email_hint, 20);
        sViewsWithIds.put(R.id.btn_share_link, 21);
        sViewsWithIds.put(R.id.btn_share_link_hint, 22);
        sViewsWithIds.put(R.id.btn_share_pdf, 23);
        sViewsWithIds.put(R.id.btn_share_pdf_hint, 24);
        sViewsWithIds.put(R.id.div_action_group1, 25);
        sViewsWithIds.put(R.id.div_action_group2, 26);
        sViewsWithIds.put(R.id.btn_toggle_sending_status, 27);
        sViewsWithIds.put(R.id.btn_toggle_viewing_status, 28);
        sViewsWithIds.put(R.id.btn_send_reminder, 29);
        sViewsWithIds.put(R.id.btn_send_reminder_icon, 30);
        sViewsWithIds.put(R.id.btn_send_reminder_label, 31);
        sViewsWithIds.put(R.id.btn_send_reminder_hint, 32);
        sViewsWithIds.put(R.id.div_action_group3, 33);
        sViewsWithIds.put(R.id.btn_preview, 34);
        sViewsWithIds.put(R.id.btn_print, 35);
        sViewsWithIds.put(R.id.btn_print_icon, 36);
        sViewsWithIds.put(R.id.btn_print_label, 37);
        sViewsWithIds.put(R.id.btn_print_hint, 38);
        sViewsWithIds.put(R.id.btn_download, 39);
        sViewsWithIds.put(R.id.btn_download_icon, 40);
        sViewsWithIds.put(R.id.btn_download_label, 41);
        sViewsWithIds.put(R.id.btn_download_hint, 42);
        sViewsWithIds.put(R.id.btn_create_invoice_icon, 43);
        sViewsWithIds.put(R.id.btn_create_invoice_label, 44);
        sViewsWithIds.put(R.id.btn_create_invoice_hint, 45);
        sViewsWithIds.put(R.id.div_action_group4, 46);
        sViewsWithIds.put(R.id.btn_edit, 47);
        sViewsWithIds.put(R.id.btn_duplicate, 48);
        sViewsWithIds.put(R.id.btn_duplicate_icon, 49);
        sViewsWithIds.put(R.id.btn_duplicate_label, 50);
        sViewsWithIds.put(R.id.btn_duplicate_hint, 51);
        sViewsWithIds.put(R.id.btn_delete, 52);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomsheetEstimateActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the slot count, one more than the highest slot, 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private BottomsheetEstimateActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which executeBindings fills with the
        // estimate LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCreateInvoice.setTag(null);
        this.btnMarkApproved.setTag(null);
        this.btnMarkDeclined.setTag(null);
        this.btnMarkPending.setTag(null);
        this.btnToggleSendingStatusLabel.setTag(null);
        this.btnToggleViewingStatusLabel.setTag(null);
        this.btnViewInvoice.setTag(null);
        this.divSendingStatus.setTag(null);
        this.divViewingStatus.setTag(null);
        this.viewBillTo.setTag(null);
        this.viewEstNumber.setTag(null);
        this.viewSendingStatus.setTag(null);
        this.viewViewingStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // If the first pass runs before a view model is set, it shows empty number and client, the
        // unsent status with the viewing row hidden, approve and decline but not pending, and
        // create invoice rather than view invoice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty and lies within the 0x7 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5, the view model, is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.bottomsheets.EstimateActionBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.bottomsheets.EstimateActionBottomSheetViewModel ViewModel) {
        // The new model is only stored here; its LiveData is read and observed in the next
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x7 mask, so the next pass rereads everything from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Property id 5 is the same view model id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the estimate LiveData; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEstimate((androidx.lifecycle.LiveData<com.sytatra.app.models.Estimate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEstimate(androidx.lifecycle.LiveData<com.sytatra.app.models.Estimate> ViewModelMEstimate, int fieldId) {
        // Field id 0 stands for a new LiveData value; setting 0x1 and returning true reports a
        // change that needs rebinding, while other ids are ignored.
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
        // The flags are copied and reset in one locked step, so a change that arrives mid-pass
        // sets its bit again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.sytatra.app.viewmodels.bottomsheets.EstimateActionBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sytatra.app.models.Estimate> viewModelMEstimate = null;
        com.sytatra.app.models.Estimate estimate = null;

        // Everything shown here comes from the one estimate value, so any change rereads all of it.
        if ((dirtyFlags & 0x7L) != 0) {

                // Without a view model there is no LiveData to read, so estimate stays null.
                if (viewModel != null) {
                    // read viewModel.getMEstimate()
                    viewModelMEstimate = viewModel.getMEstimate();
                }
                // Runs even with null, so a replaced or cleared view model stops being observed.
                updateLiveDataRegistration(0, viewModelMEstimate);

                // A LiveData that has no value yet also leaves estimate null.
                if (viewModelMEstimate != null) {
                    // The value is read from the LiveData here, not taken from the change
                    // callback, so each pass shows the latest value.
                    estimate = viewModelMEstimate.getValue();
                }
                // Without an estimate every status code stays 0: unsent, unviewed and pending.
                int sendingStatus = estimate != null ? estimate.getSending_status() : 0;
                int viewingStatus = estimate != null ? estimate.getViewing_status() : 0;
                int approvingStatus = estimate != null ? estimate.getApproving_status() : 0;
                // converted needs both an estimate and an invoice uuid; a null estimate counts as
                // not converted.
                boolean converted = estimate != null && estimate.getInvoice_uuid() != null;
                // Resources and context come from the root view, so strings and drawables follow
                // its configuration.
                android.content.res.Resources resources = getRoot().getResources();

                // With no estimate the number view is given null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewEstNumber, estimate != null ? estimate.getNumber() : null);
                // The client name is read through getClient() when an estimate exists; with none
                // the view gets null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBillTo, estimate != null ? estimate.getClient().getName() : null);
                // 1 sending, 2 sent, 3 failed to send, anything else unsent.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSendingStatus, resources.getString(
                    sendingStatus == 1 ? R.string.est_status_sending
                        : sendingStatus == 2 ? R.string.est_status_sent
                        : sendingStatus == 3 ? R.string.est_status_failed_to_send
                        : R.string.est_status_unsent));
                // Example: sendingStatus 2 picks the envelope icon with a tick; 0, 1 and 3 pick
                // the plain envelope.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.divSendingStatus,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),
                        sendingStatus == 2 ? R.drawable.ic_envelop_tick_16 : R.drawable.ic_envelop_16));
                // The viewing status and its icon appear only once the estimate has been sent.
                int viewingVisibility = sendingStatus == 2 ? View.VISIBLE : View.GONE;
                // Text and icon share one visibility value, so they show and hide together; with
                // sendingStatus 1 both are GONE.
                this.viewViewingStatus.setVisibility(viewingVisibility);
                this.divViewingStatus.setVisibility(viewingVisibility);
                // Example: viewingStatus 1 gives the viewed text; 0 or any other code gives
                // unviewed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewViewingStatus, resources.getString(
                    viewingStatus == 1 ? R.string.est_status_viewed : R.string.est_status_unviewed));
                // The icon follows the same test as the text above, 1 giving the eye with a tick.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.divViewingStatus,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),
                        viewingStatus == 1 ? R.drawable.ic_eye_tick_16 : R.drawable.ic_eye_16));
                // The label offers the opposite of the state: status 2 offers mark unsent, while
                // 0, 1 and 3 all offer mark sent.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggleSendingStatusLabel, resources.getString(
                    sendingStatus != 2 ? R.string.inv_bs_action_label_mark_sent : R.string.inv_bs_action_label_mark_unsent));
                // Likewise viewing status 1 offers mark unviewed and any other code offers mark
                // viewed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggleViewingStatusLabel, resources.getString(
                    viewingStatus != 1 ? R.string.inv_bs_action_label_mark_viewed : R.string.inv_bs_action_label_mark_unviewed));
                // Each approving action is offered unless it is the current status (0 pending, 1
                // approved, 2 declined).
                this.btnMarkPending.setVisibility(approvingStatus != 0 ? View.VISIBLE : View.GONE);
                // Example: approvingStatus 1 hides only the approve button and shows pending and
                // declined; a code outside 0 to 2 shows all three.
                this.btnMarkApproved.setVisibility(approvingStatus != 1 ? View.VISIBLE : View.GONE);
                // Declined is hidden only at status 2; with no estimate, status 0, it is visible.
                this.btnMarkDeclined.setVisibility(approvingStatus != 2 ? View.VISIBLE : View.GONE);
                // A converted estimate links to its invoice instead of offering a new one.
                this.btnCreateInvoice.setVisibility(converted ? View.GONE : View.VISIBLE);
                // This test is the exact inverse of the one above, so exactly one of create and
                // view invoice is visible.
                this.btnViewInvoice.setVisibility(converted ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMEstimate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
