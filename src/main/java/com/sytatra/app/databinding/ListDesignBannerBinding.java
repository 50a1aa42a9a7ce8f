/*
 * Binds the list_design_banner layout, whose root is a MaterialCardView, and exposes viewChecked
 * and viewMedia. The inflate overloads pass the inflated root to bind, which finds view_checked
 * and then view_media. It builds the object only if both are found and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ListDesignBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view class under this id binds without a ClassCastException, but
   * callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewChecked;

  @NonNull
  public final ImageView viewMedia;

  private ListDesignBannerBinding(@NonNull MaterialCardView rootView, @NonNull View viewChecked,
      @NonNull ImageView viewMedia) {
    this.rootView = rootView;
    this.viewChecked = viewChecked;
    this.viewMedia = viewMedia;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDesignBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDesignBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the attach below is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_design_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDesignBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // The root cast happens after both lookups, so a root of another type throws
      // ClassCastException only once both views are found.
      return new ListDesignBannerBinding((MaterialCardView) rootView, viewChecked, viewMedia);
    }
    // Reports view_checked when both views are missing, because the break happens at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
