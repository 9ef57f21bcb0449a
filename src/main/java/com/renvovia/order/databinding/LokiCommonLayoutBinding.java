/*
 * Binds a screen shell made of a ConstraintLayout root with a status bar view, a RenvoviaToolbar,
 * a FrameLayout content slot and an included loading layout. inflate inflates the resource and
 * hands the root to bind. bind looks up each child in a fixed order and turns the included section
 * into an OrderPreviewLoadingLayoutBinding, so this binding holds a nested binding rather than the
 * raw included view. Any missing child aborts the whole bind with a NullPointerException that
 * names the id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;

public final class LokiCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Nested binding for the included loading layout, so its own children are reached through this
     * object, for example includeLoading.llLoading.
     */
    @NonNull
    public final OrderPreviewLoadingLayoutBinding includeLoading;
    @NonNull
    public final FrameLayout myContent;
    @NonNull
    public final View statusBar;
    @NonNull
    public final RenvoviaToolbar toolBar;

    private LokiCommonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull OrderPreviewLoadingLayoutBinding includeLoading, @NonNull FrameLayout myContent,
            @NonNull View statusBar, @NonNull RenvoviaToolbar toolBar) {
        this.rootView = rootView;
        this.includeLoading = includeLoading;
        this.myContent = myContent;
        this.statusBar = statusBar;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LokiCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LokiCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added by hand only when attachToParent is true, and
        // in that case parent must not be null.
        View root = inflater.inflate(R.layout.loki_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LokiCommonLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_loading;
            View includeLoading = ViewBindings.findChildViewById(rootView, id);
            if (includeLoading != null) {
                // The nested bind runs before my_content is searched. A malformed included layout
                // therefore throws with the inner missing id, such as common_tv_tip, even when
                // later shell children are also absent. The view found under include_loading must
                // also pass that bind's LinearLayout cast.
                OrderPreviewLoadingLayoutBinding binding_includeLoading = OrderPreviewLoadingLayoutBinding.bind(includeLoading);
                id = R.id.my_content;
                FrameLayout myContent = ViewBindings.findChildViewById(rootView, id);
                if (myContent != null) {
                    id = R.id.status_bar;
                    View statusBar = ViewBindings.findChildViewById(rootView, id);
                    if (statusBar != null) {
                        id = R.id.toolBar;
                        RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                        if (toolBar != null) {
                            // The root of loki_common_layout must be a ConstraintLayout, otherwise
                            // this cast throws ClassCastException.
                            return new LokiCommonLayoutBinding((ConstraintLayout) rootView, binding_includeLoading, myContent, statusBar, toolBar);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
