/*
 * View binding for the template_list_attachment layout, whose root is itself an ImageView, so the
 * binding holds only that root and does no child lookups. inflate builds the view and passes it to
 * bind, which checks for null and casts.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatra.app.R;

public final class TemplateListAttachmentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TemplateListAttachmentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_list_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListAttachmentBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast silently and be stored; a root that is not an
    // ImageView still fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TemplateListAttachmentBinding((ImageView) rootView);
  }
}
