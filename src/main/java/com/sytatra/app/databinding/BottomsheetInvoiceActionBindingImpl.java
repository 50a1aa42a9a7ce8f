/*
 * Shows an invoice from InvoiceActionBottomSheetViewModel in the invoice action bottom sheet: its
 * number, client name, sending and viewing status text and icons, and which payment and status
 * buttons are visible. setViewModel, invalidateAll and changes to the observed invoice LiveData
 * each put a bit into mDirtyFlags (0x2, 0x4 and 0x1) and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the invoice, works out every label, icon and visibility, and
 * writes them to the views. Higher bits are set only on a local copy inside executeBindings, to
 * record which way each status test went, so later steps know which values to compute. mDirtyFlags
 * is updated under the instance lock.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Holds the view model and mDirtyFlags, which starts at -1 so every bit counts as pending until
 * the first executeBindings clears it.
 */
public class BottomsheetInvoiceActionBindingImpl extends BottomsheetInvoiceActionBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the 54-entry bindings array; slots 14 to 53 are
        // filled this way, while slots 0 to 13 hold the fourteen views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_inv_icon, 14);
        sViewsWithIds.put(R.id.view_bill_to_label, 15);
        sViewsWithIds.put(R.id.view_inv_paying_status, 16);
        sViewsWithIds.put(R.id.div_sending_status, 17);
        sViewsWithIds.put(R.id.div_header, 18);
        sViewsWithIds.put(R.id.layout_action_group_1, 19);
        sViewsWithIds.put(R.id.btn_send_email, 20);
        sViewsWithIds.put(R.id.btn_send_email_hint, 21);
        sViewsWithIds.put(R.id.btn_share_link, 22);
        sViewsWithIds.put(R.id.btn_share_link_hint, 23);
        sViewsWithIds.put(R.id.btn_share_pdf, 24);
        sViewsWithIds.put(R.id.btn_share_pdf_hint, 25);
        sViewsWithIds.put(R.id.div_action_group_1, 26);
        sViewsWithIds.put(R.id.btn_send_receipt_icon, 27);
        sViewsWithIds.put(R.id.btn_send_receipt_label, 28);
        sViewsWithIds.put(R.id.btn_send_receipt_hint, 29);
        sViewsWithIds.put(R.id.div_action_group_2, 30);
        sViewsWithIds.put(R.id.btn_toggle_sending_status, 31);
        sViewsWithIds.put(R.id.btn_toggle_viewing_status, 32);
        sViewsWithIds.put(R.id.btn_send_reminder, 33);
        sViewsWithIds.put(R.id.btn_send_reminder_icon, 34);
        sViewsWithIds.put(R.id.btn_send_reminder_label, 35);
        sViewsWithIds.put(R.id.btn_send_reminder_hint, 36);
        sViewsWithIds.put(R.id.div_action_group_3, 37);
        sViewsWithIds.put(R.id.btn_preview, 38);
        sViewsWithIds.put(R.id.btn_print, 39);
        sViewsWithIds.put(R.id.btn_print_icon, 40);
        sViewsWithIds.put(R.id.btn_print_label, 41);
        sViewsWithIds.put(R.id.btn_print_hint, 42);
        sViewsWithIds.put(R.id.btn_download, 43);
        sViewsWithIds.put(R.id.btn_download_icon, 44);
        sViewsWithIds.put(R.id.btn_download_label, 45);
        sViewsWithIds.put(R.id.btn_download_hint, 46);
        sViewsWithIds.put(R.id.div_action_group_4, 47);
        sViewsWithIds.put(R.id.btn_edit, 48);
        sViewsWithIds.put(R.id.btn_duplicate, 49);
        sViewsWithIds.put(R.id.btn_duplicate_icon, 50);
        sViewsWithIds.put(R.id.btn_duplicate_label, 51);
        sViewsWithIds.put(R.id.btn_duplicate_hint, 52);
        // The highest slot used is 53, which is why the public constructor asks mapBindings for 54
        // entries.
        sViewsWithIds.put(R.id.btn_delete, 53);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Filled from slot 10; its drawable follows the sending status in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView sendingIcon;
    /**
     * Filled from slot 12; its drawable follows the viewing status in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView viewingIcon;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the views indexed by slot, which the private
     * constructor then hands to the base binding and to the three local fields.
     */
    public BottomsheetInvoiceActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private BottomsheetInvoiceActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields the base class keeps, matching the single LiveData
        // slot 0 used by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the views that receive bound values, now that mapBindings has placed
        // them in their slots.
        this.btnEditPayments.setTag(null);
        this.btnMarkPaid.setTag(null);
        this.btnRecordPayment.setTag(null);
        this.btnSendReceipt.setTag(null);
        this.btnToggleSendingStatusLabel.setTag(null);
        this.btnToggleViewingStatusLabel.setTag(null);
        this.divViewingStatus.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.sendingIcon = (android.widget.ImageView) bindings[10];
        this.sendingIcon.setTag(null);
        this.viewingIcon = (android.widget.ImageView) bindings[12];
        this.viewingIcon.setTag(null);
        this.viewBillTo.setTag(null);
        this.viewInvNumber.setTag(null);
        this.viewSendingStatus.setTag(null);
        this.viewViewingStatus.setTag(null);
        // Stores this binding on root, so it can later be fetched from the view.
        setRootTag(root);
        // Schedules the first bind, so every bound view is set once even before a view model
        // arrives; with no view model the views get the null-invoice defaults.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4: any bits already set are replaced, since 0x4 alone makes every
     * 0x7-guarded step in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setter
     * call or LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is handled and routed to setViewModel; the value must be an
     * InvoiceActionBottomSheetViewModel or null, or the cast throws ClassCastException. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.bottomsheets.InvoiceActionBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then marks 0x2 under the lock, notifies listeners of id 5 and
     * requests a rebind; the new view model's invoice LiveData is only observed after
     * executeBindings registers it in slot 0.
     */
    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.bottomsheets.InvoiceActionBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; slot 0 is the invoice LiveData registered in
     * executeBindings, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInvoice((androidx.lifecycle.LiveData<com.sytatra.app.models.Invoice>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed as a whole; this marks 0x1 and returns true,
     * which tells the base class to rebind.
     */
    private boolean onChangeViewModelMInvoice(androidx.lifecycle.LiveData<com.sytatra.app.models.Invoice> ViewModelMInvoice, int fieldId) {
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
        // Takes a snapshot and clears it under the lock: a change arriving while views are being
        // written sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (0, false, null) are what the views end up with when the view model, its
        // LiveData or the LiveData's value is null.
        androidx.lifecycle.LiveData<com.sytatra.app.models.Invoice> ViewModelMInvoice = null;
        com.sytatra.app.models.Invoice ViewModelMInvoiceGetValue = null;
        com.sytatra.app.models.Client ViewModelMInvoiceGetValueGetClient = null;
        java.util.List<com.sytatra.app.models.subs.Payment> ViewModelMInvoiceGetValuePayments = null;
        java.lang.String ViewModelMInvoiceNumber = null;
        java.lang.String ViewModelMInvoiceGetValueGetClientName = null;
        int ViewModelMInvoiceViewingStatus = 0;
        int ViewModelMInvoiceSendingStatus = 0;
        int ViewModelMInvoicePayingStatus = 0;
        boolean ViewModelMInvoiceViewingStatusNot1 = false;
        boolean ViewModelMInvoiceViewingStatus1 = false;
        boolean ViewModelMInvoiceGetValuePaymentsNull = false;
        boolean ViewModelMInvoiceGetValuePaymentsNotNull = false;
        boolean ViewModelMInvoiceSendingStatus1 = false;
        boolean ViewModelMInvoiceSendingStatus2 = false;
        boolean ViewModelMInvoiceSendingStatusNot2 = false;
        boolean ViewModelMInvoicePayingStatusNot1 = false;
        java.lang.String ViewModelMInvoiceViewingStatusActionLabel = null;
        android.graphics.drawable.Drawable ViewModelMInvoiceViewingStatusIcon = null;
        java.lang.String ViewModelMInvoiceViewingStatusLabel = null;
        int ViewModelMInvoiceSendingStatus2Visibility = 0;
        java.lang.String ViewModelMInvoiceSendingStatusActionLabel = null;
        android.graphics.drawable.Drawable ViewModelMInvoiceSendingStatusIcon = null;
        int ViewModelMInvoicePayingStatusNot1Visibility = 0;
        // Read once per pass; a setViewModel call during this pass affects only the next one.
        com.sytatra.app.viewmodels.bottomsheets.InvoiceActionBottomSheetViewModel viewModel = mViewModel;

        // Any of the three outside bits (0x1 LiveData, 0x2 view model, 0x4 invalidateAll) causes a
        // full recompute of every value; no step updates just one view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMInvoice()
                    ViewModelMInvoice = viewModel.getMInvoice();
                }
                // Points observer slot 0 at the current LiveData on every pass, so swapping view
                // models moves the observation to the new LiveData; a null argument clears the
                // registration.
                updateLiveDataRegistration(0, ViewModelMInvoice);


                if (ViewModelMInvoice != null) {
                    // read viewModel.mInvoice.getValue()
                    ViewModelMInvoiceGetValue = ViewModelMInvoice.getValue();
                }


                // With a null invoice all statuses stay 0 and payments, number and client stay
                // null. For example, sending status 0 later gives the unsent label and hides the
                // viewing-status row.
                if (ViewModelMInvoiceGetValue != null) {
                    // read viewModel.mInvoice.getValue().viewingStatus
                    ViewModelMInvoiceViewingStatus = ViewModelMInvoiceGetValue.getViewing_status();
                    // read viewModel.mInvoice.getValue().payments
                    ViewModelMInvoiceGetValuePayments = ViewModelMInvoiceGetValue.getPayments();
                    // read viewModel.mInvoice.getValue().number
                    ViewModelMInvoiceNumber = ViewModelMInvoiceGetValue.getNumber();
                    // read viewModel.mInvoice.getValue().sendingStatus
                    ViewModelMInvoiceSendingStatus = ViewModelMInvoiceGetValue.getSending_status();
                    // read viewModel.mInvoice.getValue().payingStatus
                    ViewModelMInvoicePayingStatus = ViewModelMInvoiceGetValue.getPaying_status();
                    // read viewModel.mInvoice.getValue().client
                    ViewModelMInvoiceGetValueGetClient = ViewModelMInvoiceGetValue.getClient();
                }


                // read viewModel.mInvoice.getValue().viewingStatus != 1
                ViewModelMInvoiceViewingStatusNot1 = (ViewModelMInvoiceViewingStatus) != (1);
                // read viewModel.mInvoice.getValue().viewingStatus == 1
                ViewModelMInvoiceViewingStatus1 = (ViewModelMInvoiceViewingStatus) == (1);
                // read viewModel.mInvoice.getValue().payments == null
                ViewModelMInvoiceGetValuePaymentsNull = (ViewModelMInvoiceGetValuePayments) == (null);
                // read viewModel.mInvoice.getValue().payments != null
                ViewModelMInvoiceGetValuePaymentsNotNull = (ViewModelMInvoiceGetValuePayments) != (null);
                // read viewModel.mInvoice.getValue().sendingStatus == 1
                ViewModelMInvoiceSendingStatus1 = (ViewModelMInvoiceSendingStatus) == (1);
                // read viewModel.mInvoice.getValue().sendingStatus == 2
                ViewModelMInvoiceSendingStatus2 = (ViewModelMInvoiceSendingStatus) == (2);
                // read viewModel.mInvoice.getValue().sendingStatus != 2
                ViewModelMInvoiceSendingStatusNot2 = (ViewModelMInvoiceSendingStatus) != (2);
                // read viewModel.mInvoice.getValue().payingStatus != 1
                ViewModelMInvoicePayingStatusNot1 = (ViewModelMInvoicePayingStatus) != (1);
            // Each test records its outcome in a high bit of the local dirtyFlags only; these bits
            // never reach mDirtyFlags, so they live for this pass alone.
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceViewingStatusNot1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceViewingStatus1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // 0x20 here and 0x40000000 in the next test are both set exactly when payments is not
            // null, so together they gate the isEmpty call below and keep it off a null list.
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceGetValuePaymentsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceGetValuePaymentsNotNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceSendingStatus1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceSendingStatus2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Status 2 is tested again only when sending status is not 1 (0x80000); 0x20000 then
            // means neither 1 nor 2 and unlocks the status-3 lookup below.
            if((dirtyFlags & 0x80000L) != 0) {
                if(ViewModelMInvoiceSendingStatus2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceSendingStatusNot2) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoicePayingStatusNot1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // The client name stays null when the invoice or its client is null, and setText
                // then receives null. The labels and icons that follow are loaded through the
                // target views' own resources and context.
                if (ViewModelMInvoiceGetValueGetClient != null) {
                    // read viewModel.mInvoice.getValue().client.name
                    ViewModelMInvoiceGetValueGetClientName = ViewModelMInvoiceGetValueGetClient.getName();
                }


                // read viewModel.mInvoice.getValue().viewingStatus != 1 ? @string/inv_bs_action_label_mark_viewed : @string/inv_bs_action_label_mark_unviewed
                ViewModelMInvoiceViewingStatusActionLabel = ViewModelMInvoiceViewingStatusNot1 ? btnToggleViewingStatusLabel.getResources().getString(R.string.inv_bs_action_label_mark_viewed) : btnToggleViewingStatusLabel.getResources().getString(R.string.inv_bs_action_label_mark_unviewed);
                // read AppCompatResources.getDrawable(viewingIcon.getContext(), viewModel.mInvoice.getValue().viewingStatus != 1 ? @drawable/ic_eye_tick_16 : @drawable/ic_eye_16)
                ViewModelMInvoiceViewingStatusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewingIcon.getContext(), ViewModelMInvoiceViewingStatusNot1 ? R.drawable.ic_eye_tick_16 : R.drawable.ic_eye_16);
                // read viewModel.mInvoice.getValue().viewingStatus == 1 ? @string/inv_status_viewed : @string/inv_status_unviewed
                ViewModelMInvoiceViewingStatusLabel = viewViewingStatus.getResources().getString(ViewModelMInvoiceViewingStatus1 ? R.string.inv_status_viewed : R.string.inv_status_unviewed);
                // read viewModel.mInvoice.getValue().sendingStatus == 2 ? View.VISIBLE : View.GONE
                ViewModelMInvoiceSendingStatus2Visibility = ViewModelMInvoiceSendingStatus2 ? View.VISIBLE : View.GONE;
                // read viewModel.mInvoice.getValue().sendingStatus != 2 ? @string/inv_bs_action_label_mark_sent : @string/inv_bs_action_label_mark_unsent
                ViewModelMInvoiceSendingStatusActionLabel = btnToggleSendingStatusLabel.getResources().getString(ViewModelMInvoiceSendingStatusNot2 ? R.string.inv_bs_action_label_mark_sent : R.string.inv_bs_action_label_mark_unsent);
                // read AppCompatResources.getDrawable(sendingIcon.getContext(), viewModel.mInvoice.getValue().sendingStatus != 2 ? @drawable/ic_envelop_tick_16 : @drawable/ic_envelop_16)
                ViewModelMInvoiceSendingStatusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendingIcon.getContext(), ViewModelMInvoiceSendingStatusNot2 ? R.drawable.ic_envelop_tick_16 : R.drawable.ic_envelop_16);
                // read viewModel.mInvoice.getValue().payingStatus != 1 ? View.VISIBLE : View.GONE
                ViewModelMInvoicePayingStatusNot1Visibility = ViewModelMInvoicePayingStatusNot1 ? View.VISIBLE : View.GONE;
        }

        // Both start false; for a null list the 0x7 block below sets them to the empty case.
        boolean ViewModelMInvoiceGetValuePaymentsIsEmpty = false;
        boolean ViewModelMInvoiceGetValuePaymentsNotEmpty = false;

        // Runs only for a non-null payments list, since both gate bits are set exactly then.
        if ((dirtyFlags & 0x40000020L) != 0) {

                if (ViewModelMInvoiceGetValuePayments != null) {
                    // read viewModel.mInvoice.getValue().payments.isEmpty()
                    ViewModelMInvoiceGetValuePaymentsIsEmpty = ViewModelMInvoiceGetValuePayments.isEmpty();
                }

            // With 2 payments, isEmpty is false, so NotEmpty becomes true: edit payments and send
            // receipt show, and record payment hides.
            if((dirtyFlags & 0x40000000L) != 0) {
                // read !viewModel.mInvoice.getValue().payments.isEmpty()
                ViewModelMInvoiceGetValuePaymentsNotEmpty = !ViewModelMInvoiceGetValuePaymentsIsEmpty;
            }
        }
        // Holds the sending label for any status other than 1; status 1 bypasses it when the final
        // text is chosen.
        java.lang.String ViewModelMInvoiceSendingStatusLabel = null;
        int ViewModelMInvoiceGetValuePaymentsNotEmptyVisibility = 0;

        // sending status is neither 1 nor 2
        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only for sending status other than 1 and 2; the view model and its
                // LiveData are read again here and slot 0 is registered again.
                if (viewModel != null) {
                    // read viewModel.getMInvoice()
                    ViewModelMInvoice = viewModel.getMInvoice();
                }
                updateLiveDataRegistration(0, ViewModelMInvoice);


                // If the invoice value is null at this point, the status read earlier (0 for a
                // null invoice) is compared with 3, so a missing invoice gives the unsent label.
                if (ViewModelMInvoice != null) {
                    // read viewModel.mInvoice.getValue()
                    ViewModelMInvoiceGetValue = ViewModelMInvoice.getValue();
                }


                // read viewModel.mInvoice.getValue().sendingStatus == 3
                boolean ViewModelMInvoiceSendingStatus3 = (ViewModelMInvoiceGetValue != null ? ViewModelMInvoiceGetValue.getSending_status() : ViewModelMInvoiceSendingStatus) == (3);
            if((dirtyFlags & 0x20000L) != 0) {
                if(ViewModelMInvoiceSendingStatus3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.mInvoice.getValue().sendingStatus == 3 ? @string/inv_status_failed_to_send : @string/inv_status_unsent
                ViewModelMInvoiceSendingStatusLabel = viewSendingStatus.getResources().getString(ViewModelMInvoiceSendingStatus3 ? R.string.inv_status_failed_to_send : R.string.inv_status_unsent);
        }

        int ViewModelMInvoiceGetValuePaymentsIsEmptyVisibility = 0;

        // A null payments list counts as empty, like an empty list: record payment shows, while
        // edit payments and send receipt hide.
        if ((dirtyFlags & 0x7L) != 0) {

                // a missing payments list counts as empty
                if (ViewModelMInvoiceGetValuePaymentsNull) {
                    ViewModelMInvoiceGetValuePaymentsIsEmpty = true;
                }
                if (!ViewModelMInvoiceGetValuePaymentsNotNull) {
                    ViewModelMInvoiceGetValuePaymentsNotEmpty = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceGetValuePaymentsIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelMInvoiceGetValuePaymentsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.mInvoice.getValue().payments.isEmpty() ? View.VISIBLE : View.GONE
                ViewModelMInvoiceGetValuePaymentsIsEmptyVisibility = ViewModelMInvoiceGetValuePaymentsIsEmpty ? View.VISIBLE : View.GONE;
                // read !viewModel.mInvoice.getValue().payments.isEmpty() ? View.VISIBLE : View.GONE
                ViewModelMInvoiceGetValuePaymentsNotEmptyVisibility = ViewModelMInvoiceGetValuePaymentsNotEmpty ? View.VISIBLE : View.GONE;
        }

        // sending status is not 1
        if ((dirtyFlags & 0x80000L) != 0) {

                // Status 2 takes the sent label; for any other status that is not 1, the label
                // chosen in the status-3 block is kept.
                if (ViewModelMInvoiceSendingStatus2) {
                    // read viewModel.mInvoice.getValue().sendingStatus == 2 ? @string/inv_status_sent : ...
                    ViewModelMInvoiceSendingStatusLabel = viewSendingStatus.getResources().getString(R.string.inv_status_sent);
                }
        }
        else {
            // Reached when sending status is 1 or no outside bit was set; for status 1 the null
            // label is replaced by the sending string next.
            ViewModelMInvoiceSendingStatusLabel = null;
        }

        java.lang.String ViewModelMInvoiceSendingStatusText = null;

        // The final sending text, traced through: 1 gives the sending string, 2 gives sent, 3
        // gives failed to send, and any other value, including the 0 of a null invoice, gives
        // unsent.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.mInvoice.getValue().sendingStatus == 1 ? @string/inv_status_sending : ...
                ViewModelMInvoiceSendingStatusText = ViewModelMInvoiceSendingStatus1 ? viewSendingStatus.getResources().getString(R.string.inv_status_sending) : ViewModelMInvoiceSendingStatusLabel;
        }
        // Views are written only when an outside bit was set; a pass with no dirty bits leaves
        // them as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnEditPayments.setVisibility(ViewModelMInvoiceGetValuePaymentsNotEmptyVisibility);
            // Mark paid shows for every paying status except 1.
            this.btnMarkPaid.setVisibility(ViewModelMInvoicePayingStatusNot1Visibility);
            this.btnRecordPayment.setVisibility(ViewModelMInvoiceGetValuePaymentsIsEmptyVisibility);
            this.btnSendReceipt.setVisibility(ViewModelMInvoiceGetValuePaymentsNotEmptyVisibility);
            // The toggle labels use mark_sent unless sending status is 2 and mark_viewed unless
            // viewing status is 1; the two icons switch on the same tests.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggleSendingStatusLabel, ViewModelMInvoiceSendingStatusActionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggleViewingStatusLabel, ViewModelMInvoiceViewingStatusActionLabel);
            // The viewing-status divider and text show only when sending status is 2; their text
            // and the toggle label still update while hidden.
            this.divViewingStatus.setVisibility(ViewModelMInvoiceSendingStatus2Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sendingIcon, ViewModelMInvoiceSendingStatusIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.viewingIcon, ViewModelMInvoiceViewingStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBillTo, ViewModelMInvoiceGetValueGetClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewInvNumber, ViewModelMInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSendingStatus, ViewModelMInvoiceSendingStatusText);
            this.viewViewingStatus.setVisibility(ViewModelMInvoiceSendingStatus2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewViewingStatus, ViewModelMInvoiceViewingStatusLabel);
        }
    }
}
