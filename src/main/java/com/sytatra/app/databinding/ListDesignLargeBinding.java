/*
 * Binds the list_design_large layout, whose root is a MaterialCardView holding a check indicator
 * and a media image. The inflate methods delegate to bind, which resolves view_checked and then
 * view_media. It throws a NullPointerException naming the first id it cannot find, and the
 * resulting fields never change afterwards.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ListDesignLargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View viewChecked;

  @NonNull
  public final ImageView viewMedia;

  private ListDesignLargeBinding(@NonNull MaterialCardView rootView, @NonNull View viewChecked,
      @NonNull ImageView viewMedia) {
    this.rootView = rootView;
    this.viewChecked = viewChecked;
    this.viewMedia = viewMedia;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, typed as MaterialCardView, so card properties can be set without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ListDesignLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDesignLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and adding manually means the inflater returns the card
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.list_design_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDesignLargeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // Order matters only for the error: if both children are missing, the message names
    // view_checked because it is checked first.
    missingId: {
      id = R.id.view_checked;
      View viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      id = R.id.view_media;
      ImageView viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      // The root type is checked only at run time here, so the layout's root must really be a
      // MaterialCardView.
      return new ListDesignLargeBinding((MaterialCardView) rootView, viewChecked, viewMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
