/*
 * Binds an estimate detail view model to one screen's views: business and client contact rows,
 * estimate number and dates, totals, discount and tax labels, attachments, note, condition,
 * password and signature sections. setViewModel and changes in the ten observed LiveData sources
 * only set bits in two long dirty masks under the object lock. The binding base then runs
 * executeBindings, which takes and clears both masks and re-reads only the sources whose bits are
 * set. It derives texts and VISIBLE or GONE values from them and writes them to the views. Each
 * source is registered under a fixed local id 0 to 9, which onFieldChange maps back to its own
 * dirty bit.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

public class FragmentEstimateShowTabDetailBindingImpl extends FragmentEstimateShowTabDetailBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; these views carry ids
     * but no bound values and take slots 43 to 65, all below the array size of 66 passed in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_business_info, 43);
        sViewsWithIds.put(R.id.view_business_initial, 44);
        sViewsWithIds.put(R.id.view_business_logo, 45);
        sViewsWithIds.put(R.id.div_business_info, 46);
        sViewsWithIds.put(R.id.layout_client_and_estimate_info, 47);
        sViewsWithIds.put(R.id.estimate_number_label, 48);
        sViewsWithIds.put(R.id.estimate_date_label, 49);
        sViewsWithIds.put(R.id.div_client_and_estimate_info, 50);
        sViewsWithIds.put(R.id.view_overline_line_item, 51);
        sViewsWithIds.put(R.id.view_list_line_items, 52);
        sViewsWithIds.put(R.id.div_lineitem, 53);
        sViewsWithIds.put(R.id.layout_grand, 54);
        sViewsWithIds.put(R.id.view_subtotal_label, 55);
        sViewsWithIds.put(R.id.layout_discount, 56);
        sViewsWithIds.put(R.id.view_discount_label, 57);
        sViewsWithIds.put(R.id.layout_tax, 58);
        sViewsWithIds.put(R.id.view_tax_label, 59);
        sViewsWithIds.put(R.id.view_list_othercharges, 60);
        sViewsWithIds.put(R.id.view_total_label, 61);
        sViewsWithIds.put(R.id.div_grand, 62);
        sViewsWithIds.put(R.id.view_signature_business_sign, 63);
        sViewsWithIds.put(R.id.view_signature_client_request, 64);
        // Slot 65 is the highest index used, which is why the array is sized 66; a new id entry
        // needs a free slot and a larger size.
        sViewsWithIds.put(R.id.view_signature_client_sign, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 through mboundView16 hold views reached only through binding slots; each suffix
     * matches the slot it is cast from in the constructor, so mboundView11 is bindings[11], a
     * LinearLayout, and all the others but slot 0 are TextViews.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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
     * mapBindings walks the root view tree once and fills a 66-slot array, matching views by their
     * layout tags and by the ids in sViewsWithIds, before the private constructor picks views out
     * by index.
     */
    public FragmentEstimateShowTabDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentEstimateShowTabDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields, ids 0 to 9, which must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration; the cast order must
        // match the superclass constructor's parameter list.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[61]
            );
        // Clears the tag each bound view got from the layout, now that mapBindings has used it to
        // find the view.
        this.btnAttachment.setTag(null);
        this.btnCondition.setTag(null);
        this.btnNote.setTag(null);
        this.btnPassword.setTag(null);
        this.btnSignature.setTag(null);
        this.estimateDate.setTag(null);
        this.estimateExpiryDate.setTag(null);
        this.estimateExpiryDateLabel.setTag(null);
        this.estimateNumber.setTag(null);
        this.estimatePo.setTag(null);
        this.estimatePoLabel.setTag(null);
        this.layoutSignature.setTag(null);
        this.listAttachments.setTag(null);
        // Views without an id are kept only in these private fields; their slot index must stay in
        // step with the layout's tag numbering.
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
        this.viewCondition.setTag(null);
        this.viewDiscount.setTag(null);
        this.viewDiscountPercentageLabel.setTag(null);
        this.viewNote.setTag(null);
        this.viewPassword.setTag(null);
        this.viewSignatureBusinessDate.setTag(null);
        this.viewSignatureBusinessName.setTag(null);
        this.viewSignatureClientDate.setTag(null);
        this.viewSignatureClientName.setTag(null);
        this.viewSubtotal.setTag(null);
        this.viewTax.setTag(null);
        this.viewTaxPercentageLabel.setTag(null);
        this.viewTotal.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Must be last: it sets the full-refresh bit and schedules the first pass, which needs
        // every view field above to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every section mask read in executeBindings (0xc01, 0xc02,
                // 0xd20, 0xe00 and the rest), so one pass recomputes and rewrites every view; the
                // extra mask starts at zero because its bits are set during the pass itself.
                mDirtyFlags = 0x800l;
                mDirtyFlagsExtra = 0l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both masks under the same lock the setters use, so a bit set by another thread is
        // seen; any nonzero bit in either mask counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the only one this layout accepts; the cast throws if a different type is
     * passed for it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.estimates.EstimateShowTabDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller that the variable is not part of this layout, with
            // no state changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.estimates.EstimateShowTabDetailViewModel ViewModel) {
        // The field is written before the lock; bit 0x400 is part of every section mask, so a new
        // model makes the next pass re-read each LiveData and register it again under the same
        // local ids in place of the old model's sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        // Notifies listeners of variable id 5, then schedules the pass that picks up the 0x400
        // bit.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // discount, 1 tax, 2 info, 3 password flag, 4 condition, 5 business, 6 note, 7
        // attachments, 8 client, 9 grand; each maps to bit 1 shifted left by that id, for example
        // id 9 to 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDiscount((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Discount>) object, fieldId);
            case 1 :
                return onChangeViewModelMTax((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Tax>) object, fieldId);
            case 2 :
                return onChangeViewModelMInfo((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info>) object, fieldId);
            case 3 :
                return onChangeViewModelMPasswordProtected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMCondition((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMBusiness((androidx.lifecycle.LiveData<com.sytatra.app.models.Business>) object, fieldId);
            case 6 :
                return onChangeViewModelMNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMAttachments((androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Attachment>>) object, fieldId);
            case 8 :
                return onChangeViewModelMClient((androidx.lifecycle.LiveData<com.sytatra.app.models.Client>) object, fieldId);
            case 9 :
                return onChangeViewModelMGrand((androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand>) object, fieldId);
        }
        // An id outside 0 to 9 is not observed here, so no rebind is asked for.
        return false;
    }
    /**
     * A LiveData value change arrives with field id 0; any other field id sets no bit and returns
     * false, so no pass follows.
     */
    private boolean onChangeViewModelMDiscount(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Discount> ViewModelMDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Tax bit 0x2 appears only in mask 0xc02, so a tax change redoes the tax label and nothing
     * else.
     */
    private boolean onChangeViewModelMTax(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Tax> ViewModelMTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Info bit 0x4 appears only in mask 0xc04, which covers the number, date, expiry date and PO
     * views.
     */
    private boolean onChangeViewModelMInfo(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> ViewModelMInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPasswordProtected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMPasswordProtected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCondition(androidx.lifecycle.LiveData<java.lang.String> ViewModelMCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Business bit 0x20 is in both 0xc20, for the contact rows and the signature name, and 0xd20,
     * for the signature section's visibility.
     */
    private boolean onChangeViewModelMBusiness(androidx.lifecycle.LiveData<com.sytatra.app.models.Business> ViewModelMBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelMNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAttachments(androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Attachment>> ViewModelMAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Client bit 0x100 is in both 0xd00 and 0xd20, so a client change reruns the client rows and
     * also the business-signature path that decides whether the signature section shows.
     */
    private boolean onChangeViewModelMClient(androidx.lifecycle.LiveData<com.sytatra.app.models.Client> ViewModelMClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Grand bit 0x200 appears only in mask 0xe00, so a change redoes just the four money texts.
     */
    private boolean onChangeViewModelMGrand(androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand> ViewModelMGrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in three stages: read sources and derive values per section, resolve the branch
        // bits those sections set into the final texts, then write only the views whose section
        // bits are set.
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Copies and clears both masks under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // A local copy keeps the pass on one model even if setViewModel runs on another thread
        // meanwhile.
        com.sytatra.app.viewmodels.estimates.EstimateShowTabDetailViewModel viewModel = mViewModel;

        // Every derived value starts at null, 0 or false; a section whose bits are not set leaves
        // its values at these defaults, and the write stage checks the same masks so those
        // defaults are never written.
        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Discount> viewModelMDiscount = null;
        com.sytatra.app.models.subs.Discount discount = null;
        int discountOnValue = 0;
        boolean discountOn = false;
        boolean discountIsPercent = false;
        java.lang.String discountPercentLabel = null;

        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Tax> viewModelMTax = null;
        com.sytatra.app.models.subs.Tax tax = null;
        int taxOnValue = 0;
        boolean taxOn = false;
        boolean taxInclusive = false;
        java.lang.String taxRateLabel = null;
        java.lang.String taxInclusiveLabel = null;
        java.lang.String taxPercentLabel = null;

        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Info> viewModelMInfo = null;
        com.sytatra.app.models.subs.Info info = null;
        java.lang.String infoExpiryDate = null;
        java.lang.String infoPo = null;
        java.lang.String infoDate = null;
        java.lang.String infoNumber = null;
        boolean hasExpiryDate = false;
        boolean hasPo = false;
        boolean hasDate = false;
        int expiryDateVisibility = 0;
        int poVisibility = 0;
        java.lang.String expiryDateText = null;
        java.lang.String dateText = null;

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMPasswordProtected = null;
        boolean passwordProtected = false;
        int passwordVisibility = 0;

        androidx.lifecycle.LiveData<java.lang.String> viewModelMCondition = null;
        java.lang.String condition = null;
        int conditionVisibility = 0;

        androidx.lifecycle.LiveData<com.sytatra.app.models.Business> viewModelMBusiness = null;
        com.sytatra.app.models.Business business = null;
        java.lang.String businessEmail = null;
        java.lang.String businessName = null;
        java.lang.String businessAddress = null;
        java.lang.String businessPhone = null;
        java.lang.String businessWebsite = null;
        int businessEmailVisibility = 0;
        int businessAddressVisibility = 0;
        int businessPhoneVisibility = 0;
        int businessWebsiteVisibility = 0;
        com.sytatra.app.models.subs.Signature businessSignature = null;
        boolean hasBusinessSignature = false;
        int businessSignatureNameVisibility = 0;
        java.lang.String businessSignatureDate = null;
        boolean hasBusinessSignatureDate = false;
        java.lang.String businessSignatureDateText = null;

        androidx.lifecycle.LiveData<java.lang.String> viewModelMNote = null;
        java.lang.String note = null;
        int noteVisibility = 0;

        androidx.lifecycle.LiveData<java.util.List<com.sytatra.app.models.subs.Attachment>> viewModelMAttachments = null;
        java.util.List<com.sytatra.app.models.subs.Attachment> attachments = null;
        int attachmentsSize = 0;
        int attachmentsVisibility = 0;

        androidx.lifecycle.LiveData<com.sytatra.app.models.Client> viewModelMClient = null;
        com.sytatra.app.models.Client client = null;
        java.lang.String clientPhone = null;
        com.sytatra.app.models.subs.Signature clientSignature = null;
        java.lang.String clientMobile = null;
        java.lang.String clientFax = null;
        java.lang.String clientName = null;
        com.sytatra.app.models.subs.ShippingAddress shippingAddress = null;
        java.lang.String clientEmail = null;
        boolean hasClientSignature = false;
        int clientPhoneVisibility = 0;
        int clientSignatureNameVisibility = 0;
        int clientMobileVisibility = 0;
        int clientFaxVisibility = 0;
        int shippingAddressVisibility = 0;
        int clientEmailVisibility = 0;
        java.lang.String clientSignatureDate = null;
        boolean hasClientSignatureDate = false;
        java.lang.String clientSignatureDateText = null;
        java.lang.String shippingPhone = null;
        java.lang.String shippingMobile = null;
        java.lang.String shippingName = null;
        java.lang.String shippingFax = null;
        java.lang.String shippingEmail = null;
        int shippingPhoneVisibility = 0;
        int shippingMobileVisibility = 0;
        int shippingFaxVisibility = 0;
        int shippingEmailVisibility = 0;

        int signatureVisibility = 0;

        androidx.lifecycle.LiveData<com.sytatra.app.models.subs.Grand> viewModelMGrand = null;
        com.sytatra.app.models.subs.Grand grandValue = null;
        double grandSubtotal = 0;
        double grandTax = 0;
        double grandTotal = 0;
        double grandDiscount = 0;
        java.lang.String subtotalText = null;
        java.lang.String taxText = null;
        java.lang.String totalText = null;
        java.lang.String discountText = null;

        // 0xfff spans all twelve low bits: the ten source bits, 0x400 for a new model and 0x800
        // for a full refresh; any of them means at least one source must be read.
        if ((dirtyFlags & 0xfffl) != 0) {


            // Runs for a discount change, a new model or a full refresh: 0xc01 is 0x800, 0x400 and
            // 0x1 together.
            if ((dirtyFlags & 0xc01l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDiscount
                        viewModelMDiscount = viewModel.getMDiscount();
                    }
                    // Registers the current LiveData under local id 0 so its changes reach
                    // onFieldChange; passing null when there is no model drops any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelMDiscount);


                    if (viewModelMDiscount != null) {
                        // read viewModel.mDiscount.getValue()
                        discount = viewModelMDiscount.getValue();
                    }
                    // A missing discount leaves getOn at 0, so discountOn becomes false and the
                    // percent label later resolves to an empty string.
                    if (discount != null) {
                        // read viewModel.mDiscount.getValue().getOn()
                        discountOnValue = discount.getOn();
                    }


                    // read viewModel.mDiscount.getValue().getOn() == 1
                    discountOn = discountOnValue == 1;
                // Records the branch in the extra mask: 0x200 when the discount is on, 0x100 when
                // off; only 0x200 is read later, to decide whether the discount type is fetched.
                if((dirtyFlags & 0xc01l) != 0) {
                    if(discountOn) {
                            dirtyFlagsExtra |= 0x200l;
                    }
                    else {
                            dirtyFlagsExtra |= 0x100l;
                    }
                }
            }

            // Tax is read the same way as discount, with local id 1 and dirty bit 0x2.
            if ((dirtyFlags & 0xc02l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTax
                        viewModelMTax = viewModel.getMTax();
                    }
                    updateLiveDataRegistration(1, viewModelMTax);


                    if (viewModelMTax != null) {
                        // read viewModel.mTax.getValue()
                        tax = viewModelMTax.getValue();
                    }
                    if (tax != null) {
                        // read viewModel.mTax.getValue().getOn()
                        taxOnValue = tax.getOn();
                    }


                    // read viewModel.mTax.getValue().getOn() == 1
                    taxOn = taxOnValue == 1;
                // When tax is on, 0x2000000 is set; that bit later triggers reading the inclusive
                // flag and choosing between the two rate labels.
                if((dirtyFlags & 0xc02l) != 0) {
                    if(taxOn) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }
            }

            if ((dirtyFlags & 0xc04l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInfo
                        viewModelMInfo = viewModel.getMInfo();
                    }
                    // The info LiveData is observed under local id 2.
                    updateLiveDataRegistration(2, viewModelMInfo);


                    if (viewModelMInfo != null) {
                        // read viewModel.mInfo.getValue()
                        info = viewModelMInfo.getValue();
                    }


                    // Each info field stays null when the info value is null, so all the checks
                    // below treat it as absent.
                    if (info != null) {
                        infoExpiryDate = info.getExpiry_date();
                        infoPo = info.getPo();
                        infoDate = info.getDate();
                        infoNumber = info.getNumber();
                    }


                    // Presence is a null check only; an empty string still counts as present and
                    // its row stays visible.
                    hasExpiryDate = infoExpiryDate != null;
                    hasPo = infoPo != null;
                    hasDate = infoDate != null;
                if((dirtyFlags & 0xc04l) != 0) {
                    if(hasExpiryDate) {
                            // This constant includes bit 0x2000, which later lets the expiry date
                            // be formatted; the missing case instead leads to the n_a resource
                            // string.
                            dirtyFlags |= 0x2000000000002000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000000001000l;
                    }
                }
                if((dirtyFlags & 0xc04l) != 0) {
                    if(hasPo) {
                            dirtyFlagsExtra |= 0x8l;
                    }
                    else {
                            dirtyFlagsExtra |= 0x4l;
                    }
                }
                if((dirtyFlags & 0xc04l) != 0) {
                    if(hasDate) {
                            // Bit 0x80000000 later gates formatting of the estimate date; without
                            // a date the text becomes an empty string.
                            dirtyFlags |= 0x80000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000l;
                    }
                }


                    // A missing value hides both the value view and its label, so no empty row is
                    // left.
                    expiryDateVisibility = ((hasExpiryDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    poVisibility = ((hasPo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Password section: local id 3, dirty bit 0x8.
            if ((dirtyFlags & 0xc08l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPasswordProtected
                        viewModelMPasswordProtected = viewModel.getMPasswordProtected();
                    }
                    updateLiveDataRegistration(3, viewModelMPasswordProtected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mPasswordProtected.getValue())
                    passwordProtected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPasswordProtected != null ? viewModelMPasswordProtected.getValue() : null);
                if((dirtyFlags & 0xc08l) != 0) {
                    if(passwordProtected) {
                            dirtyFlags |= 0x80000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000000l;
                    }
                }
                    passwordVisibility = ((passwordProtected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Condition section: local id 4, dirty bit 0x10; the string itself is the displayed
            // text.
            if ((dirtyFlags & 0xc10l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCondition
                        viewModelMCondition = viewModel.getMCondition();
                    }
                    updateLiveDataRegistration(4, viewModelMCondition);


                    if (viewModelMCondition != null) {
                        // read viewModel.mCondition.getValue()
                        condition = viewModelMCondition.getValue();
                    }
                if((dirtyFlags & 0xc10l) != 0) {
                    if(condition != null) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }
                    // Only null hides the condition; an empty string keeps the views visible with
                    // no text.
                    conditionVisibility = ((condition != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xd20 also takes the client bit 0x100, because the business signature must be
            // known whenever the client changes, to decide the signature section.
            if ((dirtyFlags & 0xd20l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBusiness
                        viewModelMBusiness = viewModel.getMBusiness();
                    }
                    // The business LiveData is observed under local id 5; it is registered even on
                    // a client-only pass so its observer stays in place.
                    updateLiveDataRegistration(5, viewModelMBusiness);


                    if (viewModelMBusiness != null) {
                        // read viewModel.mBusiness.getValue()
                        business = viewModelMBusiness.getValue();
                    }
                // 0xc20 leaves out the client bit, so contact fields are read only on a business
                // change, a new model or a full refresh.
                if((dirtyFlags & 0xc20l) != 0) {


                    if (business != null) {
                        businessEmail = business.getEmail();
                        businessName = business.getName();
                        businessAddress = business.getAddress();
                        businessPhone = business.getPhone();
                        businessWebsite = business.getWebsite();
                    }
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(businessEmail != null) {
                                dirtyFlags |= 0x8000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000l;
                        }
                    }
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(businessAddress != null) {
                                dirtyFlags |= 0x800000000l;
                        }
                        else {
                                dirtyFlags |= 0x400000000l;
                        }
                    }
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(businessPhone != null) {
                                dirtyFlags |= 0x200000000l;
                        }
                        else {
                                dirtyFlags |= 0x100000000l;
                        }
                    }
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(businessWebsite != null) {
                                dirtyFlagsExtra |= 0x20l;
                        }
                        else {
                                dirtyFlagsExtra |= 0x10l;
                        }
                    }


                    // Each business contact row shows only when its string is non-null, for
                    // example a null website gives GONE for that row.
                    businessEmailVisibility = ((businessEmail != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    businessAddressVisibility = ((businessAddress != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    businessPhoneVisibility = ((businessPhone != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    businessWebsiteVisibility = ((businessWebsite != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // The signature is read under 0xd20, so a client-only change still learns
                    // whether the business has signed.
                    if (business != null) {
                        // read viewModel.mBusiness.getValue().getSignature()
                        businessSignature = business.getSignature();
                    }
                    hasBusinessSignature = businessSignature != null;
                if((dirtyFlags & 0xc20l) != 0) {
                    if(hasBusinessSignature) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
                // The not-signed bit 0x1000000000 is what later triggers re-reading the client's
                // signature, since in that case the client alone decides the signature section.
                if((dirtyFlags & 0xd20l) != 0) {
                    if(hasBusinessSignature) {
                            dirtyFlags |= 0x2000000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000000l;
                    }
                }
                // The signature name row and the signature date are derived only on 0xc20, as they
                // depend on the business alone.
                if((dirtyFlags & 0xc20l) != 0) {

                    businessSignatureNameVisibility = ((hasBusinessSignature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if (businessSignature != null) {
                        // read viewModel.mBusiness.getValue().getSignature().getDate()
                        businessSignatureDate = businessSignature.getDate();
                    }
                    hasBusinessSignatureDate = businessSignatureDate != null;
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(hasBusinessSignatureDate) {
                                // Bit 0x800000 gates formatting of the business signature date;
                                // without a date the text becomes an empty string.
                                dirtyFlags |= 0x800000l;
                        }
                        else {
                                dirtyFlags |= 0x400000l;
                        }
                    }
                }
            }

            if ((dirtyFlags & 0xc40l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNote
                        viewModelMNote = viewModel.getMNote();
                    }
                    // Note section: local id 6, dirty bit 0x40, shown only when the note is
                    // non-null.
                    updateLiveDataRegistration(6, viewModelMNote);


                    if (viewModelMNote != null) {
                        // read viewModel.mNote.getValue()
                        note = viewModelMNote.getValue();
                    }
                if((dirtyFlags & 0xc40l) != 0) {
                    if(note != null) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }
                    noteVisibility = ((note != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Attachments section: local id 7, dirty bit 0x80.
            if ((dirtyFlags & 0xc80l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAttachments
                        viewModelMAttachments = viewModel.getMAttachments();
                    }
                    updateLiveDataRegistration(7, viewModelMAttachments);


                    if (viewModelMAttachments != null) {
                        // read viewModel.mAttachments.getValue()
                        attachments = viewModelMAttachments.getValue();
                    }
                    // A null list leaves the size at 0; for example an empty or missing list hides
                    // the button and the list, while two items show both.
                    if (attachments != null) {
                        // read viewModel.mAttachments.getValue().size()
                        attachmentsSize = attachments.size();
                    }
                if((dirtyFlags & 0xc80l) != 0) {
                    if(attachmentsSize >= 1) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                    attachmentsVisibility = ((attachmentsSize >= 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Client section: local id 8, dirty bit 0x100; the 0xd00 mask covers a client change,
            // a new model or a full refresh.
            if ((dirtyFlags & 0xd00l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClient
                        viewModelMClient = viewModel.getMClient();
                    }
                    updateLiveDataRegistration(8, viewModelMClient);


                    if (viewModelMClient != null) {
                        // read viewModel.mClient.getValue()
                        client = viewModelMClient.getValue();
                    }


                    // All client fields stay null when the client value is null, which hides each
                    // optional row below.
                    if (client != null) {
                        clientPhone = client.getPhone();
                        clientSignature = client.getSignature();
                        clientMobile = client.getMobile();
                        clientFax = client.getFax();
                        clientName = client.getName();
                        shippingAddress = client.getShipping_address();
                        clientEmail = client.getEmail();
                    }
                    // Kept as its own flag because the signature section stage ORs it with the
                    // business flag.
                    hasClientSignature = clientSignature != null;
                if((dirtyFlags & 0xd00l) != 0) {
                    if(clientPhone != null) {
                            dirtyFlags |= 0x8000000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(hasClientSignature) {
                            dirtyFlags |= 0x800000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(clientMobile != null) {
                            dirtyFlags |= 0x20000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(clientFax != null) {
                            dirtyFlagsExtra |= 0x80l;
                    }
                    else {
                            dirtyFlagsExtra |= 0x40l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(shippingAddress != null) {
                            dirtyFlags |= 0x20000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(clientEmail != null) {
                            dirtyFlags |= 0x2000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000l;
                    }
                }


                    // The client signature date is only read when a signature exists; otherwise it
                    // stays null and the text later becomes an empty string.
                    if (clientSignature != null) {
                        // read viewModel.mClient.getValue().getSignature().getDate()
                        clientSignatureDate = clientSignature.getDate();
                    }
                    // Without a shipping address every shipping field stays null, so each shipping
                    // row goes GONE and the enclosing layout is hidden as well.
                    if (shippingAddress != null) {
                        shippingPhone = shippingAddress.getPhone();
                        shippingMobile = shippingAddress.getMobile();
                        shippingName = shippingAddress.getName();
                        shippingFax = shippingAddress.getFax();
                        shippingEmail = shippingAddress.getEmail();
                    }


                    clientPhoneVisibility = ((clientPhone != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    clientSignatureNameVisibility = ((hasClientSignature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    clientMobileVisibility = ((clientMobile != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    clientFaxVisibility = ((clientFax != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // This visibility goes to the LinearLayout holding the shipping rows, so a
                    // null address hides the whole block at once.
                    shippingAddressVisibility = ((shippingAddress != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    clientEmailVisibility = ((clientEmail != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    hasClientSignatureDate = clientSignatureDate != null;
                if((dirtyFlags & 0xd00l) != 0) {
                    if(hasClientSignatureDate) {
                            // Bit 0x80000000000000 gates formatting of the client signature date
                            // later in the pass.
                            dirtyFlags |= 0x80000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(shippingPhone != null) {
                            dirtyFlags |= 0x800000000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(shippingMobile != null) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(shippingFax != null) {
                            dirtyFlags |= 0x200000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000l;
                    }
                }
                if((dirtyFlags & 0xd00l) != 0) {
                    if(shippingEmail != null) {
                            dirtyFlags |= 0x200000000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000000l;
                    }
                }
                    shippingPhoneVisibility = ((shippingPhone != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    shippingMobileVisibility = ((shippingMobile != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    shippingFaxVisibility = ((shippingFax != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    shippingEmailVisibility = ((shippingEmail != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Money section: local id 9, dirty bit 0x200, mask 0xe00.
                if ((dirtyFlags & 0xe00l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mGrand
                            viewModelMGrand = viewModel.getMGrand();
                        }
                        updateLiveDataRegistration(9, viewModelMGrand);


                        if (viewModelMGrand != null) {
                            // read viewModel.mGrand.getValue()
                            grandValue = viewModelMGrand.getValue();
                        }
                        // A null Grand leaves all four amounts at 0.
                        if (grandValue != null) {
                            grandSubtotal = grandValue.getSubtotal();
                            grandTax = grandValue.getTax();
                            grandTotal = grandValue.getTotal();
                            grandDiscount = grandValue.getDiscount();
                        }
                    // Formatting goes through the view model with the root view's context; without
                    // a model all four texts stay null.
                    if (viewModel != null) {
                        subtotalText = viewModel.formatMoney(getRoot().getContext(), grandSubtotal);
                        taxText = viewModel.formatMoney(getRoot().getContext(), grandTax);
                        totalText = viewModel.formatMoney(getRoot().getContext(), grandTotal);
                        discountText = viewModel.formatMoney(getRoot().getContext(), grandDiscount);
                    }
                }
        }
        // This mask joins the branch bits set above that need extra work: expiry, tax-on,
        // business-not-signed, estimate date, business signature date and client signature date.
        if ((dirtyFlags & 0x80001082802000l) != 0) {

                // The expiry date is formatted only when present and a model exists; otherwise the
                // text is filled in by the fallback stage below.
                if ((dirtyFlags & 0x2000l) != 0 && viewModel != null) {
                    // read viewModel.formatDate(getRoot().getContext(), viewModel.mInfo.getValue().getExpiry_date())
                    expiryDateText = viewModel.formatDate(getRoot().getContext(), infoExpiryDate);
                }
                // Reached only when tax is on; the tax LiveData is fetched and registered again at
                // id 1, then getInclusive is read, with a null tax counting as not inclusive.
                if ((dirtyFlags & 0x2000000l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mTax
                            viewModelMTax = viewModel.getMTax();
                        }
                        updateLiveDataRegistration(1, viewModelMTax);
                        if (viewModelMTax != null) {
                            tax = viewModelMTax.getValue();
                        }
                        // read viewModel.mTax.getValue().getInclusive()
                        taxInclusive = tax != null ? tax.getInclusive() : false;
                    // The two bits choose the rate label: 0x20000000000 for the inclusive form,
                    // 0x10000000000 for the plain form.
                    if((dirtyFlags & 0x2000000l) != 0) {
                        if(taxInclusive) {
                                dirtyFlags |= 0x20000000000l;
                        }
                        else {
                                dirtyFlags |= 0x10000000000l;
                        }
                    }
                }
                // Client signature date formatting, which needs both the date and a model.
                if ((dirtyFlags & 0x80000000000000l) != 0 && viewModel != null) {
                    clientSignatureDateText = viewModel.formatDate(getRoot().getContext(), clientSignatureDate);
                }
                if ((dirtyFlags & 0x80000000l) != 0 && viewModel != null) {
                    dateText = viewModel.formatDate(getRoot().getContext(), infoDate);
                }
                // Business signature date formatting, which needs both the date and a model.
                if ((dirtyFlags & 0x800000l) != 0 && viewModel != null) {
                    businessSignatureDateText = viewModel.formatDate(getRoot().getContext(), businessSignatureDate);
                }
                // without a business signature the client signature decides
                if ((dirtyFlags & 0x1000000000l) != 0) {

                        // The client section may not have run in this pass; for example a
                        // business-only change leaves 0xd00 clear, so without this re-read
                        // hasClientSignature would stay false and a client signature could not
                        // keep the section visible.
                        if (viewModel != null) {
                            // read viewModel.mClient
                            viewModelMClient = viewModel.getMClient();
                        }
                        updateLiveDataRegistration(8, viewModelMClient);
                        if (viewModelMClient != null) {
                            client = viewModelMClient.getValue();
                        }
                        if (client != null) {
                            clientSignature = client.getSignature();
                        }
                        hasClientSignature = clientSignature != null;
                    if((dirtyFlags & 0xd00l) != 0) {
                        if(hasClientSignature) {
                                dirtyFlags |= 0x800000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000l;
                        }
                    }
                }
        }
        else {
                // None of those branch bits is set, so these values go back to their empty
                // defaults.
                expiryDateText = null;
                businessSignatureDateText = null;
                clientSignatureDateText = null;
                dateText = null;
                taxInclusive = false;
        }
        // The type is read only when the discount is on; discountIsPercent is true when getType
        // returns 1, with a null discount counting as type 0.
        if ((dirtyFlagsExtra & 0x200l) != 0) {
                // read viewModel.mDiscount.getValue().getType() == 1
                discountIsPercent = (discount != null ? discount.getType() : 0) == 1;
        }
        // Fills in gaps on an info pass: a missing expiry date shows the n_a string, a missing
        // estimate date shows empty text; a present date with no model stays null.
        if ((dirtyFlags & 0xc04l) != 0) {
                if (!hasExpiryDate) {
                    expiryDateText = estimateExpiryDate.getResources().getString(R.string.n_a);
                }
                if (!hasDate) {
                    dateText = "";
                }
        }
        else {
                expiryDateText = null;
                dateText = null;
        }
        // With no business signature date the text is empty rather than null, so an older date is
        // cleared from the view.
        if ((dirtyFlags & 0xc20l) != 0) {
                if (!hasBusinessSignatureDate) {
                    businessSignatureDateText = "";
                }
        }
        else {
                businessSignatureDateText = null;
        }
        // Example: the business has not signed but the client has, so the OR is true and the
        // button and signature layout are VISIBLE; only when neither has signed are both GONE.
        if ((dirtyFlags & 0xd20l) != 0) {

                // the signature section shows when the business or the client has signed
                boolean hasSignature = hasBusinessSignature || hasClientSignature;
            if((dirtyFlags & 0xd20l) != 0) {
                if(hasSignature) {
                        dirtyFlags |= 0x8000000000000000l;
                }
                else {
                        dirtyFlags |= 0x4000000000000000l;
                }
            }
                signatureVisibility = ((hasSignature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule as the business date: on a client pass a missing signature date becomes an
        // empty string.
        if ((dirtyFlags & 0xd00l) != 0) {
                if (!hasClientSignatureDate) {
                    clientSignatureDateText = "";
                }
        }
        else {
                clientSignatureDateText = null;
        }
        // A discount that is off is never shown as a percent; the extra bits 0x2 or 0x1 then pick
        // whether the percent label is built.
        if ((dirtyFlags & 0xc01l) != 0) {
                if (!discountOn) {
                    discountIsPercent = false;
                }
            if((dirtyFlags & 0xc01l) != 0) {
                if(discountIsPercent) {
                        dirtyFlagsExtra |= 0x2l;
                }
                else {
                        dirtyFlagsExtra |= 0x1l;
                }
            }
        }
        else {
                discountIsPercent = false;
        }
        // Builds the candidate labels from the tax rate, 0.0 for a null tax; for example a rate of
        // 8.5 gives "(8.5%)" in the plain form, and " (8.5% " plus the inclusive string plus ")"
        // in the inclusive form.
        if ((dirtyFlags & 0x30000000000l) != 0) {

                double rate = 0.0;
                if (tax != null) {
                    // read viewModel.mTax.getValue().getRate()
                    rate = tax.getRate();
                }
                if ((dirtyFlags & 0x10000000000l) != 0) {
                    // Java's double-to-string is used as it stands, so a rate of 8 shows as "8.0".
                    taxRateLabel = "(" + rate + "%)";
                }
                if ((dirtyFlags & 0x20000000000l) != 0) {
                    taxInclusiveLabel = " (" + rate + "% " + viewTaxPercentageLabel.getResources().getString(R.string.est_form_tax_inclusive) + ")";
                }
        }
        // Built only for a percent discount that is on; an amount of 10.0 gives " (10.0%)", and a
        // null discount gives " (0.0%)".
        if ((dirtyFlagsExtra & 0x2l) != 0) {
                discountPercentLabel = " (" + (discount != null ? discount.getAmount() : 0.0) + "%)";
        }
        if ((dirtyFlags & 0x2000000l) != 0) {
                // With tax on and inclusive, the inclusive label replaces the plain one; with tax
                // on and not inclusive, the plain label from above stays.
                if (taxInclusive) {
                    taxRateLabel = taxInclusiveLabel;
                }
        }
        else {
                // Tax is off or the tax section did not run, so no rate label applies.
                taxRateLabel = null;
        }
        if ((dirtyFlags & 0xc01l) != 0) {
                // Any case other than a percent discount yields an empty label, so an old percent
                // is cleared from the view.
                if (!discountIsPercent) {
                    discountPercentLabel = "";
                }
        }
        else {
                discountPercentLabel = null;
        }
        if ((dirtyFlags & 0xc02l) != 0) {
                // With tax off the label is an empty string, so a previously shown rate
                // disappears.
                taxPercentLabel = ((taxOn) ? (taxRateLabel) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0xc80l) != 0) {
            // api target 1

            this.btnAttachment.setVisibility(attachmentsVisibility);
            // The button and the list share one visibility value, so they show and hide together.
            this.listAttachments.setVisibility(attachmentsVisibility);
        }
        // Condition views are written on a condition, model or full-refresh pass; the adapter call
        // writes the text, which is null when there is no condition.
        if ((dirtyFlags & 0xc10l) != 0) {
            // api target 1

            this.btnCondition.setVisibility(conditionVisibility);
            this.viewCondition.setVisibility(conditionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCondition, condition);
        }
        // Note views follow the same pattern as the condition views, with mask 0xc40.
        if ((dirtyFlags & 0xc40l) != 0) {
            // api target 1

            this.btnNote.setVisibility(noteVisibility);
            this.viewNote.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNote, note);
        }
        // Only visibility changes for the password views; no text is bound to them here.
        if ((dirtyFlags & 0xc08l) != 0) {
            // api target 1

            this.btnPassword.setVisibility(passwordVisibility);
            this.viewPassword.setVisibility(passwordVisibility);
        }
        // Uses 0xd20 so the section also updates when only the client changes.
        if ((dirtyFlags & 0xd20l) != 0) {
            // api target 1

            this.btnSignature.setVisibility(signatureVisibility);
            this.layoutSignature.setVisibility(signatureVisibility);
        }
        // Writes every info view from the values resolved above, including the fallback texts for
        // missing dates.
        if ((dirtyFlags & 0xc04l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateDate, dateText);
            this.estimateExpiryDate.setVisibility(expiryDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateExpiryDate, expiryDateText);
            this.estimateExpiryDateLabel.setVisibility(expiryDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateNumber, infoNumber);
            this.estimatePo.setVisibility(poVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatePo, infoPo);
            this.estimatePoLabel.setVisibility(poVisibility);
        }
        // The business name goes both to the header row and to the signature name row, which shows
        // only when the business has signed.
        if ((dirtyFlags & 0xc20l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, businessName);
            this.mboundView2.setVisibility(businessAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, businessAddress);
            this.mboundView3.setVisibility(businessEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, businessEmail);
            this.mboundView4.setVisibility(businessPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, businessPhone);
            this.mboundView5.setVisibility(businessWebsiteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, businessWebsite);
            // Gets the formatted date, an empty string or null, as resolved by the fallback stage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSignatureBusinessDate, businessSignatureDateText);
            this.viewSignatureBusinessName.setVisibility(businessSignatureNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSignatureBusinessName, businessName);
        }
        // Client and shipping rows: each value view gets its text and its own visibility; the
        // shipping name has no visibility of its own and relies on the enclosing block.
        if ((dirtyFlags & 0xd00l) != 0) {
            // api target 1

            this.mboundView10.setVisibility(clientFaxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, clientFax);
            this.mboundView11.setVisibility(shippingAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, shippingName);
            this.mboundView13.setVisibility(shippingEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, shippingEmail);
            this.mboundView14.setVisibility(shippingMobileVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, shippingMobile);
            this.mboundView15.setVisibility(shippingPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, shippingPhone);
            this.mboundView16.setVisibility(shippingFaxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, shippingFax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, clientName);
            this.mboundView7.setVisibility(clientEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, clientEmail);
            this.mboundView8.setVisibility(clientMobileVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, clientMobile);
            this.mboundView9.setVisibility(clientPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, clientPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSignatureClientDate, clientSignatureDateText);
            this.viewSignatureClientName.setVisibility(clientSignatureNameVisibility);
            // The client name is reused under the client signature, shown only when the client has
            // signed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSignatureClientName, clientName);
        }
        // The discount amount text is written here on a grand change, while its percent label is
        // written in the discount block below.
        if ((dirtyFlags & 0xe00l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDiscount, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSubtotal, subtotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTax, taxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotal, totalText);
        }
        // The discount percent label is written only on a discount, model or full-refresh pass.
        if ((dirtyFlags & 0xc01l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDiscountPercentageLabel, discountPercentLabel);
        }
        // The tax percent label is written only on a tax, model or full-refresh pass.
        if ((dirtyFlags & 0xc02l) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTaxPercentageLabel, taxPercentLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both masks start with all bits set, but the constructor's final invalidateAll call resets
     * them to 0x800 and 0 before the first pass.
     */
    private long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
