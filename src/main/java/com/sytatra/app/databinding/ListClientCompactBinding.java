/*
 * Binds the four views of the list_client_compact layout, which has a ConstraintLayout root, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind, which is the
 * only caller of the private constructor. Lookups run in the order email, first initial, name,
 * photo, and the first one that returns null stops binding with a NullPointerException naming that
 * id.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListClientCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewEmail;

  @NonNull
  public final TextView viewFirstInitial;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final RoundedImageView viewPhoto;

  /**
   * Each field is assigned once here, and bind passes only non-null views, so every field stays
   * non-null for the life of the binding.
   */
  private ListClientCompactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewEmail,
      @NonNull TextView viewFirstInitial, @NonNull TextView viewName,
      @NonNull RoundedImageView viewPhoto) {
    this.rootView = rootView;
    this.viewEmail = viewEmail;
    this.viewFirstInitial = viewFirstInitial;
    this.viewName = viewName;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClientCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClientCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent without
    // attaching; the attach happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.list_client_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListClientCompactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id at the failing lookup; for example, if view_email is present but
    // view_first_initial is not, the message names view_first_initial even when view_name is also
    // missing.
    missingId: {
      id = R.id.view_email;
      TextView viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_first_initial;
      TextView viewFirstInitial = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstInitial == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_photo;
      RoundedImageView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ListClientCompactBinding((ConstraintLayout) rootView, viewEmail, viewFirstInitial,
          viewName, viewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
