/*
 * Binds the list_design_logo layout to its LinearLayout root, an image and a name label. Every way
 * in leads through bind, which searches below the root for view_media and then view_name. Success
 * yields an object whose fields stay fixed, and failure throws with the missing id's resource
 * name.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class ListDesignLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewMedia;

  @NonNull
  public final TextView viewName;

  private ListDesignLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewMedia,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.viewMedia = viewMedia;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDesignLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the second overload never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDesignLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_design_logo, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the view exactly once; a null parent combined with true
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDesignLogoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.view_media;
      ImageView viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      id = R.id.view_name;
      // Looked up only after view_media was found; a missing media view ends the search before
      // this point.
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      return new ListDesignLogoBinding((LinearLayout) rootView, viewMedia, viewName);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
