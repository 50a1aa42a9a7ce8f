/*
 * Keeps a client form and seven inputs in step in both directions: six edit texts for name, email,
 * address, mobile, phone and fax, and the favorite check box. setData stores the form, sets a
 * dirty bit and schedules a rebind. executeBindings then reads all seven values from the form and
 * pushes them into the views. The first pass after invalidateAll also attaches listeners that
 * write each user edit or check change back into whatever form mData then holds. The remaining
 * views are only resolved and handed to the superclass. With no observed fields, changes inside
 * the form never trigger a pass on their own.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.ClientForm;

public class FormClientBindingImpl extends FormClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The 28 binding slots are filled by tag for slots 0 to 7 (root, six
        // edit texts, check box) and by id for the twenty views mapped below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_photo, 8);
        sViewsWithIds.put(R.id.btn_add_photo, 9);
        sViewsWithIds.put(R.id.view_photo, 10);
        sViewsWithIds.put(R.id.btn_remove_photo, 11);
        sViewsWithIds.put(R.id.input_name, 12);
        sViewsWithIds.put(R.id.input_email, 13);
        sViewsWithIds.put(R.id.input_address, 14);
        sViewsWithIds.put(R.id.input_mobile, 15);
        sViewsWithIds.put(R.id.input_phone, 16);
        sViewsWithIds.put(R.id.input_fax, 17);
        sViewsWithIds.put(R.id.input_favorite_layout, 18);
        sViewsWithIds.put(R.id.div_favorite_layout, 19);
        sViewsWithIds.put(R.id.btn_add_shipping_address, 20);
        sViewsWithIds.put(R.id.layout_ship_to, 21);
        sViewsWithIds.put(R.id.view_ship_to_name, 22);
        sViewsWithIds.put(R.id.view_ship_to_email, 23);
        sViewsWithIds.put(R.id.view_ship_to_address, 24);
        sViewsWithIds.put(R.id.view_ship_to_mobile, 25);
        sViewsWithIds.put(R.id.view_ship_to_phone, 26);
        sViewsWithIds.put(R.id.view_ship_to_fax, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputFavoriteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checked state back to data.favorite
            boolean favorite = inputFavorite.isChecked();
            ClientForm data = mData;
            if (data != null) {
                data.setFavorite(favorite);
            }
        }
    };
    /**
     * Each text listener takes the same steps: read the field's current text, read mData once into
     * a local, and write to it only if it is not null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.name
            String name = TextViewBindingAdapter.getTextString(mboundView1);
            ClientForm data = mData;
            if (data != null) {
                data.setName(name);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.email
            String email = TextViewBindingAdapter.getTextString(mboundView2);
            ClientForm data = mData;
            if (data != null) {
                data.setEmail(email);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.address
            String address = TextViewBindingAdapter.getTextString(mboundView3);
            ClientForm data = mData;
            if (data != null) {
                data.setAddress(address);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.mobile
            String mobile = TextViewBindingAdapter.getTextString(mboundView4);
            ClientForm data = mData;
            if (data != null) {
                data.setMobile(mobile);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.phone
            String phone = TextViewBindingAdapter.getTextString(mboundView5);
            ClientForm data = mData;
            if (data != null) {
                data.setPhone(phone);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to data.fax
            String fax = TextViewBindingAdapter.getTextString(mboundView6);
            ClientForm data = mData;
            if (data != null) {
                data.setFax(fax);
            }
        }
    };

    /**
     * mapBindings fills a 28-entry array in a single walk of the view tree, and the private
     * constructor then casts each slot to its view type.
     */
    public FormClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FormClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so setters called on the form from elsewhere are not shown until
        // the next setData or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        // The check box is found by binding tag, like the edit texts, because it is bound. Its tag
        // is cleared once the view is located.
        this.inputFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Marks the root as belonging to this binding, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // First pass. Without it, the inputs stay empty and no listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so only the setup bit 0x2 remains. executeBindings tests
                // 0x3, so this single bit both loads all seven values and attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings, so only this binding's own bits count.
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
        // Id 1 is the data variable, and any other id returns false. A non-null value that is not
        // a ClientForm throws ClassCastException at this cast.
        if (1 == variableId) {
            setData((com.sytatra.app.views.forms.ClientForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.sytatra.app.views.forms.ClientForm Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the form as changed. The next pass reloads all values but does not
            // reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules the pass instead of running it now, so several quick setData calls can end in
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can ever mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setData that lands during this pass sets fresh bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytatra.app.views.forms.ClientForm data = mData;
        java.lang.String dataMobile = null;
        java.lang.String dataFax = null;
        // Defaults used when no form is set: null text for every edit text and an unchecked box.
        boolean dataFavorite = false;
        java.lang.String dataEmail = null;
        java.lang.String dataPhone = null;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;

        // Mask 0x3 covers data (0x1) and setup (0x2). Either one rereads all seven values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.fax
                    dataFax = data.getFax();
                    // read data.favorite
                    dataFavorite = data.getFavorite();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.name
                    dataName = data.getName();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters leave a view untouched when its value already matches. This keeps a
            // value just written back by a listener from being set again and firing that listener
            // in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inputFavorite, dataFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataFax);
        }
        // Runs only on the setup pass. Example: invalidateAll leaves 0x2, so 0x2 & 0x3 and 0x2 &
        // 0x2 are both non-zero, and values and listeners are set together. A later setData leaves
        // 0x1, and 0x1 & 0x2 is 0, so no second set of listeners is added.
        if ((dirtyFlags & 0x2L) != 0) {

            // No separate change listener is supplied, so checked-state changes are reported only
            // to the inverse listener that updates the form.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inputFavorite, (android.widget.CompoundButton.OnCheckedChangeListener)null, inputFavoriteandroidCheckedAttrChanged);
            // Each edit text gets only an after-change hook to its inverse listener, and the
            // before, on and after callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
