/*
 * Fills the text views of an invoice or estimate page from one DocumentUi held in a LiveData on
 * BaseTemplateViewModel. Three events set a bit in mDirtyFlags and request a rebind: setting the
 * view model, a change of the LiveData value, and invalidateAll. executeBindings then takes and
 * clears those bits under a lock. It re-registers the LiveData as the single observed field and
 * rewrites every bound text from the current document. Missing values hide their views through
 * setTextOrHide, and labelled joins a label to its value. The constructor ends with invalidateAll,
 * so a first pass runs even before any view model is set.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds template 1 to a BaseTemplateViewModel. It observes the view model's mDocumentUi and writes
 * the business, document, bill-to, ship-to and total texts from it; logo, banners, table,
 * signatures and lists are rendered by the fragment.
 */
public class Template1FragmentBindingImpl extends Template1FragmentBinding {

    /**
     * Set to null in the static block, so mapBindings is told that this layout includes no other
     * binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 41 to 78 of the bindings array that mapBindings fills; for
        // example div_total lands in slot 60. The constructor hands these slots to the superclass
        // by index, so an id moved here must be moved in the constructor's argument list too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page1, 41);
        sViewsWithIds.put(R.id.layout_watermark, 42);
        sViewsWithIds.put(R.id.view_watermark, 43);
        sViewsWithIds.put(R.id.layout_watermark_initial, 44);
        sViewsWithIds.put(R.id.layout_banner_top_container, 45);
        sViewsWithIds.put(R.id.view_banner_top, 46);
        sViewsWithIds.put(R.id.layout_header, 47);
        sViewsWithIds.put(R.id.layout_business_logo, 48);
        sViewsWithIds.put(R.id.view_business_logo, 49);
        sViewsWithIds.put(R.id.layout_business_initial, 50);
        sViewsWithIds.put(R.id.layout_business, 51);
        sViewsWithIds.put(R.id.layout_doc, 52);
        sViewsWithIds.put(R.id.layout_client, 53);
        sViewsWithIds.put(R.id.layout_bill_to, 54);
        sViewsWithIds.put(R.id.layout_table, 55);
        sViewsWithIds.put(R.id.table_rows, 56);
        sViewsWithIds.put(R.id.div_discount, 57);
        sViewsWithIds.put(R.id.div_tax, 58);
        sViewsWithIds.put(R.id.list_othercharges, 59);
        sViewsWithIds.put(R.id.div_total, 60);
        sViewsWithIds.put(R.id.div_payment, 61);
        sViewsWithIds.put(R.id.div_balance_top, 62);
        sViewsWithIds.put(R.id.view_balance_background, 63);
        sViewsWithIds.put(R.id.div_balance_bottom, 64);
        sViewsWithIds.put(R.id.layout_footer_site, 65);
        sViewsWithIds.put(R.id.layout_footer_site_column_left, 66);
        sViewsWithIds.put(R.id.list_paymentoptions_online_clickable, 67);
        sViewsWithIds.put(R.id.list_paymentoptions_online_printable, 68);
        sViewsWithIds.put(R.id.list_paymentoptions_print, 69);
        sViewsWithIds.put(R.id.layout_footer_site_column_right, 70);
        sViewsWithIds.put(R.id.layout_signature, 71);
        sViewsWithIds.put(R.id.view_signature_business_sign, 72);
        sViewsWithIds.put(R.id.view_signature_client_sign, 73);
        sViewsWithIds.put(R.id.view_signature_client_request, 74);
        sViewsWithIds.put(R.id.layout_banner_bottom_container, 75);
        sViewsWithIds.put(R.id.view_banner_bottom, 76);
        sViewsWithIds.put(R.id.page2, 77);
        sViewsWithIds.put(R.id.list_attachments, 78);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners

    /**
     * Shows text in view, or hides the view when there is no text.
     */
    private static void setTextOrHide(android.widget.TextView view, java.lang.String text) {
        // The text is written even when the view is about to be hidden, so a hidden view holds the
        // current null or empty text rather than stale text from an earlier document.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
        // Empty counts as missing: null and "" both give GONE, while any other string, even a
        // single space, gives VISIBLE.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * "Label value", or null when there is no value.
     */
    private static java.lang.String labelled(java.lang.String label, java.lang.String value) {
        // A null value discards the label as well, so setTextOrHide hides the whole line; a
        // document without a PO number shows no PO label.
        if (value == null) {
            return null;
        }
        // Two spaces separate label and value: label "No." with value "42" gives "No.  42", and a
        // null label leaves just "42". An empty value with a label still yields "No.  ", which is
        // not empty, so that line stays visible.
        return label == null ? value : label + "  " + value;
    }

    /**
     * Asks mapBindings for a 79-slot array of the root's views. Slot 0 is the root FrameLayout,
     * slots 1 to 40 are the views whose tags the private constructor sets, and slots 41 to 78 come
     * from sViewsWithIds.
     */
    public Template1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private Template1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must agree with the type at the
        // same position in the superclass constructor; a layout whose view there has another type
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.ScrollView) bindings[41]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[63]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[43]
            );
        // Each of the 40 bound views ends with either no tag or one of two tag strings read from
        // resources; the ship-to details, totals and payment-term lines get none.
        this.layoutShipTo.setTag(null);
        this.layoutShipToAddress.setTag(null);
        this.layoutShipToEmail.setTag(null);
        this.layoutShipToFax.setTag(null);
        this.layoutShipToMobile.setTag(null);
        this.layoutShipToName.setTag(null);
        this.layoutShipToPhone.setTag(null);
        // Titles and names get tag_text_view_on_background, while the smaller detail lines get
        // tag_text_view_on_background_light.
        this.layoutShipToTitle.setTag(root.getResources().getString(R.string.tag_text_view_on_background));
        this.viewAdvancedPaymentDiscount.setTag(null);
        this.viewBalance.setTag(null);
        this.viewBalanceLabel.setTag(null);
        this.viewBillToAddress.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBillToEmail.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBillToFax.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBillToMobile.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBillToName.setTag(root.getResources().getString(R.string.tag_text_view_on_background));
        this.viewBillToPhone.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBillToTitle.setTag(root.getResources().getString(R.string.tag_text_view_on_background));
        this.viewBusinessAddress.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBusinessEmail.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBusinessName.setTag(root.getResources().getString(R.string.tag_text_view_on_background));
        this.viewBusinessPhone.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewBusinessWebsite.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewDiscount.setTag(null);
        this.viewDiscountLabel.setTag(null);
        this.viewDocDate.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewDocDueDate.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewDocExpiryDate.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewDocNumber.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewDocPo.setTag(root.getResources().getString(R.string.tag_text_view_on_background_light));
        this.viewDocTitle.setTag(root.getResources().getString(R.string.tag_text_view_on_background));
        this.viewLatePaymentCharge.setTag(null);
        this.viewPayment.setTag(null);
        this.viewPaymentLabel.setTag(null);
        this.viewSubtotal.setTag(null);
        this.viewSubtotalLabel.setTag(null);
        this.viewTax.setTag(null);
        this.viewTaxLabel.setTag(null);
        this.viewTotal.setTag(null);
        this.viewTotalLabel.setTag(null);
        // The root FrameLayout in slot 0 is held here rather than in the superclass, and its tag
        // is cleared like the other bound views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can find it again.
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, which costs nothing because
                // 0x4 alone passes the 0x7 test in executeBindings and rebinds every text.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits means executeBindings still has work; the read uses the same
            // lock as every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. A value of another type throws ClassCastException, and any other
        // id returns false with nothing changed.
        if (5 == variableId) {
            setViewModel((com.sytatra.app.templates.viewmodels.BaseTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytatra.app.templates.viewmodels.BaseTemplateViewModel ViewModel) {
        // The field is written before the flag, so the pass that follows reads the new model; the
        // LiveData observer moves later, inside executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the document LiveData registered in executeBindings.
        // Returning true makes the base class request a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDocumentUi((androidx.lifecycle.LiveData<com.sytatra.app.templates.ui.DocumentUi>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDocumentUi(androidx.lifecycle.LiveData<com.sytatra.app.templates.ui.DocumentUi> ViewModelMDocumentUi, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id leaves the flags alone and returns false.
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
        // Bits are taken and cleared in one locked step, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.sytatra.app.templates.viewmodels.BaseTemplateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sytatra.app.templates.ui.DocumentUi> viewModelMDocumentUi = null;

        // All texts come from the one document value, so any change rereads them all.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMDocumentUi()
                    viewModelMDocumentUi = viewModel.getMDocumentUi();
                }
                // Runs even with null. It moves the observer from the old LiveData to the new one,
                // or drops it when there is no view model, so later document changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelMDocumentUi);

                // A LiveData that was never set gives null here, as does a missing view model. In
                // both cases the views keep what they last showed, because nothing is cleared.
                com.sytatra.app.templates.ui.DocumentUi doc = viewModelMDocumentUi != null ? viewModelMDocumentUi.getValue() : null;
                // Nothing is written until the document has been loaded.
                if (doc != null && viewModel != null) {
                    // The root's context is what the view model's date and money formatters
                    // receive throughout this pass.
                    android.content.Context context = getRoot().getContext();
                    // Label, business, client and, further down, the tax object are used without
                    // null checks, so a loaded document must carry all of them. Only the shipping
                    // address, early discount and late fee are checked for null.
                    com.sytatra.app.models.subs.Label label = doc.getLabel();
                    com.sytatra.app.models.Business business = doc.getBusiness();
                    com.sytatra.app.models.Client client = doc.getClient();
                    com.sytatra.app.models.subs.ShippingAddress shipTo = client.getShipping_address();

                    // Business
                    setTextOrHide(this.viewBusinessName, business.getName());
                    setTextOrHide(this.viewBusinessAddress, business.getAddress());
                    setTextOrHide(this.viewBusinessEmail, business.getEmail());
                    setTextOrHide(this.viewBusinessPhone, business.getPhone());
                    setTextOrHide(this.viewBusinessWebsite, business.getWebsite());

                    // Document: title, then each value after its label.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDocTitle, label.getTitle());
                    // For example, number label "Invoice #" and number "0012" give "Invoice #
                    // 0012"; a date line hides whenever formatDate returns null for it.
                    setTextOrHide(this.viewDocNumber, labelled(label.getNumber(), doc.getNumber()));
                    setTextOrHide(this.viewDocDate, labelled(label.getDate(), viewModel.formatDate(context, doc.getDate())));
                    setTextOrHide(this.viewDocDueDate, labelled(label.getDue_date(), viewModel.formatDate(context, doc.getDue_date())));
                    setTextOrHide(this.viewDocExpiryDate, labelled(label.getExpiry_date(), viewModel.formatDate(context, doc.getExpiry_date())));
                    setTextOrHide(this.viewDocPo, labelled(label.getPo(), doc.getPo()));

                    // Bill to
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBillToTitle, label.getBill_to());
                    // Section titles use plain setText and keep their layout visibility even when
                    // empty; only the detail lines hide.
                    setTextOrHide(this.viewBillToName, client.getName());
                    setTextOrHide(this.viewBillToAddress, client.getAddress());
                    setTextOrHide(this.viewBillToEmail, client.getEmail());
                    setTextOrHide(this.viewBillToPhone, client.getPhone());
                    setTextOrHide(this.viewBillToMobile, client.getMobile());
                    setTextOrHide(this.viewBillToFax, client.getFax());

                    // Ship to, only when the client has a shipping address.
                    this.layoutShipTo.setVisibility(shipTo != null ? View.VISIBLE : View.GONE);
                    // The title is written even while the section is hidden, so it is already
                    // current if a later document has a shipping address.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutShipToTitle, label.getShip_to());
                    // Without a shipping address each line receives null and hides, so the inner
                    // views do not keep text from an earlier client.
                    setTextOrHide(this.layoutShipToName, shipTo != null ? shipTo.getName() : null);
                    setTextOrHide(this.layoutShipToAddress, shipTo != null ? shipTo.getAddress() : null);
                    setTextOrHide(this.layoutShipToEmail, shipTo != null ? shipTo.getEmail() : null);
                    setTextOrHide(this.layoutShipToPhone, shipTo != null ? shipTo.getPhone() : null);
                    setTextOrHide(this.layoutShipToMobile, shipTo != null ? shipTo.getMobile() : null);
                    setTextOrHide(this.layoutShipToFax, shipTo != null ? shipTo.getFax() : null);

                    // Totals
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSubtotalLabel, label.getSubtotal());
                    // Money rows use plain setText with formatMoney, so their visibility stays as
                    // the layout set it; only the total and payment rows depend on the document
                    // model.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSubtotal, viewModel.formatMoney(context, doc.getSubtotal()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDiscountLabel, label.getDiscount());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDiscount, viewModel.formatMoney(context, doc.getDiscount_total()));
                    // The label switches to tax_inclusive when the tax object reports inclusive,
                    // otherwise to the plain tax label; the amount written beside it is tax_total
                    // either way.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTaxLabel, doc.getTax().getInclusive() ? label.getTax_inclusive() : label.getTax());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTax, viewModel.formatMoney(context, doc.getTax_total()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotalLabel, label.getTotal());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotal, viewModel.formatMoney(context, doc.getTotal()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPaymentLabel, label.getPaid());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPayment, viewModel.formatMoney(context, doc.getPayment_total()));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBalanceLabel, label.getBalance());
                    // An estimate has no payments: its total shows once, as the balance row.
                    int invoiceOnly = "Estimate".equals(doc.getModel()) ? View.GONE : View.VISIBLE;
                    // The test is exact and case-sensitive: model "Estimate" hides these six
                    // views, while "Invoice", "estimate" or a null model shows them.
                    this.divTotal.setVisibility(invoiceOnly);
                    this.viewTotalLabel.setVisibility(invoiceOnly);
                    this.viewTotal.setVisibility(invoiceOnly);
                    this.divPayment.setVisibility(invoiceOnly);
                    this.viewPaymentLabel.setVisibility(invoiceOnly);
                    this.viewPayment.setVisibility(invoiceOnly);
                    // Balance is written for every model, so for an estimate it is the only
                    // total-style amount left visible.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBalance, viewModel.formatMoney(context, doc.getBalance()));

                    // Early-payment discount and late fee: type 1 is a percentage, any other type an
                    // amount.
                    com.sytatra.app.models.subs.Earlydiscount earlydiscount = doc.getEarlydiscount();
                    // The wording is fixed English, not taken from the label object. Type 1
                    // appends the raw amount and a percent sign, so an amount whose string form is
                    // 5 with early 10 gives "Discount of 5% if paid within 10 days". Any other
                    // type formats the amount as money, and a null discount hides the line.
                    setTextOrHide(this.viewAdvancedPaymentDiscount, earlydiscount == null ? null
                        : "Discount of " + (earlydiscount.getType() == 1 ? earlydiscount.getAmount() + "%" : viewModel.formatMoney(context, earlydiscount.getAmount()))
                            + " if paid within " + earlydiscount.getEarly() + " days");
                    com.sytatra.app.models.subs.Latefee latefee = doc.getLatefee();
                    // Same pattern: type 1 with an amount whose string form is 1.5 and late 30
                    // gives "Late payment charge of 1.5% after 30 days". A null late fee hides the
                    // line.
                    setTextOrHide(this.viewLatePaymentCharge, latefee == null ? null
                        : "Late payment charge of " + (latefee.getType() == 1 ? latefee.getAmount() + "%" : viewModel.formatMoney(context, latefee.getAmount()))
                            + " after " + latefee.getLate() + " days");
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMDocumentUi
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
