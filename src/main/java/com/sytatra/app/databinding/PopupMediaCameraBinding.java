/*
 * Gives typed access to the views of the popup_media_camera layout: a camera preview, several
 * buttons, a vertical zoom seek bar and layout containers under a ConstraintLayout root. inflate
 * produces the layout's root and passes it to bind. bind searches for ten child ids in order and
 * builds the binding only when all of them are present. The first missing id is turned into a
 * resource name and thrown in a NullPointerException.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.button.MaterialButton;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public final class PopupMediaCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as MaterialButton while the other buttons are plain Button, so callers can use
   * MaterialButton methods such as setIcon on it.
   */
  @NonNull
  public final MaterialButton btnFlash;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final Button btnZoomIn;

  @NonNull
  public final Button btnZoomOut;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutZoom;

  /**
   * The lookup result is cast to VerticalSeekBar on assignment, so a view of another class under
   * seekbar_zoom fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final VerticalSeekBar seekbarZoom;

  @NonNull
  public final PreviewView viewPreview;

  /**
   * Private, so every instance comes from bind with all ten views already found.
   */
  private PopupMediaCameraBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCapture,
      @NonNull Button btnClose, @NonNull MaterialButton btnFlash, @NonNull Button btnSwitch,
      @NonNull Button btnZoomIn, @NonNull Button btnZoomOut, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutZoom, @NonNull VerticalSeekBar seekbarZoom,
      @NonNull PreviewView viewPreview) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnSwitch = btnSwitch;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.layoutLoading = layoutLoading;
    this.layoutZoom = layoutZoom;
    this.seekbarZoom = seekbarZoom;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMediaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMediaCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is a separate addView step,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_media_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMediaCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; if view_preview alone is absent, nine
    // lookups succeed and the error names view_preview.
    missingId: {
      id = R.id.btn_capture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      MaterialButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      Button btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      Button btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_zoom;
      LinearLayout layoutZoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoom == null) {
        break missingId;
      }

      id = R.id.seekbar_zoom;
      VerticalSeekBar seekbarZoom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZoom == null) {
        break missingId;
      }

      id = R.id.view_preview;
      PreviewView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast requires a
      // ConstraintLayout root.
      return new PopupMediaCameraBinding((ConstraintLayout) rootView, btnCapture, btnClose, btnFlash,
          btnSwitch, btnZoomIn, btnZoomOut, layoutLoading, layoutZoom, seekbarZoom, viewPreview);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
