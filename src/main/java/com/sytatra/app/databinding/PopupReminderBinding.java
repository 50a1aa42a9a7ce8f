/*
 * Binds the reminder popup: one toolbar and two lists, one for reminders before the due date and
 * one for reminders after it. The inflate overloads inflate the layout and then hand its root to
 * bind. bind resolves all three children by id in order and builds the instance only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PopupReminderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * Both lists are separate RecyclerViews, so each one needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView listAfterDueDateReminder;

  @NonNull
  public final RecyclerView listBeforeDueDateReminder;

  private PopupReminderBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull RecyclerView listAfterDueDateReminder,
      @NonNull RecyclerView listBeforeDueDateReminder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listAfterDueDateReminder = listAfterDueDateReminder;
    this.listBeforeDueDateReminder = listBeforeDueDateReminder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static PopupReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that parent contributes only layout params; the manual addView
    // performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.list_after_due_date_reminder;
      RecyclerView listAfterDueDateReminder = ViewBindings.findChildViewById(rootView, id);
      if (listAfterDueDateReminder == null) {
        break missingId;
      }

      id = R.id.list_before_due_date_reminder;
      RecyclerView listBeforeDueDateReminder = ViewBindings.findChildViewById(rootView, id);
      if (listBeforeDueDateReminder == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException even
      // though all three children were found.
      return new PopupReminderBinding((CoordinatorLayout) rootView, appBar,
          listAfterDueDateReminder, listBeforeDueDateReminder);
    }
    // Turns the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
