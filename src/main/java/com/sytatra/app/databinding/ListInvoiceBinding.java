/*
 * Binds the list_invoice layout, whose root is a SwipeRevealLayout, to typed fields for one
 * invoice row: delete and more buttons, a selection frame with a checked image, photo and
 * first-initial views, and text views for name, estimate and invoice numbers, total and four
 * statuses. inflate builds the tree and defers to bind, which resolves twenty view ids in a fixed
 * order and then calls the private constructor, so a binding exists only with all of those views
 * present.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListInvoiceBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to SwipeRevealLayout; getRoot returns it.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView divNumberEstimate;

  @NonNull
  public final ImageView divViewingStatus;

  @NonNull
  public final FrameLayout inputSelect;

  @NonNull
  public final ImageView inputSelectChecked;

  /**
   * Refers to the same SwipeRevealLayout as rootView rather than to a child looked up by id, so
   * calls through layout and through getRoot act on one view.
   */
  @NonNull
  public final SwipeRevealLayout layout;

  @NonNull
  public final FrameLayout layoutFigure;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView viewDueStatus;

  @NonNull
  public final TextView viewFirstInitial;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewNumberEstimate;

  @NonNull
  public final TextView viewNumberInvoice;

  @NonNull
  public final TextView viewPaymentStatus;

  @NonNull
  public final RoundedImageView viewPhoto;

  @NonNull
  public final TextView viewSendingStatus;

  @NonNull
  public final TextView viewTotal;

  @NonNull
  public final TextView viewViewingStatus;

  /**
   * Private so that only bind can create instances after its null checks; the twenty-two
   * parameters must keep the order used in the call at the end of bind.
   */
  private ListInvoiceBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnMore, @NonNull ImageView divNumberEstimate,
      @NonNull ImageView divViewingStatus, @NonNull FrameLayout inputSelect,
      @NonNull ImageView inputSelectChecked, @NonNull SwipeRevealLayout layout,
      @NonNull FrameLayout layoutFigure, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutNumber, @NonNull LinearLayout layoutStatus,
      @NonNull TextView viewDueStatus, @NonNull TextView viewFirstInitial,
      @NonNull TextView viewName, @NonNull TextView viewNumberEstimate,
      @NonNull TextView viewNumberInvoice, @NonNull TextView viewPaymentStatus,
      @NonNull RoundedImageView viewPhoto, @NonNull TextView viewSendingStatus,
      @NonNull TextView viewTotal, @NonNull TextView viewViewingStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMore = btnMore;
    this.divNumberEstimate = divNumberEstimate;
    this.divViewingStatus = divViewingStatus;
    this.inputSelect = inputSelect;
    this.inputSelectChecked = inputSelectChecked;
    this.layout = layout;
    this.layoutFigure = layoutFigure;
    this.layoutItem = layoutItem;
    this.layoutNumber = layoutNumber;
    this.layoutStatus = layoutStatus;
    this.viewDueStatus = viewDueStatus;
    this.viewFirstInitial = viewFirstInitial;
    this.viewName = viewName;
    this.viewNumberEstimate = viewNumberEstimate;
    this.viewNumberInvoice = viewNumberInvoice;
    this.viewPaymentStatus = viewPaymentStatus;
    this.viewPhoto = viewPhoto;
    this.viewSendingStatus = viewSendingStatus;
    this.viewTotal = viewTotal;
    this.viewViewingStatus = viewViewingStatus;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no LayoutParams from its layout attributes
   * until the caller adds it somewhere with its own.
   */
  @NonNull
  public static ListInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row's own root, which bind casts;
    // the parent, if non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_invoice, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in turn; on the first null it leaves the labelled block with id still holding
   * that value, so the exception below names the first missing view in lookup order.
   */
  @NonNull
  public static ListInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit, so the resource-name lookup
    // and the throw appear only once.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.div_number_estimate;
      ImageView divNumberEstimate = ViewBindings.findChildViewById(rootView, id);
      if (divNumberEstimate == null) {
        break missingId;
      }

      id = R.id.div_viewing_status;
      ImageView divViewingStatus = ViewBindings.findChildViewById(rootView, id);
      if (divViewingStatus == null) {
        break missingId;
      }

      id = R.id.input_select;
      FrameLayout inputSelect = ViewBindings.findChildViewById(rootView, id);
      if (inputSelect == null) {
        break missingId;
      }

      id = R.id.input_select_checked;
      ImageView inputSelectChecked = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectChecked == null) {
        break missingId;
      }

      // The root cast sits after the six button, divider and selection lookups, so if one of those
      // is missing the NullPointerException is thrown first; otherwise a root that is not a
      // SwipeRevealLayout fails here with a ClassCastException.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      // No id is needed for layout because it is the root itself, so the lookups carry on with
      // layout_figure.
      id = R.id.layout_figure;
      FrameLayout layoutFigure = ViewBindings.findChildViewById(rootView, id);
      if (layoutFigure == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.view_due_status;
      TextView viewDueStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewDueStatus == null) {
        break missingId;
      }

      id = R.id.view_first_initial;
      TextView viewFirstInitial = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstInitial == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_number_estimate;
      TextView viewNumberEstimate = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberEstimate == null) {
        break missingId;
      }

      id = R.id.view_number_invoice;
      TextView viewNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberInvoice == null) {
        break missingId;
      }

      id = R.id.view_payment_status;
      TextView viewPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentStatus == null) {
        break missingId;
      }

      id = R.id.view_photo;
      RoundedImageView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.view_sending_status;
      TextView viewSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewSendingStatus == null) {
        break missingId;
      }

      id = R.id.view_total;
      TextView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      id = R.id.view_viewing_status;
      TextView viewViewingStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewViewingStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // reference, so rootView and layout end up equal.
      return new ListInvoiceBinding((SwipeRevealLayout) rootView, btnDelete, btnMore,
          divNumberEstimate, divViewingStatus, inputSelect, inputSelectChecked, layout, layoutFigure,
          layoutItem, layoutNumber, layoutStatus, viewDueStatus, viewFirstInitial, viewName,
          viewNumberEstimate, viewNumberInvoice, viewPaymentStatus, viewPhoto, viewSendingStatus,
          viewTotal, viewViewingStatus);
    }
    // Converts the failing id to its full resource name for the message, for example
    // "com.sytatra.app:id/view_total".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
