/*
 * Binds the popup_note layout: a CoordinatorLayout root with a MaterialToolbar app_bar and a
 * TextInputLayout input_note. inflate creates the layout and calls bind, which looks up the two
 * ids in that order. bind returns a binding only when both are found and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class PopupNoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextInputLayout inputNote;

  private PopupNoteBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull TextInputLayout inputNote) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputNote = inputNote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.popup_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If app_bar is missing, input_note is never searched, so the error names app_bar even when
    // both are absent.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextInputLayout inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root class throws
      // ClassCastException.
      return new PopupNoteBinding((CoordinatorLayout) rootView, appBar, inputNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
