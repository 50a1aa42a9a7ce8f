/*
 * Keeps the invoice editing form in step with an InvoiceAlterViewModel. The model arrives through
 * setViewModel or setVariable, and then executeBindings fetches its ten LiveData holders,
 * registers on each and recomputes every text and visibility from their current values. Each later
 * change of a holder reaches onFieldChange, which ORs one bit into mDirtyFlags under the object
 * lock, and requestRebind schedules another executeBindings that takes and clears those bits.
 * Dates and amounts are formatted by two static helpers in this class rather than by the view
 * model. Besides the shared sections, the form shows paid and balance-due totals and four more
 * option buttons that follow the more-options state.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds the invoice form to an InvoiceAlterViewModel. It observes the business, client, info, line
 * items, grand totals, note, condition, more-options and password LiveData of the view model and
 * derives texts and visibilities from them; clicks and lists are wired by the fragment.
 */
public class FormInvoiceBindingImpl extends FormInvoiceBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to slots 46 to 94 of the bindings array.
     * Slots 0 to 45 hold the expression-bound views found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the 95-slot array from mapBindings, so each must be unique
        // and below 95.
        sViewsWithIds.put(R.id.layout_step1, 46);
        sViewsWithIds.put(R.id.view_business_logo, 47);
        sViewsWithIds.put(R.id.view_business_initial, 48);
        sViewsWithIds.put(R.id.view_error_business_info, 49);
        sViewsWithIds.put(R.id.div_business_info, 50);
        sViewsWithIds.put(R.id.layout_client_and_invoice_info, 51);
        sViewsWithIds.put(R.id.view_overline_client_info, 52);
        sViewsWithIds.put(R.id.view_error_add_client, 53);
        sViewsWithIds.put(R.id.view_overline_invoice_info, 54);
        sViewsWithIds.put(R.id.invoice_number_label, 55);
        sViewsWithIds.put(R.id.invoice_date_label, 56);
        sViewsWithIds.put(R.id.view_error_add_invoice_info, 57);
        sViewsWithIds.put(R.id.div_invoice_info, 58);
        sViewsWithIds.put(R.id.layout_step2, 59);
        sViewsWithIds.put(R.id.view_overline_line_item, 60);
        sViewsWithIds.put(R.id.view_list_line_items, 61);
        sViewsWithIds.put(R.id.view_error_line_item, 62);
        sViewsWithIds.put(R.id.div_lineitem, 63);
        sViewsWithIds.put(R.id.view_subtotal_label, 64);
        sViewsWithIds.put(R.id.layout_discount, 65);
        sViewsWithIds.put(R.id.view_discount_label, 66);
        sViewsWithIds.put(R.id.view_discount_percentage_label, 67);
        sViewsWithIds.put(R.id.layout_tax, 68);
        sViewsWithIds.put(R.id.view_tax_label, 69);
        sViewsWithIds.put(R.id.view_tax_percentage_label, 70);
        sViewsWithIds.put(R.id.btn_other_charges, 71);
        sViewsWithIds.put(R.id.view_list_othercharges, 72);
        sViewsWithIds.put(R.id.view_total_label, 73);
        sViewsWithIds.put(R.id.view_paid_label, 74);
        sViewsWithIds.put(R.id.view_balance_due_label, 75);
        sViewsWithIds.put(R.id.div_grand, 76);
        sViewsWithIds.put(R.id.div_more_options, 77);
        sViewsWithIds.put(R.id.layout_paymentoption, 78);
        sViewsWithIds.put(R.id.list_paymentoptions, 79);
        sViewsWithIds.put(R.id.btn_add_paymentoption, 80);
        sViewsWithIds.put(R.id.btn_reminder_hint, 81);
        sViewsWithIds.put(R.id.list_reminders, 82);
        sViewsWithIds.put(R.id.view_earlydiscount, 83);
        sViewsWithIds.put(R.id.view_latefee, 84);
        sViewsWithIds.put(R.id.btn_password_hint, 85);
        sViewsWithIds.put(R.id.btn_signature_hint, 86);
        sViewsWithIds.put(R.id.layout_signature, 87);
        sViewsWithIds.put(R.id.view_signature_business_sign, 88);
        sViewsWithIds.put(R.id.view_signature_business_date, 89);
        sViewsWithIds.put(R.id.view_signature_client_sign, 90);
        sViewsWithIds.put(R.id.view_signature_client_request, 91);
        sViewsWithIds.put(R.id.view_signature_client_date, 92);
        sViewsWithIds.put(R.id.btn_attachment_hint, 93);
        sViewsWithIds.put(R.id.list_attachments, 94);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    /**
     * The date in the user's local format, or null for a null date.
     */
    private static java.lang.String formatDate(android.content.Context context, java.lang.String date) {
        // Parses the stored string with Carbon.DATE_FORMAT in the "UTC" zone with the "en" locale,
        // then renders it through formatLocal with this context. A null result reaches setText,
        // which shows an empty text.
        return date == null ? null : com.sytatra.app.utils.Carbon.Companion.parse(date, com.sytatra.app.utils.Carbon.DATE_FORMAT, "UTC", "en").formatLocal(context, null, null, null);
    }

    /**
     * The amount in the business currency, or null for a null amount.
     */
    private static java.lang.String formatMoney(android.content.Context context, java.lang.Double amount) {
        // Builds a new Numter for each amount, so one full pass creates six of them, one per
        // total.
        return amount == null ? null : new com.sytatra.app.utils.numter.Numter(context).formatCurrency(amount);
    }

    /**
     * mapBindings fills 95 slots from the tree under root: tagged views go to their tag index and
     * the ids in sViewsWithIds go to their mapped index.
     */
    public FormInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    private FormInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the base class fields in its declared order, so reordering these
        // casts would put views in the wrong fields. The 10 is the number of observable local
        // fields, matching registration ids 0 to 9. A view that was not found leaves its field
        // null.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[80]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[93]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[71]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[85]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[77]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[44]
            , (android.widget.Button) bindings[91]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[73]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other code.
        this.btnAddFirstLineitem.setTag(null);
        this.btnAddLineitem.setTag(null);
        this.btnAttachment.setTag(null);
        this.btnBusinessInfo.setTag(null);
        this.btnClientInfo.setTag(null);
        this.btnCondition.setTag(null);
        this.btnEarlydiscount.setTag(null);
        this.btnInvoiceInfo.setTag(null);
        this.btnLatefee.setTag(null);
        this.btnMoreOptions.setTag(null);
        this.btnNote.setTag(null);
        this.btnPassword.setTag(null);
        this.btnPaymentoption.setTag(null);
        this.btnReminder.setTag(null);
        this.btnSignature.setTag(null);
        this.clientEmail.setTag(null);
        this.clientFax.setTag(null);
        this.clientMobile.setTag(null);
        this.clientName.setTag(null);
        this.clientPhone.setTag(null);
        this.invoiceDate.setTag(null);
        this.invoiceDueDate.setTag(null);
        this.invoiceDueDateLabel.setTag(null);
        this.invoiceNumber.setTag(null);
        this.invoicePo.setTag(null);
        this.invoicePoLabel.setTag(null);
        this.layoutBillTo.setTag(null);
        this.layoutBusinessInfo.setTag(null);
        this.layoutGrand.setTag(null);
        this.layoutInvoiceInfo.setTag(null);
        this.layoutPaid.setTag(null);
        this.layoutShipTo.setTag(null);
        this.viewBalanceDue.setTag(null);
        this.viewBusinessEmail.setTag(null);
        this.viewBusinessName.setTag(null);
        this.viewCondition.setTag(null);
        this.viewDiscount.setTag(null);
        this.viewNote.setTag(null);
        this.viewPaid.setTag(null);
        this.viewPassword.setTag(null);
        this.viewSignatureBusinessName.setTag(null);
        this.viewSignatureClientName.setTag(null);
        this.viewSubtotal.setTag(null);
        this.viewTax.setTag(null);
        this.viewTotal.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept here only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Requests the first full bind. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the flags to bit 0x400 (flag 10) alone, replacing anything pending. That bit has no
     * observed value behind it but lies inside the 0xfff mask, so the next pass rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the LiveData handlers and executeBindings, which
        // also change it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by invalidateAll, setViewModel or a LiveData change has not
     * yet been consumed by executeBindings.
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
     * Only variable id 5 is accepted, and its value is cast to InvoiceAlterViewModel, so a wrong
     * type throws ClassCastException. Any other id returns false without changing anything.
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

    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel ViewModel) {
        // Written outside the lock. Each pass reads it once, so it sees one model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits already set by LiveData changes. Bit 0x200 (flag 9) marks the view
            // model itself.
            mDirtyFlags |= 0x200L;
        }
        // Announces variable 5 to any property-change listeners on this binding. The next pass
        // moves the ten registrations to the new model's holders, or to null when the model is
        // cleared.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches by the id under which executeBindings registered each holder (0 to 9). Unknown
     * ids return false, so no rebind follows. Each cast assumes its id is always registered with
     * the matching LiveData type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBusiness((androidx.lifecycle.LiveData<com.sytatra.app.models.Business>) object, fieldId);
            case 1 :
                return onChangeViewModelMClient((androidx.lifecycle.LiveData<com.sytatra.app.models.Client>) object, fieldId);
            case 2 :
                return onChangeViewModelMInfo((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info>) object, fieldId);
            case 3 :
                return onChangeViewModelMLineitems((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>>) object, fieldId);
            case 4 :
                return onChangeViewModelMGrand((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand>) object, fieldId);
            case 5 :
                return onChangeViewModelMNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMCondition((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMMoreoptions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMPasswordProtected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMDirty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks bit 0x1 and returns true so the base
     * class schedules a rebind.
     */
    private boolean onChangeViewModelMBusiness(androidx.lifecycle.LiveData<com.sytatra.app.models.Business> ViewModelMBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, refreshing the client texts and the client error in the next pass.
     */
    private boolean onChangeViewModelMClient(androidx.lifecycle.LiveData<com.sytatra.app.models.Client> ViewModelMClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which covers the invoice number, the two dates and the PO number.
     */
    private boolean onChangeViewModelMInfo(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> ViewModelMInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 only when the holder reports a new value. Editing items inside the same list
     * object does not come through here.
     */
    private boolean onChangeViewModelMLineitems(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>> ViewModelMLineitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, after which the next pass refreshes all six totals and the paid line.
     */
    private boolean onChangeViewModelMGrand(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand> ViewModelMGrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelMNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCondition(androidx.lifecycle.LiveData<java.lang.String> ViewModelMCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMoreoptions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMMoreoptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPasswordProtected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMPasswordProtected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 sets bit 0x800 (flag 11), because bit 0x200 (flag 9) belongs to the view model.
     * Local ids and flag bits diverge here, so both must be updated together when holders are
     * added.
     */
    private boolean onChangeViewModelMDirty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMDirty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared inside the lock before any view is touched, so a
     * change that arrives during the pass sets new bits and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so the whole pass works against a single model even
        // if setViewModel runs meanwhile.
        com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sytatra.app.models.Business> viewModelMBusiness = null;
        androidx.lifecycle.LiveData<com.sytatra.app.models.Client> viewModelMClient = null;
        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> viewModelMInfo = null;
        androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Lineitem>> viewModelMLineitems = null;
        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand> viewModelMGrand = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMCondition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMMoreoptions = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMPasswordProtected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMDirty = null;

        // Every view below depends on one or more of the observed values, so any change rereads
        // them all.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Without a view model every holder stays null. All values then read as null or
                // false: add buttons show, details and totals hide, no errors show, and only the
                // more-options button is visible among the options.
                if (viewModel != null) {
                    viewModelMBusiness = viewModel.getMBusiness();
                    viewModelMClient = viewModel.getMClient();
                    viewModelMInfo = viewModel.getMInfo();
                    viewModelMLineitems = viewModel.getMLineitems();
                    viewModelMGrand = viewModel.getMGrand();
                    viewModelMNote = viewModel.getMNote();
                    viewModelMCondition = viewModel.getMCondition();
                    viewModelMMoreoptions = viewModel.getMMoreoptions();
                    viewModelMPasswordProtected = viewModel.getMPasswordProtected();
                    viewModelMDirty = viewModel.getMDirty();
                }
                // Registered even when null, so a replaced or cleared view model stops being
                // observed.
                updateLiveDataRegistration(0, viewModelMBusiness);
                updateLiveDataRegistration(1, viewModelMClient);
                updateLiveDataRegistration(2, viewModelMInfo);
                updateLiveDataRegistration(3, viewModelMLineitems);
                updateLiveDataRegistration(4, viewModelMGrand);
                updateLiveDataRegistration(5, viewModelMNote);
                updateLiveDataRegistration(6, viewModelMCondition);
                updateLiveDataRegistration(7, viewModelMMoreoptions);
                updateLiveDataRegistration(8, viewModelMPasswordProtected);
                updateLiveDataRegistration(9, viewModelMDirty);

                // getValue gives each holder's value at this moment, or null when none has been
                // set, and null is treated as a missing part.
                com.sytatra.app.models.Business business = viewModelMBusiness != null ? viewModelMBusiness.getValue() : null;
                com.sytatra.app.models.Client client = viewModelMClient != null ? viewModelMClient.getValue() : null;
                com.sytatra.app.models.subs.Info info = viewModelMInfo != null ? viewModelMInfo.getValue() : null;
                java.util.List<com.sytatra.app.models.subs.Lineitem> lineitems = viewModelMLineitems != null ? viewModelMLineitems.getValue() : null;
                com.sytatra.app.models.subs.Grand grand = viewModelMGrand != null ? viewModelMGrand.getValue() : null;
                java.lang.String note = viewModelMNote != null ? viewModelMNote.getValue() : null;
                java.lang.String condition = viewModelMCondition != null ? viewModelMCondition.getValue() : null;
                // safeUnbox maps a null Boolean to false, so an unset more-options, password or
                // dirty holder counts as off.
                boolean moreoptions = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMMoreoptions != null ? viewModelMMoreoptions.getValue() : null);
                boolean passwordProtected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPasswordProtected != null ? viewModelMPasswordProtected.getValue() : null);
                boolean dirty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMDirty != null ? viewModelMDirty.getValue() : null);
                // The root view's context is passed to the static date and money helpers.
                android.content.Context context = getRoot().getContext();

                // Business: its details once it has a name, the add button before.
                boolean hasBusiness = business != null && business.getName() != null;
                // A Business with a null name counts as absent, so the add button stays visible
                // and, once dirty is true, the error shows too.
                this.layoutBusinessInfo.setVisibility(hasBusiness ? View.VISIBLE : View.GONE);
                this.btnBusinessInfo.setVisibility(hasBusiness ? View.GONE : View.VISIBLE);
                // After a refused save, each missing required part shows its error.
                this.viewErrorBusinessInfo.setVisibility(dirty && !hasBusiness ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBusinessName, business != null ? business.getName() : null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBusinessEmail, business != null ? business.getEmail() : null);
                this.viewBusinessEmail.setVisibility(business != null && business.getEmail() != null ? View.VISIBLE : View.GONE);
                // The signature area repeats the business name, and it is filled even while the
                // signature layout is hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSignatureBusinessName, business != null ? business.getName() : null);

                // Client: bill-to and ship-to once chosen, the add button before. Empty contact
                // lines are hidden.
                this.layoutBillTo.setVisibility(client != null ? View.VISIBLE : View.GONE);
                // Ship-to appears only for a client that has a shipping address. Without one, only
                // bill-to shows.
                this.layoutShipTo.setVisibility(client != null && client.getShipping_address() != null ? View.VISIBLE : View.GONE);
                this.btnClientInfo.setVisibility(client != null ? View.GONE : View.VISIBLE);
                // Example: after a refused save with no client chosen, the client error shows.
                // Picking a client hides it in the next pass and shows bill-to.
                this.viewErrorAddClient.setVisibility(dirty && client == null ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, client != null ? client.getName() : null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientEmail, client != null ? client.getEmail() : null);
                // Each contact line shows only when its value is non-null, so a client with an
                // email but no mobile number shows the email line alone.
                this.clientEmail.setVisibility(client != null && client.getEmail() != null ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientPhone, client != null ? client.getPhone() : null);
                this.clientPhone.setVisibility(client != null && client.getPhone() != null ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientMobile, client != null ? client.getMobile() : null);
                this.clientMobile.setVisibility(client != null && client.getMobile() != null ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientFax, client != null ? client.getFax() : null);
                this.clientFax.setVisibility(client != null && client.getFax() != null ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSignatureClientName, client != null ? client.getName() : null);

                // Document info: number, date, the second date and the PO number, the add button
                // before any info exists.
                this.layoutInvoiceInfo.setVisibility(info != null ? View.VISIBLE : View.GONE);
                this.btnInvoiceInfo.setVisibility(info != null ? View.GONE : View.VISIBLE);
                this.viewErrorAddInvoiceInfo.setVisibility(dirty && info == null ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNumber, info != null ? info.getNumber() : null);
                // Uses the static formatDate above with this context. A null info clears the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDate, (info != null && viewModel != null) ? formatDate(context, info.getDate()) : null);
                // The due date is optional. When it is null, both the value and its label hide.
                java.lang.String info2 = info != null ? info.getDue_date() : null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDueDate, (info2 != null && viewModel != null) ? formatDate(context, info2) : null);
                this.invoiceDueDate.setVisibility(info2 != null ? View.VISIBLE : View.GONE);
                this.invoiceDueDateLabel.setVisibility(info2 != null ? View.VISIBLE : View.GONE);
                // The PO number is shown exactly as stored, with the same hide-when-null rule as
                // the due date.
                java.lang.String po = info != null ? info.getPo() : null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicePo, po);
                this.invoicePo.setVisibility(po != null ? View.VISIBLE : View.GONE);
                this.invoicePoLabel.setVisibility(po != null ? View.VISIBLE : View.GONE);

                // Line items: the first-item button alone while the list is empty.
                boolean hasLineitems = lineitems != null && !lineitems.isEmpty();
                // A null list and an empty list both count as no items. Example: adding the first
                // item hides the first-item button and shows the inline add button and the totals
                // block.
                this.btnAddFirstLineitem.setVisibility(hasLineitems ? View.GONE : View.VISIBLE);
                this.btnAddLineitem.setVisibility(hasLineitems ? View.VISIBLE : View.GONE);
                // The error needs both dirty and no items, so a new empty form shows none.
                this.viewErrorLineItem.setVisibility(dirty && !hasLineitems ? View.VISIBLE : View.GONE);
                this.layoutGrand.setVisibility(hasLineitems ? View.VISIBLE : View.GONE);

                // Totals, formatted in the business currency.
                if (grand != null && viewModel != null) {
                    // Runs only with both grand and the view model present. Otherwise all six
                    // totals keep the texts from the previous pass.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSubtotal, formatMoney(context, grand.getSubtotal()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDiscount, formatMoney(context, grand.getDiscount()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTax, formatMoney(context, grand.getTax()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotal, formatMoney(context, grand.getTotal()));
                    // Paid and balance due use the same currency formatting as the other totals.
                    // Example: a grand with paid 0 still gets a formatted paid text, but the line
                    // below keeps it hidden.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPaid, formatMoney(context, grand.getPaid()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBalanceDue, formatMoney(context, grand.getDue()));
                }
                // The paid line shows only once something has been paid.
                this.layoutPaid.setVisibility(grand != null && grand.getPaid() > 0 ? View.VISIBLE : View.GONE);

                // Note and terms: the text once set, otherwise the add button.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNote, note);
                this.viewNote.setVisibility(note != null ? View.VISIBLE : View.GONE);
                // The add-note button needs both no note and more options opened. A note that is
                // set stays visible regardless of more options.
                this.btnNote.setVisibility(note == null && moreoptions ? View.VISIBLE : View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCondition, condition);
                this.viewCondition.setVisibility(condition != null ? View.VISIBLE : View.GONE);
                // Terms follow the note's rule with their own text and button.
                this.btnCondition.setVisibility(condition == null && moreoptions ? View.VISIBLE : View.GONE);

                // Password: the protected line replaces the button once a password is set.
                this.viewPassword.setVisibility(passwordProtected ? View.VISIBLE : View.GONE);
                // With more options open and no password, the button shows. Once a password is
                // set, the protected line replaces it and stays visible even with more options
                // closed.
                this.btnPassword.setVisibility(!passwordProtected && moreoptions ? View.VISIBLE : View.GONE);

                // The remaining options appear once "more options" has been opened.
                int moreoptionsVisibility = moreoptions ? View.VISIBLE : View.GONE;
                // The more-options button hides exactly when the option buttons it reveals become
                // visible.
                this.btnMoreOptions.setVisibility(moreoptions ? View.GONE : View.VISIBLE);
                this.btnSignature.setVisibility(moreoptionsVisibility);
                this.btnAttachment.setVisibility(moreoptionsVisibility);
                // The payment-option, reminder, early-discount and late-fee buttons share the one
                // visibility value with signature and attachment, so all six appear and hide
                // together.
                this.btnPaymentoption.setVisibility(moreoptionsVisibility);
                this.btnReminder.setVisibility(moreoptionsVisibility);
                this.btnEarlydiscount.setVisibility(moreoptionsVisibility);
                this.btnLatefee.setVisibility(moreoptionsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMBusiness
        flag 1 (0x2L): viewModelMClient
        flag 2 (0x4L): viewModelMInfo
        flag 3 (0x8L): viewModelMLineitems
        flag 4 (0x10L): viewModelMGrand
        flag 5 (0x20L): viewModelMNote
        flag 6 (0x40L): viewModelMCondition
        flag 7 (0x80L): viewModelMMoreoptions
        flag 8 (0x100L): viewModelMPasswordProtected
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModelMDirty
    flag mapping end*/
}
