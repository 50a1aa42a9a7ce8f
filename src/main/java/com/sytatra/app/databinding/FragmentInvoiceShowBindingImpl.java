/*
 * Fills an invoice detail screen from an InvoiceShowViewModel: the toolbar title, the sending and
 * viewing badges, the client's name and contact buttons, and the outstanding, overdue, paid and
 * partial-payment amount sections. The constructor maps the layout's views into a 38-slot array,
 * keeps the ones it needs, and calls invalidateAll to schedule the first pass. setViewModel, and
 * any change to the view model's invoice-details LiveData reported through onFieldChange, set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, works out every value from the current invoice and client, and writes them all to
 * the views.
 */
package com.sytatra.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import com.sytatra.app.R;
import com.sytatra.app.models.Client;
import com.sytatra.app.models.Invoice;
import com.sytatra.app.models.relationships.invoices.InvoiceDetails;
import com.sytatra.app.viewmodels.invoices.InvoiceShowViewModel;

public class FragmentInvoiceShowBindingImpl extends FragmentInvoiceShowBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 37 of the bindings array, so mapBindings can find views that
     * are located only by id and have no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_overline, 24);
        sViewsWithIds.put(R.id.view_outstanding_overline, 25);
        sViewsWithIds.put(R.id.view_paid_overline, 26);
        sViewsWithIds.put(R.id.view_overdue_overline, 27);
        sViewsWithIds.put(R.id.view_card_due, 28);
        sViewsWithIds.put(R.id.card_chart, 29);
        sViewsWithIds.put(R.id.layout_badges, 30);
        sViewsWithIds.put(R.id.badge_reminder, 31);
        sViewsWithIds.put(R.id.view_client_title, 32);
        sViewsWithIds.put(R.id.layout_client_photo, 33);
        sViewsWithIds.put(R.id.view_client_first_initial, 34);
        sViewsWithIds.put(R.id.view_client_photo, 35);
        sViewsWithIds.put(R.id.tab_details, 36);
        sViewsWithIds.put(R.id.view_pager_details, 37);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * These views are bound here but are not exposed by the parent class, so they are private and
     * are assigned from the bindings array in the constructor.
     */
    @NonNull
    private final LinearLayout layoutNotPartialPayment;
    @NonNull
    private final LinearLayout layoutOutstandingPartial;
    @NonNull
    private final LinearLayout layoutPaidTitle;
    @NonNull
    private final LinearLayout layoutOverdueTitle;
    @NonNull
    private final View viewOutstandingSection;
    @NonNull
    private final View viewPartialPaymentSection;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and returns a 38-entry array indexed by
     * slot, covering slots 0 to 37, which the private constructor then unpacks.
     */
    public FragmentInvoiceShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the invoice-details LiveData
        // registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[29]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so those tags do
        // not stay on the views.
        this.appBar.setTag(null);
        this.badgeSendingStatus.setTag(null);
        this.badgeViewingStatus.setTag(null);
        this.btnClientEmail.setTag(null);
        this.btnClientFax.setTag(null);
        this.btnClientMobile.setTag(null);
        this.btnClientPhone.setTag(null);
        this.layoutOutstanding.setTag(null);
        this.layoutOverdue.setTag(null);
        this.layoutPaid.setTag(null);
        // The root and the private section views are cast from their fixed slots: 0 for the root,
        // 11 to 14 for the title and partial-payment layouts, and 5 and 8 for the two section
        // views.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutNotPartialPayment = (android.widget.LinearLayout) bindings[11];
        this.layoutNotPartialPayment.setTag(null);
        this.layoutOutstandingPartial = (android.widget.LinearLayout) bindings[12];
        this.layoutOutstandingPartial.setTag(null);
        this.layoutPaidTitle = (android.widget.LinearLayout) bindings[13];
        this.layoutPaidTitle.setTag(null);
        this.layoutOverdueTitle = (android.widget.LinearLayout) bindings[14];
        this.layoutOverdueTitle.setTag(null);
        this.viewOutstandingSection = (android.view.View) bindings[5];
        this.viewOutstandingSection.setTag(null);
        this.viewPartialPaymentSection = (android.view.View) bindings[8];
        this.viewPartialPaymentSection.setTag(null);
        this.viewClientEmail.setTag(null);
        this.viewClientMobile.setTag(null);
        this.viewClientName.setTag(null);
        this.viewOutstandingTitle.setTag(null);
        this.viewOverdueTitle.setTag(null);
        this.viewPaidTitle.setTag(null);
        this.viewTitle.setTag(null);
        // Must run after every view is assigned. invalidateAll then schedules the first full bind,
        // because no view shows data until executeBindings has run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 to the flags rather than OR-ing it in. Any nonzero value still passes the 0x7
     * mask in executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the invoice-details LiveData changed, 0x2 means a new
                // view model was set, and 0x4 means a full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings resets the bits to 0 when
     * it starts.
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
     * Returns true only for variable id 5, the view model. Callers use false to learn that this
     * binding has no such variable; the cast fails if a non-InvoiceShowViewModel object is passed
     * for id 5.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sytatra.app.viewmodels.invoices.InvoiceShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag. The view model may be null, in which case
     * executeBindings binds default values.
     */
    @Override
    public void setViewModel(@Nullable com.sytatra.app.viewmodels.invoices.InvoiceShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the only observed slot, namely the LiveData registered in executeBindings.
     * Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInvoiceDetails((androidx.lifecycle.LiveData<com.sytatra.app.models.relationships.invoices.InvoiceDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceDetails(androidx.lifecycle.LiveData<com.sytatra.app.models.relationships.invoices.InvoiceDetails> ViewModelMInvoiceDetails, int fieldId) {
        // Only fieldId 0 marks the data dirty. Returning true tells the framework to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the bind pass. When no dirty bit is set it changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while the views are being written sets a bit again and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceShowViewModel viewModel = mViewModel;
        String appBarTitle = null;
        String sendingStatusText = null;
        Drawable sendingStatusIcon = null;
        String viewingStatusText = null;
        Drawable viewingStatusIcon = null;
        String clientName = null;
        String clientEmail = null;
        String clientMobile = null;
        String clientPhone = null;
        String clientFax = null;
        String clientContact = null;
        String dueAmount = null;
        String paidAmount = null;
        String totalAmount = null;
        int emailVisibility = 0;
        int faxVisibility = 0;
        int mobileVisibility = 0;
        int phoneVisibility = 0;
        int contactVisibility = 0;
        int outstandingVisibility = 0;
        int overdueVisibility = 0;
        int paidVisibility = 0;
        int paidTitleVisibility = 0;
        int notPartialPaymentVisibility = 0;
        int outstandingPartialVisibility = 0;

        // Every dirty bit lies inside 0x7, so any change recomputes all values. Each value starts
        // at null, 0 or 0.0 and keeps that default when a link in the view model, LiveData,
        // invoice or client chain is null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<InvoiceDetails> viewModelMInvoiceDetails = null;
            InvoiceDetails invoiceDetails = null;
            Invoice invoice = null;
            Client client = null;
            double due = 0.0;
            double paymentTotal = 0.0;
            double total = 0.0;
            int payingStatus = 0;
            int viewingStatus = 0;
            int sendingStatus = 0;
            String number = null;

            if (viewModel != null) {
                viewModelMInvoiceDetails = viewModel.getMInvoiceDetails();
            }
            // Runs on every pass, even with a null LiveData, so the observer follows whichever
            // LiveData the current view model exposes.
            updateLiveDataRegistration(0, viewModelMInvoiceDetails);
            if (viewModelMInvoiceDetails != null) {
                invoiceDetails = viewModelMInvoiceDetails.getValue();
            }
            if (invoiceDetails != null) {
                invoice = invoiceDetails.getInvoice();
            }
            if (invoice != null) {
                due = invoice.getDue();
                payingStatus = invoice.payingStatus();
                paymentTotal = invoice.getPayment_total();
                viewingStatus = invoice.getViewing_status();
                client = invoice.getClient();
                total = invoice.getTotal();
                sendingStatus = invoice.getSending_status();
                number = invoice.getNumber();
            }
            // With no view model the three amount strings stay null and the amount texts are
            // cleared. With a view model but no invoice, each amount is formatted from 0.0.
            if (viewModel != null) {
                dueAmount = viewModel.formatMoney(getRoot().getContext(), due);
                paidAmount = viewModel.formatMoney(getRoot().getContext(), paymentTotal);
                totalAmount = viewModel.formatMoney(getRoot().getContext(), total);
            }

            // With no invoice, payingStatus stays 0, so isOutstanding is true and the outstanding
            // section shows. A payingStatus outside 0, 1 and 10 hides the outstanding, overdue and
            // paid-title views.
            boolean isPaid = payingStatus == 1;
            boolean isOverdue = payingStatus == 10;
            boolean isOutstanding = payingStatus == 0;
            boolean isViewed = viewingStatus == 1;

            // The invoice number is passed as a format argument to the title string and is null
            // when there is no invoice.
            appBarTitle = appBar.getResources().getString(R.string.inv_show_title, number);

            if (client != null) {
                clientMobile = client.getMobile();
                clientPhone = client.getPhone();
                clientFax = client.getFax();
                clientEmail = client.getEmail();
                clientName = client.getName();
            }

            paidTitleVisibility = isPaid ? View.VISIBLE : View.GONE;
            overdueVisibility = isOverdue ? View.VISIBLE : View.GONE;
            outstandingVisibility = isOutstanding ? View.VISIBLE : View.GONE;

            // A viewingStatus of 1 gives the viewed text and eye icon; any other value, including
            // 0 when there is no invoice, gives the unviewed pair.
            viewingStatusText = isViewed
                    ? badgeViewingStatus.getResources().getString(R.string.inv_status_viewed)
                    : badgeViewingStatus.getResources().getString(R.string.inv_status_unviewed);
            viewingStatusIcon = AppCompatResources.getDrawable(badgeViewingStatus.getContext(),
                    isViewed ? R.drawable.ic_eye_12 : R.drawable.ic_eye_off_12);

            // Each contact button shows only when its client field is non-null. An empty string
            // still counts as present.
            mobileVisibility = clientMobile != null ? View.VISIBLE : View.GONE;
            phoneVisibility = clientPhone != null ? View.VISIBLE : View.GONE;
            faxVisibility = clientFax != null ? View.VISIBLE : View.GONE;
            emailVisibility = clientEmail != null ? View.VISIBLE : View.GONE;

            // partial payments are only checked for invoices that are not fully paid
            boolean hasPartialPayment = false;
            // Because of !isPaid, a paid invoice never checks for partial payment, so it never
            // shows the partial layouts.
            if (!isPaid && invoice != null) {
                hasPartialPayment = invoice.hasPartialPayment();
            }
            // Worked cases. Status 0 without partial payment shows the not-partial layout. Status
            // 0 with partial payment shows the outstanding-partial and paid sections. Status 10
            // with partial payment shows the overdue and paid sections but neither outstanding
            // layout.
            notPartialPaymentVisibility = (isOutstanding && !hasPartialPayment) ? View.VISIBLE : View.GONE;
            outstandingPartialVisibility = (isOutstanding && hasPartialPayment) ? View.VISIBLE : View.GONE;
            // Paid amounts show for a fully paid invoice (status 1) and for any unpaid invoice
            // that has a partial payment.
            paidVisibility = (isPaid || hasPartialPayment) ? View.VISIBLE : View.GONE;

            // first available of mobile, phone and fax
            clientContact = clientMobile != null ? clientMobile : clientPhone;
            // Example: with mobile and phone null and fax set, clientContact becomes the fax
            // value. When all three are null it stays null.
            if (clientContact == null) {
                clientContact = clientFax;
            }
            // Hides the combined contact text only when none of mobile, phone or fax exists, which
            // matches clientContact being null.
            contactVisibility = (clientMobile != null || clientPhone != null || clientFax != null) ? View.VISIBLE : View.GONE;

            // sending status: 1 sending, 2 sent, 3 failed
            if (sendingStatus == 1) {
                // Statuses 1 and 0 both use the plain envelope icon and differ only in their text.
                // Status 0 is reached through the final else, as is any value other than 1, 2 or
                // 3.
                sendingStatusText = badgeSendingStatus.getResources().getString(R.string.inv_status_sending);
                sendingStatusIcon = AppCompatResources.getDrawable(badgeSendingStatus.getContext(), R.drawable.ic_envelop_12);
            } else if (sendingStatus == 3) {
                sendingStatusText = badgeSendingStatus.getResources().getString(R.string.inv_status_failed_to_send);
                sendingStatusIcon = AppCompatResources.getDrawable(badgeSendingStatus.getContext(), R.drawable.ic_envelop_cross_12);
            } else if (sendingStatus == 2) {
                sendingStatusText = badgeSendingStatus.getResources().getString(R.string.inv_status_sent);
                sendingStatusIcon = AppCompatResources.getDrawable(badgeSendingStatus.getContext(), R.drawable.ic_envelop_tick_12);
            } else {
                // Also covers the case with no invoice, where sendingStatus defaults to 0.
                sendingStatusText = badgeSendingStatus.getResources().getString(R.string.inv_status_unsent);
                sendingStatusIcon = AppCompatResources.getDrawable(badgeSendingStatus.getContext(), R.drawable.ic_envelop_12);
            }
        }
        // Uses the same mask as the computation block, so the views are written only in passes
        // where the values above were computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.appBar.setTitle(appBarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeSendingStatus, sendingStatusText);
            this.badgeSendingStatus.setChipIcon(sendingStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeViewingStatus, viewingStatusText);
            this.badgeViewingStatus.setChipIcon(viewingStatusIcon);
            this.btnClientEmail.setVisibility(emailVisibility);
            this.btnClientFax.setVisibility(faxVisibility);
            this.btnClientMobile.setVisibility(mobileVisibility);
            this.btnClientPhone.setVisibility(phoneVisibility);
            this.layoutOutstanding.setVisibility(outstandingVisibility);
            this.layoutOverdue.setVisibility(overdueVisibility);
            // The paid layout and the partial-payment section share paidVisibility, so they always
            // show or hide together.
            this.layoutPaid.setVisibility(paidVisibility);
            this.layoutNotPartialPayment.setVisibility(notPartialPaymentVisibility);
            this.layoutOutstandingPartial.setVisibility(outstandingPartialVisibility);
            this.layoutPaidTitle.setVisibility(paidTitleVisibility);
            // The overdue title layout and layoutOverdue share overdueVisibility. Likewise, the
            // outstanding section view follows outstandingVisibility.
            this.layoutOverdueTitle.setVisibility(overdueVisibility);
            this.viewOutstandingSection.setVisibility(outstandingVisibility);
            this.viewPartialPaymentSection.setVisibility(paidVisibility);
            this.viewClientEmail.setVisibility(emailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewClientEmail, clientEmail);
            // viewClientMobile shows the first available of mobile, phone and fax, not only the
            // mobile number.
            this.viewClientMobile.setVisibility(contactVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewClientMobile, clientContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewClientName, clientName);
            // The outstanding and overdue titles both show the due amount; only one of them is
            // visible for a given payingStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewOutstandingTitle, dueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewOverdueTitle, dueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPaidTitle, paidAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, totalAmount);
            // The content descriptions are set only when the device's SDK level is at least 4.
            // Each one carries the raw contact value, which is null when that field is missing.
            if (getBuildSdkInt() >= 4) {
                this.btnClientEmail.setContentDescription(clientEmail);
                this.btnClientFax.setContentDescription(clientFax);
                this.btnClientMobile.setContentDescription(clientMobile);
                this.btnClientPhone.setContentDescription(clientPhone);
            }
        }
    }


}
