/*
 * Binds the views of the list_client layout to typed public fields, either by inflating that
 * layout or from a root that is already inflated. Both inflate overloads end in bind, which looks
 * up thirteen child views by id in a fixed order and only then calls the private constructor, so a
 * binding exists only when every lookup succeeded. The root must be a SwipeRevealLayout and is
 * exposed both through getRoot and through the layout field. A missing view stops binding with a
 * NullPointerException naming the first id that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListClientBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and the layout field holds this same object because
   * bind uses the root cast for both.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final FrameLayout inputSelect;

  @NonNull
  public final ImageView inputSelectChecked;

  /**
   * Not found by an id lookup: bind assigns the root view itself here, so this field and getRoot()
   * return one instance.
   */
  @NonNull
  public final SwipeRevealLayout layout;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutStatusCount;

  @NonNull
  public final TextView viewEmail;

  @NonNull
  public final TextView viewEstimateCount;

  @NonNull
  public final TextView viewFirstInitial;

  @NonNull
  public final TextView viewInvoiceCount;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final RoundedImageView viewPhoto;

  /**
   * Private so that only bind creates instances; it stores the references without checks and
   * relies on bind having rejected every null.
   */
  private ListClientBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button btnDelete,
      @NonNull MaterialButton btnFavorite, @NonNull Button btnMore,
      @NonNull FrameLayout inputSelect, @NonNull ImageView inputSelectChecked,
      @NonNull SwipeRevealLayout layout, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout layoutStatusCount, @NonNull TextView viewEmail,
      @NonNull TextView viewEstimateCount, @NonNull TextView viewFirstInitial,
      @NonNull TextView viewInvoiceCount, @NonNull TextView viewName,
      @NonNull RoundedImageView viewPhoto) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.inputSelect = inputSelect;
    this.inputSelectChecked = inputSelectChecked;
    this.layout = layout;
    this.layoutItem = layoutItem;
    this.layoutStatusCount = layoutStatusCount;
    this.viewEmail = viewEmail;
    this.viewEstimateCount = viewEstimateCount;
    this.viewFirstInitial = viewFirstInitial;
    this.viewInvoiceCount = viewInvoiceCount;
    this.viewName = viewName;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, and the result is left
   * detached.
   */
  @NonNull
  public static ListClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done by hand below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.list_client, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ListClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id;
    // the return at its end is the only way out on success.
    missingId: {
      id = R.id.btn_delete;
      // The generic lookup result is cast to the declared type, so a view with this id but another
      // class fails with ClassCastException rather than the missing-view error.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      MaterialButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      // The root is cast here, in the middle of the lookups, so a root that is not a
      // SwipeRevealLayout throws ClassCastException only if btn_delete through
      // input_select_checked were all found.
      SwipeRevealLayout layout = (SwipeRevealLayout) rootView;

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_status_count;
      LinearLayout layoutStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusCount == null) {
        break missingId;
      }

      id = R.id.view_email;
      TextView viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_estimate_count;
      TextView viewEstimateCount = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimateCount == null) {
        break missingId;
      }

      id = R.id.view_first_initial;
      TextView viewFirstInitial = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstInitial == null) {
        break missingId;
      }

      id = R.id.view_invoice_count;
      TextView viewInvoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceCount == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_photo;
      RoundedImageView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in layout.
      return new ListClientBinding((SwipeRevealLayout) rootView, btnDelete, btnFavorite, btnMore,
          inputSelect, inputSelectChecked, layout, layoutItem, layoutStatusCount, viewEmail,
          viewEstimateCount, viewFirstInitial, viewInvoiceCount, viewName, viewPhoto);
    }
    // getResourceName renders the id in package:type/entry form; for example, a missing view_name
    // gives a message ending in id/view_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
