/*
 * Binds a layout rooted in a RelativeLayout that holds a View, two RecyclerViews and a
 * HorizontalScrollView, all required. Inflation happens without attaching, adding to the parent is
 * optional, and the root goes to bind. bind looks up the four ids in order and either returns a
 * filled instance or throws a NullPointerException naming the first id it could not find.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleSizeChatTableIncludeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;

    /**
     * bind only finds rvLeft and rvRight; it sets no adapter or layout manager on either, so
     * callers must do that.
     */
    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * The constructor is private, so every field is non-null whenever an instance exists.
     */
    private BaseModuleSizeChatTableIncludeBinding(@NonNull RelativeLayout rootView,
            @NonNull View line, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
            @NonNull HorizontalScrollView scrollView) {
        this.rootView = rootView;
        this.line = line;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleSizeChatTableIncludeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleSizeChatTableIncludeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the RelativeLayout root that bind
        // casts, not the parent.
        View root = inflater.inflate(R.layout.base_module_size_chat_table_include, parent, false);
        // A null parent together with attachToParent true fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleSizeChatTableIncludeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookup order is line, rv_left, rv_right, scroll_view. If both rv_right and
            // scroll_view are missing, id stops at R.id.rv_right and only that one is reported.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv_left;
            // The result is cast to RecyclerView at this assignment, so a view with this id but a
            // different class throws a ClassCastException instead of the missing-view error.
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.rv_right;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the bound root is not a RelativeLayout.
            return new BaseModuleSizeChatTableIncludeBinding((RelativeLayout) rootView, line,
                    rvLeft, rvRight, scrollView);
        }
        // The int id is turned into its resource name so the message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
