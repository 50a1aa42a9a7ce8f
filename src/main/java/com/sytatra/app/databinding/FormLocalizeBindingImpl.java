/*
 * Connects eleven LocalizeForm string properties to eleven text views in both directions. Values
 * flow out in executeBindings, which reads every getter and writes the results with setText
 * whenever either dirty bit is set. Edits flow back through one InverseBindingListener per view,
 * which reads that view's text and calls the matching setter on the current form. mDirtyFlags is
 * the shared state: setData sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears both under the object's lock. The text watchers that drive the listeners are attached
 * only on a pass where bit 0x2 is set.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds every field of LocalizeForm two-way to its input.
 */
public class FormLocalizeBindingImpl extends FormLocalizeBinding {

    /**
     * Passed to mapBindings as null, so no slot is filled through an includes table; the tutorial
     * button's binding is built in the constructor from its plain slot instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that gets a named handle to its slot in the bindings array. Slots 12 to 24
     * come from this table, while slots 0 to 11 hold the bound views, which mapBindings finds by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the constructor reads. For example,
        // btn_tutorial at 12 becomes btnTutorial, and input_amount_format at 19 becomes
        // inputAmountFormat. A mismatch would hand a view to the wrong handle or fail the cast.
        sViewsWithIds.put(R.id.btn_tutorial, 12);
        sViewsWithIds.put(R.id.input_language, 13);
        sViewsWithIds.put(R.id.input_currency, 14);
        sViewsWithIds.put(R.id.layout_currency_details, 15);
        sViewsWithIds.put(R.id.input_currency_name, 16);
        sViewsWithIds.put(R.id.input_currency_code, 17);
        sViewsWithIds.put(R.id.input_currency_symbol, 18);
        sViewsWithIds.put(R.id.input_amount_format, 19);
        sViewsWithIds.put(R.id.input_currency_format, 20);
        sViewsWithIds.put(R.id.input_date_format, 21);
        sViewsWithIds.put(R.id.input_timezone, 22);
        sViewsWithIds.put(R.id.input_tax_year_starts_at, 23);
        sViewsWithIds.put(R.id.input_week_starts_on, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView6 to mboundView11 are AutoCompleteTextViews, and
     * mboundView3 to mboundView5 are TextInputEditTexts. All of them are read and written through
     * TextViewBindingAdapter, since each one is a TextView.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView1;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView6;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView7;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView8;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView9;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView10;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView11;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after mboundView1's text changes. getTextString turns the text into a String, and
        // the form is read from mData at call time, so after setData the next edit goes to the new
        // form without re-attaching the watcher.
        @Override
        public void onChange() {
            // Inverse of data.language
            //         is data.setLanguage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no form set, the edit is dropped and nothing buffers it; the view keeps the
            // typed text until a later pass writes over it.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // Calling the setter does not mark this binding dirty, because it observes no form
                // fields. The view already shows the typed text, so no rebind is needed for it.
                data.setLanguage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps as the language listener but for mboundView2 and setCurrency; each of these
     * listeners differs only in the view it reads and the setter it calls.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.currency
            //         is data.setCurrency((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCurrency(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listeners for the three TextInputEditText fields use the same getTextString call as the
     * AutoCompleteTextView ones, because both kinds are TextViews.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.currency_name
            //         is data.setCurrency_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCurrency_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.currency_code
            //         is data.setCurrency_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCurrency_code(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.currency_symbol
            //         is data.setCurrency_symbol((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCurrency_symbol(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * From mboundView6 onward the views are AutoCompleteTextViews again; the listener sees the
     * text the same way whether it was typed or filled in from a suggestion.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.amount_format
            //         is data.setAmount_format((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAmount_format(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.currency_format
            //         is data.setCurrency_format((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCurrency_format(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.date_format
            //         is data.setDate_format((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDate_format(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.timezone
            //         is data.setTimezone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTimezone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tax_year_starts_at
            //         is data.setTax_year_starts_at((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTax_year_starts_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Last of the eleven listeners; a twelfth bound text field would need its own listener, its
     * own setText call and its own setTextWatcher call below.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.week_starts_on
            //         is data.setWeek_starts_on((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LocalizeForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setWeek_starts_on(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root into 25 slots: 0 to 11 for views found by
     * binding tags, and 12 to 24 for the ids in sViewsWithIds.
     */
    public FormLocalizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[12] is null when no view with id btn_tutorial was found, and btnTutorial is then
     * null as well. The 0 passed as the local field count means this binding observes no fields of
     * the form.
     */
    private FormLocalizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[12] != null) ? com.sytatra.app.databinding.BtnTutorialBinding.bind((View) bindings[12]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            );
        // setTag(null) clears the tag each bound view carried for mapping, leaving the view's tag
        // free once it has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.AutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.AutoCompleteTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.AutoCompleteTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.AutoCompleteTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.AutoCompleteTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.AutoCompleteTextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // Sets the watcher bit and schedules the first pass, which writes all texts and attaches
        // the watchers. If setData has not run by the time that pass executes, the fields get null
        // text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because the 0x3 mask
     * in executeBindings rewrites the texts for either bit. Example: setData then invalidateAll
     * leaves 0x2, and the pass both rewrites the texts and re-attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setData or invalidateAll call until the executeBindings pass that clears the
     * flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setData reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and an object of
        // the wrong type for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.LocalizeForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.LocalizeForm Data) {
        // The form is stored before the dirty bit is set, so a pass that sees 0x1 reads the new
        // form. null is accepted and gives every field null text on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding; the views are refreshed by the rebind
        // requested next, not by this call.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it now, so several setData
        // calls made before the pass collapse into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no change inside the form triggers a rebind; only setData
        // and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setData arriving mid-pass
        // sets a bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.LocalizeForm data = mData;
        // Every local starts null, so with no form set the setText calls below write null into all
        // eleven views.
        java.lang.String dataLanguage = null;
        java.lang.String dataCurrency = null;
        java.lang.String dataCurrency_name = null;
        java.lang.String dataCurrency_code = null;
        java.lang.String dataCurrency_symbol = null;
        java.lang.String dataAmount_format = null;
        java.lang.String dataCurrency_format = null;
        java.lang.String dataDate_format = null;
        java.lang.String dataTimezone = null;
        java.lang.String dataTax_year_starts_at = null;
        java.lang.String dataWeek_starts_on = null;

        // The 0x3 mask covers both bits, so the getters are read after setData and after
        // invalidateAll alike. Example: dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.language
                    dataLanguage = data.getLanguage();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.currency_name
                    dataCurrency_name = data.getCurrency_name();
                    // read data.currency_code
                    dataCurrency_code = data.getCurrency_code();
                    // read data.currency_symbol
                    dataCurrency_symbol = data.getCurrency_symbol();
                    // read data.amount_format
                    dataAmount_format = data.getAmount_format();
                    // read data.currency_format
                    dataCurrency_format = data.getCurrency_format();
                    // read data.date_format
                    dataDate_format = data.getDate_format();
                    // read data.timezone
                    dataTimezone = data.getTimezone();
                    // read data.tax_year_starts_at
                    dataTax_year_starts_at = data.getTax_year_starts_at();
                    // read data.week_starts_on
                    dataWeek_starts_on = data.getWeek_starts_on();
                }
        }
        // Same mask as the reads, so values are read and written together. The adapter's setText
        // leaves a view alone when the new text matches what it shows, which stops a value a
        // listener just wrote back from resetting the field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCurrency_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCurrency_code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCurrency_symbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAmount_format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCurrency_format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDate_format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataTimezone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTax_year_starts_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataWeek_starts_on);
        }
        // Only invalidateAll sets 0x2, so a pass driven by setData alone (0x1 & 0x2 = 0) keeps the
        // watchers already attached. On the first pass the texts above are written before any
        // watcher exists, so the initial fill does not call back into the form.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave the before, on and after hooks unused, so only the
            // inverse listener runs on edits. setTextWatcher removes the watcher it added earlier
            // before adding a new one, so repeated invalidateAll calls do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
