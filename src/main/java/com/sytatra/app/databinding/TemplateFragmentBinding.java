/*
 * View binding for the template_fragment layout, which wraps the FrameLayout root and two required
 * children: a ZoomLayout and a FragmentContainerView. inflate creates the view tree and delegates
 * to bind. bind searches for each child by id in turn and throws if one is absent, so a returned
 * binding always holds both views.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.otaliastudios.zoom.ZoomLayout;

public final class TemplateFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomLayout layoutPreviewContainer;

  @NonNull
  public final FragmentContainerView templateContainer;

  private TemplateFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomLayout layoutPreviewContainer,
      @NonNull FragmentContainerView templateContainer) {
    this.rootView = rootView;
    this.layoutPreviewContainer = layoutPreviewContainer;
    this.templateContainer = templateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, then adds the
    // view by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.template_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id keeps the last id
    // tried, so the message names the first view not found.
    missingId: {
      id = R.id.layout_preview_container;
      ZoomLayout layoutPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewContainer == null) {
        break missingId;
      }

      id = R.id.template_container;
      FragmentContainerView templateContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new TemplateFragmentBinding((FrameLayout) rootView, layoutPreviewContainer,
          templateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
