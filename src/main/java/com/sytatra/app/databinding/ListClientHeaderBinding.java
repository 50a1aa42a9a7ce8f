/*
 * Binds the list_client_header layout, rooted in a HorizontalScrollView, to twenty-four typed
 * fields. The fields form three parallel groups, All, Favorite and NonFavorite, each with the same
 * eight views: a ConstraintLayout, a MaterialCardView container, a LinearLayout count row, count,
 * est count, inv count and label TextViews, and a LinearLayout icon. inflate turns the layout into
 * views and hands the root to bind, which checks every id in turn and builds the object only when
 * all twenty-four are found; otherwise it throws a NullPointerException naming the first missing
 * id. Adding a view to one group means changing the fields, the constructor, the lookups and the
 * constructor call together.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ListClientHeaderBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * All group containers: the ConstraintLayout, its MaterialCardView and the LinearLayout around
   * its counts; the Favorite and NonFavorite fields below mirror these three.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final MaterialCardView layoutAllContainer;

  @NonNull
  public final LinearLayout layoutAllCount;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final MaterialCardView layoutFavoriteContainer;

  @NonNull
  public final LinearLayout layoutFavoriteCount;

  @NonNull
  public final ConstraintLayout layoutNonFavorite;

  @NonNull
  public final MaterialCardView layoutNonFavoriteContainer;

  @NonNull
  public final LinearLayout layoutNonFavoriteCount;

  /**
   * Text and icon views of the All group; field names use Est and Inv where the ids use est and
   * inv, and the same five views repeat for the other two groups.
   */
  @NonNull
  public final TextView viewAllCount;

  @NonNull
  public final TextView viewAllEstCount;

  /**
   * Declared as LinearLayout despite the icon name, so bind fails with ClassCastException if the
   * layout puts a view of another class under this id.
   */
  @NonNull
  public final LinearLayout viewAllIcon;

  @NonNull
  public final TextView viewAllInvCount;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TextView viewFavoriteCount;

  @NonNull
  public final TextView viewFavoriteEstCount;

  @NonNull
  public final LinearLayout viewFavoriteIcon;

  @NonNull
  public final TextView viewFavoriteInvCount;

  @NonNull
  public final TextView viewFavoriteLabel;

  @NonNull
  public final TextView viewNonFavoriteCount;

  @NonNull
  public final TextView viewNonFavoriteEstCount;

  @NonNull
  public final LinearLayout viewNonFavoriteIcon;

  @NonNull
  public final TextView viewNonFavoriteInvCount;

  @NonNull
  public final TextView viewNonFavoriteLabel;

  /**
   * Takes the root and the twenty-four views in field order. bind must pass them in exactly this
   * order, because many neighbouring parameters share a type, and a swap would compile but bind
   * the wrong view.
   */
  private ListClientHeaderBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout layoutAll, @NonNull MaterialCardView layoutAllContainer,
      @NonNull LinearLayout layoutAllCount, @NonNull ConstraintLayout layoutFavorite,
      @NonNull MaterialCardView layoutFavoriteContainer,
      @NonNull LinearLayout layoutFavoriteCount, @NonNull ConstraintLayout layoutNonFavorite,
      @NonNull MaterialCardView layoutNonFavoriteContainer,
      @NonNull LinearLayout layoutNonFavoriteCount, @NonNull TextView viewAllCount,
      @NonNull TextView viewAllEstCount, @NonNull LinearLayout viewAllIcon,
      @NonNull TextView viewAllInvCount, @NonNull TextView viewAllLabel,
      @NonNull TextView viewFavoriteCount, @NonNull TextView viewFavoriteEstCount,
      @NonNull LinearLayout viewFavoriteIcon, @NonNull TextView viewFavoriteInvCount,
      @NonNull TextView viewFavoriteLabel, @NonNull TextView viewNonFavoriteCount,
      @NonNull TextView viewNonFavoriteEstCount, @NonNull LinearLayout viewNonFavoriteIcon,
      @NonNull TextView viewNonFavoriteInvCount, @NonNull TextView viewNonFavoriteLabel) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutAllContainer = layoutAllContainer;
    this.layoutAllCount = layoutAllCount;
    this.layoutFavorite = layoutFavorite;
    this.layoutFavoriteContainer = layoutFavoriteContainer;
    this.layoutFavoriteCount = layoutFavoriteCount;
    this.layoutNonFavorite = layoutNonFavorite;
    this.layoutNonFavoriteContainer = layoutNonFavoriteContainer;
    this.layoutNonFavoriteCount = layoutNonFavoriteCount;
    this.viewAllCount = viewAllCount;
    this.viewAllEstCount = viewAllEstCount;
    this.viewAllIcon = viewAllIcon;
    this.viewAllInvCount = viewAllInvCount;
    this.viewAllLabel = viewAllLabel;
    this.viewFavoriteCount = viewFavoriteCount;
    this.viewFavoriteEstCount = viewFavoriteEstCount;
    this.viewFavoriteIcon = viewFavoriteIcon;
    this.viewFavoriteInvCount = viewFavoriteInvCount;
    this.viewFavoriteLabel = viewFavoriteLabel;
    this.viewNonFavoriteCount = viewNonFavoriteCount;
    this.viewNonFavoriteEstCount = viewNonFavoriteEstCount;
    this.viewNonFavoriteIcon = viewNonFavoriteIcon;
    this.viewNonFavoriteInvCount = viewNonFavoriteInvCount;
    this.viewNonFavoriteLabel = viewNonFavoriteLabel;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ListClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the inflater never attaches, and the attach below
    // is done by hand.
    View root = inflater.inflate(R.layout.list_client_header, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListClientHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order is the three container groups first (all, favorite, non-favorite), then the
    // view_ ids by group; for example, if layout_favorite and view_all_count are both missing,
    // only layout_favorite is reported because it is checked first.
    missingId: {
      id = R.id.layout_all;
      // Each lookup searches below rootView, and the result is cast to the variable's type, so a
      // view of the wrong class throws ClassCastException instead of being reported as missing.
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_all_container;
      MaterialCardView layoutAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContainer == null) {
        break missingId;
      }

      id = R.id.layout_all_count;
      LinearLayout layoutAllCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCount == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_favorite_container;
      MaterialCardView layoutFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.layout_favorite_count;
      LinearLayout layoutFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteCount == null) {
        break missingId;
      }

      id = R.id.layout_non_favorite;
      ConstraintLayout layoutNonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonFavorite == null) {
        break missingId;
      }

      id = R.id.layout_non_favorite_container;
      MaterialCardView layoutNonFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.layout_non_favorite_count;
      LinearLayout layoutNonFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonFavoriteCount == null) {
        break missingId;
      }

      // From here the per-group count, label and icon views are checked, starting with the All
      // group.
      id = R.id.view_all_count;
      TextView viewAllCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCount == null) {
        break missingId;
      }

      id = R.id.view_all_est_count;
      TextView viewAllEstCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEstCount == null) {
        break missingId;
      }

      id = R.id.view_all_icon;
      LinearLayout viewAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      id = R.id.view_all_inv_count;
      TextView viewAllInvCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAllInvCount == null) {
        break missingId;
      }

      id = R.id.view_all_label;
      TextView viewAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLabel == null) {
        break missingId;
      }

      // Favorite group views, checked in the same order as the All group's.
      id = R.id.view_favorite_count;
      TextView viewFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteCount == null) {
        break missingId;
      }

      id = R.id.view_favorite_est_count;
      TextView viewFavoriteEstCount = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteEstCount == null) {
        break missingId;
      }

      id = R.id.view_favorite_icon;
      LinearLayout viewFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.view_favorite_inv_count;
      TextView viewFavoriteInvCount = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteInvCount == null) {
        break missingId;
      }

      id = R.id.view_favorite_label;
      TextView viewFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteLabel == null) {
        break missingId;
      }

      // NonFavorite group views, again in the same order, ending the lookups.
      id = R.id.view_non_favorite_count;
      TextView viewNonFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (viewNonFavoriteCount == null) {
        break missingId;
      }

      id = R.id.view_non_favorite_est_count;
      TextView viewNonFavoriteEstCount = ViewBindings.findChildViewById(rootView, id);
      if (viewNonFavoriteEstCount == null) {
        break missingId;
      }

      id = R.id.view_non_favorite_icon;
      LinearLayout viewNonFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNonFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.view_non_favorite_inv_count;
      TextView viewNonFavoriteInvCount = ViewBindings.findChildViewById(rootView, id);
      if (viewNonFavoriteInvCount == null) {
        break missingId;
      }

      id = R.id.view_non_favorite_label;
      TextView viewNonFavoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewNonFavoriteLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast comes last, so a wrong root
      // type shows up only after all twenty-four ids resolve.
      return new ListClientHeaderBinding((HorizontalScrollView) rootView, layoutAll,
          layoutAllContainer, layoutAllCount, layoutFavorite, layoutFavoriteContainer,
          layoutFavoriteCount, layoutNonFavorite, layoutNonFavoriteContainer, layoutNonFavoriteCount,
          viewAllCount, viewAllEstCount, viewAllIcon, viewAllInvCount, viewAllLabel,
          viewFavoriteCount, viewFavoriteEstCount, viewFavoriteIcon, viewFavoriteInvCount,
          viewFavoriteLabel, viewNonFavoriteCount, viewNonFavoriteEstCount, viewNonFavoriteIcon,
          viewNonFavoriteInvCount, viewNonFavoriteLabel);
    }
    // id still holds the value from the failed lookup; getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
