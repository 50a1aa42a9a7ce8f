/*
 * Gives typed access to every view of the template_2_fragment layout and holds the view model that
 * layout binds to, as an abstract subclass of the Android data binding ViewDataBinding. A concrete
 * subclass passes the root view, a local field count and each child view to the constructor, which
 * stores them in public final fields. The static inflate overloads build the view tree from
 * R.layout.template_2_fragment, and the bind overloads wrap a view that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The view model is written through the abstract setViewModel and read
 * back through getViewModel.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.sytatra.app.templates.viewmodels.BaseTemplateViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Callers get instances only from the static inflate and bind methods, because the constructor is
 * protected and the class is abstract. The subclass supplies setViewModel.
 */
public abstract class Template2FragmentBinding extends ViewDataBinding
{
    /**
     * The six div fields below are plain View references, so code that uses them gets only base
     * View operations such as visibility, with no cast to a narrower type.
     */
    @NonNull
    public final View divBalanceBottom;
    @NonNull
    public final View divBalanceTop;
    @NonNull
    public final View divDiscount;
    @NonNull
    public final View divPayment;
    @NonNull
    public final View divTax;
    @NonNull
    public final View divTotal;
    @NonNull
    public final ConstraintLayout layoutBalanceTop;
    @NonNull
    public final ConstraintLayout layoutBannerBottomContainer;
    @NonNull
    public final ConstraintLayout layoutBannerTopContainer;
    @NonNull
    public final LinearLayout layoutBillTo;
    @NonNull
    public final LinearLayout layoutBusiness;
    @NonNull
    public final MaterialCardView layoutBusinessInitial;
    @NonNull
    public final ConstraintLayout layoutBusinessLogo;
    @NonNull
    public final LinearLayout layoutClient;
    @NonNull
    public final LinearLayout layoutDoc;
    @NonNull
    public final LinearLayout layoutFooterSite;
    @NonNull
    public final LinearLayout layoutFooterSiteColumnLeft;
    @NonNull
    public final ConstraintLayout layoutFooterSiteColumnRight;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutShipTo;
    /**
     * Although these fields share the layoutShipTo prefix with the LinearLayout above, each one is
     * declared as a TextView and not as a container.
     */
    @NonNull
    public final TextView layoutShipToAddress;
    @NonNull
    public final TextView layoutShipToEmail;
    @NonNull
    public final TextView layoutShipToFax;
    @NonNull
    public final TextView layoutShipToMobile;
    @NonNull
    public final TextView layoutShipToName;
    @NonNull
    public final TextView layoutShipToPhone;
    @NonNull
    public final TextView layoutShipToTitle;
    @NonNull
    public final LinearLayout layoutSignature;
    @NonNull
    public final LinearLayout layoutTable;
    @NonNull
    public final ConstraintLayout layoutWatermark;
    @NonNull
    public final FrameLayout layoutWatermarkInitial;
    /**
     * Each RecyclerView reference is stored as given, and adapters or layout managers are not set
     * anywhere in this class. Whatever fills these lists must attach them after inflate or bind
     * returns.
     */
    @NonNull
    public final RecyclerView listAttachments;
    @NonNull
    public final RecyclerView listOthercharges;
    @NonNull
    public final RecyclerView listPaymentoptionsOnlineClickable;
    @NonNull
    public final RecyclerView listPaymentoptionsOnlinePrintable;
    @NonNull
    public final RecyclerView listPaymentoptionsPrint;
    /**
     * page1 is declared as a ScrollView and page2 as a LinearLayout, so the two fields expose
     * different APIs even though their names match.
     */
    @NonNull
    public final ScrollView page1;
    @NonNull
    public final LinearLayout page2;
    @NonNull
    public final RecyclerView tableRows;
    @NonNull
    public final TextView viewAdvancedPaymentDiscount;
    @NonNull
    public final TextView viewBalance;
    @NonNull
    public final View viewBalanceBackground;
    @NonNull
    public final TextView viewBalanceLabel;
    @NonNull
    public final TextView viewBalanceTop;
    @NonNull
    public final View viewBalanceTopBackground;
    @NonNull
    public final TextView viewBalanceTopLabel;
    @NonNull
    public final ImageView viewBannerBottom;
    @NonNull
    public final ImageView viewBannerTop;
    @NonNull
    public final TextView viewBillToAddress;
    @NonNull
    public final TextView viewBillToEmail;
    @NonNull
    public final TextView viewBillToFax;
    @NonNull
    public final TextView viewBillToMobile;
    @NonNull
    public final TextView viewBillToName;
    @NonNull
    public final TextView viewBillToPhone;
    @NonNull
    public final TextView viewBillToTitle;
    @NonNull
    public final TextView viewBusinessAddress;
    @NonNull
    public final TextView viewBusinessEmail;
    /**
     * viewBusinessLogo is typed as AppCompatImageView, while the other image fields below use
     * plain ImageView.
     */
    @NonNull
    public final AppCompatImageView viewBusinessLogo;
    @NonNull
    public final TextView viewBusinessName;
    @NonNull
    public final TextView viewBusinessPhone;
    @NonNull
    public final TextView viewBusinessWebsite;
    @NonNull
    public final TextView viewDiscount;
    @NonNull
    public final TextView viewDiscountLabel;
    @NonNull
    public final TextView viewDocDate;
    @NonNull
    public final TextView viewDocDueDate;
    @NonNull
    public final TextView viewDocExpiryDate;
    @NonNull
    public final TextView viewDocNumber;
    @NonNull
    public final TextView viewDocPo;
    @NonNull
    public final TextView viewDocTitle;
    @NonNull
    public final TextView viewLatePaymentCharge;
    @NonNull
    public final TextView viewPayment;
    @NonNull
    public final TextView viewPaymentLabel;
    @NonNull
    public final ImageView viewSignatureBusinessSign;
    /**
     * viewSignatureClientRequest is a LinearLayout container, placed between two ImageView fields.
     */
    @NonNull
    public final LinearLayout viewSignatureClientRequest;
    @NonNull
    public final ImageView viewSignatureClientSign;
    @NonNull
    public final TextView viewSubtotal;
    @NonNull
    public final TextView viewSubtotalLabel;
    @NonNull
    public final TextView viewTax;
    @NonNull
    public final TextView viewTaxLabel;
    @NonNull
    public final TextView viewTotal;
    @NonNull
    public final TextView viewTotalLabel;
    @NonNull
    public final ImageView viewWatermark;
    @Bindable
    protected BaseTemplateViewModel mViewModel;
    
