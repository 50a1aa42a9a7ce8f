/*
 * Gives typed references to the six children of the sync tooltip layout and its FrameLayout root.
 * inflate builds the layout and passes the root to bind. bind looks up the children by id in a
 * fixed order and returns the binding only if all six exist; otherwise it throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Typed handles to the views of R.layout._app_tooltip, the sync tooltip of the main screen: the
 * dimmed overlay, the card container with its pointer icon, the title, the progress bar and the
 * notice list.
 */
public final class AppTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView title;

  private AppTooltipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull RecyclerView list, @NonNull View overlay,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.list = list;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root comes back unattached, for example to be added by hand later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout._app_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // Each failed lookup leaves this labeled block early, so later lookups never run and id names
    // the view that was missing.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay is taken as a plain View, so any view type with that id satisfies it.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Example: a layout lacking progress_bar passes container, icon, list and overlay, then
      // throws naming progress_bar; title is never looked up.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast holds only for a layout whose root is a FrameLayout; otherwise it
      // throws ClassCastException.
      return new AppTooltipBinding((FrameLayout) rootView, container, icon, list, overlay,
          progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName puts the id's full resource name into the message rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
