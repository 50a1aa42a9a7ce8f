/*
 * Binds the popup_media_picker layout: a ConstraintLayout root with camera and gallery entries, a
 * cancel button, a picker container and a status text. Both inflate overloads produce the root and
 * pass it to bind. bind checks five ids in order and either builds the binding with all of them or
 * throws a NullPointerException naming the first one that is absent.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;

public final class PopupMediaPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMediumCamera and btnMediumGallery are LinearLayout containers, not Button, so code using
   * these fields gets only LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout btnMediumCamera;

  @NonNull
  public final Button btnMediumCancel;

  @NonNull
  public final LinearLayout btnMediumGallery;

  @NonNull
  public final LinearLayout layoutMediumPicker;

  @NonNull
  public final TextView textStatus;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private PopupMediaPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMediumCamera, @NonNull Button btnMediumCancel,
      @NonNull LinearLayout btnMediumGallery, @NonNull LinearLayout layoutMediumPicker,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnMediumCamera = btnMediumCamera;
    this.btnMediumCancel = btnMediumCancel;
    this.btnMediumGallery = btnMediumGallery;
    this.layoutMediumPicker = layoutMediumPicker;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMediaPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if btn_medium_gallery is missing, the camera and cancel lookups succeed, the
    // third one breaks out, and the remaining two ids are never searched.
    missingId: {
      id = R.id.btn_medium_camera;
      LinearLayout btnMediumCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnMediumCamera == null) {
        break missingId;
      }

      id = R.id.btn_medium_cancel;
      Button btnMediumCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMediumCancel == null) {
        break missingId;
      }

      id = R.id.btn_medium_gallery;
      LinearLayout btnMediumGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnMediumGallery == null) {
        break missingId;
      }

      id = R.id.layout_medium_picker;
      LinearLayout layoutMediumPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediumPicker == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of another class throws
      // ClassCastException.
      return new PopupMediaPickerBinding((ConstraintLayout) rootView, btnMediumCamera,
          btnMediumCancel, btnMediumGallery, layoutMediumPicker, textStatus);
    }
    // The id still holds the failed lookup's value, so its resource name identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
