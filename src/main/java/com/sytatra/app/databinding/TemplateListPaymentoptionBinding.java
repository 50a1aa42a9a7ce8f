/*
 * View binding for the template_list_paymentoption layout: a LinearLayout root holding a Button,
 * an ImageButton and two TextViews. inflate creates the tree and delegates to bind. bind looks up
 * the four children by id in a fixed order and returns a binding only when all are found;
 * otherwise it throws with the resource name of the first id not found.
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

public final class TemplateListPaymentoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * viewButton and viewImageButton are distinct widget types, and bind requires both, so the
   * layout must contain each of them.
   */
  @NonNull
  public final Button viewButton;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final ImageButton viewImageButton;

  @NonNull
  public final TextView viewTitle;

  private TemplateListPaymentoptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewButton, @NonNull TextView viewDescription,
      @NonNull ImageButton viewImageButton, @NonNull TextView viewTitle) {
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
  public static TemplateListPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding happens below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.template_list_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListPaymentoptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup. For example, if
    // view_description is absent, id holds R.id.view_description, viewImageButton and viewTitle
    // are never searched, and the exception names view_description.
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
      ImageButton viewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewImageButton == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new TemplateListPaymentoptionBinding((LinearLayout) rootView, viewButton,
          viewDescription, viewImageButton, viewTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
