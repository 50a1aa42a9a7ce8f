/*
 * Binds the payment option edit popup, which combines create and edit toolbars, an included option
 * form, and a preview area with a tab strip over two preview panels. The preview panels are an
 * online one (title, description, button and image button) and a print one (title and
 * description). Instances come only from bind, either directly on an existing view or through an
 * inflate overload that inflates the layout and then calls bind. bind checks the children in a
 * fixed order and stops at the first one that is missing, throwing with its resource name. After
 * construction every field is final and non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class PopupPaymentoptionAlterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar appBarCreate;

  @NonNull
  public final MaterialToolbar appBarEdit;

  /**
   * Wraps the included form layout in its own binding, so the form's inner views are reached
   * through this field rather than through the popup.
   */
  @NonNull
  public final FormPaymentoptionBinding form;

  /**
   * The preview container; the online and print panels below are found by searching the whole tree
   * from the root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutPreviewOnline;

  @NonNull
  public final LinearLayout layoutPreviewPrint;

  /**
   * Only the reference to the tab strip is held here; no tab listener or tab-to-panel switching is
   * set up in this class.
   */
  @NonNull
  public final TabLayout tabPreview;

  @NonNull
  public final Button viewPreviewOnlineButton;

  @NonNull
  public final TextView viewPreviewOnlineDescription;

  @NonNull
  public final ImageButton viewPreviewOnlineImageButton;

  @NonNull
  public final TextView viewPreviewOnlineTitle;

  @NonNull
  public final TextView viewPreviewPrintDescription;

  @NonNull
  public final TextView viewPreviewPrintTitle;

  /**
   * Takes the already resolved views in the same order that bind looks them up, and only stores
   * them.
   */
  private PopupPaymentoptionAlterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar appBarCreate, @NonNull MaterialToolbar appBarEdit,
      @NonNull FormPaymentoptionBinding form, @NonNull ConstraintLayout layoutPreview,
      @NonNull LinearLayout layoutPreviewOnline, @NonNull LinearLayout layoutPreviewPrint,
      @NonNull TabLayout tabPreview, @NonNull Button viewPreviewOnlineButton,
      @NonNull TextView viewPreviewOnlineDescription,
      @NonNull ImageButton viewPreviewOnlineImageButton, @NonNull TextView viewPreviewOnlineTitle,
      @NonNull TextView viewPreviewPrintDescription, @NonNull TextView viewPreviewPrintTitle) {
    this.rootView = rootView;
    this.appBarCreate = appBarCreate;
    this.appBarEdit = appBarEdit;
    this.form = form;
    this.layoutPreview = layoutPreview;
    this.layoutPreviewOnline = layoutPreviewOnline;
    this.layoutPreviewPrint = layoutPreviewPrint;
    this.tabPreview = tabPreview;
    this.viewPreviewOnlineButton = viewPreviewOnlineButton;
    this.viewPreviewOnlineDescription = viewPreviewOnlineDescription;
    this.viewPreviewOnlineImageButton = viewPreviewOnlineImageButton;
    this.viewPreviewOnlineTitle = viewPreviewOnlineTitle;
    this.viewPreviewPrintDescription = viewPreviewPrintDescription;
    this.viewPreviewPrintTitle = viewPreviewPrintTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static PopupPaymentoptionAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentoptionAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent
    // supplies only layout params; the explicit addView below does the attach, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_paymentoption_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentoptionAlterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block; if both layout_preview and
      // tab_preview were absent, only layout_preview would be reported.
      id = R.id.app_bar_create;
      MaterialToolbar appBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (appBarCreate == null) {
        break missingId;
      }

      id = R.id.app_bar_edit;
      MaterialToolbar appBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (appBarEdit == null) {
        break missingId;
      }

      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind always gets the form's root view.
      FormPaymentoptionBinding binding_form = FormPaymentoptionBinding.bind(form);

      id = R.id.layout_preview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_preview_online;
      LinearLayout layoutPreviewOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewOnline == null) {
        break missingId;
      }

      id = R.id.layout_preview_print;
      LinearLayout layoutPreviewPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewPrint == null) {
        break missingId;
      }

      id = R.id.tab_preview;
      TabLayout tabPreview = ViewBindings.findChildViewById(rootView, id);
      if (tabPreview == null) {
        break missingId;
      }

      id = R.id.view_preview_online_button;
      Button viewPreviewOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewOnlineButton == null) {
        break missingId;
      }

      id = R.id.view_preview_online_description;
      TextView viewPreviewOnlineDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewOnlineDescription == null) {
        break missingId;
      }

      id = R.id.view_preview_online_image_button;
      ImageButton viewPreviewOnlineImageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewOnlineImageButton == null) {
        break missingId;
      }

      id = R.id.view_preview_online_title;
      TextView viewPreviewOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewOnlineTitle == null) {
        break missingId;
      }

      id = R.id.view_preview_print_description;
      TextView viewPreviewPrintDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewPrintDescription == null) {
        break missingId;
      }

      id = R.id.view_preview_print_title;
      TextView viewPreviewPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewPrintTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new PopupPaymentoptionAlterBinding((CoordinatorLayout) rootView, appBarCreate,
          appBarEdit, binding_form, layoutPreview, layoutPreviewOnline, layoutPreviewPrint,
          tabPreview, viewPreviewOnlineButton, viewPreviewOnlineDescription,
          viewPreviewOnlineImageButton, viewPreviewOnlineTitle, viewPreviewPrintDescription,
          viewPreviewPrintTitle);
    }
    // Resolves the numeric id that caused the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