    protected Template2FragmentBinding(final Object bindingComponent, final View root, final int localFieldCount, final View divBalanceBottom, final View divBalanceTop, final View divDiscount, final View divPayment, final View divTax, final View divTotal, final ConstraintLayout layoutBalanceTop, final ConstraintLayout layoutBannerBottomContainer, final ConstraintLayout layoutBannerTopContainer, final LinearLayout layoutBillTo, final LinearLayout layoutBusiness, final MaterialCardView layoutBusinessInitial, final ConstraintLayout layoutBusinessLogo, final LinearLayout layoutClient, final LinearLayout layoutDoc, final LinearLayout layoutFooterSite, final LinearLayout layoutFooterSiteColumnLeft, final ConstraintLayout layoutFooterSiteColumnRight, final LinearLayout layoutHeader, final LinearLayout layoutShipTo, final TextView layoutShipToAddress, final TextView layoutShipToEmail, final TextView layoutShipToFax, final TextView layoutShipToMobile, final TextView layoutShipToName, final TextView layoutShipToPhone, final TextView layoutShipToTitle, final LinearLayout layoutSignature, final LinearLayout layoutTable, final ConstraintLayout layoutWatermark, final FrameLayout layoutWatermarkInitial, final RecyclerView listAttachments, final RecyclerView listOthercharges, final RecyclerView listPaymentoptionsOnlineClickable, final RecyclerView listPaymentoptionsOnlinePrintable, final RecyclerView listPaymentoptionsPrint, final ScrollView page1, final LinearLayout page2, final RecyclerView tableRows, final TextView viewAdvancedPaymentDiscount, final TextView viewBalance, final View viewBalanceBackground, final TextView viewBalanceLabel, final TextView viewBalanceTop, final View viewBalanceTopBackground, final TextView viewBalanceTopLabel, final ImageView viewBannerBottom, final ImageView viewBannerTop, final TextView viewBillToAddress, final TextView viewBillToEmail, final TextView viewBillToFax, final TextView viewBillToMobile, final TextView viewBillToName, final TextView viewBillToPhone, final TextView viewBillToTitle, final TextView viewBusinessAddress, final TextView viewBusinessEmail, final AppCompatImageView viewBusinessLogo, final TextView viewBusinessName, final TextView viewBusinessPhone, final TextView viewBusinessWebsite, final TextView viewDiscount, final TextView viewDiscountLabel, final TextView viewDocDate, final TextView viewDocDueDate, final TextView viewDocExpiryDate, final TextView viewDocNumber, final TextView viewDocPo, final TextView viewDocTitle, final TextView viewLatePaymentCharge, final TextView viewPayment, final TextView viewPaymentLabel, final ImageView viewSignatureBusinessSign, final LinearLayout viewSignatureClientRequest, final ImageView viewSignatureClientSign, final TextView viewSubtotal, final TextView viewSubtotalLabel, final TextView viewTax, final TextView viewTaxLabel, final TextView viewTotal, final TextView viewTotalLabel, final ImageView viewWatermark) {
        // Java requires the super call to come first. It hands the component, root view and local
        // field count to ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        // From here on, each field is assigned once from the matching parameter. Because the
        // fields are final, this is the only place a view reference can be set.
        this.divBalanceBottom = divBalanceBottom;
        this.divBalanceTop = divBalanceTop;
        this.divDiscount = divDiscount;
        this.divPayment = divPayment;
        this.divTax = divTax;
        this.divTotal = divTotal;
        this.layoutBalanceTop = layoutBalanceTop;
        this.layoutBannerBottomContainer = layoutBannerBottomContainer;
        this.layoutBannerTopContainer = layoutBannerTopContainer;
        this.layoutBillTo = layoutBillTo;
        this.layoutBusiness = layoutBusiness;
        this.layoutBusinessInitial = layoutBusinessInitial;
        this.layoutBusinessLogo = layoutBusinessLogo;
        this.layoutClient = layoutClient;
        this.layoutDoc = layoutDoc;
        this.layoutFooterSite = layoutFooterSite;
        this.layoutFooterSiteColumnLeft = layoutFooterSiteColumnLeft;
        this.layoutFooterSiteColumnRight = layoutFooterSiteColumnRight;
        this.layoutHeader = layoutHeader;
        this.layoutShipTo = layoutShipTo;
        this.layoutShipToAddress = layoutShipToAddress;
        this.layoutShipToEmail = layoutShipToEmail;
        this.layoutShipToFax = layoutShipToFax;
        this.layoutShipToMobile = layoutShipToMobile;
        this.layoutShipToName = layoutShipToName;
        this.layoutShipToPhone = layoutShipToPhone;
        this.layoutShipToTitle = layoutShipToTitle;
        this.layoutSignature = layoutSignature;
        this.layoutTable = layoutTable;
        this.layoutWatermark = layoutWatermark;
        this.layoutWatermarkInitial = layoutWatermarkInitial;
        this.listAttachments = listAttachments;
        this.listOthercharges = listOthercharges;
        this.listPaymentoptionsOnlineClickable = listPaymentoptionsOnlineClickable;
        this.listPaymentoptionsOnlinePrintable = listPaymentoptionsOnlinePrintable;
        this.listPaymentoptionsPrint = listPaymentoptionsPrint;
        this.page1 = page1;
        this.page2 = page2;
        this.tableRows = tableRows;
        this.viewAdvancedPaymentDiscount = viewAdvancedPaymentDiscount;
        this.viewBalance = viewBalance;
        this.viewBalanceBackground = viewBalanceBackground;
        this.viewBalanceLabel = viewBalanceLabel;
        this.viewBalanceTop = viewBalanceTop;
        this.viewBalanceTopBackground = viewBalanceTopBackground;
        this.viewBalanceTopLabel = viewBalanceTopLabel;
        this.viewBannerBottom = viewBannerBottom;
        this.viewBannerTop = viewBannerTop;
        this.viewBillToAddress = viewBillToAddress;
        this.viewBillToEmail = viewBillToEmail;
        this.viewBillToFax = viewBillToFax;
        this.viewBillToMobile = viewBillToMobile;
        this.viewBillToName = viewBillToName;
        this.viewBillToPhone = viewBillToPhone;
        this.viewBillToTitle = viewBillToTitle;
        this.viewBusinessAddress = viewBusinessAddress;
        this.viewBusinessEmail = viewBusinessEmail;
        this.viewBusinessLogo = viewBusinessLogo;
        this.viewBusinessName = viewBusinessName;
        this.viewBusinessPhone = viewBusinessPhone;
        this.viewBusinessWebsite = viewBusinessWebsite;
        this.viewDiscount = viewDiscount;
        this.viewDiscountLabel = viewDiscountLabel;
        this.viewDocDate = viewDocDate;
        this.viewDocDueDate = viewDocDueDate;
        this.viewDocExpiryDate = viewDocExpiryDate;
        this.viewDocNumber = viewDocNumber;
        this.viewDocPo = viewDocPo;
        this.viewDocTitle = viewDocTitle;
        this.viewLatePaymentCharge = viewLatePaymentCharge;
        this.viewPayment = viewPayment;
        this.viewPaymentLabel = viewPaymentLabel;
        this.viewSignatureBusinessSign = viewSignatureBusinessSign;
        this.viewSignatureClientRequest = viewSignatureClientRequest;
        this.viewSignatureClientSign = viewSignatureClientSign;
        this.viewSubtotal = viewSubtotal;
        this.viewSubtotalLabel = viewSubtotalLabel;
        this.viewTax = viewTax;
        this.viewTaxLabel = viewTaxLabel;
        this.viewTotal = viewTotal;
        this.viewTotalLabel = viewTotalLabel;
        this.viewWatermark = viewWatermark;
    }
    
