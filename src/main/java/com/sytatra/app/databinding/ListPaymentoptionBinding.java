/*
 * Provides typed fields for the button, image button and two text views of the list_paymentoption
 * layout, which has a LinearLayout root. Both inflate paths finish in bind, which finds each child
 * by id and passes them to the private constructor. Any absent child aborts bind with a
 * NullPointerException that names it.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListPaymentoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final ImageButton viewImageButton;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private so instances come only from bind, where every argument was already checked for null.
   */
  private ListPaymentoptionBinding(@NonNull LinearLayout rootView, @NonNull Button viewButton,
      @NonNull TextView viewDescription, @NonNull ImageButton viewImageButton,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewButton = viewButton;
    this.viewDescription = viewDescription;
    this.viewImageButton = viewImageButton;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below performs attachment. That addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentoptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // view_button is checked first, so a layout lacking both it and view_title reports
    // view_button, since the first break ends the search.
    missingId: {
      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_description;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.view_image_button;
      // The target type here is ImageButton. A view with this id but of another class fails with
      // ClassCastException at the assignment rather than breaking out.
      ImageButton viewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewImageButton == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last and throws ClassCastException for a root of
      // another type.
      return new ListPaymentoptionBinding((LinearLayout) rootView, viewButton, viewDescription,
          viewImageButton, viewTitle);
    }
    // The message carries the full resource name, for example com.sytatra.app:id/view_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
