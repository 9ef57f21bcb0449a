/*
 * Binds the fragment_brand_category layout to typed fields for its toolbar, toolbar icon, search
 * entrance, state layout, list and status bar. Both inflate methods end in bind. bind takes
 * content from the root itself, then looks up six children in a fixed order, and builds the
 * binding only when all six are found.
 */
package com.renvovia.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView;
import com.renvovia.category.R;

public final class FragmentBrandCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * content holds the same LinearLayout object as rootView, because bind sets it from the root
     * and not from a child lookup.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView ivToolbarLeft;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UucSearchEntranceView searchEntrance;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final View statusBar;

    @NonNull
    public final LinearLayout toolBar;

    private FragmentBrandCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content, @NonNull ImageView ivToolbarLeft,
            @NonNull RecyclerView recyclerView, @NonNull UucSearchEntranceView searchEntrance,
            @NonNull StateLayout stateLayout, @NonNull View statusBar,
            @NonNull LinearLayout toolBar) {
        this.rootView = rootView;
        this.content = content;
        this.ivToolbarLeft = ivToolbarLeft;
        this.recyclerView = recyclerView;
        this.searchEntrance = searchEntrance;
        this.stateLayout = stateLayout;
        this.statusBar = statusBar;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed here, the inflater returns the layout's root instead of the parent.
        // Attaching happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_brand_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any missing child can be reported.
            LinearLayout content = (LinearLayout) rootView;

            // id is updated before each lookup, so the labeled exit carries the id of the first
            // child not found. With recycler_view and state_layout both missing, the message names
            // recycler_view.
            id = R.id.iv_toolbar_left;
            ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarLeft == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_entrance;
            UucSearchEntranceView searchEntrance = ViewBindings.findChildViewById(rootView, id);
            if (searchEntrance == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Reaching this line means all six lookups returned non-null views, so every @NonNull
            // field holds a view.
            return new FragmentBrandCategoryBinding((LinearLayout) rootView, content, ivToolbarLeft,
                    recyclerView, searchEntrance, stateLayout, statusBar, toolBar);
        }
        // The exception names the missing view by its resource name, in package:type/name form,
        // rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
