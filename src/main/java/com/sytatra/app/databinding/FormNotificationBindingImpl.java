/*
 * Keeps the notification views in step with the type and message variables. Each setter stores its
 * value, marks a dirty bit (0x1 for type, 0x2 for message) and schedules a rebind, and
 * invalidateAll marks 0x4 to force a full pass. executeBindings later takes and clears the bits
 * under the lock. It then shows one of the two text views when type is "success" or "danger",
 * hides both for any other value, and writes the same message into both. No observable fields are
 * tracked, so changes reach the views only through the setters or invalidateAll.
 */
package com.sytatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormNotificationBindingImpl extends FormNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FormNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array with the root and the two text views at indices 0, 1
    // and 2; there are no includes or id-only views, so both static tables stay null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FormNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Lookup tags are cleared once each view is stored, and setRootTag marks the root so the
    // binding can later be found from that view.
    setRootTag(root);
    // Runs last so the first pass binds both variables even though neither setter has been called
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 alone passes every test in executeBindings: 0x4 &
        // 0x5 and 0x4 & 0x6 are both non-zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This layout observes no fields, so no local field id can arrive and nothing is rebound from
    // here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any unmatched id returns false, telling the caller the variable does not belong to this
    // layout.
    if (4 == variableId) {
      setType((java.lang.String) variable);
    }
    else if (2 == variableId) {
      setMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable java.lang.String Type) {
    this.mType = Type;
    synchronized(this) {
      // The bit is ORed under the same lock that executeBindings uses to read and clear the flags,
      // so a change made during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to setType, so property-changed callbacks hear about
    // it before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String type = mType;
    java.lang.String message = mMessage;
    boolean typeIsDanger = false;
    boolean typeIsSuccess = false;
    int typeIsDangerViewVISIBLEViewGONE = 0;
    int typeIsSuccessViewVISIBLEViewGONE = 0;

    // 0x5 means a type change or a full invalidation; a message-only change (0x2) skips the
    // visibility work.
    if ((dirtyFlags & 0x5L) != 0) {

        // read type == "danger"
        typeIsDanger = "danger".equals(type);
        // read type == "success"
        typeIsSuccess = "success".equals(type);
        if((dirtyFlags & 0x5L) != 0) {
            if(typeIsDanger) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(typeIsSuccess) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read type == "danger" ? View.VISIBLE : View.GONE
        typeIsDangerViewVISIBLEViewGONE = ((typeIsDanger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read type == "success" ? View.VISIBLE : View.GONE
        typeIsSuccessViewVISIBLEViewGONE = ((typeIsSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: type "danger" gives view 1 GONE and view 2 VISIBLE, while type null gives GONE for
    // both, because equals is called on the constant and accepts null.
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView1.setVisibility(typeIsSuccessViewVISIBLEViewGONE);
        this.mboundView2.setVisibility(typeIsDangerViewVISIBLEViewGONE);
    }
    // 0x6 means a message change or a full invalidation; both views get the same text, and only
    // their visibility tells them apart.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
