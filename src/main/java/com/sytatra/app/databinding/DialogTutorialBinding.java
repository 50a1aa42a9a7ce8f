/*
 * Holds fixed references to the views of a LinearLayout-rooted tutorial dialog: a MaterialToolbar,
 * a RecyclerView, a WebView and a TextView. The inflate overloads create the root and call bind.
 * bind resolves the four children in order (app bar, list, player, title) and either builds the
 * binding or throws with the name of the first one missing.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed handles to the views of R.layout.dialog_tutorial: the toolbar, the video player, the title
 * of the video playing and the list of tutorials under it.
 */
public final class DialogTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final WebView viewPlayer;

  @NonNull
  public final TextView viewTitle;

  private DialogTutorialBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull RecyclerView viewList, @NonNull WebView viewPlayer, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.viewList = viewList;
    this.viewPlayer = viewPlayer;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root's own
   * layout_ attributes get no parent to apply against.
   */
  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so that the first missing view can be named.
    int id;
    // Every break leaves id at the failed lookup. For instance, a layout without view_player stops
    // there, after the app bar and the list were found.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_player;
      WebView viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; by this point all four children were found.
      return new DialogTutorialBinding((LinearLayout) rootView, appBar, viewList, viewPlayer,
          viewTitle);
    }
    // Reached only through a break, so id is always one of the four lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
