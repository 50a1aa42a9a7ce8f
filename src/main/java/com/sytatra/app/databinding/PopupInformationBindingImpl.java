/*
 * Two-way binding between an InformationForm and six text fields of the popup_information layout.
 * The constructor locates the views from one pass over the tree and then schedules a first bind.
 * setData and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later clears the bits and acts on them: it copies the form's strings into the
 * edit texts and, when asked, attaches text watchers. Those watchers call the
 * InverseBindingListener fields, which write each edit back into whatever form mData holds at that
 * moment. So setData must come first for edits to reach a form, and all view writes happen only
 * inside executeBindings.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytatra.app.R;
import com.sytatra.app.views.forms.InformationForm;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PopupInformationBindingImpl extends PopupInformationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array (7 to 13). Slots 0 to 6 hold the root
    // and the edit texts, which have no ids and are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.input_next_number, 8);
    sViewsWithIds.put(R.id.input_note, 9);
    sViewsWithIds.put(R.id.input_condition, 10);
    sViewsWithIds.put(R.id.input_email_message, 11);
    sViewsWithIds.put(R.id.input_reminder_message, 12);
    sViewsWithIds.put(R.id.input_receipt_message, 13);
  }

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The edit texts are private because they are reached only through tags; the text of each is
   * owned by this binding's passes and its watcher.
   */
  @NonNull
  private final TextInputEditText nextNumberEditText;

  @NonNull
  private final TextInputEditText noteEditText;

  @NonNull
  private final TextInputEditText conditionEditText;

  @NonNull
  private final TextInputEditText emailMessageEditText;

  @NonNull
  private final TextInputEditText reminderMessageEditText;

  @NonNull
  private final TextInputEditText receiptMessageEditText;

  // Inverse of data.next_number
  private InverseBindingListener nextNumberAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Runs from the watcher attached in executeBindings after each edit, copying the view's
          // current text into the form; with no form set, the edit stays only in the view.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(nextNumberEditText);
          InformationForm data = mData;
          boolean dataNotNull = false;
          dataNotNull = (data) != (null);
          if (dataNotNull) {
              data.setNext_number((java.lang.String) callbackArg_0);
          }
      }
  };

  // Inverse of data.note
  private InverseBindingListener noteAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Same flow as the next-number listener, for the note field.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(noteEditText);
          InformationForm data = mData;
          if (data != null) {
              data.setNote(callbackArg_0);
          }
      }
  };

  // Inverse of data.condition
  private InverseBindingListener conditionAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(conditionEditText);
          InformationForm data = mData;
          if (data != null) {
              data.setCondition(callbackArg_0);
          }
      }
  };

  // Inverse of data.email_message
  private InverseBindingListener emailMessageAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(emailMessageEditText);
          InformationForm data = mData;
          if (data != null) {
              data.setEmail_message(callbackArg_0);
          }
      }
  };

  // Inverse of data.reminder_message
  private InverseBindingListener reminderMessageAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(reminderMessageEditText);
          InformationForm data = mData;
          if (data != null) {
              data.setReminder_message(callbackArg_0);
          }
      }
  };

  // Inverse of data.receipt_message
  private InverseBindingListener receiptMessageAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(receiptMessageEditText);
          InformationForm data = mData;
          if (data != null) {
              data.setReceipt_message(callbackArg_0);
          }
      }
  };

  // flag 0x1L: data changed, flag 0x2L: text watchers need attaching
  private long mDirtyFlags = -1L;

  public PopupInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills a 14-slot array, placing id-bearing views by
    // sViewsWithIds and tagged views by their tag index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PopupInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must follow the base constructor's parameter list, not slot order: for
    // example, inputNextNumber comes from slot 8, though it is the fourth view argument.
    super(bindingComponent, root, 0
        , (MaterialToolbar) bindings[7]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[12]
        );
    // setTag(null) removes the binding tag that mapBindings used to find each view, leaving the
    // tag free once lookup is done.
    this.rootView = (CoordinatorLayout) bindings[0];
    this.rootView.setTag(null);
    this.nextNumberEditText = (TextInputEditText) bindings[1];
    this.nextNumberEditText.setTag(null);
    this.noteEditText = (TextInputEditText) bindings[2];
    this.noteEditText.setTag(null);
    this.conditionEditText = (TextInputEditText) bindings[3];
    this.conditionEditText.setTag(null);
    this.emailMessageEditText = (TextInputEditText) bindings[4];
    this.emailMessageEditText.setTag(null);
    this.reminderMessageEditText = (TextInputEditText) bindings[5];
    this.reminderMessageEditText.setTag(null);
    this.receiptMessageEditText = (TextInputEditText) bindings[6];
    this.receiptMessageEditText.setTag(null);
    // setRootTag links this binding to the root view, so a later bind call on that view can return
    // it.
    setRootTag(root);
    // Schedules the first pass; flags become 0x2, which both writes the text and attaches the
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment, not OR, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3 test
            // in executeBindings, so the text is rewritten as well.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that executeBindings uses to clear the flags; any nonzero bit means
    // a pass still has work.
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
    // Id 1 is the data variable, the same id that setData reports through notifyPropertyChanged;
    // other ids return false, so the caller knows the variable is not part of this layout.
    if (1 == variableId) {
      setData((InformationForm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable InformationForm Data) {
    // Example: after the first pass the flags are 0; setData makes them 0x1, so the next pass
    // rewrites all six fields without reattaching the watchers.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of property 1 first; requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a change inside the form never
    // triggers a rebind; only setData or invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setData during this pass sets a fresh
      // bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataNote = null;
    java.lang.String dataCondition = null;
    java.lang.String dataReceiptMessage = null;
    java.lang.String dataNextNumber = null;
    java.lang.String dataEmailMessage = null;
    java.lang.String dataReminderMessage = null;
    InformationForm data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
                // With no form set, every string stays null and null is still written to each
                // view.
                if (data != null) {
                    // read data.note
                    dataNote = data.getNote();
                    // read data.condition
                    dataCondition = data.getCondition();
                    // read data.receipt_message
                    dataReceiptMessage = data.getReceipt_message();
                    // read data.next_number
                    dataNextNumber = data.getNext_number();
                    // read data.email_message
                    dataEmailMessage = data.getEmail_message();
                    // read data.reminder_message
                    dataReminderMessage = data.getReminder_message();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // On the first pass this runs before any watcher is attached, so these writes do not reach
        // the form. On later passes, the attached watchers fire and write the same text back into
        // it.
        TextViewBindingAdapter.setText(this.nextNumberEditText, dataNextNumber);
        TextViewBindingAdapter.setText(this.noteEditText, dataNote);
        TextViewBindingAdapter.setText(this.conditionEditText, dataCondition);
        TextViewBindingAdapter.setText(this.emailMessageEditText, dataEmailMessage);
        TextViewBindingAdapter.setText(this.reminderMessageEditText, dataReminderMessage);
        TextViewBindingAdapter.setText(this.receiptMessageEditText, dataReceiptMessage);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only the 0x2 bit reaches this block, so watchers are attached on the first pass and
        // after invalidateAll, not on every setData.
        TextViewBindingAdapter.setTextWatcher(this.nextNumberEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nextNumberAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.noteEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.conditionEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, conditionAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.emailMessageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailMessageAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.reminderMessageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reminderMessageAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.receiptMessageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, receiptMessageAttrChanged);
    }
  }
}
