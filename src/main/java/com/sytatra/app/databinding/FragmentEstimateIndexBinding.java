/*
 * Wraps the inflated estimate list layout and holds direct references to its toolbar, create
 * button, list and empty-state views. Callers get an instance through inflate, which inflates the
 * layout and passes the root to bind, or they call bind on a view that is already inflated. bind
 * looks up every required child, and the private constructor only stores what bind found. Each
 * reference is resolved once here, so later code reads the fields instead of searching the view
 * tree again.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEstimateIndexBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar appBar;

    @NonNull
    public final FloatingActionButton btnCreate;

    @NonNull
    public final NestedScrollView layoutNoContent;

    @NonNull
    public final RecyclerView viewList;

    @NonNull
    public final ImageView viewNoContentGraphic;

    private FragmentEstimateIndexBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar appBar, @NonNull FloatingActionButton btnCreate,
            @NonNull NestedScrollView layoutNoContent, @NonNull RecyclerView viewList,
            @NonNull ImageView viewNoContentGraphic) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCreate = btnCreate;
        this.layoutNoContent = layoutNoContent;
        this.viewList = viewList;
        this.viewNoContentGraphic = viewNoContentGraphic;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEstimateIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false returns a detached root that gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstimateIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is added by hand below only when
        // requested. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_estimate_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstimateIndexBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before it searches, and the lookups run in the order
        // shown. A break out of this labeled block therefore leaves id naming the first missing
        // view. For example, if app_bar is found but btn_create is not, the exception names
        // btn_create.
        missingId: {
            id = R.id.app_bar;
            MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_create;
            FloatingActionButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.layout_no_content;
            NestedScrollView layoutNoContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoContent == null) {
                break missingId;
            }

            id = R.id.view_list;
            RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
            if (viewList == null) {
                break missingId;
            }

            id = R.id.view_no_content_graphic;
            ImageView viewNoContentGraphic = ViewBindings.findChildViewById(rootView, id);
            if (viewNoContentGraphic == null) {
                break missingId;
            }

            // The cast needs the layout root to be a CoordinatorLayout; a root of any other type
            // throws ClassCastException here.
            return new FragmentEstimateIndexBinding((CoordinatorLayout) rootView, appBar,
                    btnCreate, layoutNoContent, viewList, viewNoContentGraphic);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names a
        // readable view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
