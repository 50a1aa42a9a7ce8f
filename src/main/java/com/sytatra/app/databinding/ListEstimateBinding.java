/*
 * Binds the list_estimate row, a SwipeRevealLayout root holding delete and more buttons, a
 * selection frame with its check image, a photo and first-initial label, number and total labels,
 * and several status labels with dividers. The inflate overloads load the layout and pass the root
 * to bind. bind resolves twenty child ids in alphabetical field order and aborts at the first one
 * it cannot find. The root is stored twice, as rootView and as layout, so both fields refer to the
 * same swipe container.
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

public final class ListEstimateBinding implements ViewBinding {
  /**
   * The swipe container returned by getRoot; the field layout below points to this same object.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView divNumberInvoice;

  @NonNull
  public final ImageView divViewingStatus;

  @NonNull
  public final FrameLayout inputSelect;

  @NonNull
  public final ImageView inputSelectChecked;

  /**
   * Not found by id: bind fills it by casting the root, so it is identical to rootView.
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
  public final TextView viewApprovingStatus;

  @NonNull
  public final TextView viewExpiryStatus;

  @NonNull
  public final TextView viewFirstInitial;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewNumberEstimate;

  @NonNull
  public final TextView viewNumberInvoice;

  @NonNull
  public final RoundedImageView viewPhoto;

  @NonNull
  public final TextView viewSendingStatus;

  @NonNull
  public final TextView viewTotal;

  @NonNull
  public final TextView viewViewingStatus;

  /**
   * Parameters follow the field order; swapping two of the same type, such as two TextViews, would
   * still compile but would bind the wrong views.
   */
  private ListEstimateBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnMore, @NonNull ImageView divNumberInvoice,
      @NonNull ImageView divViewingStatus, @NonNull FrameLayout inputSelect,
      @NonNull ImageView inputSelectChecked, @NonNull SwipeRevealLayout layout,
      @NonNull FrameLayout layoutFigure, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutNumber, @NonNull LinearLayout layoutStatus,
      @NonNull TextView viewApprovingStatus, @NonNull TextView viewExpiryStatus,
      @NonNull TextView viewFirstInitial, @NonNull TextView viewName,
      @NonNull TextView viewNumberEstimate, @NonNull TextView viewNumberInvoice,
      @NonNull RoundedImageView viewPhoto, @NonNull TextView viewSendingStatus,
      @NonNull TextView viewTotal, @NonNull TextView viewViewingStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMore = btnMore;
    this.divNumberInvoice = divNumberInvoice;
    this.divViewingStatus = divViewingStatus;
    this.inputSelect = inputSelect;
    this.inputSelectChecked = inputSelectChecked;
    this.layout = layout;
    this.layoutFigure = layoutFigure;
    this.layoutItem = layoutItem;
    this.layoutNumber = layoutNumber;
    this.layoutStatus = layoutStatus;
    this.viewApprovingStatus = viewApprovingStatus;
    this.viewExpiryStatus = viewExpiryStatus;
    this.viewFirstInitial = viewFirstInitial;
    this.viewName = viewName;
    this.viewNumberEstimate = viewNumberEstimate;
    this.viewNumberInvoice = viewNumberInvoice;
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

  @NonNull
  public static ListEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent controls the manual addView below.
    View root = inflater.inflate(R.layout.list_estimate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the returned binding is the same whether or not the row is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEstimateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // Each lookup below breaks out on null, so the constructor runs only when all twenty children
    // exist.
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

      id = R.id.div_number_invoice;
      ImageView divNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (divNumberInvoice == null) {
        break missingId;
      }

      id = R.id.div_viewing_status;
      ImageView divViewingStatus = ViewBindings.findChildViewById(rootView, id);
      if (divViewingStatus == null) {
        break missingId;
      }

      // inputSelect is the container, and its check image is resolved separately right after it.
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

      // The root itself supplies layout with no id lookup, so this step never reaches the
      // missing-id branch; a root that is not a SwipeRevealLayout throws ClassCastException here
      // instead.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      // Lookups resume after the cast, so a wrong root type is reported before any layout_ or
      // view_ child is checked.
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

      // Every status label is required; a row layout without any of them makes bind throw rather
      // than leave a field null.
      id = R.id.view_approving_status;
      TextView viewApprovingStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewApprovingStatus == null) {
        break missingId;
      }

      id = R.id.view_expiry_status;
      TextView viewExpiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiryStatus == null) {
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

      id = R.id.view_photo;
      // The declared type must match the widget in the layout; the lookup returns it under this
      // type, and a mismatch surfaces as ClassCastException at this assignment.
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

      // The root is cast again for rootView; once the earlier cast has succeeded, this one cannot
      // fail.
      return new ListEstimateBinding((SwipeRevealLayout) rootView, btnDelete, btnMore,
          divNumberInvoice, divViewingStatus, inputSelect, inputSelectChecked, layout, layoutFigure,
          layoutItem, layoutNumber, layoutStatus, viewApprovingStatus, viewExpiryStatus,
          viewFirstInitial, viewName, viewNumberEstimate, viewNumberInvoice, viewPhoto,
          viewSendingStatus, viewTotal, viewViewingStatus);
    }
    // id holds whichever of the twenty ids was being looked up when a break fired; for example, a
    // layout without view_total yields a message ending in the resource name of view_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
