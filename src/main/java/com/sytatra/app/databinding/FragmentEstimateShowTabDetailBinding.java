/*
 * Holds references to the views of the fragment_estimate_show_tab_detail layout: button-like rows,
 * dividers, estimate values with their labels, totals, signature views and three RecyclerViews. It
 * also holds a bindable EstimateShowTabDetailViewModel. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one in a final field, and it also
 * implements setViewModel. Callers get an instance from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component argument use the default binding component.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.estimates.EstimateShowTabDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Suppresses unchecked-conversion warnings for the whole class, so none are reported for the
 * generic inflateInternal calls below.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEstimateShowTabDetailBinding extends ViewDataBinding {

    /**
     * Typed as LinearLayout despite the btn prefix, so code using it gets View and LinearLayout
     * methods, not Button ones; the same holds for the other btn fields.
     */
    @NonNull
    public final LinearLayout btnAttachment;

    @NonNull
    public final LinearLayout btnCondition;

    @NonNull
    public final LinearLayout btnNote;

    @NonNull
    public final LinearLayout btnPassword;

    @NonNull
    public final LinearLayout btnSignature;

    /**
     * The div fields have no type narrower than View, so only general View operations such as
     * setVisibility apply to them.
     */
    @NonNull
    public final View divBusinessInfo;

    @NonNull
    public final View divClientAndEstimateInfo;

    @NonNull
    public final View divGrand;

    @NonNull
    public final View divLineitem;

    /**
     * Each estimate value TextView has a separate Label TextView, so a value and its caption can
     * be changed or hidden independently.
     */
    @NonNull
    public final TextView estimateDate;

    @NonNull
    public final TextView estimateDateLabel;

    @NonNull
    public final TextView estimateExpiryDate;

    @NonNull
    public final TextView estimateExpiryDateLabel;

    @NonNull
    public final TextView estimateNumber;

    @NonNull
    public final TextView estimateNumberLabel;

    @NonNull
    public final TextView estimatePo;

    @NonNull
    public final TextView estimatePoLabel;

    /**
     * The layout fields are containers, and setting one to GONE removes everything nested inside
     * it from the screen.
     */
    @NonNull
    public final LinearLayout layoutBusinessInfo;

    @NonNull
    public final LinearLayout layoutClientAndEstimateInfo;

    @NonNull
    public final LinearLayout layoutDiscount;

    @NonNull
    public final LinearLayout layoutGrand;

    @NonNull
    public final LinearLayout layoutSignature;

    @NonNull
    public final LinearLayout layoutTax;

    /**
     * One of three RecyclerViews here; nothing in this class sets an adapter or layout manager, so
     * the caller must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView listAttachments;

    /**
     * A MaterialCardView and a RoundedImageView come from outside the platform widget set, so the
     * Material Components and roundedimageview libraries must be on the classpath for this layout.
     */
    @NonNull
    public final MaterialCardView viewBusinessInitial;

    @NonNull
    public final RoundedImageView viewBusinessLogo;

    @NonNull
    public final TextView viewCondition;

    @NonNull
    public final TextView viewDiscount;

    @NonNull
    public final TextView viewDiscountLabel;

    @NonNull
    public final TextView viewDiscountPercentageLabel;

    @NonNull
    public final RecyclerView viewListLineItems;

    @NonNull
    public final RecyclerView viewListOthercharges;

    @NonNull
    public final TextView viewNote;

    @NonNull
    public final TextView viewOverlineLineItem;

    @NonNull
    public final TextView viewPassword;

    @NonNull
    public final TextView viewSignatureBusinessDate;

    @NonNull
    public final TextView viewSignatureBusinessName;

    @NonNull
    public final ImageView viewSignatureBusinessSign;

    @NonNull
    public final TextView viewSignatureClientDate;

    @NonNull
    public final TextView viewSignatureClientName;

    /**
     * The only Button field in this binding; the business signature side has name, date and image
     * views but no counterpart.
     */
    @NonNull
    public final Button viewSignatureClientRequest;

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
    public final TextView viewTaxPercentageLabel;

    @NonNull
    public final TextView viewTotal;

    @NonNull
    public final TextView viewTotalLabel;

    /**
     * Null until setViewModel stores a model; it is protected so the concrete subclass can write
     * it and getViewModel can return it.
     */
    @Bindable
    protected EstimateShowTabDetailViewModel mViewModel;

    /**
     * Stores each view argument unchanged in its matching final field, so the subclass must pass
     * them in exactly this order; _localFieldCount tells the base class how many observable slots
     * the subclass tracks.
     */
    protected FragmentEstimateShowTabDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnAttachment, LinearLayout btnCondition,
        LinearLayout btnNote, LinearLayout btnPassword, LinearLayout btnSignature, View divBusinessInfo,
        View divClientAndEstimateInfo, View divGrand, View divLineitem, TextView estimateDate,
        TextView estimateDateLabel, TextView estimateExpiryDate, TextView estimateExpiryDateLabel,
        TextView estimateNumber, TextView estimateNumberLabel, TextView estimatePo,
        TextView estimatePoLabel, LinearLayout layoutBusinessInfo,
        LinearLayout layoutClientAndEstimateInfo, LinearLayout layoutDiscount, LinearLayout layoutGrand,
        LinearLayout layoutSignature, LinearLayout layoutTax, RecyclerView listAttachments,
        MaterialCardView viewBusinessInitial, RoundedImageView viewBusinessLogo, TextView viewCondition,
        TextView viewDiscount, TextView viewDiscountLabel, TextView viewDiscountPercentageLabel,
        RecyclerView viewListLineItems, RecyclerView viewListOthercharges, TextView viewNote,
        TextView viewOverlineLineItem, TextView viewPassword, TextView viewSignatureBusinessDate,
        TextView viewSignatureBusinessName, ImageView viewSignatureBusinessSign,
        TextView viewSignatureClientDate, TextView viewSignatureClientName,
        Button viewSignatureClientRequest, ImageView viewSignatureClientSign, TextView viewSubtotal,
        TextView viewSubtotalLabel, TextView viewTax, TextView viewTaxLabel, TextView viewTaxPercentageLabel,
        TextView viewTotal, TextView viewTotalLabel) {
        // Hands the component, root view and slot count to ViewDataBinding before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttachment = btnAttachment;
        this.btnCondition = btnCondition;
        this.btnNote = btnNote;
        this.btnPassword = btnPassword;
        this.btnSignature = btnSignature;
        this.divBusinessInfo = divBusinessInfo;
        this.divClientAndEstimateInfo = divClientAndEstimateInfo;
        this.divGrand = divGrand;
        this.divLineitem = divLineitem;
        this.estimateDate = estimateDate;
        this.estimateDateLabel = estimateDateLabel;
        this.estimateExpiryDate = estimateExpiryDate;
        this.estimateExpiryDateLabel = estimateExpiryDateLabel;
        this.estimateNumber = estimateNumber;
        this.estimateNumberLabel = estimateNumberLabel;
        this.estimatePo = estimatePo;
        this.estimatePoLabel = estimatePoLabel;
        this.layoutBusinessInfo = layoutBusinessInfo;
        this.layoutClientAndEstimateInfo = layoutClientAndEstimateInfo;
        this.layoutDiscount = layoutDiscount;
        this.layoutGrand = layoutGrand;
        this.layoutSignature = layoutSignature;
        this.layoutTax = layoutTax;
        this.listAttachments = listAttachments;
        this.viewBusinessInitial = viewBusinessInitial;
        this.viewBusinessLogo = viewBusinessLogo;
        this.viewCondition = viewCondition;
        this.viewDiscount = viewDiscount;
        this.viewDiscountLabel = viewDiscountLabel;
        this.viewDiscountPercentageLabel = viewDiscountPercentageLabel;
        this.viewListLineItems = viewListLineItems;
        this.viewListOthercharges = viewListOthercharges;
        this.viewNote = viewNote;
        this.viewOverlineLineItem = viewOverlineLineItem;
        this.viewPassword = viewPassword;
        this.viewSignatureBusinessDate = viewSignatureBusinessDate;
        this.viewSignatureBusinessName = viewSignatureBusinessName;
        this.viewSignatureBusinessSign = viewSignatureBusinessSign;
        this.viewSignatureClientDate = viewSignatureClientDate;
        this.viewSignatureClientName = viewSignatureClientName;
        this.viewSignatureClientRequest = viewSignatureClientRequest;
        this.viewSignatureClientSign = viewSignatureClientSign;
        this.viewSubtotal = viewSubtotal;
        this.viewSubtotalLabel = viewSubtotalLabel;
        this.viewTax = viewTax;
        this.viewTaxLabel = viewTaxLabel;
        this.viewTaxPercentageLabel = viewTaxPercentageLabel;
        this.viewTotal = viewTotal;
        this.viewTotalLabel = viewTotalLabel;
    }

    /**
     * Abstract, so the concrete binding decides how a new model marks its bindings dirty and
     * schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable EstimateShowTabDetailViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it has not been called yet.
     */
    @Nullable
    public EstimateShowTabDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; with attachToRoot true the hierarchy is added
     * to root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentEstimateShowTabDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated and takes an explicit component; it inflates
     * fragment_estimate_show_tab_detail through inflateInternal and returns the binding typed to
     * this class.
     */
    @NonNull
    @Deprecated
    public static FragmentEstimateShowTabDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEstimateShowTabDetailBinding>inflateInternal(inflater, R.layout.fragment_estimate_show_tab_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout parameters from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentEstimateShowTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEstimateShowTabDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attachToRoot are what leave the parentless overloads detached.
        return ViewDataBinding.<FragmentEstimateShowTabDetailBinding>inflateInternal(inflater, R.layout.fragment_estimate_show_tab_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_estimate_show_tab_detail instead of
     * inflating a new one.
     */
    public static FragmentEstimateShowTabDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEstimateShowTabDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base lookup is keyed by this layout id, and the cast assumes the binding it returns
        // belongs to this class.
        return (FragmentEstimateShowTabDetailBinding)bind(component, view, R.layout.fragment_estimate_show_tab_detail);
    }
}
