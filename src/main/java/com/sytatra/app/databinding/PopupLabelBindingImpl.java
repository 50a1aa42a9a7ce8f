/*
 * Keeps a LabelForm and the 32 edit texts of its popup layout in step in both directions. The
 * constructor collects the views into a 66-slot array, hands the toolbar and the id'd layouts to
 * the superclass, and keeps the edit texts. setData stores the form, marks it dirty and asks for a
 * rebind. executeBindings then copies every getter into its box, and on a full invalidation also
 * attaches one listener per box, which copies that box's text back through the matching setter.
 * Two bits of mDirtyFlags, read and cleared under the object's lock, decide which of these steps a
 * pass runs.
 */
package com.sytatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatra.app.R;

/**
 * Binds every label of LabelForm two-way to its input.
 */
public class PopupLabelBindingImpl extends PopupLabelBinding {

    /**
     * Always null once the static block has run, so mapBindings is given no included layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 33 to 65 are all taken
     * by the entries below, and each slot is used once, so no two views overwrite each other.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set only here and passed unchanged to mapBindings by the public constructor.
        sIncludes = null;
        // Starts empty and grows by put; 33 entries follow, one for each slot from 33 through 65.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 33 is the only slot cast to MaterialToolbar, and it is the first view argument of
        // the superclass call; it gets no listener and no text.
        sViewsWithIds.put(R.id.app_bar, 33);
        // Slot 34 is 33 above mboundView1, whose listener calls setTitle, and the same offset of
        // 33 holds for every entry below. In the superclass call it is the 31st TextInputLayout,
        // because those arguments run in alphabetical order of id name.
        sViewsWithIds.put(R.id.input_title, 34);
        // Slot 35 lines up by the offset with mboundView2 and setNumber; it is passed 19th among
        // the layouts.
        sViewsWithIds.put(R.id.input_number, 35);
        // Slot 36 lines up with mboundView3 and setDate; it is passed 4th.
        sViewsWithIds.put(R.id.input_date, 36);
        // Slot 37 lines up with mboundView4 and setDue_date; it is passed 6th, after
        // input_discount, because "di" sorts before "du".
        sViewsWithIds.put(R.id.input_due_date, 37);
        // Slot 38 lines up with mboundView5 and setExpiry_date; it is passed 7th.
        sViewsWithIds.put(R.id.input_expiry_date, 38);
        // Slot 39 lines up with mboundView6 and setPo; it is passed 22nd.
        sViewsWithIds.put(R.id.input_po, 39);
        // Slot 40 lines up with mboundView7 and setBill_to; it is passed 2nd, right after
        // input_balance.
        sViewsWithIds.put(R.id.input_bill_to, 40);
        // Slot 41 lines up with mboundView8 and setShip_to; it is passed 23rd.
        sViewsWithIds.put(R.id.input_ship_to, 41);
        // Slot 42 lines up with mboundView9 and setLineitem_number; it is passed 11th, after slot
        // 46, even though its slot number is lower.
        sViewsWithIds.put(R.id.input_lineitem_number, 42);
        // Slot 43 lines up with mboundView10 and setLineitem_detail; it is passed 9th.
        sViewsWithIds.put(R.id.input_lineitem_detail, 43);
        // Slot 44 lines up with mboundView11 and setLineitem_price; it is passed 12th.
        sViewsWithIds.put(R.id.input_lineitem_price, 44);
        // Slot 45 lines up with mboundView12 and setLineitem_qty; it is passed 13th.
        sViewsWithIds.put(R.id.input_lineitem_qty, 45);
        // Slot 46 lines up with mboundView13 and setLineitem_discount; it is passed 10th, ahead of
        // slot 42.
        sViewsWithIds.put(R.id.input_lineitem_discount, 46);
        // Slot 47 lines up with mboundView14 and setLineitem_tax; it is passed 14th.
        sViewsWithIds.put(R.id.input_lineitem_tax, 47);
        // Slot 48 lines up with mboundView15 and setLineitem_tax_inclusive; it is passed 15th.
        sViewsWithIds.put(R.id.input_lineitem_tax_inclusive, 48);
        // Slot 49 lines up with mboundView16 and setLineitem_total; it is passed 16th.
        sViewsWithIds.put(R.id.input_lineitem_total, 49);
        // Slot 50 lines up with mboundView17 and setLineitem_uncategorized; it is passed 17th.
        sViewsWithIds.put(R.id.input_lineitem_uncategorized, 50);
        // Slot 51 lines up with mboundView18 and setLineitem_category_subtotal; it is passed 8th,
        // first of the lineitem ids.
        sViewsWithIds.put(R.id.input_lineitem_category_subtotal, 51);
        // Slot 52 lines up with mboundView19 and setSubtotal; it is passed 28th.
        sViewsWithIds.put(R.id.input_subtotal, 52);
        // Slot 53 lines up with mboundView20 and setDiscount; it is passed 5th.
        sViewsWithIds.put(R.id.input_discount, 53);
        // Slot 54 lines up with mboundView21 and setTax; it is passed 29th.
        sViewsWithIds.put(R.id.input_tax, 54);
        // Slot 55 lines up with mboundView22 and setTax_inclusive; it is passed 30th.
        sViewsWithIds.put(R.id.input_tax_inclusive, 55);
        // Slot 56 lines up with mboundView23 and setTotal; it is the 32nd and last layout
        // argument.
        sViewsWithIds.put(R.id.input_total, 56);
        // Slot 57 lines up with mboundView24 and setPaid; it is passed 20th.
        sViewsWithIds.put(R.id.input_paid, 57);
        // Slot 58 lines up with mboundView25 and setBalance; it is the first TextInputLayout
        // argument.
        sViewsWithIds.put(R.id.input_balance, 58);
        // Slot 59 lines up with mboundView26 and setPayment_instruction; it is passed 21st.
        sViewsWithIds.put(R.id.input_payment_instruction, 59);
        // Slot 60 lines up with mboundView27 and setNote; it is passed 18th.
        sViewsWithIds.put(R.id.input_note, 60);
        // Slot 61 lines up with mboundView28 and setCondition; it is passed 3rd.
        sViewsWithIds.put(R.id.input_condition, 61);
        // Slot 62 lines up with mboundView29 and setSignature_client; it is passed 24th.
        sViewsWithIds.put(R.id.input_signature_client, 62);
        // Slot 63 lines up with mboundView30 and setStatus_paid; it is passed 27th, after the
        // approved and declined ids.
        sViewsWithIds.put(R.id.input_status_paid, 63);
        // Slot 64 lines up with mboundView31 and setStatus_approved; it is passed 25th.
        sViewsWithIds.put(R.id.input_status_approved, 64);
        // Slot 65 lines up with mboundView32 and setStatus_declined; it is passed 26th. As the
        // highest slot, it is why mapBindings is asked for 66 entries.
        sViewsWithIds.put(R.id.input_status_declined, 65);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Taken from bindings[1]; executeBindings writes getTitle into it, and
     * mboundView1androidTextAttrChanged reads it back into setTitle.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Taken from bindings[2]; shows getNumber, and its listener feeds setNumber.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Taken from bindings[3]; shows getDate, and its listener feeds setDate.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Taken from bindings[4]; shows getDue_date, and its listener feeds setDue_date.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Taken from bindings[5]; shows getExpiry_date, and its listener feeds setExpiry_date.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Taken from bindings[6]; shows getPo, and its listener feeds setPo.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Taken from bindings[7]; shows getBill_to, and its listener feeds setBill_to.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Taken from bindings[8]; shows getShip_to, and its listener feeds setShip_to.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Taken from bindings[9]; shows getLineitem_number, and its listener feeds setLineitem_number.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Taken from bindings[10]; shows getLineitem_detail, and its listener feeds
     * setLineitem_detail.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Taken from bindings[11]; shows getLineitem_price, and its listener feeds setLineitem_price.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Taken from bindings[12]; shows getLineitem_qty, and its listener feeds setLineitem_qty.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Taken from bindings[13]; shows getLineitem_discount, and its listener feeds
     * setLineitem_discount.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Taken from bindings[14]; shows getLineitem_tax, and its listener feeds setLineitem_tax.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    /**
     * Taken from bindings[15]; shows getLineitem_tax_inclusive, and its listener feeds
     * setLineitem_tax_inclusive.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    /**
     * Taken from bindings[16]; shows getLineitem_total, and its listener feeds setLineitem_total.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    /**
     * Taken from bindings[17]; shows getLineitem_uncategorized, and its listener feeds
     * setLineitem_uncategorized.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    /**
     * Taken from bindings[18]; shows getLineitem_category_subtotal, and its listener feeds
     * setLineitem_category_subtotal.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    /**
     * Taken from bindings[19]; shows getSubtotal, and its listener feeds setSubtotal.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    /**
     * Taken from bindings[20]; shows getDiscount, and its listener feeds setDiscount.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    /**
     * Taken from bindings[21]; shows getTax, and its listener feeds setTax.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    /**
     * Taken from bindings[22]; shows getTax_inclusive, and its listener feeds setTax_inclusive.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    /**
     * Taken from bindings[23]; shows getTotal, and its listener feeds setTotal.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    /**
     * Taken from bindings[24]; shows getPaid, and its listener feeds setPaid.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView24;
    /**
     * Taken from bindings[25]; shows getBalance, and its listener feeds setBalance.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView25;
    /**
     * Taken from bindings[26]; shows getPayment_instruction, and its listener feeds
     * setPayment_instruction.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView26;
    /**
     * Taken from bindings[27]; shows getNote, and its listener feeds setNote.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView27;
    /**
     * Taken from bindings[28]; shows getCondition, and its listener feeds setCondition.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView28;
    /**
     * Taken from bindings[29]; shows getSignature_client, and its listener feeds
     * setSignature_client.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView29;
    /**
     * Taken from bindings[30]; shows getStatus_paid, and its listener feeds setStatus_paid.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView30;
    /**
     * Taken from bindings[31]; shows getStatus_approved, and its listener feeds
     * setStatus_approved.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView31;
    /**
     * Taken from bindings[32]; shows getStatus_declined, and its listener feeds
     * setStatus_declined.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView32;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to mboundView1 on a full
        // invalidation. It fires for the user's typing and also for any later setText that changes
        // the box, which then sends the shown value straight back to setTitle.
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // With no form set, the text is dropped rather than kept. A later setData then
            // overwrites the box with the form's own title, so whatever was typed before that is
            // lost.
            if (dataJavaLangObjectNull) {




                // The form receives the box's whole current text, not only the change; an empty
                // box sends an empty string.
                data.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener for mboundView2. On each text change it passes the box's full text to
     * setNumber, and it does nothing while mData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.number
            //         is data.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // The value stays a plain string; no parsing or checking of the number happens
                // here.
                data.setNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView3 and setDate; the text is forwarded as typed, with no date
     * parsing.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.date
            //         is data.setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView4 into setDue_date; it only runs after a pass with flag 0x2 has attached
     * it.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.due_date
            //         is data.setDue_date((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDue_date(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView5 into setExpiry_date, skipping the call while no form is set.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.expiry_date
            //         is data.setExpiry_date((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setExpiry_date(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView6 into setPo whenever that box's text changes.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.po
            //         is data.setPo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView7 into setBill_to; multi-line text, if the box allows it, is passed whole.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.bill_to
            //         is data.setBill_to((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setBill_to(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView8 into setShip_to on every change, one call per change.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ship_to
            //         is data.setShip_to((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setShip_to(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView9 into setLineitem_number.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_number
            //         is data.setLineitem_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_number(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView10 into setLineitem_detail.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_detail
            //         is data.setLineitem_detail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_detail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView11 into setLineitem_price as text; nothing here turns it into a number.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_price
            //         is data.setLineitem_price((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_price(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView12 into setLineitem_qty as text.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_qty
            //         is data.setLineitem_qty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_qty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView13 into setLineitem_discount.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_discount
            //         is data.setLineitem_discount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_discount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView14 into setLineitem_tax.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_tax
            //         is data.setLineitem_tax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_tax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView15 into setLineitem_tax_inclusive.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_tax_inclusive
            //         is data.setLineitem_tax_inclusive((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_tax_inclusive(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView16 into setLineitem_total.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_total
            //         is data.setLineitem_total((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_total(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView17 into setLineitem_uncategorized.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_uncategorized
            //         is data.setLineitem_uncategorized((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_uncategorized(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView18 into setLineitem_category_subtotal.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lineitem_category_subtotal
            //         is data.setLineitem_category_subtotal((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLineitem_category_subtotal(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView19 into setSubtotal.
     */
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.subtotal
            //         is data.setSubtotal((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSubtotal(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView20 into setDiscount; its field is apart from the lineitem discount fed by
     * mboundView13.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.discount
            //         is data.setDiscount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDiscount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView21 into setTax; its field is apart from the lineitem tax fed by
     * mboundView14.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tax
            //         is data.setTax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView22 into setTax_inclusive.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tax_inclusive
            //         is data.setTax_inclusive((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTax_inclusive(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView23 into setTotal; its field is apart from the lineitem total fed by
     * mboundView16.
     */
    private androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.total
            //         is data.setTotal((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTotal(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView24 into setPaid.
     */
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.paid
            //         is data.setPaid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPaid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView25 into setBalance; nothing here derives it from the total and the paid
     * amount.
     */
    private androidx.databinding.InverseBindingListener mboundView25androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.balance
            //         is data.setBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setBalance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView26 into setPayment_instruction.
     */
    private androidx.databinding.InverseBindingListener mboundView26androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.payment_instruction
            //         is data.setPayment_instruction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPayment_instruction(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView27 into setNote.
     */
    private androidx.databinding.InverseBindingListener mboundView27androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.note
            //         is data.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView28 into setCondition.
     */
    private androidx.databinding.InverseBindingListener mboundView28androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.condition
            //         is data.setCondition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCondition(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView29 into setSignature_client.
     */
    private androidx.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.signature_client
            //         is data.setSignature_client((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSignature_client(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView30 into setStatus_paid.
     */
    private androidx.databinding.InverseBindingListener mboundView30androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.status_paid
            //         is data.setStatus_paid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView30);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setStatus_paid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView31 into setStatus_approved.
     */
    private androidx.databinding.InverseBindingListener mboundView31androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.status_approved
            //         is data.setStatus_approved((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setStatus_approved(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView32 into setStatus_declined, the last of the 32 listeners; each one reads
     * mData at the moment of the change, so it follows whatever form setData last stored.
     */
    private androidx.databinding.InverseBindingListener mboundView32androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.status_declined
            //         is data.setStatus_declined((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView32);
            // localize variables for thread safety
            com.sytatra.app.views.forms.LabelForm data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setStatus_declined(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point. mapBindings walks root and returns 66 slots: the library fills 0 to 32
     * from the layout's binding tags and 33 to 65 through sViewsWithIds. The private constructor
     * then unpacks them.
     */
    public PopupLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover every index cast below, 0 through 65.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array: slot 33 and the 32 TextInputLayouts go to the superclass, and slots 0
     * to 32 stay in this class's fields.
     */
    private PopupLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change. The casts follow the superclass parameter order, which here runs alphabetically
        // by id name: bindings[58] first, bindings[56] last. All 32 layouts share one type, so
        // reordering this list alone would wire a layout to the wrong field with no error.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            );
        // Slot 0 is the root, a CoordinatorLayout; it gets no text and no listener, and is only
        // kept as a field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the view, once the
        // lookup is done.
        this.mboundView0.setTag(null);
        // Each edit text comes from the slot equal to its number and has its tag cleared the same
        // way. All 32 must be present, because executeBindings dereferences every one.
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.textfield.TextInputEditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.google.android.material.textfield.TextInputEditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.google.android.material.textfield.TextInputEditText) bindings[32];
        this.mboundView32.setTag(null);
        // Tags the root with this binding, so the library can get from the view back to the
        // binding.
        setRootTag(root);
        // Runs last, once every field is set, so the first pass sees all views. It sets flag 0x2,
        // which is what makes that pass attach the 32 listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Assigning 0x2 instead of OR-ing it replaces a pending 0x1, but nothing
     * is lost, because the 0x3 test in executeBindings accepts either bit.
     */
    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later. The call is outside the lock, so
        // scheduling never holds it.
        requestRebind();
    }

    /**
     * True for any set bit, including the all-ones starting value of the field until invalidateAll
     * replaces it in the constructor.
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
     * Generic setter for callers that only know a variable id; the result says whether the id
     * belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setData passes to notifyPropertyChanged. Any other id is reported
        // false and the object is ignored.
        if (1 == variableId) {
            // The cast throws ClassCastException for anything but a LabelForm; null passes the
            // cast and clears the form.
            setData((com.sytatra.app.views.forms.LabelForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the form and schedules a text refresh without reattaching listeners. If it runs
     * before the first pass, the flags go from 0x2 to 0x3 and that pass fills the texts and
     * attaches the watchers. If it runs after, they go from 0 to 0x1, and only the texts are
     * rewritten.
     */
    @Override
    public void setData(@Nullable com.sytatra.app.views.forms.LabelForm Data) {
        // Written outside the lock. executeBindings and each listener copy mData into a local
        // once, so each works on a single form throughout its run.
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the watchers still get attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With no observed fields registered, nothing can change here; false tells the library that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs a pending bind. It takes and clears the flags, reads all 32 form values when either bit
     * is set, writes them into the boxes, and attaches the watchers only when the
     * full-invalidation bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setData that lands during this pass sets
        // 0x1 again and gets its own pass, instead of being wiped by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sytatra.app.views.forms.LabelForm data = mData;
        // Every value starts null, so with no form each box is given null text.
        java.lang.String dataTitle = null;
        java.lang.String dataNumber = null;
        java.lang.String dataDate = null;
        java.lang.String dataDue_date = null;
        java.lang.String dataExpiry_date = null;
        java.lang.String dataPo = null;
        java.lang.String dataBill_to = null;
        java.lang.String dataShip_to = null;
        java.lang.String dataLineitem_number = null;
        java.lang.String dataLineitem_detail = null;
        java.lang.String dataLineitem_price = null;
        java.lang.String dataLineitem_qty = null;
        java.lang.String dataLineitem_discount = null;
        java.lang.String dataLineitem_tax = null;
        java.lang.String dataLineitem_tax_inclusive = null;
        java.lang.String dataLineitem_total = null;
        java.lang.String dataLineitem_uncategorized = null;
        java.lang.String dataLineitem_category_subtotal = null;
        java.lang.String dataSubtotal = null;
        java.lang.String dataDiscount = null;
        java.lang.String dataTax = null;
        java.lang.String dataTax_inclusive = null;
        java.lang.String dataTotal = null;
        java.lang.String dataPaid = null;
        java.lang.String dataBalance = null;
        java.lang.String dataPayment_instruction = null;
        java.lang.String dataNote = null;
        java.lang.String dataCondition = null;
        java.lang.String dataSignature_client = null;
        java.lang.String dataStatus_paid = null;
        java.lang.String dataStatus_approved = null;
        java.lang.String dataStatus_declined = null;

        // 0x3 covers both bits: a new form (0x1) and a full invalidation (0x2) both need fresh
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With mData null nothing is read and the locals stay null; a null returned by a
                // getter passes through the same way.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.due_date
                    dataDue_date = data.getDue_date();
                    // read data.expiry_date
                    dataExpiry_date = data.getExpiry_date();
                    // read data.po
                    dataPo = data.getPo();
                    // read data.bill_to
                    dataBill_to = data.getBill_to();
                    // read data.ship_to
                    dataShip_to = data.getShip_to();
                    // read data.lineitem_number
                    dataLineitem_number = data.getLineitem_number();
                    // read data.lineitem_detail
                    dataLineitem_detail = data.getLineitem_detail();
                    // read data.lineitem_price
                    dataLineitem_price = data.getLineitem_price();
                    // read data.lineitem_qty
                    dataLineitem_qty = data.getLineitem_qty();
                    // read data.lineitem_discount
                    dataLineitem_discount = data.getLineitem_discount();
                    // read data.lineitem_tax
                    dataLineitem_tax = data.getLineitem_tax();
                    // read data.lineitem_tax_inclusive
                    dataLineitem_tax_inclusive = data.getLineitem_tax_inclusive();
                    // read data.lineitem_total
                    dataLineitem_total = data.getLineitem_total();
                    // read data.lineitem_uncategorized
                    dataLineitem_uncategorized = data.getLineitem_uncategorized();
                    // read data.lineitem_category_subtotal
                    dataLineitem_category_subtotal = data.getLineitem_category_subtotal();
                    // read data.subtotal
                    dataSubtotal = data.getSubtotal();
                    // read data.discount
                    dataDiscount = data.getDiscount();
                    // read data.tax
                    dataTax = data.getTax();
                    // read data.tax_inclusive
                    dataTax_inclusive = data.getTax_inclusive();
                    // read data.total
                    dataTotal = data.getTotal();
                    // read data.paid
                    dataPaid = data.getPaid();
                    // read data.balance
                    dataBalance = data.getBalance();
                    // read data.payment_instruction
                    dataPayment_instruction = data.getPayment_instruction();
                    // read data.note
                    dataNote = data.getNote();
                    // read data.condition
                    dataCondition = data.getCondition();
                    // read data.signature_client
                    dataSignature_client = data.getSignature_client();
                    // read data.status_paid
                    dataStatus_paid = data.getStatus_paid();
                    // read data.status_approved
                    dataStatus_approved = data.getStatus_approved();
                    // read data.status_declined
                    dataStatus_declined = data.getStatus_declined();
                }
        }
        // Same mask as the reads, so texts are written exactly when fresh values were taken. This
        // block runs before the watcher block, so on the first pass the initial texts are in place
        // before any listener exists.
        if ((dirtyFlags & 0x3L) != 0) {

            // Once the watchers exist, a text change made here fires
            // mboundView1androidTextAttrChanged, which writes that same text back to setTitle on
            // the same form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDue_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataExpiry_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataBill_to);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataShip_to);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataLineitem_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataLineitem_detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataLineitem_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataLineitem_qty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataLineitem_discount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataLineitem_tax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataLineitem_tax_inclusive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataLineitem_total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataLineitem_uncategorized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataLineitem_category_subtotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataSubtotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, dataDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataTax_inclusive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dataPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, dataBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, dataPayment_instruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, dataNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, dataCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, dataSignature_client);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, dataStatus_paid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, dataStatus_approved);
            // This is the last of the 32 writes. Each pair is fixed by name, so a new form field
            // needs its own local, its own read above and its own line here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, dataStatus_declined);
        }
        // Only the full-invalidation bit attaches watchers. setData alone sets 0x1, so a changed
        // form reuses the listeners already in place, and these read mData at each change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed. The three null callbacks mean no before, on or
            // after text hook is added beside it.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView30, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView30androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView31androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView32, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView32androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
