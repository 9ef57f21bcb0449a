/*
 * Holds typed references to the views of R.layout.activity_scan. inflate creates the tree and
 * passes it to bind. bind looks up a fragment container, a status bar view and a toolbar under the
 * root, then wraps them together with the root, which must be a RelativeLayout.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final View statusBar;
    @NonNull
    public final RenvoviaToolbar toolBar;

    private ActivityScanBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull View statusBar,
            @NonNull RenvoviaToolbar toolBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.statusBar = statusBar;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so parent only supplies layout params. The addView below does the
        // attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order: fragment container, status bar, toolbar. The first missing
        // view stops the chain with i still set to its id, and the exception message names that
        // id's resource.
        int i = R.id.fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
        if (fragmentContainerView != null) {
            i = R.id.status_bar;
            // The status bar is kept as a plain View, so no cast is applied to it.
            View statusBar = ViewBindings.findChildViewById(rootView, i);
            if (statusBar != null) {
                i = R.id.tool_bar;
                RenvoviaToolbar toolBar = (RenvoviaToolbar) ViewBindings.findChildViewById(rootView, i);
                if (toolBar != null) {
                    return new ActivityScanBinding((RelativeLayout) rootView, fragmentContainerView, statusBar, toolBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
