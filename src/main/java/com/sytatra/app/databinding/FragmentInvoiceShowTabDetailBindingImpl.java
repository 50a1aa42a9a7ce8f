/*
 * Binds an invoice detail screen to an InvoiceShowTabDetailViewModel. It holds the views of one
 * inflated layout, observes fourteen LiveData values of the view model, and on each rebind writes
 * texts and VISIBLE/GONE states into those views. setViewModel or a LiveData change sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * the bits, reads only the LiveData whose bits are set, and updates only the views that depend on
 * them. Bits 0 to 13 follow the LiveData registration ids, bit 14 the view model and bit 15 a full
 * refresh, so every update mask contains 0xc000.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sytatra.app.R;
import com.sytatra.app.models.Business;
import com.sytatra.app.models.Client;
import com.sytatra.app.models.Paymentoption;
import com.sytatra.app.models.subs.Attachment;
import com.sytatra.app.models.subs.Discount;
import com.sytatra.app.models.subs.Earlydiscount;
import com.sytatra.app.models.subs.Grand;
import com.sytatra.app.models.subs.Info;
import com.sytatra.app.models.subs.Latefee;
import com.sytatra.app.models.subs.Reminder;
import com.sytatra.app.models.subs.ShippingAddress;
import com.sytatra.app.models.subs.Signature;
import com.sytatra.app.models.subs.Tax;
import com.sytatra.app.viewmodels.invoices.InvoiceShowTabDetailViewModel;

import java.util.List;

public class FragmentInvoiceShowTabDetailBindingImpl extends FragmentInvoiceShowTabDetailBinding {

    /**
     * No other layouts are included, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array for views that have an id but no binding
     * expression; these slots run from 53 to 79, above the bound views in the lower slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with its slot, and the constructor reads that slot back with
        // a cast, so changing a number here means changing the matching bindings index there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_business_info, 53);
        sViewsWithIds.put(R.id.view_business_initial, 54);
        sViewsWithIds.put(R.id.view_business_logo, 55);
        sViewsWithIds.put(R.id.div_business_info, 56);
        sViewsWithIds.put(R.id.layout_client_and_invoice_info, 57);
        sViewsWithIds.put(R.id.invoice_number_label, 58);
        sViewsWithIds.put(R.id.invoice_date_label, 59);
        sViewsWithIds.put(R.id.div_client_and_invoice_info, 60);
        sViewsWithIds.put(R.id.view_overline_line_item, 61);
        sViewsWithIds.put(R.id.view_list_line_items, 62);
        sViewsWithIds.put(R.id.div_lineitem, 63);
        sViewsWithIds.put(R.id.layout_grand, 64);
        sViewsWithIds.put(R.id.view_subtotal_label, 65);
        sViewsWithIds.put(R.id.layout_discount, 66);
        sViewsWithIds.put(R.id.view_discount_label, 67);
        sViewsWithIds.put(R.id.layout_tax, 68);
        sViewsWithIds.put(R.id.view_tax_label, 69);
        sViewsWithIds.put(R.id.view_list_othercharges, 70);
        sViewsWithIds.put(R.id.view_total_label, 71);
        sViewsWithIds.put(R.id.layout_paid, 72);
        sViewsWithIds.put(R.id.view_paid_label, 73);
        sViewsWithIds.put(R.id.view_balance_due_label, 74);
        sViewsWithIds.put(R.id.div_grand, 75);
        sViewsWithIds.put(R.id.view_signature_business_sign, 76);
        sViewsWithIds.put(R.id.view_signature_client_request, 77);
        sViewsWithIds.put(R.id.view_signature_client_sign, 78);
        sViewsWithIds.put(R.id.list_paymentoptions, 79);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are bound views without an id; executeBindings fills 1 to 5 with the
     * business name, address, email, phone and website, 6 to 10 with the client name, email,
     * mobile, phone and fax, and 12 to 16 with the shipping name, email, mobile, phone and fax.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Container of the shipping block; it is hidden as a whole when the client has no shipping
     * address, while each shipping line inside also has its own visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Inflation entry point: mapBindings walks the root's view tree once and returns an 80-slot
     * array, bound views at their assigned slots and id-only views at the slots from
     * sViewsWithIds.
     */
    public FragmentInvoiceShowTabDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceShowTabDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, matching the registration ids 0 to 13 used by
        // updateLiveDataRegistration and onFieldChange. The cast arguments are passed by position,
        // so their order must follow the superclass constructor's parameters and each index must
        // match the slot of that view.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[63]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[74]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[71]
            );
        // The layout tags served only to locate the bound views during mapBindings; they are
        // cleared for each bound view, both those held by superclass fields and the mboundView
        // fields below.
        this.btnAttachment.setTag(null);
        this.btnCondition.setTag(null);
        this.btnEarlydiscount.setTag(null);
        this.btnLatefee.setTag(null);
        this.btnNote.setTag(null);
        this.btnPassword.setTag(null);
        this.btnPaymentoption.setTag(null);
        this.btnReminder.setTag(null);
        this.btnSignature.setTag(null);
        this.invoiceDate.setTag(null);
        this.invoiceDueDate.setTag(null);
        this.invoiceDueDateLabel.setTag(null);
        this.invoiceNumber.setTag(null);
        this.invoicePo.setTag(null);
        this.invoicePoLabel.setTag(null);
        this.layoutPaymentoption.setTag(null);
        this.layoutSignature.setTag(null);
        this.listAttachments.setTag(null);
        this.listReminders.setTag(null);
        // Bound views without ids are taken from their slots the same way; each cast must match
        // the widget type in the layout, or construction fails with a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewBalanceDue.setTag(null);
        this.viewCondition.setTag(null);
        this.viewDiscount.setTag(null);
        this.viewDiscountPercentageLabel.setTag(null);
        this.viewEarlydiscount.setTag(null);
        this.viewLatefee.setTag(null);
        this.viewNote.setTag(null);
        this.viewPaid.setTag(null);
        this.viewPassword.setTag(null);
        this.viewSignatureBusinessDate.setTag(null);
        this.viewSignatureBusinessName.setTag(null);
        this.viewSignatureClientDate.setTag(null);
        this.viewSignatureClientName.setTag(null);
        this.viewSubtotal.setTag(null);
        this.viewTax.setTag(null);
        this.viewTaxPercentageLabel.setTag(null);
        this.viewTotal.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data and no
        // LiveData is observed, because registration happens only inside executeBindings.
        invalidateAll();
    }

    /**
     * Makes the next bind recompute every part of the screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 15 is set: each update mask in executeBindings includes 0x8000, so this
                // single bit makes every block run while the LiveData bits 0 to 13 stay clear.
                mDirtyFlags = 0x8000L;
                // The second word is reset as well, so no leftover value reaches executeBindings.
                mDirtyFlags_1 = 0x0L;
        }
        // The rebind is requested after the lock is released; the view updates themselves happen
        // later in executeBindings.
        requestRebind();
    }

    /**
     * Returns true between a change being recorded and executeBindings clearing both words; for
     * example, right after construction mDirtyFlags is 0x8000, so this returns true until the
     * first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter that the data-binding framework calls with a variable id. Only id 5 is
     * accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.invoices.InvoiceShowTabDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model sets bit 14 (0x4000), which is in every update mask, so each section is
     * recomputed from the new instance and the LiveData registrations move to it. A null view
     * model sets each registration read in that pass to null and leaves values at null, false or
     * 0, which hides the optional views.
     */
    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.invoices.InvoiceShowTabDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 5 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(5);
        // The bits accumulate until executeBindings takes them, so one pass covers every change
        // recorded before it runs.
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the id passed to
     * updateLiveDataRegistration, and the handler turns id n into bit 1 << n of mDirtyFlags; for
     * example, a tax change arrives as id 2 and sets 0x4. A true result tells the framework to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPaymentoptions((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.Paymentoption>>) object, fieldId);
            case 1 :
                return onChangeViewModelMDiscount((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Discount>) object, fieldId);
            case 2 :
                return onChangeViewModelMTax((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Tax>) object, fieldId);
            case 3 :
                return onChangeViewModelMInfo((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info>) object, fieldId);
            case 4 :
                return onChangeViewModelMLatefee((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Latefee>) object, fieldId);
            case 5 :
                return onChangeViewModelMPasswordProtected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMEarlydiscount((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Earlydiscount>) object, fieldId);
            case 7 :
                return onChangeViewModelMCondition((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMBusiness((androidx.lifecycle.LiveData<com.sytatra.app.models.Business>) object, fieldId);
            case 9 :
                return onChangeViewModelMNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMAttachments((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Attachment>>) object, fieldId);
            case 11 :
                return onChangeViewModelMClient((androidx.lifecycle.LiveData<com.sytatra.app.models.Client>) object, fieldId);
            case 12 :
                return onChangeViewModelMGrand((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand>) object, fieldId);
            case 13 :
                return onChangeViewModelMReminders((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Reminder>>) object, fieldId);
        }
        // Ids outside 0 to 13 are never registered here, so they cause no rebind.
        return false;
    }
    /**
     * Records a change of the payment-option list as bit 0 (0x1), which mask 0xc001 reads back to
     * recompute payment-option visibility.
     */
    private boolean onChangeViewModelMPaymentoptions(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.Paymentoption>> ViewModelMPaymentoptions, int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) recomputes the discount switch and its percentage label through mask 0xc002; the
     * formatted discount amount comes from the grand totals instead.
     */
    private boolean onChangeViewModelMDiscount(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Discount> ViewModelMDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) reruns the tax block and the tax percentage label under mask 0xc004; the
     * inclusive flag is read again only while the tax is on.
     */
    private boolean onChangeViewModelMTax(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Tax> ViewModelMTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is the widest trigger: besides the invoice number, dates and PO, the due date
     * gates the late fee, early discount and reminders, so their masks 0xc018, 0xc048 and 0xe008
     * all contain it.
     */
    private boolean onChangeViewModelMInfo(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> ViewModelMInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) affects only late-fee visibility, mask 0xc018, which also rereads the info so
     * the due-date condition is current.
     */
    private boolean onChangeViewModelMLatefee(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Latefee> ViewModelMLatefee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the password button and view visibility through mask 0xc020.
     */
    private boolean onChangeViewModelMPasswordProtected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMPasswordProtected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) recomputes early-discount visibility under mask 0xc048, which also depends on
     * the due date.
     */
    private boolean onChangeViewModelMEarlydiscount(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Earlydiscount> ViewModelMEarlydiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) updates the condition text and its visibility through mask 0xc080.
     */
    private boolean onChangeViewModelMCondition(androidx.lifecycle.LiveData<java.lang.String> ViewModelMCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes the business lines and business signature through mask 0xc100, and
     * the signature section through mask 0xc900, which also depends on the client.
     */
    private boolean onChangeViewModelMBusiness(androidx.lifecycle.LiveData<com.sytatra.app.models.Business> ViewModelMBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) updates the note text and visibility through mask 0xc200.
     */
    private boolean onChangeViewModelMNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelMNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) recomputes whether the attachment button and list are shown, mask 0xc400.
     */
    private boolean onChangeViewModelMAttachments(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Attachment>> ViewModelMAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes client, shipping and client-signature views through mask 0xc800 and
     * is also part of the signature-section mask 0xc900.
     */
    private boolean onChangeViewModelMClient(androidx.lifecycle.LiveData<com.sytatra.app.models.Client> ViewModelMClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) reformats the six money amounts through mask 0xd000.
     */
    private boolean onChangeViewModelMGrand(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand> ViewModelMGrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) recomputes reminder visibility under mask 0xe008, which also depends on the
     * due date in the info.
     */
    private boolean onChangeViewModelMReminders(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Reminder>> ViewModelMReminders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. Bits 0 to 15 of the snapshot say which inputs changed. While computing,
     * the method sets more bits, above bit 15 and in the second word, to record which branch a
     * condition took, and later steps test these markers to decide whether a dependent value must
     * be read or formatted. Each view is written only under the same mask that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing under the lock means a change recorded during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // May be null; every getter call below is guarded, which leaves the LiveData null and so
        // drops that registration.
        InvoiceShowTabDetailViewModel viewModel = mViewModel;
        int paymentoptionsVisibility = 0;
        Discount viewModelMDiscountGetValue = null;
        boolean discountOn = false;
        LiveData<Tax> viewModelMTax = null;
        Tax viewModelMTaxGetValue = null;
        boolean taxOn = false;
        String infoDueDate = null;
        boolean hasDueDate = false;
        int dueDateVisibility = 0;
        String infoPo = null;
        String infoDate = null;
        String infoNumber = null;
        boolean hasInvoiceDate = false;
        int poVisibility = 0;
        int passwordVisibility = 0;
        String viewModelMConditionGetValue = null;
        int conditionVisibility = 0;
        String businessEmail = null;
        String businessName = null;
        String businessAddress = null;
        String businessPhone = null;
        String businessWebsite = null;
        int businessEmailVisibility = 0;
        int businessAddressVisibility = 0;
        int businessPhoneVisibility = 0;
        int businessWebsiteVisibility = 0;
        String businessSignatureDate = null;
        boolean hasBusinessSignatureDate = false;
        boolean hasBusinessSignature = false;
        int businessSignatureNameVisibility = 0;
        String viewModelMNoteGetValue = null;
        int noteVisibility = 0;
        int attachmentsVisibility = 0;
        LiveData<Client> viewModelMClient = null;
        Client viewModelMClientGetValue = null;
        Signature clientSignature = null;
        String clientPhone = null;
        String clientMobile = null;
        String clientFax = null;
        String clientName = null;
        String clientEmail = null;
        String clientSignatureDate = null;
        boolean hasClientSignature = false;
        boolean hasClientSignatureDate = false;
        String shippingPhone = null;
        String shippingMobile = null;
        String shippingName = null;
        String shippingFax = null;
        String shippingEmail = null;
        int clientPhoneVisibility = 0;
        int clientMobileVisibility = 0;
        int clientFaxVisibility = 0;
        int clientEmailVisibility = 0;
        int clientSignatureNameVisibility = 0;
        int shippingVisibility = 0;
        int shippingPhoneVisibility = 0;
        int shippingMobileVisibility = 0;
        int shippingFaxVisibility = 0;
        int shippingEmailVisibility = 0;
        String subtotalText = null;
        String taxText = null;
        String dueText = null;
        String totalText = null;
        String paidText = null;
        String discountText = null;

        // Skips the whole input-reading phase when none of the sixteen change bits is set.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Mask 0xc001 is bit 0 plus the view-model and full-refresh bits 14 and 15; each of
            // the other input blocks follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<List<Paymentoption>> viewModelMPaymentoptions = null;
                List<Paymentoption> viewModelMPaymentoptionsGetValue = null;

                if (viewModel != null) {
                    viewModelMPaymentoptions = viewModel.getMPaymentoptions();
                }
                // Registering id 0 with the current LiveData makes its later changes arrive in
                // onFieldChange as localFieldId 0; registering null removes the previous
                // observation.
                updateLiveDataRegistration(0, viewModelMPaymentoptions);

                if (viewModelMPaymentoptions != null) {
                    viewModelMPaymentoptionsGetValue = viewModelMPaymentoptions.getValue();
                }
                // A list of two options has size 2, so the options are shown; a null list counts
                // as size 0 and, like an empty list, hides them.
                boolean hasPaymentoptions = ((viewModelMPaymentoptionsGetValue != null) ? viewModelMPaymentoptionsGetValue.size() : 0) >= 1;
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (hasPaymentoptions) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; every visibility in this method uses these
                // two values.
                paymentoptionsVisibility = hasPaymentoptions ? 0 : 8;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<Discount> viewModelMDiscount = null;

                if (viewModel != null) {
                    viewModelMDiscount = viewModel.getMDiscount();
                }
                updateLiveDataRegistration(1, viewModelMDiscount);

                if (viewModelMDiscount != null) {
                    viewModelMDiscountGetValue = viewModelMDiscount.getValue();
                }
                // The discount counts as on only when getOn() returns exactly 1; a missing
                // discount value counts as 0 and so as off.
                discountOn = ((viewModelMDiscountGetValue != null) ? viewModelMDiscountGetValue.getOn() : 0) == 1;
                if ((dirtyFlags & 0xc002L) != 0) {
                    if (discountOn) {
                            // Marker bit 27 of the second word lets the percentage check further
                            // down read the discount type only when the discount is on.
                            dirtyFlags_1 |= 0x8000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    viewModelMTax = viewModel.getMTax();
                }
                updateLiveDataRegistration(2, viewModelMTax);

                if (viewModelMTax != null) {
                    viewModelMTaxGetValue = viewModelMTax.getValue();
                }
                // Same rule as the discount: on means getOn() equals 1, and a missing tax value
                // means off.
                taxOn = ((viewModelMTaxGetValue != null) ? viewModelMTaxGetValue.getOn() : 0) == 1;
                if ((dirtyFlags & 0xc004L) != 0) {
                    if (taxOn) {
                            // Marker 0x200 in the second word means the tax is on; only then is
                            // the inclusive flag read and a rate label kept.
                            dirtyFlags_1 |= 0x200L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100L;
                    }
                }
            }
            // Mask 0xe058 joins bit 3 with the late-fee, early-discount and reminders bits,
            // because all three need hasDueDate; for example, a reminders-only change (bit 13)
            // rereads the info here but skips the invoice-text block under 0xc008.
            if ((dirtyFlags & 0xe058L) != 0) {
                LiveData<Info> viewModelMInfo = null;
                Info viewModelMInfoGetValue = null;

                if (viewModel != null) {
                    viewModelMInfo = viewModel.getMInfo();
                }
                updateLiveDataRegistration(3, viewModelMInfo);

                if (viewModelMInfo != null) {
                    viewModelMInfoGetValue = viewModelMInfo.getValue();
                }

                if (viewModelMInfoGetValue != null) {
                    infoDueDate = viewModelMInfoGetValue.getDue_date();
                }
                // A due date exists when getDue_date() is non-null, so an empty string still
                // counts as present; a missing info value counts as absent.
                hasDueDate = infoDueDate != null;
                // With a due date, marker bit 35 asks the second phase to format it.
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (hasDueDate) {
                            dirtyFlags |= 0x800020000L;
                    }
                    else {
                            dirtyFlags |= 0x400010000L;
                    }
                }
                // Marker bit 43 lets the second phase read the late fee only when a due date
                // exists; without one, the late-fee LiveData is neither read nor registered in
                // this pass.
                if ((dirtyFlags & 0xc018L) != 0) {
                    if (hasDueDate) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // Marker 0x80 in the second word plays the same role for the reminders list.
                if ((dirtyFlags & 0xe008L) != 0) {
                    if (hasDueDate) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                // Marker 0x200000 in the second word plays the same role for the early discount.
                if ((dirtyFlags & 0xc048L) != 0) {
                    if (hasDueDate) {
                            dirtyFlags_1 |= 0x200000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100000L;
                    }
                }
                // Only an info change or a full refresh rereads number, date and PO, so a pass
                // caused only by a late-fee change leaves those texts untouched.
                if ((dirtyFlags & 0xc008L) != 0) {
                    dueDateVisibility = hasDueDate ? 0 : 8;

                    if (viewModelMInfoGetValue != null) {
                        infoPo = viewModelMInfoGetValue.getPo();
                        infoDate = viewModelMInfoGetValue.getDate();
                        infoNumber = viewModelMInfoGetValue.getNumber();
                    }
                    boolean hasPo = infoPo != null;
                    // A present invoice date sets marker bit 33, which asks the second phase to
                    // format it.
                    hasInvoiceDate = infoDate != null;
                    if (hasPo) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    if (hasInvoiceDate) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                    // The PO text and its label are shown only when getPo() is non-null.
                    poVisibility = hasPo ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<Boolean> viewModelMPasswordProtected = null;

                if (viewModel != null) {
                    viewModelMPasswordProtected = viewModel.getMPasswordProtected();
                }
                updateLiveDataRegistration(5, viewModelMPasswordProtected);

                // safeUnbox turns a missing LiveData or a null value into false, so the password
                // views are hidden by default.
                boolean passwordProtected = ViewDataBinding.safeUnbox((viewModelMPasswordProtected != null) ? viewModelMPasswordProtected.getValue() : null);
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (passwordProtected) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                passwordVisibility = passwordProtected ? 0 : 8;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<String> viewModelMCondition = null;

                if (viewModel != null) {
                    viewModelMCondition = viewModel.getMCondition();
                }
                updateLiveDataRegistration(7, viewModelMCondition);

                if (viewModelMCondition != null) {
                    viewModelMConditionGetValue = viewModelMCondition.getValue();
                }
                // Any non-null condition, the empty string included, shows the condition views.
                boolean hasCondition = viewModelMConditionGetValue != null;
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (hasCondition) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                conditionVisibility = hasCondition ? 0 : 8;
            }
            // Mask 0xc900 also holds the client bit 11, because the signature-section decision
            // needs hasBusinessSignature whenever either side changes.
            if ((dirtyFlags & 0xc900L) != 0) {
                LiveData<Business> viewModelMBusiness = null;
                Business viewModelMBusinessGetValue = null;
                Signature businessSignature = null;

                if (viewModel != null) {
                    viewModelMBusiness = viewModel.getMBusiness();
                }
                updateLiveDataRegistration(8, viewModelMBusiness);

                if (viewModelMBusiness != null) {
                    viewModelMBusinessGetValue = viewModelMBusiness.getValue();
                }

                // The business texts are reread only on business changes or a full refresh; a
                // client-only pass enters the outer block just for the signature.
                if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModelMBusinessGetValue != null) {
                        businessEmail = viewModelMBusinessGetValue.getEmail();
                        businessName = viewModelMBusinessGetValue.getName();
                        businessAddress = viewModelMBusinessGetValue.getAddress();
                        businessPhone = viewModelMBusinessGetValue.getPhone();
                        businessWebsite = viewModelMBusinessGetValue.getWebsite();
                    }
                    // Each optional business line is shown only when its getter returns non-null;
                    // the name is written without any visibility change.
                    boolean hasBusinessEmail = businessEmail != null;
                    boolean hasBusinessAddress = businessAddress != null;
                    boolean hasBusinessPhone = businessPhone != null;
                    boolean hasBusinessWebsite = businessWebsite != null;
                    if ((dirtyFlags & 0xc100L) != 0) {
                        if (hasBusinessEmail) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc100L) != 0) {
                        if (hasBusinessAddress) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc100L) != 0) {
                        if (hasBusinessPhone) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc100L) != 0) {
                        if (hasBusinessWebsite) {
                                dirtyFlags_1 |= 0x80000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40000L;
                        }
                    }
                    businessEmailVisibility = hasBusinessEmail ? 0 : 8;
                    businessAddressVisibility = hasBusinessAddress ? 0 : 8;
                    businessPhoneVisibility = hasBusinessPhone ? 0 : 8;
                    businessWebsiteVisibility = hasBusinessWebsite ? 0 : 8;
                }

                // Read outside the inner check because the signature-section decision also needs
                // it on client-only passes.
                if (viewModelMBusinessGetValue != null) {
                    businessSignature = viewModelMBusinessGetValue.getSignature();
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                    if (businessSignature != null) {
                        businessSignatureDate = businessSignature.getDate();
                    }
                    // A business signature with a date sets 0x20000 in the second word, which
                    // makes the second phase format that date.
                    hasBusinessSignatureDate = businessSignatureDate != null;
                    if (hasBusinessSignatureDate) {
                            dirtyFlags_1 |= 0x20000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10000L;
                    }
                }
                // Presence depends only on the signature object, not on its date.
                hasBusinessSignature = businessSignature != null;
                // Marker bit 30 means the business has no signature; only then does the second
                // phase look at the client's signature, since one signature is enough to show the
                // section.
                if ((dirtyFlags & 0xc900L) != 0) {
                    if (hasBusinessSignature) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (hasBusinessSignature) {
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L;
                    }
                    // The business name line under the signature appears only when the business
                    // has signed.
                    businessSignatureNameVisibility = hasBusinessSignature ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<String> viewModelMNote = null;

                if (viewModel != null) {
                    viewModelMNote = viewModel.getMNote();
                }
                updateLiveDataRegistration(9, viewModelMNote);

                if (viewModelMNote != null) {
                    viewModelMNoteGetValue = viewModelMNote.getValue();
                }
                // Any non-null note, even an empty one, shows the note views.
                boolean hasNote = viewModelMNoteGetValue != null;
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (hasNote) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                noteVisibility = hasNote ? 0 : 8;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<List<Attachment>> viewModelMAttachments = null;
                List<Attachment> viewModelMAttachmentsGetValue = null;

                if (viewModel != null) {
                    viewModelMAttachments = viewModel.getMAttachments();
                }
                updateLiveDataRegistration(10, viewModelMAttachments);

                if (viewModelMAttachments != null) {
                    viewModelMAttachmentsGetValue = viewModelMAttachments.getValue();
                }
                // Same rule as for payment options: at least one attachment shows both the button
                // and the list.
                boolean hasAttachments = ((viewModelMAttachmentsGetValue != null) ? viewModelMAttachmentsGetValue.size() : 0) >= 1;
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (hasAttachments) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                attachmentsVisibility = hasAttachments ? 0 : 8;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ShippingAddress shippingAddress = null;

                if (viewModel != null) {
                    // Kept in the outer local so the signature step in the second phase can fall
                    // back to it when there is no view model.
                    viewModelMClient = viewModel.getMClient();
                }
                updateLiveDataRegistration(11, viewModelMClient);

                if (viewModelMClient != null) {
                    viewModelMClientGetValue = viewModelMClient.getValue();
                }

                // With no client value, every client, shipping and signature field stays null, so
                // each optional line is hidden.
                if (viewModelMClientGetValue != null) {
                    clientPhone = viewModelMClientGetValue.getPhone();
                    clientSignature = viewModelMClientGetValue.getSignature();
                    clientMobile = viewModelMClientGetValue.getMobile();
                    clientFax = viewModelMClientGetValue.getFax();
                    clientName = viewModelMClientGetValue.getName();
                    shippingAddress = viewModelMClientGetValue.getShipping_address();
                    clientEmail = viewModelMClientGetValue.getEmail();
                }
                boolean hasClientPhone = clientPhone != null;
                hasClientSignature = clientSignature != null;
                boolean hasClientMobile = clientMobile != null;
                boolean hasClientFax = clientFax != null;
                boolean hasShippingAddress = shippingAddress != null;
                boolean hasClientEmail = clientEmail != null;
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (hasClientPhone) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                    if (hasClientSignature) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                    if (hasClientMobile) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    if (hasClientFax) {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000000L;
                    }
                    if (hasShippingAddress) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    if (hasClientEmail) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                // The signature date and shipping fields are read only from non-null objects, so a
                // client without a shipping address hides the container and all five shipping
                // lines.
                if (clientSignature != null) {
                    clientSignatureDate = clientSignature.getDate();
                }
                if (shippingAddress != null) {
                    shippingPhone = shippingAddress.getPhone();
                    shippingMobile = shippingAddress.getMobile();
                    shippingName = shippingAddress.getName();
                    shippingFax = shippingAddress.getFax();
                    shippingEmail = shippingAddress.getEmail();
                }
                clientPhoneVisibility = hasClientPhone ? 0 : 8;
                clientSignatureNameVisibility = hasClientSignature ? 0 : 8;
                clientMobileVisibility = hasClientMobile ? 0 : 8;
                clientFaxVisibility = hasClientFax ? 0 : 8;
                shippingVisibility = hasShippingAddress ? 0 : 8;
                clientEmailVisibility = hasClientEmail ? 0 : 8;

                // A client signature without a date leaves the date text empty instead of
                // formatted.
                hasClientSignatureDate = clientSignatureDate != null;
                boolean hasShippingPhone = shippingPhone != null;
                boolean hasShippingMobile = shippingMobile != null;
                boolean hasShippingFax = shippingFax != null;
                boolean hasShippingEmail = shippingEmail != null;
                if ((dirtyFlags & 0xc800L) != 0) {
                    // Marker bit 61 asks the second phase to format the client signature date.
                    if (hasClientSignatureDate) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    if (hasShippingPhone) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    if (hasShippingMobile) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    if (hasShippingFax) {
                            dirtyFlags |= Long.MIN_VALUE;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    if (hasShippingEmail) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                shippingPhoneVisibility = hasShippingPhone ? 0 : 8;
                shippingMobileVisibility = hasShippingMobile ? 0 : 8;
                shippingFaxVisibility = hasShippingFax ? 0 : 8;
                shippingEmailVisibility = hasShippingEmail ? 0 : 8;
            }
            // Mask 0xd000 is the grand-totals bit 12 together with bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<Grand> viewModelMGrand = null;
                Grand viewModelMGrandGetValue = null;
                // Amounts default to 0.0, so with a view model but no totals value each view shows
                // the formatted zero; with no view model all six texts stay null.
                double grandSubtotal = 0.0;
                double grandTax = 0.0;
                double grandDue = 0.0;
                double grandTotal = 0.0;
                double grandPaid = 0.0;
                double grandDiscount = 0.0;

                if (viewModel != null) {
                    viewModelMGrand = viewModel.getMGrand();
                }
                updateLiveDataRegistration(12, viewModelMGrand);

                if (viewModelMGrand != null) {
                    viewModelMGrandGetValue = viewModelMGrand.getValue();
                }

                if (viewModelMGrandGetValue != null) {
                    grandSubtotal = viewModelMGrandGetValue.getSubtotal();
                    grandTax = viewModelMGrandGetValue.getTax();
                    grandDue = viewModelMGrandGetValue.getDue();
                    grandTotal = viewModelMGrandGetValue.getTotal();
                    grandPaid = viewModelMGrandGetValue.getPaid();
                    grandDiscount = viewModelMGrandGetValue.getDiscount();
                }
                // Each amount goes through the view model's formatMoney with the root view's
                // context.
                if (viewModel != null) {
                    subtotalText = viewModel.formatMoney(getRoot().getContext(), grandSubtotal);
                    taxText = viewModel.formatMoney(getRoot().getContext(), grandTax);
                    dueText = viewModel.formatMoney(getRoot().getContext(), grandDue);
                    totalText = viewModel.formatMoney(getRoot().getContext(), grandTotal);
                    paidText = viewModel.formatMoney(getRoot().getContext(), grandPaid);
                    discountText = viewModel.formatMoney(getRoot().getContext(), grandDiscount);
                }
            }
        }

        // Second phase: values that depend on the markers set above. They start false or null and
        // change only when their marker is present.
        boolean taxInclusive = false;
        boolean hasLatefee = false;
        boolean hasEarlydiscount = false;
        boolean hasReminders = false;
        String dueDateText = null;
        String clientSignatureDateText = null;
        String invoiceDateText = null;
        String businessSignatureDateText = null;
        // The long masks are the union of every marker tested inside: bits 61, 43, 35, 33 and 30
        // of the first word, and 0x200000, 0x20000, 0x200 and 0x80 of the second.
        if ((dirtyFlags & 0x2000080a40000000L) != 0 || (dirtyFlags_1 & 0x220280L) != 0) {
            if ((dirtyFlags_1 & 0x200L) != 0) {
                // Fetches the tax LiveData again and re-registers id 2, falling back to the
                // instance read earlier when there is no view model.
                LiveData<Tax> viewModelMTaxForInclusive = (viewModel != null) ? viewModel.getMTax() : viewModelMTax;
                updateLiveDataRegistration(2, viewModelMTaxForInclusive);

                if (viewModelMTaxForInclusive != null) {
                    viewModelMTaxGetValue = viewModelMTaxForInclusive.getValue();
                }
                // A missing tax value counts as not inclusive.
                taxInclusive = (viewModelMTaxGetValue != null) ? viewModelMTaxGetValue.getInclusive() : false;
                if ((dirtyFlags_1 & 0x200L) != 0) {
                    // Bit 55 records an inclusive tax and bit 54 an exclusive one, so the label
                    // step builds only the text that is needed.
                    if (taxInclusive) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // The due date is formatted only when it exists and a view model is set; otherwise
            // dueDateText stays null here.
            if ((dirtyFlags & 0x800000000L) != 0 && viewModel != null) {
                dueDateText = viewModel.formatDate(getRoot().getContext(), infoDueDate);
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                LiveData<Latefee> viewModelMLatefee = null;

                if (viewModel != null) {
                    viewModelMLatefee = viewModel.getMLatefee();
                }
                updateLiveDataRegistration(4, viewModelMLatefee);

                // Any non-null late-fee value counts as present; its contents are not inspected.
                hasLatefee = ((viewModelMLatefee != null) ? viewModelMLatefee.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0 && viewModel != null) {
                clientSignatureDateText = viewModel.formatDate(getRoot().getContext(), clientSignatureDate);
            }
            if ((dirtyFlags_1 & 0x200000L) != 0) {
                LiveData<Earlydiscount> viewModelMEarlydiscount = null;

                if (viewModel != null) {
                    viewModelMEarlydiscount = viewModel.getMEarlydiscount();
                }
                updateLiveDataRegistration(6, viewModelMEarlydiscount);

                // Same presence rule for the early discount.
                hasEarlydiscount = ((viewModelMEarlydiscount != null) ? viewModelMEarlydiscount.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x200000000L) != 0 && viewModel != null) {
                invoiceDateText = viewModel.formatDate(getRoot().getContext(), infoDate);
            }
            if ((dirtyFlags_1 & 0x20000L) != 0 && viewModel != null) {
                businessSignatureDateText = viewModel.formatDate(getRoot().getContext(), businessSignatureDate);
            }
            // Reached only when the business has no signature; the client LiveData is fetched and
            // re-registered as id 11 so client changes keep updating the section.
            if ((dirtyFlags & 0x40000000L) != 0) {
                LiveData<Client> viewModelMClientForSignature = (viewModel != null) ? viewModel.getMClient() : viewModelMClient;
                updateLiveDataRegistration(11, viewModelMClientForSignature);

                if (viewModelMClientForSignature != null) {
                    viewModelMClientGetValue = viewModelMClientForSignature.getValue();
                }
                // If the client LiveData holds no value, the signature found by the client block,
                // or null, is used instead.
                hasClientSignature = ((viewModelMClientGetValue != null) ? viewModelMClientGetValue.getSignature() : clientSignature) != null;
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (hasClientSignature) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x80L) != 0) {
                LiveData<List<Reminder>> viewModelMReminders = null;
                List<Reminder> viewModelMRemindersGetValue = null;

                if (viewModel != null) {
                    viewModelMReminders = viewModel.getMReminders();
                }
                updateLiveDataRegistration(13, viewModelMReminders);

                if (viewModelMReminders != null) {
                    viewModelMRemindersGetValue = viewModelMReminders.getValue();
                }
                // At least one reminder is needed; a null list counts as none.
                hasReminders = ((viewModelMRemindersGetValue != null) ? viewModelMRemindersGetValue.size() : 0) >= 1;
            }
        }

        boolean discountIsPercentage = false;
        // Runs only for a discount that is on: a type of 1 makes it a percentage discount, any
        // other type or no value does not.
        if ((dirtyFlags_1 & 0x8000000L) != 0) {
            int discountType = (viewModelMDiscountGetValue != null) ? viewModelMDiscountGetValue.getType() : 0;
            discountIsPercentage = discountType == 1;
        }

        // the signature section is shown when either the business or the client has a signature
        int signatureVisibility = 0;
        if ((dirtyFlags & 0xc900L) != 0) {
            // The client check matters only when the business has not signed; for example, no
            // business signature and a client signature still gives VISIBLE.
            boolean showSignature = hasBusinessSignature ? true : hasClientSignature;
            if (showSignature) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            signatureVisibility = showSignature ? 0 : 8;
        }
        // Invoice-date and due-date texts are settled only when the info block ran; a missing
        // invoice date becomes the empty string.
        if ((dirtyFlags & 0xc008L) != 0) {
            if (!hasInvoiceDate) {
                invoiceDateText = "";
            }
            if (!hasDueDate) {
                // Without a due date the text becomes the n_a string from the due-date view's
                // resources, set even though dueDateVisibility hides that view.
                dueDateText = invoiceDueDate.getResources().getString(R.string.n_a);
            }
        }
        else {
            // These texts are written only under mask 0xc008, so the null set here never reaches a
            // view.
            invoiceDateText = null;
            dueDateText = null;
        }
        // late fee, reminders and early discount are only shown when the invoice has a due date
        int latefeeVisibility = 0;
        if ((dirtyFlags & 0xc018L) != 0) {
            // Ties the late fee to the due date: without a due date, hasLatefee is forced to false
            // here.
            if (!hasDueDate) {
                hasLatefee = false;
            }
            if (hasLatefee) {
                    dirtyFlags_1 |= 0x20L;
            }
            else {
                    dirtyFlags_1 |= 0x10L;
            }
            // For example, a due date plus a late fee gives VISIBLE, while a late fee with no due
            // date gives GONE.
            latefeeVisibility = hasLatefee ? 0 : 8;
        }
        // The client signature date text is settled only when the client block ran; a missing date
        // becomes empty.
        if ((dirtyFlags & 0xc800L) != 0) {
            if (!hasClientSignatureDate) {
                clientSignatureDateText = "";
            }
        }
        else {
            clientSignatureDateText = null;
        }
        int remindersVisibility = 0;
        if ((dirtyFlags & 0xe008L) != 0) {
            // Reminders follow the same due-date rule as the late fee.
            if (!hasDueDate) {
                hasReminders = false;
            }
            if (hasReminders) {
                    dirtyFlags |= 0x200000000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000000000L;
            }
            remindersVisibility = hasReminders ? 0 : 8;
        }
        // Same settling rule for the business signature date.
        if ((dirtyFlags & 0xc100L) != 0) {
            if (!hasBusinessSignatureDate) {
                businessSignatureDateText = "";
            }
        }
        else {
            businessSignatureDateText = null;
        }
        int earlydiscountVisibility = 0;
        if ((dirtyFlags & 0xc048L) != 0) {
            // The early discount also needs a due date to be shown.
            if (!hasDueDate) {
                hasEarlydiscount = false;
            }
            if (hasEarlydiscount) {
                    dirtyFlags_1 |= 0x800000L;
            }
            else {
                    dirtyFlags_1 |= 0x400000L;
            }
            earlydiscountVisibility = hasEarlydiscount ? 0 : 8;
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // A discount that is off is never shown as a percentage, whatever its type.
            if (!discountOn) {
                discountIsPercentage = false;
            }
            // Marker 0x800 in the second word asks the label step to build the percentage text.
            if (discountIsPercentage) {
                    dirtyFlags_1 |= 0x800L;
            }
            else {
                    dirtyFlags_1 |= 0x400L;
            }
        }
        else {
            // Outside a discount pass the flag is reset; the discount label is not written in that
            // case anyway.
            discountIsPercentage = false;
        }

        String taxRateLabel = null;
        String taxInclusiveLabel = null;
        // Bits 54 and 55 are set only on passes where the tax is on; without a tax value the rate
        // defaults to 0.0.
        if ((dirtyFlags & 0xc0000000000000L) != 0) {
            double taxRate = (viewModelMTaxGetValue != null) ? viewModelMTaxGetValue.getRate() : 0.0;

            if ((dirtyFlags & 0x40000000000000L) != 0) {
                // Exclusive label: a rate of 10 gives "(10.0%)", because the double is appended in
                // Java's default text form.
                taxRateLabel = "(" + taxRate + "%)";
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                // Inclusive label: a rate of 10 gives " (10.0% " followed by the
                // inv_form_tax_inclusive string and a closing parenthesis, starting with a space
                // that the exclusive form lacks.
                taxInclusiveLabel = " (" + taxRate + "% " + viewTaxPercentageLabel.getResources().getString(R.string.inv_form_tax_inclusive) + ")";
            }
        }
        String discountPercentageLabel = null;
        if ((dirtyFlags_1 & 0x800L) != 0) {
            // An amount of 15 gives " (15.0%)"; the conditional expression widens the amount to
            // double, so whole numbers show ".0".
            discountPercentageLabel = " (" + ((viewModelMDiscountGetValue != null) ? viewModelMDiscountGetValue.getAmount() : 0.0) + "%)";
        }
        // With the tax on, an inclusive tax swaps in the inclusive label and an exclusive one
        // keeps the label built above; with the tax off the label is dropped.
        if ((dirtyFlags_1 & 0x200L) != 0) {
            if (taxInclusive) {
                taxRateLabel = taxInclusiveLabel;
            }
        }
        else {
            taxRateLabel = null;
        }
        // A discount pass with no percentage sets the label to the empty string rather than null,
        // so the view is cleared.
        if ((dirtyFlags & 0xc002L) != 0) {
            if (!discountIsPercentage) {
                discountPercentageLabel = "";
            }
        }
        else {
            discountPercentageLabel = null;
        }
        // A tax pass writes the rate label when the tax is on and an empty string when it is off;
        // null appears only when there is no tax pass, and then the label is not written.
        String taxPercentageLabel = ((dirtyFlags & 0xc004L) != 0) ? (taxOn ? taxRateLabel : "") : null;

        // Write phase: each group of views is updated only under the mask that produced its
        // values, so values skipped in this pass never overwrite what the views already show.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.btnAttachment.setVisibility(attachmentsVisibility);
            this.listAttachments.setVisibility(attachmentsVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.btnCondition.setVisibility(conditionVisibility);
            this.viewCondition.setVisibility(conditionVisibility);
            // A null condition is also written as text, but the view is hidden in that case.
            TextViewBindingAdapter.setText(this.viewCondition, viewModelMConditionGetValue);
        }
        if ((dirtyFlags & 0xc048L) != 0) {
            this.btnEarlydiscount.setVisibility(earlydiscountVisibility);
            this.viewEarlydiscount.setVisibility(earlydiscountVisibility);
        }
        if ((dirtyFlags & 0xc018L) != 0) {
            this.btnLatefee.setVisibility(latefeeVisibility);
            this.viewLatefee.setVisibility(latefeeVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.btnNote.setVisibility(noteVisibility);
            this.viewNote.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.viewNote, viewModelMNoteGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.btnPassword.setVisibility(passwordVisibility);
            this.viewPassword.setVisibility(passwordVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.btnPaymentoption.setVisibility(paymentoptionsVisibility);
            this.layoutPaymentoption.setVisibility(paymentoptionsVisibility);
        }
        // Mask 0xe008 matches the one that computed remindersVisibility, so reminder views update
        // on both info and reminder changes.
        if ((dirtyFlags & 0xe008L) != 0) {
            this.btnReminder.setVisibility(remindersVisibility);
            this.listReminders.setVisibility(remindersVisibility);
        }
        // The signature button and layout follow the combined business-or-client decision.
        if ((dirtyFlags & 0xc900L) != 0) {
            this.btnSignature.setVisibility(signatureVisibility);
            this.layoutSignature.setVisibility(signatureVisibility);
        }
        // The due-date label shares the due date's visibility, and the PO label shares the PO's.
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceDate, invoiceDateText);
            this.invoiceDueDate.setVisibility(dueDateVisibility);
            TextViewBindingAdapter.setText(this.invoiceDueDate, dueDateText);
            this.invoiceDueDateLabel.setVisibility(dueDateVisibility);
            TextViewBindingAdapter.setText(this.invoiceNumber, infoNumber);
            this.invoicePo.setVisibility(poVisibility);
            TextViewBindingAdapter.setText(this.invoicePo, infoPo);
            this.invoicePoLabel.setVisibility(poVisibility);
        }
        // The business name fills both the header line and the name line under the business
        // signature.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, businessName);
            this.mboundView2.setVisibility(businessAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, businessAddress);
            this.mboundView3.setVisibility(businessEmailVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, businessEmail);
            this.mboundView4.setVisibility(businessPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, businessPhone);
            this.mboundView5.setVisibility(businessWebsiteVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, businessWebsite);
            // Receives the formatted date, the empty string, or null when a dated signature meets
            // a missing view model.
            TextViewBindingAdapter.setText(this.viewSignatureBusinessDate, businessSignatureDateText);
            this.viewSignatureBusinessName.setVisibility(businessSignatureNameVisibility);
            TextViewBindingAdapter.setText(this.viewSignatureBusinessName, businessName);
        }
        // Client, shipping and client-signature views are rewritten together on any client change
        // or full refresh.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.mboundView10.setVisibility(clientFaxVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, clientFax);
            // The container hides all shipping lines at once; mboundView12, the shipping name, has
            // no visibility of its own.
            this.mboundView11.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, shippingName);
            this.mboundView13.setVisibility(shippingEmailVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, shippingEmail);
            this.mboundView14.setVisibility(shippingMobileVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, shippingMobile);
            this.mboundView15.setVisibility(shippingPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, shippingPhone);
            this.mboundView16.setVisibility(shippingFaxVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, shippingFax);
            TextViewBindingAdapter.setText(this.mboundView6, clientName);
            this.mboundView7.setVisibility(clientEmailVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, clientEmail);
            this.mboundView8.setVisibility(clientMobileVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, clientMobile);
            this.mboundView9.setVisibility(clientPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, clientPhone);
            TextViewBindingAdapter.setText(this.viewSignatureClientDate, clientSignatureDateText);
            this.viewSignatureClientName.setVisibility(clientSignatureNameVisibility);
            // The client name is also shown under the client signature.
            TextViewBindingAdapter.setText(this.viewSignatureClientName, clientName);
        }
        // The six money texts, computed together from the grand totals.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.viewBalanceDue, dueText);
            TextViewBindingAdapter.setText(this.viewDiscount, discountText);
            TextViewBindingAdapter.setText(this.viewPaid, paidText);
            TextViewBindingAdapter.setText(this.viewSubtotal, subtotalText);
            TextViewBindingAdapter.setText(this.viewTax, taxText);
            TextViewBindingAdapter.setText(this.viewTotal, totalText);
        }
        // Receives the percentage text or an empty string.
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.viewDiscountPercentageLabel, discountPercentageLabel);
        }
        // Receives the exclusive rate label, the inclusive label or an empty string.
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.viewTaxPercentageLabel, taxPercentageLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of change state. As with mDirtyFlags just above, its all-ones start value is
     * replaced when the constructor body calls invalidateAll, which runs after field initializers;
     * invalidateAll and executeBindings both clear it, and within executeBindings its local copy
     * carries only branch markers.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
