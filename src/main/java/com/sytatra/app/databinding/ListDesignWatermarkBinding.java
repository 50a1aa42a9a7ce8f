/*
 * Binds the list_design_watermark layout, exposing a media image and a name label held in a
 * LinearLayout root. inflate loads the layout, optionally attaches it, then hands off to bind.
 * bind must find both children before it builds the instance, and the first id not found is
 * reported in a NullPointerException.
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

public final class ListDesignWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewMedia;

  @NonNull
  public final TextView viewName;

  private ListDesignWatermarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewMedia,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.viewMedia = viewMedia;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the ancestor of both bound children.
    return rootView;
  }

  @NonNull
  public static ListDesignWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDesignWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root's layout attributes resolve against it, without
    // attaching yet.
    View root = inflater.inflate(R.layout.list_design_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDesignWatermarkBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // Breaking out of this block skips the return, leaving only the throw below.
    missingId: {
      id = R.id.view_media;
      ImageView viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The root cast holds only while the layout's top element stays a LinearLayout.
      return new ListDesignWatermarkBinding((LinearLayout) rootView, viewMedia, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required non-null field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