    public abstract void setViewModel(@Nullable final BaseTemplateViewModel p0);
    
    @Nullable
    public BaseTemplateViewModel getViewModel() {
        // This returns whatever setViewModel last stored, or null if setViewModel has not been
        // called or was called with null.
        return this.mViewModel;
    }
    
    @NonNull
    public static Template2FragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // This is the short form for callers without a parent view. It fills in the default data
        // binding component and reaches the deprecated two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static Template2FragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // The parent is null and attachToRoot is false, so LayoutInflater cannot use a parent to
        // resolve the root's layout parameters. The returned root is left detached for the caller
        // to add to a container.
        return inflateInternal(layoutInflater, R.layout.template_2_fragment, null, false, component);
    }
    
    @NonNull
    public static Template2FragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // This is the parent-aware form. It fills in the default component and forwards viewGroup
        // and attachToRoot unchanged to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static Template2FragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        // Passing viewGroup lets the root take layout parameters from that parent. When
        // attachToRoot is true, the inflated tree is also added to viewGroup.
        return inflateInternal(layoutInflater, R.layout.template_2_fragment, viewGroup, attachToRoot, component);
    }
    
    @NonNull
    public static Template2FragmentBinding bind(@NonNull final View view) {
        // This wraps a view that was already inflated from template_2_fragment, using the default
        // data binding component, and does not inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static Template2FragmentBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The protected ViewDataBinding.bind helper is looked up by the layout id. The cast
        // assumes the view came from R.layout.template_2_fragment, so passing a view from another
        // layout breaks that assumption.
        return (Template2FragmentBinding)bind(component, view, R.layout.template_2_fragment);
    }
}
