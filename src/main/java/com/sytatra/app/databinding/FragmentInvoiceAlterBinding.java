/*
 * Holds references to the two toolbars, the save-and-next button and the nested binding of the
 * included invoice form in the fragment_invoice_alter layout, plus a bindable
 * InvoiceAlterViewModel. A concrete subclass supplies these to the constructor and implements
 * setViewModel. The static inflate and bind overloads create or attach instances.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.R;
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentInvoiceAlterBinding extends ViewDataBinding {

    @NonNull
    public final MaterialToolbar appBarCreate;

    /**
     * Held alongside appBarCreate; nothing in this class chooses between the two toolbars.
     */
    @NonNull
    public final MaterialToolbar appBarEdit;

    @NonNull
    public final Button btnActionSaveAndNext;

    /**
     * A nested binding rather than a plain View, so the included form's views and variables are
     * reached through this object.
     */
    @NonNull
    public final FormInvoiceBinding form;

    /**
     * Null until setViewModel runs; the subclass writes it and getViewModel reads it.
     */
    @Bindable
    protected InvoiceAlterViewModel mViewModel;

    /**
     * The subclass passes the located views in this order, and form must already be a built
     * binding for the included layout.
     */
    protected FragmentInvoiceAlterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialToolbar appBarCreate, MaterialToolbar appBarEdit,
        Button btnActionSaveAndNext, FormInvoiceBinding form) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarCreate = appBarCreate;
        this.appBarEdit = appBarEdit;
        this.btnActionSaveAndNext = btnActionSaveAndNext;
        this.form = form;
    }

    public abstract void setViewModel(@Nullable InvoiceAlterViewModel viewModel);

    @Nullable
    public InvoiceAlterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the overloads that take a component are marked
     * deprecated.
     */
    @NonNull
    public static FragmentInvoiceAlterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceAlterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceAlterBinding>inflateInternal(inflater, R.layout.fragment_invoice_alter, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: delegates with a null root and attachToRoot false, so nothing is
     * attached.
     */
    @NonNull
    public static FragmentInvoiceAlterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceAlterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceAlterBinding>inflateInternal(inflater, R.layout.fragment_invoice_alter, null, false, component);
    }

    /**
     * Attaches to an already inflated fragment_invoice_alter view; the cast in the two-argument
     * overload expects the lookup by that layout id to return this type.
     */
    public static FragmentInvoiceAlterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceAlterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInvoiceAlterBinding)bind(component, view, R.layout.fragment_invoice_alter);
    }
}
