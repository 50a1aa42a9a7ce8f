/*
 * Holds typed references to the toolbar and three row layouts of the support settings screen under
 * a CoordinatorLayout root. inflate creates the tree and passes it to bind, which resolves each
 * view by id. It looks up the toolbar first, then the chat, contact and tutorial rows, and throws
 * a NullPointerException naming the first one it cannot find. Each field is final and set once
 * from the found views.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed handles to the views of R.layout.fragment_setting_support: the toolbar and the tutorial,
 * chat and contact rows.
 */
public final class FragmentSettingSupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutTutorial;

  /**
   * Called only from bind, so each argument is already checked for null.
   */
  private FragmentSettingSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ConstraintLayout layoutChat,
      @NonNull ConstraintLayout layoutContact, @NonNull ConstraintLayout layoutTutorial) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutChat = layoutChat;
    this.layoutContact = layoutContact;
    this.layoutTutorial = layoutTutorial;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_support, parent, false);
    // With attachToParent true, the root is added as the parent's last child before bind checks
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // A break from any check below jumps to the throw after this block, with id naming the failed
    // lookup; for example, a layout without layout_chat ends with id equal to R.id.layout_chat.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      // The generic result of findChildViewById is cast to ConstraintLayout at this assignment, so
      // a row of another type fails here with ClassCastException.
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      ConstraintLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_tutorial;
      ConstraintLayout layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; any other root type throws ClassCastException.
      return new FragmentSettingSupportBinding((CoordinatorLayout) rootView, appBar, layoutChat,
          layoutContact, layoutTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
